/*
 * Names one of the six publication types by id. Ids 1 to 6 run Journal, Thesis, Conference,
 * Workshop, Other, Book Chapter.
 */
package publication;

import java.io.Serializable;

/**
 * name stays null with the one-argument constructor.
 */
public class PublicationType implements Serializable {
    private int id;
    private String name;

    public PublicationType(int id) {
        this.id = id;
    }

    public PublicationType(int id, String name) {
        this.id   = id;
        this.name = name;
    }

    public int getID() {
        return id;
    }

    public String getName() {
        return name;
    }
}
