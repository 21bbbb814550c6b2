/*
 * Pairs a university's id and name with an optional pubnum value that stays 0 under the
 * two-argument constructor; nothing can change after construction.
 */
package publication;

import java.io.Serializable;

public class University implements Serializable {
    private int id;
    private int pubnum;
    private String name;

    public University(int id, String name){
        this.name = name;
        this.id   = id;
    }

    public University(int id, String name, int pubnum) {
        this.id   = id;
        this.name = name;
        this.pubnum = pubnum;
    }

    public int getPubnum() {
        return pubnum;
    }

    public String getName(){
        return name;
    }

    public int getID(){
        return id;
    }
}
