/*
 * Shows articles in a single-column RecyclerView, either those of one category, when the starting
 * intent carries a non-zero "id_cat" extra, or all of them, and opens a detail screen for the
 * tapped row. On first run onCreate makes sure the database file exists by letting the helper
 * create it and then writing the bundled asset over it through copyDatabase, finishing the
 * activity if that fails. The articles field is shared state: onCreate and loadArticles fill it,
 * and openArticle indexes it with the tapped position. The options menu sets up a SearchView and
 * routes to favorites, about, refresh and home.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.AdMobHelper;

import callback.BackPressCallback;

import listener.QueryTextCallback;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

import app.ui.list.ArticleAdapter;
import app.ui.list.ArticleClickListener;

import database.ArticleDatabase;

import app.model.Article;

public class ListArtikel extends AppCompatActivity implements ArticleClickListener {
    public final BackPressCallback backCallback = new BackPressCallback( 2, this,true);
    public ArticleDatabase dbHelper;

    public RecyclerView recyclerView;
    /**
     * Raw list filled from the helper; openArticle checks each element with instanceof before
     * casting, so a tap on an element that is not an Article does nothing.
     */
    public ArrayList articles;
    public LinearLayout emptyView;
    /**
     * Zero, the default when the "id_cat" extra is missing, selects the all-articles branch.
     */
    public int categoryId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_articles_list2);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // A resource id of 0 asks for the theme's default up indicator.
        getSupportActionBar().setHomeAsUpIndicator(0);
        // Null when the intent has no "title" extra; ListKategori.openCategory supplies the
        // category name here.
        this.setTitle(this.getIntent().getStringExtra("title"));
        dbHelper = new ArticleDatabase(this);
        recyclerView = findViewById(R.id.listViewtest);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));


        // The check is by file name only, so an existing file skips the copy whatever its
        // contents. Opening and closing the helper first lets it create the file that copyDatabase
        // then writes over.
        if (!getApplicationContext().getDatabasePath("HelveticaNeueLTStd-Lt.db").exists()) {
            dbHelper.getReadableDatabase();
            dbHelper.close();
            try {
                boolean dbCopied = copyDatabase(this);
                if(!dbCopied){
                    Toast.makeText(this, "Copy database error", Toast.LENGTH_LONG).show();
                    // Both failure paths close the screen here, before the list, the empty view and
                    // the back callback are set up.
                    finish();
                    return;
                }else Toast.makeText(this, "Copy database success", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
                return;
            }

        }
        emptyView = this.findViewById(R.id.noArticles);
        articles = new ArrayList();


        categoryId = getIntent().getIntExtra("id_cat",0);

        // The category branch repeats loadArticles with a filtered query; the refresh menu item
        // calls loadArticles, so a refresh shows every article rather than only this category.
        if(categoryId != 0){
            articles.clear();
            articles.addAll(dbHelper.getArticlesByCategory(categoryId));

            if (articles.size() > 0) {
                emptyView.setVisibility(View.GONE);
                // A new adapter is built on each non-empty load, and the listener is set before it
                // is attached so taps reach openArticle.
                ArticleAdapter articleAdapter = new ArticleAdapter(ListArtikel.this, articles);
                articleAdapter.articleListener = this;
                recyclerView.setAdapter(articleAdapter);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }

        }else {
            loadArticles();
        }

        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }



    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.articles, menu);
            MenuItem menuItem = menu.findItem(R.id.action_search);
            if (menuItem != null) {
                SearchView searchView = (SearchView) menuItem.getActionView();
                if (searchView != null) {
                    // Customize SearchView appearance
                    TextView textView = (EditText) searchView.findViewById(R.id.search_src_text);
                    ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
                    if (textView != null) {
                        textView.setTextColor(Color.WHITE);
                        textView.setHintTextColor(Color.WHITE);
                    }
                    if (closeButton != null) {
                        closeButton.setImageResource(R.drawable.ic_clear);
                    }
                    // The searchable configuration is looked up for this activity's component;
                    // typed text goes to QueryTextCallback, not to this class.
                    SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
                    if (searchManager != null) {
                        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
                        searchView.setQueryHint(getResources().getString(R.string.searchArticles));
                        searchView.setOnQueryTextListener(new QueryTextCallback(10, this));
                    }
                }
            }
            return true;
        } catch (Exception e) {
            Log.e("ListArtikel", "Error creating options menu", e);
            // Return false so the menu is not shown
            return false;
        }
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // 1st: View All Favorite Articles
        if (id == R.id.favorite_list) {
            Intent goFavorites = new Intent(this, ListSimpan.class);
            startActivity(goFavorites);
            return true;
        }

        // 2nd: About
        if (id == R.id.about1) {
           Intent goAbout = new Intent(this, AboutCoursesBook.class);
            startActivity(goAbout);
            return true;
        }

        // Refresh articles
        if (id == R.id.action_refresh) {
            loadArticles();
            return true;
        }
        if (id == R.id.action_search) {
            return true;
        }
        if(id == android.R.id.home) {
            finish();
            return true;
        }


        Toast.makeText(this, "Sorry, some error occurred", Toast.LENGTH_LONG).show();
        return super.onOptionsItemSelected(item);
    }
    /**
     * Clears and refills the same articles list with every article in the database, so
     * openArticle's positions follow the latest load. On an empty result only the empty view is
     * made visible.
     */
    public final void loadArticles(){
        articles.clear();
        articles.addAll(dbHelper.getAllArticles());
        if (articles.size() > 0) {
            emptyView.setVisibility(View.GONE);
            ArticleAdapter articleAdapter = new ArticleAdapter(ListArtikel.this, articles);
            articleAdapter.articleListener = this;
            recyclerView.setAdapter(articleAdapter);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
    // Copies the bundled database from the assets over the app's database file
    public final boolean copyDatabase(Context context) {
        try {
            InputStream inputStream = context.getAssets().open("fonts/style/HelveticaNeueLTStd-Lt.db");
            // A fresh helper is opened only to learn the database file's path, and it is closed
            // before the stream opens that file for writing.
            SQLiteDatabase db = new ArticleDatabase(context).getReadableDatabase();

            String outFileName = db.getPath();
            db.close();

            OutputStream outputStream = new FileOutputStream(outFileName);
            byte[] buff = new byte[1024];
            int length;
            // read returns -1 at the end, which ends the loop; a 2,500-byte asset, for example, is
            // written as chunks of 1,024, 1,024 and 452 bytes.
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            Log.d("List Article", "DB copied");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The helper created the file before the copy: deleted, so the next start copies again.
            context.deleteDatabase("HelveticaNeueLTStd-Lt.db");
            return false;
        }
    }

    @Override
    public final void openArticle(int position) {
        if (this.articles.get(position) instanceof Article) {
            Article articlesFiltered = (Article) this.articles.get(position);
            try {
                Intent detailIntent = new Intent(this, DetailArtikel.class);
                detailIntent.putExtra("id", articlesFiltered.id);
                // Concatenating with an empty string turns a null detail or title into the text
                // "null" instead of passing null.
                detailIntent.putExtra("detail", "" + articlesFiltered.detail);
                detailIntent.putExtra("title", "" + articlesFiltered.title);
                startActivity(detailIntent);
                // The interstitial is requested after the detail screen is started; an exception
                // from either call is only printed.
                AdMobHelper.showInterstitial(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
