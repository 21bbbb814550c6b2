/*
 * Holds a link and its description for a publication, along with the link record's own id and the
 * publicationid it belongs to. The shorter constructors leave those ids at 0, and setId and
 * setPublicationid fill them in later; link and description can also be changed.
 */
package publication;

import java.io.Serializable;

public class PublicationLink implements Serializable {
    private int id;
    private int publicationid;
    private String link;
    private String description;

    /**
     * Both ids stay 0 until set.
     */
    public PublicationLink(String link, String description) {
        this.link = link;
        this.description = description;
    }

    /**
     * id stays 0 until setId is called.
     */
    public PublicationLink(int publicationid, String link, String description) {
        this.publicationid = publicationid;
        this.link = link;
        this.description = description;
    }

    public PublicationLink(int id, int publicationid, String link, String description) {
        this.id = id;
        this.publicationid = publicationid;
        this.link = link;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public int getPublicationid() {
        return publicationid;
    }

    public void setPublicationid(int publicationid) {
        this.publicationid = publicationid;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
