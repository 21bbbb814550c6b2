/*
 * Each row is flat text for a results table: a publication id with its year, type, keyword, author
 * and title as strings. Callers that need the whole record, such as the BibTeX export, load it
 * again from the id with getPublicationByID.
 */
package publication;

import java.io.Serializable;

/**
 * One row of a search, as getSearhPubResults reads it.
 */
public class SearchPubResult implements Serializable {
    private int id;
    private String year;
    private String type;
    private String keyword;
    private String author;
    private String title;

    public SearchPubResult(int id, String year, String type, String keyword, String author, String title) {
        this.id      = id;
        this.year    = year;
        this.type    = type;
        this.keyword = keyword;
        this.author  = author;
        this.title   = title;
    }

    public int getID() {
        return id;
    }

    public String getYear() {
        return year;
    }

    public String getType() {
        return type;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getAuthor() {
        return author;
    }

    public String getTitle() {
        return title;
    }
}
