/*
 * Exposes PROP_FILE as a mutable public static field that can be used without an instance;
 * constructing the class throws Error.
 */
package WEB_INF.src.db;

public class DB_Settings {
    public static String PROP_FILE;

    public DB_Settings() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"db\" does not match the expected package \"WEB-INF.src.db\"\n\tThe import settings cannot be resolved\n");
    }
}
