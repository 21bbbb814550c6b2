/*
 * Records one journal article through the PublicationWebDB singleton and reads it back the way the
 * site's pages do. The add calls take only names, so the ids of the new author, keyword and
 * journal rows are found afterwards by scanning the full lists for those names. Those ids link the
 * article to its authors, keyword and journal. The article is then read back by the id
 * addPublication returned, and a search by year runs over it.
 */
import db.PublicationWebDB;
import java.util.Vector;
import publication.Author;
import publication.Journal;
import publication.Keyword;
import publication.Publication;
import publication.PublicationType;
import publication.SearchPubResult;

/**
 * Uses the data layer as the site's pages do: records a journal article with two authors, a
 * keyword and a journal, prints its citation and BibTeX entry, then searches by its year.
 */
public class Example {
    public static void main(String[] args) {
        PublicationWebDB db = PublicationWebDB.getInstance();
        db.addAuthor(new Author("Grace", "Hopper", "hopper@example.org", "Yale University", "New Haven"));
        db.addAuthor(new Author("Alan", "Turing", "turing@example.org", "University of Manchester", "Manchester"));
        db.addKeyword("Compilers");
        db.addJournal("Journal of Programming");

        // the pages pick ids from these lists
        String hopper = "", turing = "", keyword = "";
        int journal = 0;
        for (Object o : db.getAllAuthors()) {
            Author a = (Author) o;
            if (a.getLastname().equals("Hopper")) hopper = String.valueOf(a.getID());
            if (a.getLastname().equals("Turing")) turing = String.valueOf(a.getID());
        }
        for (Object o : db.getAllKeywords())
            if (((Keyword) o).getName().equals("Compilers")) keyword = String.valueOf(((Keyword) o).getID());
        for (Object o : db.getAllJournals())
            if (((Journal) o).getName().equals("Journal of Programming")) journal = ((Journal) o).getID();

        Publication p = new Publication("Programs that write programs", "", "On automatic programming.",
                "", 0, "", null, "");
        // The type must be set before addPublication, because an untyped publication is not
        // recorded and gets id 0; type 1 is Journal.
        p.setPublicationType(new PublicationType(1));
        int id = db.addPublication(p);
        // Authors are read back in this array order, Turing before Hopper, not sorted by name.
        db.addPublicationAuthor(id, new String[] {turing, hopper});
        db.addPublicationKeyword(id, new String[] {keyword});
        // The empty second argument means no special issue, so the journal name stands alone; it
        // is followed by volume 12, number 3, pages 45-67 and year 1952.
        db.addPublicationJournal(id, new Journal(journal, "", "12", "3", "45-67", "1952"));

        Publication read = db.getPublicationByID(id);
        System.out.println(read.getAuthors() + ", \"" + read.getTitle() + "\", " + read.getFormattedProc());
        System.out.println(read.getBibText());

        // {"-1"} leaves a criterion unrestricted; the same four arrays go to both the query
        // builder and the search call.
        String[] years = {"1952"}, all = {"-1"};
        Vector results = db.getSearhPubResults(Publication.getPreparedQueryString(years, all, all, all),
                years, all, all, all);
        for (Object o : results) {
            SearchPubResult r = (SearchPubResult) o;
            System.out.println(r.getID() + " | " + r.getYear() + " | " + r.getType() + " | " + r.getAuthor()
                    + " | " + r.getTitle());
        }
    }
}
