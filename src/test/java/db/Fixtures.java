package db;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import publication.Author;
import publication.Publication;
import publication.PublicationType;

/**
 * Rows the tests make for themselves, kept apart from other tests' rows by a tag in their names.
 */
public class Fixtures {
    public static final PublicationWebDB db = PublicationWebDB.getInstance();

    public static String tag() {
        return String.valueOf(System.nanoTime());
    }

    // the id of the row named so in a list of authors, keywords, journals, conferences, universities or types
    public static int idOf(Vector rows, String name) throws Exception {
        for (Object o : rows)
            if (name.equals(o.getClass().getMethod("getName").invoke(o)))
                return (Integer) o.getClass().getMethod("getID").invoke(o);
        return -1;
    }

    // the names in a list of such rows, in its order
    public static List<String> names(Vector rows) throws Exception {
        List<String> names = new ArrayList<String>();
        for (Object o : rows)
            names.add((String) o.getClass().getMethod("getName").invoke(o));
        return names;
    }

    // the publication count of the row named so in a list that carries counts
    public static int pubnum(Vector counted, String name) throws Exception {
        Object row = counted.get(names(counted).indexOf(name));
        return (Integer) row.getClass().getMethod("getPubnum").invoke(row);
    }

    // adds an author and gives its id as the pages hand it on
    public static String author(String firstname, String lastname) throws Exception {
        db.addAuthor(new Author(firstname, lastname, "", "", ""));
        return String.valueOf(idOf(db.getAllAuthors(), firstname + " " + lastname));
    }

    public static String keyword(String name) throws Exception {
        db.addKeyword(name);
        return String.valueOf(idOf(db.getAllKeywords(), name));
    }

    // records a publication of a type with its authors and keywords, without type details
    public static int publication(int type, String title, String status, String[] authors, String[] keywords) {
        Publication p = new Publication(title, "comment", "abstract", "example.org", 0, "", status, "");
        p.setPublicationType(new PublicationType(type));
        int id = db.addPublication(p);
        db.addPublicationAuthor(id, authors);
        db.addPublicationKeyword(id, keywords);
        return id;
    }
}
