package db;

import static org.junit.Assert.*;

import java.util.Vector;
import org.junit.Test;
import publication.Author;

public class AuthorTest {
    private final PublicationWebDB db = PublicationWebDB.getInstance();
    private final String u = String.valueOf(System.nanoTime());

    static int indexOf(Vector authors, String lastname) {
        for (int i = 0; i < authors.size(); i++)
            if (((Author) authors.elementAt(i)).getLastname().equals(lastname))
                return i;
        return -1;
    }

    @Test
    public void addedAuthorsComeBackInLastNameOrder() {
        db.addAuthor(new Author("Ada", "Zorn" + u, "z@x.org", "Uni", "Street 1"));
        db.addAuthor(new Author("Bob", "Abel" + u, "a@x.org", "Uni", "Street 2"));
        Vector authors = db.getAllAuthors();
        int abel = indexOf(authors, "Abel" + u), zorn = indexOf(authors, "Zorn" + u);
        assertTrue(abel >= 0 && zorn > abel);
        assertEquals("Bob Abel" + u, ((Author) authors.elementAt(abel)).getName());
    }
}
