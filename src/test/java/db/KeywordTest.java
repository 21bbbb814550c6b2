/*
 * Covers the keyword calls on the shared database, with names tagged so each run finds only its
 * own rows. It also covers the special "No Keyword" entry, which appears only in the name list.
 */
package db;

import static db.Fixtures.db;
import static org.junit.Assert.*;

import java.util.Vector;
import org.junit.Test;
import publication.Keyword;

public class KeywordTest {
    private final String u = Fixtures.tag();

    @Test
    public void keywordsAreAddedListedUpdatedAndDeleted() throws Exception {
        assertTrue(db.addKeyword("Graphs" + u));
        // A null name is refused with false instead of adding a row.
        assertFalse(db.addKeyword(null));
        int id = Fixtures.idOf(db.getAllKeywords(), "Graphs" + u);
        assertEquals("Graphs" + u, db.getKeywordByID(id).getName());

        assertTrue(db.updateKeyword(new Keyword(id, "Trees" + u)));
        assertEquals("Trees" + u, db.getKeywordByID(id).getName());
        // Names for the given ids come back as a Vector of strings, here the one renamed keyword.
        assertEquals("[Trees" + u + "]", db.getKeywordNameByKeywordIDs(new String[] {String.valueOf(id)}).toString());

        assertTrue(db.deleteKeywordByID(id));
        assertNull(db.getKeywordByID(id));
    }

    @Test
    public void listsLeaveNoKeywordOutButTheNameListPutsItLast() throws Exception {
        String id = Fixtures.keyword("Sets" + u);
        assertFalse(Fixtures.names(db.getAllKeywords()).contains("No Keyword"));

        assertFalse(Fixtures.names(db.getAllKeywordsWithPubNum()).contains("No Keyword"));
        assertEquals(0, Fixtures.pubnum(db.getAllKeywordsWithPubNum(), "Sets" + u));
        Fixtures.publication(5, "Keyed" + u, null, new String[] {}, new String[] {id});
        assertEquals(1, Fixtures.pubnum(db.getAllKeywordsWithPubNum(), "Sets" + u));

        // A null id array asks for every keyword name, and "No Keyword" is placed after all the
        // others.
        Vector all = db.getKeywordNameByKeywordIDs(null);
        assertTrue(all.contains("Sets" + u));
        assertEquals("No Keyword", all.lastElement());
    }
}
