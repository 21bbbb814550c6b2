/*
 * Holds one compile-time constant that javac inlines into callers, so changing it requires
 * recompiling them.
 */
package WEB_INF.src.settings;

public class Settings {
    public static final String INTERFACE_NAME = "pat-spiral";

    public Settings() {
        throw new Error("Unresolved compilation problem: \n\tThe declared package \"settings\" does not match the expected package \"WEB-INF.src.settings\"\n");
    }
}
