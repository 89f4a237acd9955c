/*
 * Robolectric unit tests. One checks that an ItemList clone copies each item through ListItem.copy
 * and that toString joins item texts with newlines. The other writes SavedState to a Parcel and
 * reads it back.
 */
package app;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.collection.ItemList;
import app.state.SavedState;
import items.ListItem;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * copy() returns a new instance, which lets assertNotSame tell a deep clone from a shallow
     * one.
     */
    static final class Item implements ListItem {
        final String text;

        Item(String text) {
            this.text = text;
        }

        public ListItem copy() {
            return new Item(text);
        }

        public String toText() {
            return text;
        }
    }

    @Test
    public void itemListClonesItemsAndJoinsTextByLines() {
        ItemList list = new ItemList();
        list.add(new Item("a"));
        list.add(new Item("b"));
        ItemList copy = (ItemList) list.clone();
        assertEquals(2, copy.size());
        assertNotSame(list.get(0), copy.get(0));
        assertEquals("b", ((Item) copy.get(1)).text);
        assertEquals("a\nb", list.toString());
    }

    private static SavedState roundTrip(SavedState state) {
        Parcel p = Parcel.obtain();
        state.writeToParcel(p, 0);
        // The read must start from the beginning of what was just written.
        p.setDataPosition(0);
        return SavedState.CREATOR.createFromParcel(p);
    }

    @Test
    public void savedStateReadsBackEmptyAndRefusesParent() {
        // A state whose parent is EMPTY_STATE reads back as that same object; a real parent throws
        // when read back, and a null parent throws at construction.
        assertSame(SavedState.EMPTY_STATE, roundTrip(new SavedState(SavedState.EMPTY_STATE) {}));
        assertThrows(IllegalStateException.class, () -> roundTrip(new SavedState(new Bundle()) {}));
        assertThrows(IllegalArgumentException.class, () -> new SavedState(null) {});
    }
}
