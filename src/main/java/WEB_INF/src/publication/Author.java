/*
 * Declares a serializable value type holding an int id and five strings. Its three constructors
 * take the full set, only the id and two names, or the five strings without an id. Each
 * constructor and getter throws java.lang.Error, so no instance can be built and the fields are
 * never set.
 */
package WEB_INF.src.publication;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape,
 * and adding or removing fields changes it.
 */
public class Author implements Serializable {
    private int id;
    private String firstname;
    private String lastname;
    private String email;
    private String affiliation;
    private String address;

    public Author(int id, String firstname, String lastname, String email, String affiliation, String address) {
        throw new Error("Unresolved compilation problem: \n\tThe declared package \"publication\" does not match the expected package \"WEB-INF.src.publication\"\n");
    }

    public Author(int id, String firstname, String lastname) {
        throw new Error("Unresolved compilation problem: \n\tThe declared package \"publication\" does not match the expected package \"WEB-INF.src.publication\"\n");
    }

    public Author(String firstname, String lastname, String email, String affiliation, String address) {
        throw new Error("Unresolved compilation problem: \n\tThe declared package \"publication\" does not match the expected package \"WEB-INF.src.publication\"\n");
    }

    /**
     * Returns one String, while the class keeps first and last names in two separate fields.
     */
    public String getName() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public int getID() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getAddress() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getAffiliation() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getEmail() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getFirstname() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getLastname() {
        throw new Error("Unresolved compilation problem: \n");
    }
}
