/*
 * Opens a local SQLite file through SQLiteOpenHelper, reads the articles table into lists of
 * Article, and reads and writes each article's favourite flag. onCreate and onUpgrade do nothing,
 * so the file must already hold an articles table with the five read columns plus category_id and
 * favorite. Every list query goes through one helper that sorts by id and maps the columns in a
 * fixed order.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.Article;

import java.util.ArrayList;

/**
 * Helper on the app's copy of the bundled database. The schema is left empty here: the screens
 * copy assets/fonts/style/HelveticaNeueLTStd-Lt.db over this file on first run.
 */
public final class ArticleDatabase extends SQLiteOpenHelper {

    public static final int DATABASE_VERSION = 1;

    /**
     * This order matches Article's constructor: queryArticles reads index 0 as id through index 4
     * as image.
     */
    private static final String[] ARTICLE_COLUMNS = {"id", "title", "content", "detail", "image"};

    public SQLiteDatabase database;

    public ArticleDatabase(Context context) {
        super(context, "HelveticaNeueLTStd-Lt.db", null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDatabase() {
        database = getWritableDatabase();
    }

    public void closeDatabase() {
        if (database != null)
            database.close();
        database = null;
    }

    public ArrayList getAllArticles() {
        return queryArticles(null, null);
    }

    public ArrayList getArticlesByCategory(int categoryId) {
        return queryArticles("category_id = ?", new String[]{String.valueOf(categoryId)});
    }

    public ArrayList getFavorites() {
        return queryArticles("favorite = 1", null);
    }

    public boolean isFavorite(int articleId) {
        try (Cursor cursor = getReadableDatabase().query("articles", new String[]{"favorite"},
                "id = ?", new String[]{String.valueOf(articleId)}, null, null, null)) {
            // A missing row gives false, as does any stored value other than 1.
            return cursor.moveToFirst() && cursor.getInt(0) == 1;
        }
    }

    public void setFavorite(int articleId, boolean favorite) {
        ContentValues values = new ContentValues();
        values.put("favorite", favorite ? 1 : 0);
        // An id with no row updates zero rows and raises no error.
        getWritableDatabase().update("articles", values, "id = ?", new String[]{String.valueOf(articleId)});
    }

    private ArrayList queryArticles(String selection, String[] selectionArgs) {
        // The raw list holds Article objects, so callers cast each element, as
        // FavoriteClickListener does.
        ArrayList list = new ArrayList();
        try (Cursor cursor = getReadableDatabase().query("articles", ARTICLE_COLUMNS, selection,
                selectionArgs, null, null, "id")) {
            while (cursor.moveToNext())
                list.add(new Article(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4)));
        }
        return list;
    }
}
