package settings;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class Settings {

    public final static String INTERFACE_NAME  = "thepub";

    /**
     * Resolved once at class load from the catalina.home system property; if that is unset, the
     * path starts with "null".
     */
    public final static String FULLPATH = System.getProperties().getProperty("catalina.home")+"/webapps/"+INTERFACE_NAME;
    // The login accounts are read from this file under FULLPATH, so they are set where the site is
    // deployed; a missing file or key gives null.
    private final static Properties ACCOUNTS = load(FULLPATH + "/WEB-INF/classes/settings/accounts.properties");
    public final static String username1 = ACCOUNTS.getProperty("username1");
    public final static String password1 = ACCOUNTS.getProperty("password1");
    public final static String username2 = ACCOUNTS.getProperty("username2");
    public final static String password2 = ACCOUNTS.getProperty("password2");

    private static Properties load(String file) {
        Properties props = new Properties();
        try {
            FileInputStream in = new FileInputStream(file);
            props.load(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return props;
    }
}
