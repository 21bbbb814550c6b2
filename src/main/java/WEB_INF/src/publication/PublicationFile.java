/*
 * Declares a serializable record of a file name, an int publication id and a long size, plus a
 * static helper over String arrays; each constructor and method throws java.lang.Error.
 */
package WEB_INF.src.publication;

import java.io.Serializable;

public class PublicationFile implements Serializable {
    private String fileName;
    private int publicationid;
    /**
     * Long rather than int, so values above 2,147,483,647 fit.
     */
    private long fileSize;

    public PublicationFile(int publicationid, String fileName, long fileSize) {
        throw new Error("Unresolved compilation problem: \n\tThe declared package \"publication\" does not match the expected package \"WEB-INF.src.publication\"\n");
    }

    public String getFileName() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public long getFileSize() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getFormattedFileSize() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public int getPublicationid() {
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * Static, so it can be called without an instance.
     */
    public static String arrayToString(String[] s, String sep) {
        throw new Error("Unresolved compilation problem: \n");
    }
}
