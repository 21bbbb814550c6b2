/*
 * Runs the publication search end to end. Rows are created with a tag. The four filters (years,
 * keywords, types, authors) become a prepared query string, and the same arrays are passed again
 * to supply its values. search flattens each result into one line so a whole result list can be
 * compared as a string.
 */
package publication;

import static db.Fixtures.db;
import static org.junit.Assert.*;

import db.Fixtures;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import org.junit.Test;

public class SearchTest {
    /**
     * Appended to every name created here; the keyword built from it limits the results to this
     * test's two publications.
     */
    private final String u = Fixtures.tag();
    /**
     * A lone -1 leaves that filter open, and the null arrays in the second search have the same
     * effect.
     */
    private static final String[] ALL = {"-1"};

    private Vector results(String[] py, String[] pk, String[] pts, String[] pa) {
        return db.getSearhPubResults(Publication.getPreparedQueryString(py, pk, pts, pa), py, pk, pts, pa);
    }

    // which of a publication's author rows comes first is not fixed, so the author is left out
    private String search(String[] py, String[] pk, String[] pts, String[] pa) {
        String found = "";
        for (Object o : results(py, pk, pts, pa)) {
            SearchPubResult r = (SearchPubResult) o;
            found += r.getID() + " " + r.getYear() + " " + r.getType() + " " + r.getKeyword() + " " + r.getTitle() + ";";
        }
        return found;
    }

    @Test
    public void searchFiltersByYearKeywordTypeAndAuthorWithOneResultPerPublication() throws Exception {
        String a1 = Fixtures.author("Hal", "Searched" + u), a2 = Fixtures.author("Ivy", "Searched" + u);
        String kw = Fixtures.keyword("Searched" + u);
        String[] k = {kw};
        db.addJournal("Searched" + u);
        db.addConference("Searched" + u);
        // The article (type 1) gets both authors and a journal year of 2031. The paper (type 3)
        // gets one author and a conference year of 2032.
        int article = Fixtures.publication(1, "Article" + u, null, new String[] {a1, a2}, k);
        db.addPublicationJournal(article, new Journal(Fixtures.idOf(db.getAllJournals(), "Searched" + u), "", "", "", "", "2031"));
        int paper = Fixtures.publication(3, "Paper" + u, null, new String[] {a2}, k);
        db.addPublicationConference(paper, new Conference(Fixtures.idOf(db.getAllConferences(), "Searched" + u), "", "", "2032", "", ""));
        String articleRow = article + " 2031 Journal Searched" + u + " Article" + u + ";";
        String paperRow = paper + " 2032 Conference Searched" + u + " Paper" + u + ";";

        // The 2032 paper comes before the 2031 article, and the article appears once even though
        // it has two authors.
        assertEquals(paperRow + articleRow, search(ALL, k, ALL, ALL));
        assertEquals(paperRow + articleRow, search(null, k, new String[] {"1", "3"}, null));
        assertEquals(articleRow, search(new String[] {"2031"}, k, ALL, ALL));
        assertEquals(paperRow, search(ALL, k, new String[] {"3"}, ALL));
        assertEquals(articleRow, search(ALL, k, ALL, new String[] {a1}));
        // With an author filter, getAuthor returns the matched author as first name then last
        // name.
        assertEquals("Hal Searched" + u, ((SearchPubResult) results(ALL, k, ALL, new String[] {a1}).get(0)).getAuthor());
        // Every filter must hold: a1 wrote only the 2031 article, so adding year 2032 leaves
        // nothing.
        assertEquals("", search(new String[] {"2032"}, k, ALL, new String[] {a1}));

        List<String> years = Arrays.asList(db.getAllyears());
        // The year list also puts 2032 ahead of 2031.
        assertTrue(years.indexOf("2032") >= 0 && years.indexOf("2032") < years.indexOf("2031"));
    }
}
