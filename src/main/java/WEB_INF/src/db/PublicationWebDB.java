/*
 * Declares a database access class shaped as a singleton. Its constructor is private, a private
 * static field can hold one instance, and the static getInstance is the public entry point. Query
 * methods take an int id and return raw Vectors, and update methods return void. Each constructor
 * and method body throws java.lang.Error, so every call ends in that Error instead of a result,
 * and the checked SQLException, IOException and ClassNotFoundException declared on some methods
 * are never raised here.
 */
package WEB_INF.src.db;

import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class PublicationWebDB {
    /**
     * Static slot for one shared instance, reachable only inside this class.
     */
    private static PublicationWebDB self;
    public Connection connection;

    /**
     * Private, so only code in this class can create instances; the body throws Error.
     */
    private PublicationWebDB() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"db\" does not match the expected package \"WEB-INF.src.db\"\n\tThe import settings cannot be resolved\n\tThe import publication cannot be resolved\n\tCategory cannot be resolved to a type\n\tPublication cannot be resolved to a type\n\tAuthor cannot be resolved to a type\n\tAuthor cannot be resolved to a type\n\tPublication cannot be resolved to a type\n\tPublication cannot be resolved to a type\n\tPublication cannot be resolved to a type\n\tAuthor cannot be resolved to a type\n\tAuthor cannot be resolved to a type\n\tPublicationFile cannot be resolved to a type\n\tPublicationFile cannot be resolved to a type\n\tPublicationFile cannot be resolved to a type\n\tAuthor cannot be resolved to a type\n\tAuthor cannot be resolved to a type\n\tAuthor cannot be resolved to a type\n\tAuthor cannot be resolved to a type\n\tAuthor cannot be resolved to a type\n\tAuthor cannot be resolved to a type\n\tPublication cannot be resolved to a type\n\tPublication cannot be resolved to a type\n\tAuthor cannot be resolved to a type\n");
    }

    /**
     * Static access point. Error is not a subclass of Exception, so a catch (Exception e) block
     * around this call will not catch what it throws.
     */
    public static PublicationWebDB getInstance() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public boolean thereExists(ResultSet rs) throws SQLException {
        throw new Error("Unresolved compilation problem: \n");
    }

    private static Connection getConnection() throws SQLException, IOException, ClassNotFoundException {
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * The returned Vector is raw, so element types are not checked at compile time and callers
     * must cast each element.
     */
    public Vector getAllCategories() {
        throw new Error("Unresolved compilation problem: \n\tCategory cannot be resolved to a type\n");
    }

    public Vector getPublicationByCategory(int id) {
        throw new Error("Unresolved compilation problems: \n\tPublication cannot be resolved to a type\n\tAuthor cannot be resolved to a type\n\tAuthor cannot be resolved to a type\n");
    }

    public Vector getPublicationFilesByID(int id) {
        throw new Error("Unresolved compilation problem: \n\tPublicationFile cannot be resolved to a type\n");
    }

    public Vector getAllAuthors() {
        throw new Error("Unresolved compilation problem: \n\tAuthor cannot be resolved to a type\n");
    }

    public Vector getAuthorsByPublication(int id) {
        throw new Error("Unresolved compilation problem: \n\tAuthor cannot be resolved to a type\n");
    }

    public void deleteAuthorByID(int id) {
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * Takes one id and an array of strings. The throw happens before either argument is read, so a
     * null or empty array gets the same Error as any other input.
     */
    public void addPublicationAuthor(int id, String[] authors) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void deletePublicationAuthor(int id) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void addPublicationFile(int id, String fileName, long fileSize) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void deletePublicationFile(int id, String fileName) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void deletePublicationByID(int id) {
        throw new Error("Unresolved compilation problem: \n");
    }
}
