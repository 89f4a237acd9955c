package app.model;

/**
 * One row of the articles table: content is the HTML shown as the list row's text, detail the
 * HTML of the article page, image a drawable name such as "pic1".
 */
public final class Article {

    public final int id;
    public final String title;
    public final String content;
    public final String detail;
    public final String image;

    public Article(int id, String title, String content, String detail, String image) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.detail = detail;
        this.image = image;
    }
}
