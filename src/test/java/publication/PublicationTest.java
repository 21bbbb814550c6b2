/*
 * Checks several things about a publication: how it turns its authors, keywords and links into the
 * HTML the pages show, how it matches search terms, how attached files are named and sized, and
 * how query fragments are built. The publication helper fixes id 7, the title, three authors and
 * two keywords, so only the view mode and the two links vary.
 */
package publication;

import static org.junit.Assert.*;

import org.junit.Test;

public class PublicationTest {

    private Publication publication(int viewBy, String link, String otherLink) {
        Author[] authors = {new Author(3, "Ann", "Ash"), new Author(5, "Ben", "Birch"), new Author(8, "Cy", "Cole")};
        Keyword[] keywords = {new Keyword(2, "Graphs"), new Keyword(4, "Trees")};
        return new Publication(7, "Title", "", "", link, authors, keywords, viewBy, 1, "", null, otherLink);
    }

    @Test
    public void authorsKeywordsAndLinksAreShownAsThePagesShowThem() {
        Publication p = publication(0, "", "");
        // Plain names are separated by commas, with "and" only before the last name. The linked
        // form does the same around each anchor, and each anchor's author parameter is the author
        // id.
        assertEquals("Ann Ash, Ben Birch and Cy Cole", p.getAuthors());
        String link = "<a href=\"submitfilter.jsp?order=author&order=year&author=";
        assertEquals(link + "3\" target=\"_blank\">Ann Ash</a>, " + link + "5\" target=\"_blank\">Ben Birch</a> and "
                + link + "8\" target=\"_blank\">Cy Cole</a>", p.getAuthorsWithLink());
        link = "<a href=\"submitfilter.jsp?order=keyword&order=year&keyword=";
        assertEquals(link + "2\" target=\"_blank\">Graphs</a>, " + link + "4\" target=\"_blank\">Trees</a>",
                p.getKeywordString());

        assertEquals("<a href=\"abstract.jsp?id=7\" target=\"_blank\">Title</a>", p.getFormattedLink());
        assertEquals("<a href=\"http://x.org\" target=\"_blank\">Title</a>", publication(1, "x.org", "").getFormattedLink());
        assertEquals("<a href=\"https://x.org\" target=\"_blank\">Title</a>", publication(1, "https://x.org", "").getFormattedLink());
        assertEquals("Title", publication(2, "x.org", "").getFormattedLink());
        assertEquals("<a href=\"HTTP://y.org\" target=\"_blank\">Title</a>", publication(3, "", "HTTP://y.org").getFormattedLink());
        assertEquals("<a href=\"http://y.org\" target=\"_blank\">Title</a>", publication(3, "", "y.org").getFormattedLink());
        assertEquals("", publication(4, "x.org", "y.org").getFormattedLink());
    }

    @Test
    public void formattedListsJoinEveryItemWithAnd() {
        // Unlike getAuthors, these static joiners put "and" between every pair, and the keyword
        // form puts a non-breaking space before it.
        assertEquals("a", Publication.getFormattedAuthor(new String[] {"a"}));
        assertEquals("a and b and c", Publication.getFormattedAuthor(new String[] {"a", "b", "c"}));
        assertEquals("a", Publication.getFormattedKeyword(new String[] {"a"}, null));
        assertEquals("a&nbsp;and b", Publication.getFormattedKeyword(new String[] {"a", "b"}, null));
        assertEquals("a&nbsp;and b&nbsp;and c", Publication.getFormattedKeyword(new String[] {"a", "b", "c"}, null));
    }

    @Test
    public void matchesNeedEveryGivenAuthorOrKeyword() {
        Publication p = publication(0, "", "");
        // A single author name must be written "Last, First", while the plural form takes "First
        // Last". Every plural check, by name or by id, fails if any one value has no match.
        assertTrue(p.checkMatchedAuthorName("Birch, Ben"));
        assertFalse(p.checkMatchedAuthorName("Ben Birch"));
        assertTrue(p.checkMatchedAuthorNames(new String[] {"Cy Cole", "Ann Ash"}));
        assertFalse(p.checkMatchedAuthorNames(new String[] {"Cy Cole", "Dan Dorn"}));
        assertTrue(p.checkMatchedAuthors(new String[] {"8", "3"}));
        assertFalse(p.checkMatchedAuthors(new String[] {"3", "4"}));
        assertTrue(p.checkMatchedKeywordName("Trees"));
        assertFalse(p.checkMatchedKeywordName("Sets"));
        assertTrue(p.checkMatchedKeywordNames(new String[] {"Trees", "Graphs"}));
        assertFalse(p.checkMatchedKeywordNames(new String[] {"Trees", "Sets"}));
        assertTrue(p.checkMatchedKeywords(new String[] {"4"}));
        assertFalse(p.checkMatchedKeywords(new String[] {"2", "3"}));
    }

    @Test
    public void fileNamesSizesAndJoinedArrays() {
        // The publication id goes in before the first dot, or at the end when there is no dot.
        assertEquals("paper_7.v2.pdf", new PublicationFile(7, "paper.v2.pdf", 0).getFormattedFileName());
        assertEquals("paper_7", new PublicationFile(7, "paper", 0).getFormattedFileName());
        // 1536 bytes shows as "1 KB", not 1.5, while 3670016 bytes (3.5 × 1048576) keeps one
        // decimal as "3.5 MB".
        assertEquals("1 KB", new PublicationFile(7, "a", 1536).getFormattedFileSize());
        assertEquals("3.5 MB", new PublicationFile(7, "a", 3670016).getFormattedFileSize());
        assertEquals("a,b,c", PublicationFile.arrayToString(new String[] {"a", "b", "c"}, ","));
        assertEquals("a", PublicationFile.arrayToString(new String[] {"a"}, ","));
        assertEquals("", PublicationFile.arrayToString(new String[] {}, ","));
    }

    @Test
    public void queriesQuoteValuesOrHoldOnePlaceholderEach() {
        // Each quoted value doubles its single quotes and ends in a space, so joining with " or "
        // leaves two spaces. A null array gives "", and so does an empty array in the placeholder
        // form.
        assertEquals("name='O''Brien' ", Publication.getFormattedQuery(new String[] {"O'Brien"}, "name"));
        assertEquals("id='1'  or id='2' ", Publication.getFormattedQuery(new String[] {"1", "2"}, "id"));
        assertEquals("", Publication.getFormattedQuery(null, "id"));
        assertEquals("id=? or id=? or id=?", Publication.getPreparedQuery(new String[] {"1", "2", "3"}, "id"));
        assertEquals("", Publication.getPreparedQuery(new String[] {}, "id"));
    }
}
