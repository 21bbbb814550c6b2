/*
 * Declares a serializable record of one publication: an int id, a category id and a view count,
 * five strings, an Author array and a PublicationFile array. Its four constructors take growing
 * argument lists, from no id and no arrays up to both arrays. Each constructor and getter throws
 * java.lang.Error, so none of the fields is ever assigned.
 */
package WEB_INF.src.publication;

import java.io.Serializable;

public class Publication implements Serializable {
    private int id;
    private String title;
    private int categoryID;
    private String proc;
    private String abstractPub;
    private String link;
    private String keyword;
    /**
     * Author and PublicationFile both implement Serializable, so serializing a Publication would
     * carry these arrays along.
     */
    private Author[] authors;
    private PublicationFile[] fileList;
    private int viewBy;

    public Publication(int id, String title, int categoryID, String proc, String abstractPub, String link, String keyword, int viewBy) {
        throw new Error("Unresolved compilation problem: \n\tThe declared package \"publication\" does not match the expected package \"WEB-INF.src.publication\"\n");
    }

    public Publication(int id, String title, int categoryID, String proc, String abstractPub, String link, String keyword, Author[] authors, int viewBy) {
        throw new Error("Unresolved compilation problem: \n\tThe declared package \"publication\" does not match the expected package \"WEB-INF.src.publication\"\n");
    }

    /**
     * Arguments are positional: authors comes before fileList, and viewBy is last in all four
     * constructors.
     */
    public Publication(int id, String title, int categoryID, String proc, String abstractPub, String link, String keyword, Author[] authors, PublicationFile[] fileList, int viewBy) {
        throw new Error("Unresolved compilation problem: \n\tThe declared package \"publication\" does not match the expected package \"WEB-INF.src.publication\"\n");
    }

    /**
     * The only constructor that takes no id parameter.
     */
    public Publication(String title, int categoryID, String proc, String abstractPub, String link, String keyword, int viewBy) {
        throw new Error("Unresolved compilation problem: \n\tThe declared package \"publication\" does not match the expected package \"WEB-INF.src.publication\"\n");
    }

    public Author[] getAuthorList() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getAbstract() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getLink() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public int getID() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getKeyword() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getProc() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getTitle() {
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * Returns a single String, unlike getAuthorList, which returns the Author array.
     */
    public String getAuthors() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public int getCategoryID() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public PublicationFile[] getFileList() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public int getViewBy() {
        throw new Error("Unresolved compilation problem: \n");
    }
}
