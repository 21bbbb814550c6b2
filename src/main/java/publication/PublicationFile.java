/*
 * Describes a file attached to a publication: its stored name, its size in bytes, a description, a
 * preprint flag string, and the ids of the record and of its publication. The constructors cover
 * cases with and without ids, and fields not passed stay 0 or null until set. getFormattedFileName
 * and getFormattedFileSize derive display strings, while arrayToString is a static join helper
 * that uses no instance state.
 */
package publication;

import java.io.Serializable;
import java.text.DecimalFormat;

public class PublicationFile implements Serializable{
    private int id;
    private int publicationid;
    private String fileName;
    private long fileSize;
    private String description;
    private String isPreprint;

    public PublicationFile(int publicationid, String fileName, long fileSize) {
        this.fileName      = fileName;
        this.publicationid = publicationid;
        this.fileSize      = fileSize;
    }

    public PublicationFile(int id, int publicationid, String fileName, long fileSize, String description) {
        this.id = id;
        this.fileName      = fileName;
        this.publicationid = publicationid;
        this.fileSize      = fileSize;
        this.description   = description;
    }

    public PublicationFile(String fileName, long fileSize) {
        this.fileName      = fileName;
        this.fileSize      = fileSize;
    }

    public PublicationFile(String fileName, long fileSize, String description) {
        this.fileName      = fileName;
        this.fileSize      = fileSize;
        this.description   = description;
    }

    public PublicationFile(int publicationid, String fileName, long fileSize, String description) {
        this.publicationid = publicationid;
        this.fileName      = fileName;
        this.fileSize      = fileSize;
        this.description   = description;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Splits on every dot and appends _publicationid to the first piece: "paper.v2.pdf" with id 42
     * gives "paper_42.v2.pdf", and a name without a dot gives "paper_42".
     */
    public String getFormattedFileName(){
        String fname = "";
        String[] fileToken = this.fileName.split("\\.");
        fname = fileToken[0] + "_" + this.publicationid;
        for (int j = 1; j < fileToken.length; j++) {
            fname = fname + "." + fileToken[j];
        }
        return fname;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getFormattedFileSize(){
        DecimalFormat format = new DecimalFormat("##0.#");
        // fileSize / 1024 is integer division, so the KB figure is whole: 500000 bytes gives "488
        // KB", and anything under 1024 bytes gives "0 KB".
        double result = fileSize / 1024;
        if (result < 1024){
            return fileSize / 1024 + " KB";
        }else{
            // From 1024 whole KB up, the KB count is divided again and shown with at most one
            // decimal: 5000000 bytes gives 4882 KB, then "4.8 MB".
            return format.format(result / 1024)+ " MB";
        }
    }

    public void setPublicationid(int publicationid){
        this.publicationid = publicationid;
    }

    public int getPublicationid() {
        return publicationid;
    }

    /**
     * Joins the elements with sep between them: {"a","b","c"} with "," gives "a,b,c". An empty
     * array gives "", and a one-element array gives its only element.
     */
    public static String arrayToString(String[] s, String sep){
        String result = "";
        int k = s.length;
        if(k == 1){
            result = s[0];
            return result;
        }else if(k > 1){
            result = s[0];
            for (int i = 1; i < k; i ++) {
                result = result + sep + s[i];
            }
            return result;
        }
        return result;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIsPreprint() {
        return isPreprint;
    }

    public void setIsPreprint(String isPreprint) {
        this.isPreprint = isPreprint;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
