/*
 * Value object that pairs a keyword's id with its name, plus an optional pubnum value that stays 0
 * under the two-argument constructor; no field can change after construction.
 */
package publication;

import java.io.Serializable;

public class Keyword implements Serializable {

    private int id;
    private int pubnum;
    private String name;

    public Keyword(int id, String name){
        this.name = name;
        this.id   = id;
    }

    public Keyword(int id, String name, int pubnum) {
        this.name   = name;
        this.id     = id;
        this.pubnum = pubnum;
    }

    public String getName(){
        return name;
    }

    public int getID(){
        return id;
    }

    public int getPubnum() {
        return pubnum;
    }
    
}
