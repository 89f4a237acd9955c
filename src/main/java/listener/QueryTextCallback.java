package listener;

import android.app.Activity;

import androidx.appcompat.widget.SearchView;

import app.model.Article;
import app.model.Category;
import app.ui.list.ArticleAdapter;
import app.ui.list.ContentAdapter;
import app.ui.list.ItemListAdapter;

import com.valrebex.InternationalLawBook.ListArtikel;
import com.valrebex.InternationalLawBook.ListKategori;
import com.valrebex.InternationalLawBook.ListSimpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Search box listener of the three list screens: the typed text filters ListArtikel and ListSimpan
 * by article title and ListKategori by category name, ignoring case. The screen's own list is
 * replaced by the matches, so a tap opens the filtered row's item; empty text shows all again.
 */
public final class QueryTextCallback implements SearchView.OnQueryTextListener {

    public final int kind;
    public final Activity screen;
    // The whole list while a query is typed; null when the screen shows everything.
    public ArrayList all;

    public QueryTextCallback(int kind, Activity screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        List list = screen instanceof ListKategori ? ((ListKategori) screen).categories
                : screen instanceof ListArtikel ? ((ListArtikel) screen).articles
                : ((ListSimpan) screen).favorites;
        if (all == null) all = new ArrayList(list);
        String query = newText.toLowerCase(Locale.ROOT);
        list.clear();
        for (Object item : all) {
            String label = item instanceof Category ? ((Category) item).name : ((Article) item).title;
            if (label.toLowerCase(Locale.ROOT).contains(query)) list.add(item);
        }
        if (newText.isEmpty()) all = null;
        if (screen instanceof ListKategori) {
            ListKategori categories = (ListKategori) screen;
            ContentAdapter adapter = new ContentAdapter(categories, categories.categories, 0);
            adapter.categoryListener = categories;
            categories.recyclerView.setAdapter(adapter);
        } else if (screen instanceof ListArtikel) {
            ListArtikel articles = (ListArtikel) screen;
            ArticleAdapter adapter = new ArticleAdapter(articles, articles.articles);
            adapter.articleListener = articles;
            articles.recyclerView.setAdapter(adapter);
        } else {
            ListSimpan favorites = (ListSimpan) screen;
            favorites.listView.setAdapter(new ItemListAdapter(favorites, favorites.favorites));
        }
        return true;
    }
}
