package app.model;

/**
 * One row of the categories table, built from its columns 0, 1 and 2. image is an asset path
 * such as "images/cat1.png", or an http URL.
 */
public final class Category {

    public final int id;
    public final String name;
    public final String image;

    public Category(int id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
