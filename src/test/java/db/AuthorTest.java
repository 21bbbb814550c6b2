/*
 * Exercises the author calls of the shared PublicationWebDB from Fixtures against the live
 * database. Every name carries a timestamp tag so rows left by other runs do not match, and each
 * check finds its rows by name rather than assuming ids.
 */
package db;

import static db.Fixtures.db;
import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;
import publication.Author;

public class AuthorTest {
    private final String u = Fixtures.tag();

    @Test
    public void addedAuthorsComeBackInLastNameOrder() throws Exception {
        db.addAuthor(new Author("Ada", "Zorn" + u, "z@x.org", "Uni", "Street 1"));
        db.addAuthor(new Author("Bob", "Abel" + u, "a@x.org", "Uni", "Street 2"));
        List<String> names = Fixtures.names(db.getAllAuthors());
        assertTrue(names.indexOf("Bob Abel" + u) >= 0);
        // Both indexes come from the full list, so this checks relative order: Abel must come
        // before Zorn, whatever other authors lie between them.
        assertTrue(names.indexOf("Bob Abel" + u) < names.indexOf("Ada Zorn" + u));
    }

    @Test
    public void authorDetailsAreReadUpdatedAndDeleted() throws Exception {
        db.addAuthor(new Author("Cy", "Lee" + u, "cy@x.org", "Old Uni", "Old Street"));
        int id = Fixtures.idOf(db.getAllAuthors(), "Cy Lee" + u);
        Author a = db.getAuthorByID(id);
        assertEquals("Cy|Lee" + u + "|cy@x.org|Old Uni|Old Street", a.getFirstname() + "|" + a.getLastname()
                + "|" + a.getEmail() + "|" + a.getAffiliation() + "|" + a.getAddress());

        db.updateAuthorByID(new Author("Cyd", "Lee" + u, "cyd@x.org", "New Uni", "New Street"), id);
        a = db.getAuthorByID(id);
        assertEquals("Cyd|cyd@x.org|New Uni|New Street",
                a.getFirstname() + "|" + a.getEmail() + "|" + a.getAffiliation() + "|" + a.getAddress());
        // getAuthorNameByAuthorIDs gives "lastname, firstname" for each id, so the updated author
        // reads as "Lee<tag>, Cyd".
        assertEquals("[Lee" + u + ", Cyd]", db.getAuthorNameByAuthorIDs(new String[] {String.valueOf(id)}).toString());

        assertTrue(db.deleteAuthorByID(id));
        // Once a delete has returned true, a lookup by the same id gives null rather than an empty
        // author.
        assertNull(db.getAuthorByID(id));
    }

    @Test
    public void publicationCountsAndUnselectedAuthorsFollowTheLinks() throws Exception {
        String linked = Fixtures.author("Dee", "Linked" + u), other = Fixtures.author("Eve", "Other" + u);
        assertEquals(0, Fixtures.pubnum(db.getAllAuthorsWithPubNum(), "Dee Linked" + u));

        // Linking only the first author to a type 1 publication raises that author's count from 0
        // to 1; the second author stays unlinked.
        int pub = Fixtures.publication(1, "Counted" + u, null, new String[] {linked}, new String[] {"0"});
        assertEquals(1, Fixtures.pubnum(db.getAllAuthorsWithPubNum(), "Dee Linked" + u));

        // getUnSelectedAuthors lists the authors not yet on that publication, so the linked author
        // is absent and the other one is present.
        List<String> unselected = Fixtures.names(db.getUnSelectedAuthors(pub));
        assertFalse(unselected.contains("Dee Linked" + u));
        assertTrue(unselected.contains("Eve Other" + u));
    }
}
