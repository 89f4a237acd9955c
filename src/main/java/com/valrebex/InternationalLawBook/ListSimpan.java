/*
 * Shows favorite articles in a ListView and reloads them from the helper in onCreate, on the
 * refresh item and on every resume. onCreate first runs the same first-run database copy as the
 * other list screens, through its own copyDatabase, and finishes if the copy fails. loadFavorites
 * replaces the favorites field with the helper's result and sets a new ItemListAdapter, or shows
 * the empty view; taps are handed to FavoriteClickListener.
 */
package com.valrebex.InternationalLawBook;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import callback.BackPressCallback;

import listener.QueryTextCallback;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

import app.ui.list.FavoriteClickListener;
import app.ui.list.ItemListAdapter;

import database.ArticleDatabase;

public class ListSimpan extends AppCompatActivity {

    public ArticleDatabase dbHelper1;

    public ListView listView;
    /**
     * Replaced, not cleared, on each load, with the list getFavorites returns.
     */
    public ArrayList favorites;
    public LinearLayout emptyView;

    /**
     * Registered only once onCreate gets past the copy check.
     */
    public final BackPressCallback backCallback = new BackPressCallback( 4, this,true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_favorite_articles_list);

        // Set up the toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(0);
        // Set the title for the toolbar
        this.setTitle(this.getIntent().getStringExtra("title"));

        getPackageName();
        // Initialize the database helper
        dbHelper1 = new ArticleDatabase(this);

        // Set up the listView
        listView = (ListView) this.findViewById(R.id.listViewtest);

        boolean dbCopied = false;
        if (!this.getApplicationContext().getDatabasePath("HelveticaNeueLTStd-Lt.db").exists()) {

            // Opening and closing the helper lets it create the database file that copyDatabase
            // then writes over.
            dbHelper1.getReadableDatabase();

            dbHelper1.close();

            try {
                // copyDatabase returns false on failure instead of throwing, and deletes the file
                // itself.
                dbCopied = copyDatabase(this);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            if(!dbCopied){
                // Closes the screen, as ListKategori does: onResume would load favorites from the
                // empty database.
                finish();
                return;
            }
        }
        // Set up the empty-state view
        emptyView = this.findViewById(R.id.noArticles);
        // The empty view must be looked up before this call, since loadFavorites always sets its
        // visibility.
        loadFavorites();
        listView.setOnItemClickListener(new FavoriteClickListener(this, 1));

        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the options menu
        this.getMenuInflater().inflate(R.menu.menu_setting, menu);

        // Set up the search view
        MenuItem menuItem = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) menuItem.getActionView();

        ((EditText) searchView.findViewById(R.id.search_src_text)).setTextColor(Color.WHITE);
        ((EditText) searchView.findViewById(R.id.search_src_text)).setHintTextColor(Color.WHITE);
        ((ImageView) searchView.findViewById(R.id.search_close_btn)).setImageResource(R.drawable.ic_clear);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchView.setQueryHint(this.getResources().getString(R.string.searchArticles));
        // The same QueryTextCallback arguments as ListArtikel's search.
        searchView.setOnQueryTextListener(new QueryTextCallback(10, this));

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.about1) {
            Intent goAbout = new Intent(getApplicationContext(), AboutCoursesBook.class);
            startActivity(goAbout);
            return true;
        }

        if (id == R.id.action_refresh) {
            loadFavorites();
            return true;
        }

        if (id == R.id.action_search) {
            return true;
        }

        if(id == android.R.id.home) {
            finish();
            return true;
        }

        // Display an error message for any other menu item
        Toast.makeText(this, "Sorry some Error block app", Toast.LENGTH_LONG).show();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces the list with whatever getFavorites returns. When that is empty, the empty view is
     * shown and the rows of an earlier load are cleared.
     */
    public final void loadFavorites() {
        // Assigns the helper's list object directly, and the new adapter is built on that same
        // object.
        favorites = dbHelper1.getFavorites();
        if (favorites.size() != 0) {
            emptyView.setVisibility(View.GONE);
            ItemListAdapter adapter = new ItemListAdapter(ListSimpan.this, favorites);
            listView.setAdapter(adapter);

        } else { emptyView.setVisibility(View.VISIBLE); listView.setAdapter(null); }
    }

    // Copies the bundled database from the assets over the app's database file
    public final boolean copyDatabase(Context context) {
        // Both streams are closed on every path, a failed copy included.
        try (InputStream inputStream = context.getAssets().open("fonts/style/HelveticaNeueLTStd-Lt.db")) {

            // Opened only for its file path, then closed before the file is opened for writing.
            SQLiteDatabase db = new ArticleDatabase(context).getReadableDatabase();

            String outFileName = db.getPath();
            db.close();

            // The nested try-with-resources closes the output before the input, and before the
            // success log runs.
            try (OutputStream outputStream = new FileOutputStream(outFileName)) {
                byte[] buff = new byte[1024];
                int length;
                // Stops when read returns -1; a 3,000-byte asset, for example, goes out as 1,024,
                // 1,024 and 952 bytes.
                while ((length = inputStream.read(buff)) > 0) {
                    outputStream.write(buff, 0, length);
                }
                outputStream.flush();
            }
            Log.w("ListFavoriteArticles", "DB copied");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The helper created the file before the copy: deleted, so the next start copies again.
            context.deleteDatabase("HelveticaNeueLTStd-Lt.db");
            return false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadFavorites();
    }

}
