/*
 * An ArrayList of ListItem entries whose clone copies each item and whose toString joins the
 * items' text, one item per line.
 */
package app.collection;

import java.util.ArrayList;
import java.util.Iterator;

import org.jsoup.internal.StringUtil;

import items.ListItem;
import items.TextItem;

public final class ItemList extends ArrayList {

    public ItemList() {
        super();
    }

    public ItemList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final Object clone() {
        ItemList result = new ItemList(this.size());

        Object item;
        // The loop condition stores next() in item, then the update clause adds item.copy(), so
        // each element is copied into a list presized to this list's size.
        for (Iterator iterator = this.iterator(); iterator.hasNext(); result.add(((ListItem) item).copy())) item = iterator.next();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtil.borrowBuilder();
        Iterator iterator = this.iterator();

        while (iterator.hasNext()) {
            TextItem item = (ListItem) iterator.next();
            // A newline goes only between items: "a" then "b" gives "a\nb", and an empty list
            // gives an empty string.
            if (builder.length() != 0) {
                builder.append("\n");
            }
            builder.append(item.toText());
        }
        // releaseBuilder() returns the built string; the builder must not be touched after this.
        return StringUtil.releaseBuilder(builder);
    }
}
