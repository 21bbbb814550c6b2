package db;

/**
 * Shares its simple name with WEB_INF.src.db.DB_Settings, so the import decides which one a caller
 * gets; only this one sets PROP_FILE.
 */
public class DB_Settings {
    // path to file with database connection settings
    public static String PROP_FILE = "/webapps/thepub/WEB-INF/classes/db/database.properties";
}
