/*
 * Holds one author row as the data layer hands it over: an id, a name, contact details and, for
 * the counted lists, a publication count. Each constructor fills a different set of fields and
 * leaves the rest at 0 or null, and no field changes after construction.
 */
package publication;

import java.io.Serializable;

/**
 * pubnum stays 0 unless the constructor that takes it is used; there are no setters.
 */
public class Author implements Serializable {
    private int id;
    /**
     * Number of publications linked to this author, as getAllAuthorsWithPubNum fills it; it reads
     * 1 once one publication lists the author.
     */
    private int pubnum;
    private String firstname;
    private String lastname;
    private String email;
    private String affiliation;
    private String address;

    public Author(int id, String firstname, String lastname, String email, String affiliation, String address) {
        this.id          = id;
        this.firstname   = firstname;
        this.lastname    = lastname;
        this.email       = email;
        this.affiliation = affiliation;
        this.address     = address;
    }

    /**
     * Leaves email, affiliation and address null.
     */
    public Author(int id, String firstname, String lastname) {
        this.id        = id;
        this.firstname = firstname;
        this.lastname  = lastname;
    }

    /**
     * Leaves id at 0; Example and Fixtures use it to add an author and then find the stored id by
     * name in getAllAuthors.
     */
    public Author(String firstname, String lastname, String email, String affiliation, String address) {
        this.firstname   = firstname;
        this.lastname    = lastname;
        this.email       = email;
        this.affiliation = affiliation;
        this.address     = address;
    }

    public Author(int id, String firstname, String lastname, int pubnum) {
        this.id        = id;
        this.firstname = firstname;
        this.lastname  = lastname;
        this.pubnum    = pubnum;
    }

    /**
     * "firstname lastname", as the search queries build it.
     */
    public String getName() {
        // For Grace Hopper this gives "Grace Hopper", the string that list rows are matched
        // against by name.
        return firstname + " " + lastname;
    }

    /**
     * "lastname, firstname", as getAuthorNameByAuthorIDs builds it.
     */
    public String getLastnameFirstname() {
        // Example: "Hopper, Grace"; a null part prints as "null".
        return lastname + ", " + firstname;
    }

    public int getID() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getAffiliation() {
        return affiliation;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public int getPubnum() {
        return pubnum;
    }
}
