/*
 * Carries a book chapter's details: the book's title, editor, publisher, pages and year, while the
 * chapter's own title is the publication's title. With these values, "Big Book", "Ed Itor",
 * "Press", "5-9" and "2017", the citation reads "in Big Book, Eds. Ed Itor, pp. 5-9, Press 2017".
 */
package publication;

import java.io.Serializable;

public class BookChapter implements Serializable {
    private String booktitle;
    private String editor;
    private String publisher;
    private String page;
    private String year;

    public BookChapter(String booktitle, String editor, String publisher, String page, String year) {
        this.booktitle = booktitle;
        this.editor    = editor;
        this.publisher = publisher;
        this.page      = page;
        this.year      = year;
    }

    public String getBookTitle() {
        return booktitle;
    }

    public String getEditor() {
        return editor;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getPage() {
        return page;
    }

    public String getYear() {
        return year;
    }
}
