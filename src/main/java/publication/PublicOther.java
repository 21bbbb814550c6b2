/*
 * Holds the details of a publication of the Other type: a kind such as "report", free text and a
 * year. The citation is built from the text and year, as in "Tech report 7, 2018".
 */
package publication;

import java.io.Serializable;

public class PublicOther implements Serializable {
    private int id;
    private String type;
    private String information;
    private String year;

    public PublicOther(int id, String type, String information, String year) {
        this.id          = id;
        this.type        = type;
        this.information = information;
        this.year        = year;
    }

    public String getType() {
        return type;
    }

    public String getInformation() {
        return information;
    }

    public String getYear() {
        return year;
    }
}
