/*
 * Opens the article page for a tapped favourite row. The row position indexes ListSimpan's
 * favorites list, and that article's id, detail HTML and title go to DetailArtikel as extras.
 */
package app.ui.list;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.model.Article;

import com.valrebex.InternationalLawBook.DetailArtikel;
import com.valrebex.InternationalLawBook.ListSimpan;

/**
 * Tap on a favourite: opens the article page with the same extras as ListArtikel.openArticle.
 */
public final class FavoriteClickListener implements AdapterView.OnItemClickListener {

    public final Object target;
    public final int kind;

    public FavoriteClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // target must be the ListSimpan screen, whatever kind holds; any other object fails this
        // cast.
        ListSimpan screen = (ListSimpan) target;
        Article article = (Article) screen.favorites.get(position);
        Intent detailIntent = new Intent(screen, DetailArtikel.class);
        detailIntent.putExtra("id", article.id);
        // Concatenating with the empty string turns a null column into the text "null" rather than
        // a missing extra.
        detailIntent.putExtra("detail", "" + article.detail);
        detailIntent.putExtra("title", "" + article.title);
        screen.startActivity(detailIntent);
    }
}
