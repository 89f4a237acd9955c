package app.ui.list;

/**
 * Receives the adapter position of a tapped article row.
 */
public interface ArticleClickListener {

    void openArticle(int position);
}
