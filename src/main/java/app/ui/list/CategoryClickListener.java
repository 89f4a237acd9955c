package app.ui.list;

/**
 * Receives the adapter position of a tapped category row.
 */
public interface CategoryClickListener {

    void openCategory(int position);
}
