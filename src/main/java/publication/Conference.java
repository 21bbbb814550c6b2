/*
 * Carries a conference's id and name, optionally with a pubnum value, or its volume, page, year,
 * publisher and series details. Each constructor fills a different subset of fields, and anything
 * not passed stays null, or 0 for the ints. After construction only publisher and series can be
 * changed.
 */
package publication;

import java.io.Serializable;

public class Conference implements Serializable {
    private int id;
    private int pubnum;
    private String name;
    private String volume;
    private String page;
    private String year;
    private String publisher;
    private String series;

    /**
     * Leaves every detail field null and pubnum at 0.
     */
    public Conference(int id, String name){
        this.name = name;
        this.id   = id;
    }

    public Conference(int id, String name, int pubnum) {
        this.name   = name;
        this.id     = id;
        this.pubnum = pubnum;
    }

    /**
     * Leaves name null, so getName returns null for objects built this way; pubnum stays 0.
     */
    public Conference(int id, String volume, String page, String year, String publisher, String series) {
        this.id      = id;
        this.volume  = volume;
        this.page    = page;
        this.year    = year;
        this.publisher = publisher;
        this.series = series;
    }

    public Conference(int id, String name, String volume, String page, String year, String publisher, String series) {
        this.id      = id;
        this.name    = name;
        this.volume  = volume;
        this.page    = page;
        this.year    = year;
        this.publisher = publisher;
        this.series = series;
    }

    public String getName(){
        return name;
    }

    public int getID(){
        return id;
    }

    public String getYear() {
        return year;
    }

    public String getPage() {
        return page;
    }

    public String getVolume() {
        return volume;
    }

    /**
     * Returns 0 unless the three-argument constructor with pubnum was used.
     */
    public int getPubnum() {
        return pubnum;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }
}
