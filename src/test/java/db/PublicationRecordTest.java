/*
 * Records publications through Fixtures and the db calls, then reads them back with
 * getPublicationByID to check what each call stored. The checks cover the whole record, the
 * citation text for every type and status, the listing queries, and removal piece by piece. Ids
 * are compared as strings because Fixtures hands author and keyword ids over as the pages do, so
 * the ids helper turns rows into their string ids in array order.
 */
package db;

import static db.Fixtures.db;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import org.junit.Test;
import publication.*;

public class PublicationRecordTest {
    private final String u = Fixtures.tag();

    /**
     * Reads getID reflectively, so it works for authors, keywords and publications alike.
     */
    private List<String> ids(Object[] rows) throws Exception {
        String[] ids = new String[rows.length];
        for (int i = 0; i < rows.length; i++)
            ids[i] = String.valueOf(rows[i].getClass().getMethod("getID").invoke(rows[i]));
        return Arrays.asList(ids);
    }

    private Publication read(int id) {
        return db.getPublicationByID(id);
    }

    @Test
    public void recordedPublicationIsReadBackWhole() throws Exception {
        String first = Fixtures.author("Ann", "First" + u), second = Fixtures.author("Ben", "Second" + u);
        String kw = Fixtures.keyword("Whole" + u);
        db.addJournal("Journal" + u);
        int journal = Fixtures.idOf(db.getAllJournals(), "Journal" + u);

        // The constructor order is title, comment, abstract, link, viewBy, note, status and other
        // link, as the assertion below reads them. The quotes in the abstract come back as &quot;.
        Publication p = new Publication("Whole" + u, "a comment", "say \"hi\"", "example.org", 1, "a note", null, "other.org");
        p.setPublicationType(new PublicationType(1));
        int id = db.addPublication(p);
        // Given second before first; the read below expects this same order, so authors keep the
        // order in which they were linked.
        db.addPublicationAuthor(id, new String[] {second, first});
        db.addPublicationKeyword(id, new String[] {kw});
        // The second argument is a special issue title, which getFormattedName appends to the
        // journal's name.
        db.addPublicationJournal(id, new Journal(journal, "Graphs", "12", "3", "45-67", "2020"));
        // The stored file name gets "_<id>" before the extension, so paper.pdf becomes
        // paper_<id>.pdf.
        assertTrue(db.addPublicationFile(new PublicationFile(id, "paper.pdf", 2048, "the paper")));
        PublicationFile preprint = new PublicationFile(id, "draft.pdf", 1024, "the draft");
        // Marked "Y", this file is kept out of getFileList and returned by getPreprintFile
        // instead, so the list below holds one file.
        preprint.setIsPreprint("Y");
        db.addPublicationFile(preprint);
        assertTrue(db.addPublicationLink(new PublicationLink(id, "http://data.org", "data")));

        Publication r = read(id);
        assertEquals("Whole" + u + "|a comment|say &quot;hi&quot;|example.org|1|a note|other.org", r.getTitle() + "|"
                + r.getComment() + "|" + r.getAbstract() + "|" + r.getLink() + "|" + r.getViewBy() + "|" + r.getNote()
                + "|" + r.getOtherLink());
        assertEquals(Arrays.asList(second, first), ids(r.getAuthorList()));
        assertEquals(Arrays.asList(kw), ids(r.getKeyword()));
        // For a type 1 publication, the first element of publicationTypeInfo is its Journal.
        Journal j = (Journal) r.publicationTypeInfo.elementAt(0);
        assertEquals("Journal" + u + ", special issue on \"Graphs\"|12|3|45-67|2020",
                j.getFormattedName() + "|" + j.getVolume() + "|" + j.getNumber() + "|" + j.getPage() + "|" + j.getYear());
        assertEquals(1, r.getFileList().length);
        assertEquals("paper_" + id + ".pdf|2048|the paper", r.getFileList()[0].getFileName() + "|"
                + r.getFileList()[0].getFileSize() + "|" + r.getFileList()[0].getDescription());
        assertEquals("draft_" + id + ".pdf", r.getPreprintFile().getFileName());
        assertEquals("http://data.org|data", r.getPublicationLinks()[0].getLink() + "|" + r.getPublicationLinks()[0].getDescription());
        // Gives the publication's type id, here 1, and -1 for an id with no publication.
        assertEquals(1, db.getPublicationTypeByID(id));

        // The search read carries the authors and the journal name but leaves the file list null,
        // unlike the full read.
        Publication s = db.getPublicationByIDForSearch(id);
        assertEquals(Arrays.asList(second, first), ids(s.getAuthorList()));
        assertEquals("Journal" + u, ((Journal) s.publicationTypeInfo.elementAt(0)).getName());
        assertNull(s.getFileList());

        // Missing ids give null from both reads.
        assertNull(read(-1));
        assertNull(db.getPublicationByIDForSearch(-1));
        assertEquals(-1, db.getPublicationTypeByID(-1));
        // a publication whose type was not set is not recorded and gives no id to link to
        assertEquals(0, db.addPublication(new Publication("Untyped" + u, "", "", "", 0, "", null, "")));
    }

