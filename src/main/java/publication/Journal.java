/*
 * Holds a journal's id and name, an optional pubnum value, and issue details (special issue,
 * volume, number, page, year). Each constructor sets its own subset and leaves the rest null or 0.
 * The class has no setters, so its values are fixed at construction. getFormattedName builds the
 * display title from name and specialissue.
 */
package publication;

import java.io.Serializable;

public class Journal implements Serializable {
    private int id;
    private int pubnum;
    private String name;
    private String specialissue;
    private String volume;
    private String number;
    private String page;
    private String year;

    /**
     * Leaves name null; getFormattedName would then begin with the text "null".
     */
    public Journal(int id, String specialissue, String volume, String number, String page, String year) {
        this.id            = id;
        this.specialissue  = specialissue;
        this.volume        = volume;
        this.number        = number;
        this.page          = page;
        this.year          = year;
    }

    public Journal(int id, String name, String specialissue, String volume, String number, String page, String year) {
        this.id            = id;
        this.name          = name;
        this.specialissue  = specialissue;
        this.volume        = volume;
        this.number        = number;
        this.page          = page;
        this.year          = year;
    }

    public Journal(int id, String name){
        this.name = name;
        this.id   = id;
    }

    public Journal(int id, String name, int pubnum) {
        this.name   = name;
        this.id     = id;
        this.pubnum = pubnum;
    }
    
    /**
     * Leaves name, specialissue and number null.
     */
    public Journal(int id, String volume, String page, String year) {
        this.id      = id;
        this.volume  = volume;
        this.page    = page;
        this.year    = year;
    }

    public String getName(){
        return name;
    }

    /**
     * Adds the special-issue suffix only when specialissue is neither null nor empty: name "AI
     * Journal" with special issue "Robotics" gives AI Journal, special issue on "Robotics".
     */
    public String getFormattedName(){
        String text = name;
        if (specialissue != null && !specialissue.equals("")) {
            text += ", special issue on \"" + specialissue + "\"";
        }        
        return text;
    }

    public int getID(){
        return id;
    }

    public String getYear() {
        return year;
    }

    public String getNumber() {
        return number;
    }

    public String getPage() {
        return page;
    }

    public String getSpecialissue() {
        return specialissue;
    }

    public String getVolume() {
        return volume;
    }

    public int getPubnum() {
        return pubnum;
    }
    
}
