/*
 * Records seven publications covering every exported kind, all with the same two authors, keyword
 * and year 2015, and exports them the way the export page does. A keyword search finds them and
 * each result is loaded whole. getSubBibText turns each one into an entry, given the key of the
 * entry before, while getBibTexHeader gives the entry's own key to pass on to the next. The
 * entries are then checked by title for their entry type and fields.
 */
package publication;

import static db.Fixtures.db;
import static org.junit.Assert.*;

import db.Fixtures;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public class BibTexTest {
    private final String u = Fixtures.tag();
    /**
     * {"-1"} leaves a search criterion unrestricted; only the keyword array, the second one,
     * narrows the search.
     */
    private static final String[] ALL = {"-1"};

    @Test
    public void exportGivesAnEntryForEachKindWithKeysSuffixedWhereTheyRepeat() throws Exception {
        String[] authors = {Fixtures.author("Kim", "Bib" + u), Fixtures.author("Lee", "Two" + u)};
        String[] k = {Fixtures.keyword("Bib" + u)};
        db.addJournal("Journal" + u);
        db.addConference("Conf" + u);
        db.addUniversity("Uni" + u);
        int journal = Fixtures.idOf(db.getAllJournals(), "Journal" + u);
        int article = Fixtures.publication(1, "Article", null, authors, k);
        db.addPublicationJournal(article, new Journal(journal, "", "4", "2", "1-9", "2015"));
        // A submitted journal article, which the export writes without its journal.
        db.addPublicationJournal(Fixtures.publication(1, "Sent", "submitted", authors, k),
                new Journal(journal, "", "", "", "", "2015"));
        db.addPublicationConference(Fixtures.publication(3, "Paper", null, authors, k),
                new Conference(Fixtures.idOf(db.getAllConferences(), "Conf" + u), "", "", "2015", "", ""));
        int university = Fixtures.idOf(db.getAllUniversities(), "Uni" + u);
        db.addPublicationThesis(Fixtures.publication(2, "Doctor", null, authors, k), new Thesis("PhD.", university, "2015"));
        db.addPublicationThesis(Fixtures.publication(2, "Master", null, authors, k), new Thesis("Master", university, "2015"));
        db.addPublicationBookChapter(Fixtures.publication(6, "Chapter", null, authors, k),
                new BookChapter("Book", "", "Press", "", "2015"));
        int other = Fixtures.publication(5, "Memo", null, authors, k);
        db.addPublicationOther(other, new PublicOther(other, "memo", "Internal", "2015"));

        // as the export page does: each entry is handed the key before it
        String previous = "";
        List<String> keys = new ArrayList<String>();
        Map<String, String> entries = new TreeMap<String, String>();
        for (Object o : db.getSearhPubResults(Publication.getPreparedQueryStringForBibTex(ALL, k, ALL, ALL), ALL, k, ALL, ALL)) {
            Publication p = db.getPublicationByID(((SearchPubResult) o).getID());
            String entry = p.getSubBibText(previous);
            previous = p.getBibTexHeader();
            keys.add(previous);
            // The text before the first brace, the entry type, is put in front with a space, so
            // startsWith("@MISC ") matches a type name that ends at the brace and not a longer
            // name.
            entries.put(p.getTitle(), entry.substring(0, entry.indexOf("{")) + " " + entry);
        }
        String key = "Bib" + u + ":15";
        // The key is the first author's last name, a colon and the year's last two digits, here
        // "Bib<tag>:15". All seven entries share it, so each later entry takes the next letter, a
        // to f.
        assertEquals(Arrays.asList(key, key + "a", key + "b", key + "c", key + "d", key + "e", key + "f"), keys);
        assertTrue(entries.get("Article").startsWith("@ARTICLE "));
        // Authors are joined with " and ", fields are separated by <br>, and the page range 1-9
        // becomes 1--9.
        assertTrue(entries.get("Article").contains("AUTHOR = {Kim Bib" + u + " and Lee Two" + u + "},<br>TITLE =  {Article},<br>"
                + "JOURNAL =  {Journal" + u + "},<br>VOLUME = {4},<br>NUMBER = {2},<br>PAGES = {1--9},<br>YEAR = {2015}</div>}"));
        assertTrue(entries.get("Sent").startsWith("@MISC ") && !entries.get("Sent").contains("JOURNAL"));
        assertTrue(entries.get("Paper").startsWith("@INPROCEEDINGS ") && entries.get("Paper").contains("BOOKTITLE =  {Conf" + u + "}"));
        // The thesis degree chooses the type: "PhD." gives @PHDTHESIS with the university as
        // SCHOOL, and "Master" gives @MASTERSTHESIS.
        assertTrue(entries.get("Doctor").startsWith("@PHDTHESIS ") && entries.get("Doctor").contains("SCHOOL =  {Uni" + u + "}"));
        assertTrue(entries.get("Master").startsWith("@MASTERSTHESIS "));
        // For a chapter, TITLE holds the book's title and CHAPTER holds the publication's own
        // title.
        assertTrue(entries.get("Chapter").startsWith("@INBOOK ") && entries.get("Chapter").contains("TITLE =  {Book}")
                && entries.get("Chapter").contains("CHAPTER =  {Chapter}"));
        // The Other kind's text goes into HOWPUBLISHED.
        assertTrue(entries.get("Memo").startsWith("@MISC ") && entries.get("Memo").contains("HOWPUBLISHED =  {Internal}"));

        String page = db.getPublicationByID(article).getBibText();
        // getBibText wraps a single entry in an HTML page; with no key before it, the key carries
        // no letter.
        assertTrue(page.startsWith("<html>") && page.contains("@ARTICLE{" + key + ",<br>"));
    }
}