    // records one publication of a type with its details, and reads it back
    private Publication recorded(int type, String status) throws Exception {
        // Each type id takes its own detail object: 1 Journal, 2 Thesis, 3 Conference, 5
        // PublicOther, 6 BookChapter.
        int id = Fixtures.publication(type, "Cited" + u, status, new String[] {Fixtures.author("Cat", "Cited" + u)},
                new String[] {"0"});
        if (type == 1) {
            db.addJournal("Letters" + u);
            // Only pages 9 and year 2016 are given, and the empty volume and number are left out,
            // so the citation reads "to appear in Letters<tag>, pp. 9, 2016".
            db.addPublicationJournal(id, new Journal(Fixtures.idOf(db.getAllJournals(), "Letters" + u), "", "", "", "9", "2016"));
        } else if (type == 2) {
            db.addUniversity("Uni" + u);
            db.addPublicationThesis(id, new Thesis("PhD.", Fixtures.idOf(db.getAllUniversities(), "Uni" + u), "2019"));
        } else if (type == 3) {
            db.addConference("Conf" + u);
            db.addPublicationConference(id, new Conference(Fixtures.idOf(db.getAllConferences(), "Conf" + u), "7",
                    "10-20", "2020", "Springer", "LNCS"));
        } else if (type == 5)
            db.addPublicationOther(id, new PublicOther(id, "report", "Tech report 7", "2018"));
        else if (type == 6)
            db.addPublicationBookChapter(id, new BookChapter("Big Book", "Ed Itor", "Press", "5-9", "2017"));
        return read(id);
    }

    @Test
    public void citationTextForEachKind() throws Exception {
        assertEquals("PhD. thesis, Uni" + u + ", 2019", recorded(2, null).getFormattedProc());
        assertEquals("Proc. Conf" + u + ", LNCS, Springer, Vol. 7, pp. 10-20, 2020", recorded(3, null).getFormattedProc());
        assertEquals("Tech report 7, 2018", recorded(5, null).getFormattedProc());
        assertEquals("in Big Book, Eds. Ed Itor, pp. 5-9, Press 2017", recorded(6, null).getFormattedProc());
        // A "toappear" status starts the citation with "to appear in" (for the book chapter, in
        // place of "in"). A "submitted" status replaces the whole text with "submitted for
        // publication", even though conference details were recorded.
        assertEquals("to appear in Letters" + u + ", pp. 9, 2016", recorded(1, "toappear").getFormattedProc());
        assertEquals("to appear in Big Book, Eds. Ed Itor, pp. 5-9, Press 2017", recorded(6, "toappear").getFormattedProc());
        assertEquals("submitted for publication", recorded(3, "submitted").getFormattedProc());
    }

