package settings;

public class Settings {

    public final static String INTERFACE_NAME  = "thepub";

    /**
     * Resolved once at class load from the catalina.home system property; if that is unset, the
     * path starts with "null".
     */
    public final static String FULLPATH = System.getProperties().getProperty("catalina.home")+"/webapps/"+INTERFACE_NAME;
    public final static String username1 = "admin";
    public final static String password1 = "password";
    public final static String username2 = "guest";
    public final static String password2 = "guest";
}
