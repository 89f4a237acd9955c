package items;

/**
 * An item that can be shown as one piece of text.
 */
public interface TextItem {

    String toText();
}
