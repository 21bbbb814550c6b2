/*
 * Holds a thesis type, a year and a university id, with the university's name as an optional
 * extra; the values are fixed once constructed.
 */
package publication;

import java.io.Serializable;

public class Thesis implements Serializable {
    private String thesisType;
    private int universityID;
    private String year;
    private String universityName;

    public Thesis(String thesisType, int universityID, String year) {
        this.thesisType = thesisType;
        this.universityID = universityID;
        this.year = year;        
    }

    /**
     * Takes universityName before year, unlike the field order; the three-argument form leaves
     * universityName null.
     */
    public Thesis(String thesisType, int universityID, String universityName, String year) {
        this.thesisType = thesisType;
        this.universityID = universityID;
        this.year = year;
        this.universityName = universityName;
    }

    public String getThesisType() {
        return thesisType;
    }

    public int getUniversityID() {
        return universityID;
    }

    public String getUniversityName() {
        return universityName;
    }

    public String getYear() {
        return year;
    }

}
