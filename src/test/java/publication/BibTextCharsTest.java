/*
 * Exercises stored special-character pairs through the shared database fixture. One test takes a
 * pair through add, read, update and delete. The other stores two pairs and checks both
 * replacement routines against them. idOf recovers a pair's generated id by its special text,
 * because the add call only returns a boolean.
 */
package publication;

import static db.Fixtures.db;
import static org.junit.Assert.*;

import org.junit.Test;

public class BibTextCharsTest {

    private int idOf(String specialText) {
        // Returns the id of the first pair whose special text matches, or -1 when none does.
        for (Object o : db.getAllBibtextChars())
            if (((BibTextChars) o).getSpecialText().equals(specialText))
                return ((BibTextChars) o).getId();
        return -1;
    }

    @Test
    public void pairsAreStoredUpdatedAndDeleted() {
        assertTrue(db.addBibtext(new BibTextChars("\u00e5", "{\\aa}", "a")));
        int id = idOf("\u00e5");
        BibTextChars bt = db.getBibtexByID(id);
        assertEquals("{\\aa}|a", bt.getReplaceText() + "|" + bt.getReplaceTextForKey());

        assertTrue(db.updateBibtext(new BibTextChars(id, "\u00e5", "{\\r a}", "aa")));
        bt = db.getBibtexByID(id);
        assertEquals("{\\r a}|aa", bt.getReplaceText() + "|" + bt.getReplaceTextForKey());

        assertTrue(db.deleteBibtextByID(id));
        assertNull(db.getBibtexByID(id));
    }

    @Test
    public void storedPairsReplaceInTextAndInKeys() {
        db.addBibtext(new BibTextChars("\u00fc", " {\\\"u} ", "ue"));
        db.addBibtext(new BibTextChars("\u00df", "{\\ss}", null));
        try {
            // The expected text shows that the spaces around the stored replacement and the
            // input's outer spaces are both gone.
            assertEquals("M{\\\"u}ller Stra{\\ss}e", BibTextChars.replaceSpecialChar(" M\u00fcller Stra\u00dfe "));
            // the pair without a key replacement is skipped for keys
            assertEquals("Mueller Stra\u00dfe", BibTextChars.replaceSpecialCharForKey("M\u00fcller Stra\u00dfe"));
        } finally {
            db.deleteBibtextByID(idOf("\u00fc"));
            db.deleteBibtextByID(idOf("\u00df"));
        }
    }
}
