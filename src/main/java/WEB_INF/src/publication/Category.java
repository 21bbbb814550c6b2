/*
 * Declares a serializable pair of an int id and a String name; its constructor and both getters
 * throw java.lang.Error.
 */
package WEB_INF.src.publication;

import java.io.Serializable;

public class Category implements Serializable {
    private String name;
    private int id;

    public Category(int id, String name) {
        throw new Error("Unresolved compilation problem: \n\tThe declared package \"publication\" does not match the expected package \"WEB-INF.src.publication\"\n");
    }

    public String getName() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public int getID() {
        throw new Error("Unresolved compilation problem: \n");
    }
}
