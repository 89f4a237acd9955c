package items;

/**
 * A TextItem held by an ItemList; copy() gives an independent copy for ItemList.clone().
 */
public interface ListItem extends TextItem {

    ListItem copy();
}
