/*
 * Checks that getInstance rebuilds the singleton after a failed connection. The test clears the
 * private static instance by reflection and points catalina.home at a missing directory, so the
 * new instance has no connection. It then restores the path and expects a working instance. The
 * finally block puts back the path and the shared instance that the other tests use.
 */
package db;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import org.junit.Test;

public class ConnectionTest {
    @Test
    public void anInstanceThatCouldNotConnectIsMadeAgainOnTheNextCall() throws Exception {
        Field instance = PublicationWebDB.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Object shared = instance.get(null);
        String home = System.getProperty("catalina.home");
        try {
            instance.set(null, null);
            System.setProperty("catalina.home", home + "/nowhere");
            assertNull(PublicationWebDB.getInstance().connection);
            System.setProperty("catalina.home", home);
            assertEquals(6, PublicationWebDB.getInstance().getAllPublicationTypes().size());
        } finally {
            System.setProperty("catalina.home", home);
            instance.set(null, shared);
        }
    }
}
