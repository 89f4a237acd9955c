/*
 * Notified with the TextItem and its position on each insertion or removal.
 */
package app.collection;

import items.TextItem;

public interface ItemListener {

    void onItemInserted(TextItem item, int position);

    void onItemRemoved(TextItem item, int position);
}
