/*
 * Shows one article from the extras of the intent that opened it. The title goes to the toolbar
 * and a text view, and the detail is rendered from HTML. The id picks the database row whose
 * favourite flag the single menu item toggles. A banner is loaded into the adView frame on each
 * creation, and the menu label is recomputed from the database each time the menu is prepared.
 */
package com.valrebex.InternationalLawBook;

import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.AdMobHelper;

import callback.BackPressCallback;

import java.util.Objects;

import database.ArticleDatabase;

/**
 * Article page: shows the title and the detail HTML from the extras "title" and "detail"; its menu
 * marks or unmarks the article "id" as a favourite. Holds the banner ad.
 */
public class DetailArtikel extends AppCompatActivity {

    public final BackPressCallback backCallback = new BackPressCallback(1, this, true);
    public ArticleDatabase dbHelper;
    public int articleId;
    public AdMobHelper banner;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail_artikel);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(0);
        String title = getIntent().getStringExtra("title");
        this.setTitle(title);
        ((TextView) findViewById(R.id.detailTitle)).setText(title);
        // The detail extra is HTML; in legacy mode, block elements such as paragraphs are
        // separated by blank lines.
        String detail = getIntent().getStringExtra("detail");
        ((TextView) findViewById(R.id.detailText)).setText(Html.fromHtml(detail, Html.FROM_HTML_MODE_LEGACY));

        // Without an id extra the page uses 0, so the menu reads and writes the row with id 0; if
        // no such row exists, it reads as not favourite and writes change nothing.
        articleId = getIntent().getIntExtra("id", 0);
        dbHelper = new ArticleDatabase(this);

        banner = new AdMobHelper(this, (FrameLayout) findViewById(R.id.adView));
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // The one item names what a tap does now: add when unmarked, remove when marked.
        menu.findItem(R.id.action_favorite).setTitle(dbHelper.isFavorite(articleId) ? R.string.remove_favorite : R.string.add_favorite);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_favorite) {
            // The flag is read again from the database at tap time, and the toggle follows the
            // stored value. For example, a stored 1 is written back as 0 and the toast shows the
            // remove text.
            boolean favorite = !dbHelper.isFavorite(articleId);
            dbHelper.setFavorite(articleId, favorite);
            Toast.makeText(this, favorite ? R.string.add_favorite : R.string.remove_favorite, Toast.LENGTH_SHORT).show();
            // invalidateOptionsMenu makes the framework call onPrepareOptionsMenu again, which
            // relabels the item to match the flag just written.
            invalidateOptionsMenu();
            return true;
        }
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