    @Test
    public void listsByKeywordTypeStatusAndFilter() throws Exception {
        String kw = Fixtures.keyword("Listed" + u), au = Fixtures.author("Lou", "Listed" + u);
        int journal = Fixtures.publication(1, "Listed J" + u, "submitted", new String[] {au}, new String[] {kw});
        // The title holds an apostrophe, which the built query below must still match.
        int other = Fixtures.publication(5, "Listed O'" + u, null, new String[] {au}, new String[] {kw});
        db.addPublicationOther(other, new PublicOther(other, "note", "Memo", "2011"));
        List<String> both = Arrays.asList(String.valueOf(journal), String.valueOf(other));

        // Both publications come back for the keyword, the journal first, each with its type
        // details loaded, so the second carries its PublicOther.
        Vector byKeyword = db.getPublicationByKeyword(Integer.parseInt(kw));
        assertEquals(both, ids(byKeyword.toArray()));
        assertEquals("Memo", ((PublicOther) ((Publication) byKeyword.get(1)).publicationTypeInfo.elementAt(0)).getInformation());
        List<String> others = ids(db.getPublicationByType(5).toArray());
        assertTrue(others.contains(both.get(1)) && !others.contains(both.get(0)));
        assertTrue(ids(db.getPublicationByStatus("submitted").toArray()).contains(both.get(0)));
        // Lists journal and conference publications, so the type 1 one is included and the type 5
        // one is not.
        List<String> jourConf = ids(db.getPublicationTypeJourConf().toArray());
        assertTrue(jourConf.contains(both.get(0)) && !jourConf.contains(both.get(1)));

        // getFormattedQuery turns the titles into a condition on the title column, placed after
        // WHERE; ordering by title puts "Listed J" before "Listed O'".
        String qry = "SELECT * FROM publication WHERE "
                + Publication.getFormattedQuery(new String[] {"Listed J" + u, "Listed O'" + u}, "title") + " ORDER BY title";
        assertEquals(both, ids(db.getPublicationByFilters(qry).toArray()));
        // The list holds Integers, since the autoboxed ints must match for containsAll.
        assertTrue(db.getAllPulicationIDs().containsAll(Arrays.asList(journal, other)));
    }

    @Test
    public void publicationIsEditedAndRemovedPieceByPiece() throws Exception {
        String first = Fixtures.author("Fay", "Edited" + u), second = Fixtures.author("Gus", "Edited" + u);
        int id = Fixtures.publication(5, "Draft" + u, null, new String[] {first, second}, new String[] {"0"});
        db.addPublicationOther(id, new PublicOther(id, "note", "Memo", "2011"));

        // The 12-argument form carries the id to update, with viewBy 2, type 5 and status
        // "toappear"; title, status and viewBy are checked after the update.
        Publication p = new Publication(id, "Final" + u, "c", "a", "l", null, null, 2, 5, "n", "toappear", "o");
        db.updatePublication(p);
        assertEquals("Final" + u + "|toappear|2", read(id).getTitle() + "|" + read(id).getStatus() + "|" + read(id).getViewBy());

        // Authors are replaced by deleting all links and adding them again, which also sets a new
        // order.
        db.deletePublicationAuthor(id);
        db.addPublicationAuthor(id, new String[] {second, first});
        assertEquals(Arrays.asList(second, first), ids(read(id).getAuthorList()));
        db.deletePublicationKeyword(id);
        // With no keywords left, getKeyword gives an empty array, not null.
        assertEquals(0, read(id).getKeyword().length);

        for (String name : new String[] {"a.pdf", "b.pdf", "c.pdf"})
            db.addPublicationFile(new PublicationFile(id, name, 1, ""));
        PublicationFile preprint = new PublicationFile(id, "pre.pdf", 1, "");
        preprint.setIsPreprint("Y");
        db.addPublicationFile(preprint);
        // Files are deleted by their stored name, here "a_<id>.pdf", not by the name they were
        // added with.
        db.deletePublicationFile(id, "a_" + id + ".pdf");
        for (PublicationFile f : read(id).getFileList())
            if (f.getFileName().startsWith("b_"))
                db.deletePublicationFileByPubfileID(f.getId());
        assertEquals("c_" + id + ".pdf", read(id).getFileList()[0].getFileName());
        // Only the preprint goes; c_<id>.pdf stays, so the list still holds one file.
        db.deletePreprintFileByID(id);
        assertNull(read(id).getPreprintFile());
        assertEquals(1, read(id).getFileList().length);
        // Removes every remaining file; the full read then gives an empty array, where the search
        // read gives null.
        db.deletePublicationFileByID(id);
        assertEquals(0, read(id).getFileList().length);

        db.addPublicationLink(new PublicationLink(id, "one.org", ""));
        db.addPublicationLink(new PublicationLink(id, "two.org", ""));
        // A single link is removed by its own row id, then the rest by publication id.
        db.deletePublicationLinkByID(read(id).getPublicationLinks()[0].getId());
        assertEquals(1, read(id).getPublicationLinks().length);
        db.deletePublicationLinkByPubID(id);
        assertEquals(0, read(id).getPublicationLinks().length);

        assertTrue(db.deletePublicationTypeInfoByID(id, 5));
        // The type details are gone, but publicationTypeInfo still has a first element, now null.
        assertNull(read(id).publicationTypeInfo.elementAt(0));
        db.deletePublicationByID(id);
        // Deleting the publication itself makes the full read give null.
        assertNull(read(id));
    }
}
