/*
 * Each catalog test follows one path. It adds a row by name, finds its id in the full list and
 * sees its count go from 0 to 1 once a publication of the matching type links it. It then renames
 * the row, reads it, deletes it and confirms it is gone.
 */
package db;

import static db.Fixtures.db;
import static org.junit.Assert.*;

import org.junit.Test;
import publication.Conference;
import publication.Journal;
import publication.Thesis;
import publication.University;

/**
 * Journals, conferences and universities: add, list, count publications, get, update and delete;
 * and the publication types the schema holds.
 */
public class CatalogTest {
    private final String u = Fixtures.tag();

    /**
     * Records a publication of the given type with no authors and keyword id "0"; the journal,
     * conference or university is linked to it afterwards.
     */
    private int publication(int type) {
        return Fixtures.publication(type, "Catalogued" + u, null, new String[] {}, new String[] {"0"});
    }

    @Test
    public void journals() throws Exception {
        assertTrue(db.addJournal("Acta" + u));
        int id = Fixtures.idOf(db.getAllJournals(), "Acta" + u);
        assertEquals(0, Fixtures.pubnum(db.getAllJournalsWithPubNum(), "Acta" + u));
        // A type 1 publication takes the journal with volume 1, number 2, pages 3-4 and year 2001.
        db.addPublicationJournal(publication(1), new Journal(id, "", "1", "2", "3-4", "2001"));
        assertEquals(1, Fixtures.pubnum(db.getAllJournalsWithPubNum(), "Acta" + u));

        // The update is made from a Journal that holds only the id and the new name.
        assertTrue(db.updateJournal(new Journal(id, "Annals" + u)));
        assertEquals("Annals" + u, db.getJournalByID(id).getName());
        assertTrue(db.deleteJournalByID(id));
        assertNull(db.getJournalByID(id));
    }

    @Test
    public void conferences() throws Exception {
        assertTrue(db.addConference("Symposium" + u));
        int id = Fixtures.idOf(db.getAllConferences(), "Symposium" + u);
        assertEquals(0, Fixtures.pubnum(db.getAllConferencesWithPubNum(), "Symposium" + u));
        // Conferences go with type 3. The details are volume, pages and year, then two strings
        // that the citation otherwise shows after the conference name, empty here.
        db.addPublicationConference(publication(3), new Conference(id, "1", "3-4", "2001", "", ""));
        assertEquals(1, Fixtures.pubnum(db.getAllConferencesWithPubNum(), "Symposium" + u));

        assertTrue(db.updateConference(new Conference(id, "Workshop" + u)));
        assertEquals("Workshop" + u, db.getConferenceByID(id).getName());
        assertTrue(db.deleteConferenceByID(id));
        assertNull(db.getConferenceByID(id));
    }

    @Test
    public void universities() throws Exception {
        assertTrue(db.addUniversity("College" + u));
        int id = Fixtures.idOf(db.getAllUniversities(), "College" + u);
        assertEquals(0, Fixtures.pubnum(db.getAllUniversitiesWithPubNum(), "College" + u));
        // Universities are reached through a type 2 thesis, built from degree text, university id
        // and year.
        db.addPublicationThesis(publication(2), new Thesis("master", id, "2001"));
        assertEquals(1, Fixtures.pubnum(db.getAllUniversitiesWithPubNum(), "College" + u));

        assertTrue(db.updateUniversity(new University(id, "Institute" + u)));
        assertEquals("Institute" + u, db.getUniversityByID(id).getName());
        assertTrue(db.deleteUniversityByID(id));
        assertNull(db.getUniversityByID(id));
    }

    @Test
    public void publicationTypesComeInTheirOrderWithTheirNames() throws Exception {
        assertEquals("[Journal, Thesis, Conference, Workshop, Other, Book Chapter]",
                Fixtures.names(db.getAllPublicationTypes()).toString());
        // Names come in type order, not request order: ids 5 then 1 give Journal before Other.
        assertEquals("[Journal, Other]", db.getTypeNameByTypeIDs(new String[] {"5", "1"}).toString());
        // {"-1"} asks for every type, so all six names are returned.
        assertEquals(6, db.getTypeNameByTypeIDs(new String[] {"-1"}).size());
    }
}
