/*
 * Lists the rows of the categories table in a single-column RecyclerView and opens ListArtikel for
 * the tapped category. onCreate performs the same first-run copy of the bundled database as the
 * other list screens, inline, and on failure deletes the file and finishes before any list is set
 * up. loadCategories reads every row through a cursor into the shared categories list and attaches
 * a new ContentAdapter, and openCategory indexes that list with the tapped position.
 */
package com.valrebex.InternationalLawBook;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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

import app.ui.list.CategoryClickListener;
import app.ui.list.ContentAdapter;

import database.ArticleDatabase;

import app.model.Category;

public class ListKategori extends AppCompatActivity implements CategoryClickListener {

    public RecyclerView recyclerView;
    public ArrayList categories;
    public LinearLayout textNoCategories;

    public ArticleDatabase dbHelper1;
    /**
     * Drawable used as the toolbar's up indicator, set at the start of onCreate.
     */
    public int iconRes;

    /**
     * Registered only at the end of onCreate, after a successful copy or when the file already
     * existed.
     */
    public final BackPressCallback backCallback = new BackPressCallback( 3, this,true);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        iconRes = R.drawable.ic_arrow_back;

        setContentView(R.layout.activity_categories_list);

        // Set up the toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(iconRes);
        // Set the title for the toolbar
        this.setTitle(this.getIntent().getStringExtra("title"));
        // Initialize the database helper
        dbHelper1 = new ArticleDatabase(this);

        // Set up the recyclerView
        recyclerView = (RecyclerView) this.findViewById(R.id.listViewtest);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        // Check if the database exists
        boolean dbCopied = false;
        if (!this.getApplicationContext().getDatabasePath("HelveticaNeueLTStd-Lt.db").exists()) {
            // Opening and closing the helper lets it create the database file that the copy below
            // writes over.
            dbHelper1.getReadableDatabase();
            dbHelper1.close();
            // Open the database file as an input stream, closed on every path
            try (InputStream inputStream = getAssets().open("fonts/style/HelveticaNeueLTStd-Lt.db")) {
                // Open the database file as an output stream
                SQLiteDatabase db = new ArticleDatabase(this).getReadableDatabase();
                // A second helper is opened only to obtain the file path, and it is closed before
                // writing starts.
                String outFileName = db.getPath();
                db.close();

                OutputStream outputStream = new FileOutputStream(outFileName);
                // Copy the database file
                byte[] buff = new byte[1024];
                int length;
                // Stops when read returns -1; each pass writes only the bytes read, so a short
                // final chunk is not padded.
                while ((length = inputStream.read(buff)) > 0) {
                    outputStream.write(buff, 0, length);
                }
                // Close the streams
                outputStream.flush();
                outputStream.close();

                Log.d("MainActivity", "DB copied");
                // Set only after the last write and close succeed; an exception anywhere earlier
                // leaves it false and leads to the failure branch.
                dbCopied = true;
            } catch (Exception e) {
                // Print the stack trace if there is an error
                e.printStackTrace();
            }
            // On a failed copy the empty database file is deleted, so the next start copies again,
            // and the activity is closed rather than left showing an empty list.
            if(!dbCopied){
                deleteDatabase("HelveticaNeueLTStd-Lt.db");
                int databaseVersion = ArticleDatabase.DATABASE_VERSION;
                Toast.makeText(this, "Copy data errornull", Toast.LENGTH_LONG).show();
                finish();
                return;

            }

        }
        // Set up the empty-state view
        textNoCategories = this.findViewById(R.id.noArticles);
        categories = new ArrayList();
        // Loaded once here and afterwards only through the refresh item; there is no reload on
        // resume.
        loadCategories();
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the options menu
        this.getMenuInflater().inflate(R.menu.articles, menu);

        // Set up the search view
        MenuItem menuItem = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) menuItem.getActionView();

        ((EditText) searchView.findViewById(R.id.search_src_text)).setTextColor(Color.WHITE);
        ((EditText) searchView.findViewById(R.id.search_src_text)).setHintTextColor(Color.WHITE);
        ((ImageView) searchView.findViewById(R.id.search_close_btn)).setImageResource(R.drawable.ic_clear);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchView.setQueryHint(this.getResources().getString(R.string.searchCategorie));
        // The hint is the category one, while the menu resource is the same as ListArtikel's.
        searchView.setOnQueryTextListener(new QueryTextCallback(12, this));

        return true;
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

        if (id == R.id.about1) {
            Intent goAbout = new Intent(this, AboutCoursesBook.class);
            startActivity(goAbout);
            return true;
        }

        if (id == R.id.action_refresh) {
            loadCategories();
            return true;
        }

        if (id == R.id.action_search) {
            return true;
        }

        if(id == android.R.id.home) {
            finish();
            return true;
        }

        Toast.makeText(this, "Sorry some Error block app```java", Toast.LENGTH_LONG).show();
        return super.onOptionsItemSelected(item);
    }

    /**
     * The empty view is hidden on every load and never made visible here, even when the table has
     * no rows.
     */
    public final void loadCategories() {
        // Hide the empty-state view when loading categories
        textNoCategories.setVisibility(View.GONE);

        categories.clear();
        ArrayList loaded = new ArrayList();
        dbHelper1.openDatabase();
        // SELECT * is read by position: column 0 as the id, 1 and 2 as the Category's two strings,
        // so the table's column order must match.
        Cursor cursor = dbHelper1.database.rawQuery("SELECT * FROM categories", null);
        // On an empty table moveToFirst fails and isAfterLast is already true, so the loop adds
        // nothing and an empty adapter is set.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            loaded.add(new Category(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            cursor.moveToNext();
        }
        cursor.close();
        dbHelper1.closeDatabase();
        // Rows go into a temporary list first, so categories is refilled only after the cursor and
        // database are closed.
        categories.addAll(loaded);
        ContentAdapter adapter = new ContentAdapter(ListKategori.this, categories, 0);
        adapter.categoryListener = this;
        recyclerView.setAdapter(adapter);

    }
    @Override
    public final void openCategory(int positionn) {
        if (this.categories.get(positionn) instanceof Category) {
            Category categoriesFiltered = (Category) this.categories.get(positionn);
            Intent goIntent = new Intent(this, ListArtikel.class);
            goIntent.putExtra("id_cat", categoriesFiltered.id);
            goIntent.putExtra("title", "" + categoriesFiltered.name);
            startActivity(goIntent);
            // The interstitial is requested after ListArtikel is started.
            AdMobHelper.showInterstitial(this);
        }
    }
}
