/*
 * Holds one bibliographic record and renders it as HTML: author and keyword links, a one-line
 * citation, a title link, and BibTeX text wrapped in HTML markup. It also builds SQL filter text
 * that selects publications by year, keyword, type and author. The type-specific details sit in
 * element 0 of publicationTypeInfo, and each renderer casts that element by publicationType's ID:
 * 1 journal, 2 thesis, 3 or 4 conference, 5 other, 6 book chapter. getSubBibText computes
 * bibTexHeader and then changes it against the previous entry's header. Callers that list several
 * entries should pass each entry's getBibTexHeader result into the next call so repeated keys get
 * letter suffixes.
 */
package publication;

import java.io.Serializable;
import java.util.Vector;

/**
 * Serializable. The field types must be serializable too for a whole instance to serialize without
 * error.
 */
public class Publication implements Serializable {
   // Variables
   private int id;
   private String title;
   private String comment;
   private String abstractPub;
   private String link;
   /**
    * Both renderers and the check methods walk this array in order. Null is tolerated only by the
    * methods that test for it.
    */
   private Keyword[] keywords;
   /**
    * Author order matters. authors[0]'s last name starts the BibTeX key, and the joiners put " and
    * " before the last name.
    */
   private Author[] authors;
   /**
    * Only the full constructor sets this. The other constructors leave it null.
    */
   private PublicationFile[] fileList;
   private int viewBy;
   /**
    * Only the first two constructors create this from a type ID. Otherwise it stays null until
    * setPublicationType is called, and getFormattedProc and getSubBibText read its ID.
    */
   private PublicationType publicationType;
   /**
    * Public and filled from outside. The renderers read only elementAt(0), so its runtime class
    * must match publicationType's ID or the casts throw ClassCastException.
    */
   public Vector publicationTypeInfo;
   private String note;
   /**
    * Set only inside getSubBibText, so getBibTexHeader returns null until an entry has been
    * rendered.
    */
   private String bibTexHeader;
   private PublicationLink[] publicationLinks;
   private PublicationFile preprintFile;
   /**
    * The renderers compare this against "submitted" and "toappear". Any other value, including
    * null, is treated as a published entry.
    */
   private String status;
   private String otherLink;
   /**
    * No constructor sets this. It stays 0 until setYear is called, and the renderers take their
    * year text from the type-detail object instead.
    */
   private int year;

   // get formatted authors with "and"
   public static String getFormattedAuthor(String[] authors) {
      // Joins the names with " and ", so {"A","B","C"} gives "A and B and C". An array of one name
      // is returned unchanged, and an empty array gives "".
      String s = "";
      for (int i=0; i<authors.length; i++) {
         if ((i==0) && (authors.length == 1))
            return authors[i];
         else if (i==0)
            s = authors[i];
         else
            s += " and " + authors[i];
      }
      return s;
    }

   // get formatted keywords with "and"
   public static String getFormattedKeyword(String[] kws,
         String[] kwIDs) {
      // Same joining as getFormattedAuthor, but each later keyword is preceded by "&nbsp;and ", an
      // HTML non-breaking space, so {"x","y"} gives "x&nbsp;and y".
      String s = "";
      for (int i=0; i<kws.length; i++) {
         if (kws.length == 1)
            return kws[i];
         else if (i==0) {
            s = kws[i];
         }
         else
            s += "&nbsp;and " + kws[i];
      }
      return s;
   }

   // escape single quotes so a value cannot end the SQL string literal
   private static String escapeSqlValue(String value) {
      if (value == null)
         return null;
      // Each single quote becomes two quotes, so O'Neil becomes O''Neil inside the quoted literal
      // built by getFormattedQuery.
      return value.replace("'", "''");
   }

   // get formatted query
   public static String getFormattedQuery(String[] qry,
         String columnName) {
      // Null and empty input both give "". Callers then add no condition at all.
      String strQry = "";
      if (qry == null)
         return strQry;
      else if (qry.length == 0)
         return strQry;

      if (qry != null & qry.length > 0) {
         // Every value is compared as a quoted string literal, even for numeric columns, leaving
         // the database to convert the type.
         strQry = columnName + "='" + escapeSqlValue(qry[0]) + "' ";
      }

      if (qry.length == 1)
         return strQry;

      // Each extra value adds an OR term, so {"1","2"} with column year gives "year='1'  or
      // year='2' ". The caller wraps the result in parentheses so the ORs don't bind with
      // surrounding ANDs.
      for (int i=1; i<qry.length; i++) {
        strQry += " or " + columnName + "='" + escapeSqlValue(qry[i]) + "' ";
      }
      return strQry;
   }

   // get query with placeholders
   public static String getPreparedQuery(String[] qry,
         String columnName) {
      // Builds the same OR chain as getFormattedQuery, but with ? placeholders. The caller must
      // bind qry's values in array order, one per placeholder.
      String strQry = "";
      if (qry == null)
         return strQry;
      else if (qry.length == 0)
         return strQry;

      if (qry != null & qry.length > 0) {
         strQry = columnName + "=?";
      }

      if (qry.length == 1)
         return strQry;

      for (int i=1; i<qry.length; i++) {
        // {"a","b","c"} with column year gives "year=? or year=? or year=?", which is three
        // placeholders.
        strQry += " or " + columnName + "=?";
      }
      return strQry;
   }

   private static String getShortYear(String yr) {
     // Keeps the last two characters, so "1234" becomes "34". A string shorter than two
     // characters, including "", is returned as is. Null throws NullPointerException.
     int length = yr.length();
     if (length>=2)
        return yr.substring(length-2,length);

     return yr;
   }

   // Constructor
   public Publication(int id, String title, String comment, String abstractPub, String link,
            Author[] authors, Keyword[] keywords, int viewBy, int publicationTypeID, String note,
            String status, String otherLink) {
      this.id = id;
      this.title = title;
      this.comment = comment;
      this.abstractPub = abstractPub;
      this.link = link;
      this.authors = authors;
      this.keywords = keywords;
      this.viewBy = viewBy;
      // Only the ID is given to the new PublicationType. The type details in publicationTypeInfo
      // still have to be filled separately.
      publicationType = new PublicationType(publicationTypeID);
      this.note = note;
      this.status = status;
      this.otherLink = otherLink;
   }

   // Constructor
   public Publication(int id, String title, String comment,
                      String abstractPub, String link,
                      Author[] authors, Keyword[] keywords,
                      PublicationFile[] fileList, int viewBy,
                      int publicationTypeID, String note,
                      String status,
                      String otherLink,
                      PublicationLink[] publicationLinks,
                      PublicationFile preprintFile) {
      // Sets every field the renderers read except publicationTypeInfo, bibTexHeader and year.
      this.id = id;
      this.title = title;
      this.comment = comment;
      this.abstractPub = abstractPub;
      this.link = link;
      this.authors = authors;
      this.keywords = keywords;
      this.fileList = fileList;
      this.viewBy = viewBy;
      publicationType = new PublicationType(publicationTypeID);
      this.note = note;
      this.status = status;
      this.otherLink = otherLink;
      this.publicationLinks = publicationLinks;
      this.preprintFile = preprintFile;
   }

   // Constructor
   public Publication(int id, String title, String comment,
         String abstractPub, String link, int viewBy) {
      // Leaves authors, keywords, publicationType and status null. Methods that loop over authors
      // or read the type will fail until the setters supply them.
      this.id = id;
      this.title = title;
      this.comment = comment;
      this.abstractPub = abstractPub;
      this.link = link;
      this.viewBy = viewBy;
   }

    // Constructor
   public Publication(String title, String comment,
         String abstractPub, String link, int viewBy, String note) {
      // No ID is given, so id stays 0 until setId is called. authors, keywords and publicationType
      // also stay null.
      this.title = title;
      this.comment = comment;
      this.abstractPub = abstractPub;
      this.link = link;
      this.viewBy = viewBy;
      this.note = note;
   }

   // Constructor
   public Publication(String title, String comment,
         String abstractPub, String link, int viewBy, String note, String status, String otherLink) {
      // Same as the previous constructor, but also sets status and otherLink. id stays 0 and
      // publicationType stays null.
      this.title = title;
      this.comment = comment;
      this.abstractPub = abstractPub;
      this.link = link;
      this.viewBy = viewBy;
      this.note = note;
      this.status = status;
      this.otherLink = otherLink;
   }

   /**
    * Returns true on the first author whose getLastnameFirstname equals au exactly, with case
    * kept. authors must not be null.
    */
   public boolean checkMatchedAuthorName(String au) {
      boolean matched = false;

      for (int i=0; i<authors.length; i++) {

         if (authors[i].getLastnameFirstname().equals(au))
            return true;
      }
      return matched;
   }

   /**
    * True only if every name in aus equals the getName of some author. An empty aus returns true
    * at once. The first name with no match returns false without checking the rest.
    */
   public boolean checkMatchedAuthorNames(String[] aus) {
      boolean[] matched = new boolean[aus.length];

      // matched[i] is reset before each inner loop and read right after it, so the array only
      // carries one flag at a time.
      for (int i=0; i<aus.length; i++) {
         matched[i] = false;
         for (int j=0; j<authors.length; j++) {
            if (authors[j].getName().equals(aus[i]))
               matched[i] = true;
         }
         if (!matched[i])
            return false;
      }

      return true;
   }

   /**
    * Same all-must-match rule as checkMatchedAuthorNames, but by ID. Each aus entry is parsed with
    * Integer.parseInt, which throws NumberFormatException on non-numeric text.
    */
   public boolean checkMatchedAuthors(String[] aus) {
      boolean[] matched = new boolean[aus.length];

      for (int i=0; i<aus.length; i++) {
         matched[i] = false;
         for (int j=0; j<authors.length; j++) {
            // The parse is repeated for every author in the inner loop. The result only depends on
            // whether any author ID equals it.
            if (authors[j].getID() == Integer.parseInt(aus[i]))
               matched[i] = true;
         }
         if (!matched[i])
            return false;
      }

      return true;
   }

   /**
    * Exact, case-sensitive match against keyword names. keywords must not be null.
    */
   public boolean checkMatchedKeywordName(String kw) {
      boolean matched = false;

      for (int i=0; i<keywords.length; i++) {
         if (keywords[i].getName().equals(kw))
            return true;
      }
      return matched;
   }

   /**
    * Every name in kws must match some keyword name. An empty kws gives true.
    */
   public boolean checkMatchedKeywordNames(String[] kws) {
      boolean[] matched = new boolean[kws.length];

      for (int i=0; i<kws.length; i++) {
         matched[i] = false;
         for (int j=0; j<keywords.length; j++) {
            if (keywords[j].getName().equals(kws[i]))
               matched[i] = true;
         }
         if (!matched[i])
            return false;
      }

      return true;
   }

   /**
    * The ID version of checkMatchedKeywordNames. Non-numeric kws entries throw
    * NumberFormatException.
    */
   public boolean checkMatchedKeywords(String[] kws) {
      boolean[] matched = new boolean[kws.length];

      for (int i=0; i<kws.length; i++) {
         matched[i] = false;
         for (int j=0; j<keywords.length; j++) {
            if (keywords[j].getID() == Integer.parseInt(kws[i]))
               matched[i] = true;
         }
         if (!matched[i])
            return false;
      }

      return true;
   }

   // get methods
   public String getAbstract() {
      // Turns double quotes into &quot; so the text can sit inside a double-quoted HTML attribute.
      // A null abstract throws NullPointerException.
      return abstractPub.replaceAll("\"", "&quot;");
   }

   /**
    * Returns null rather than an empty array when authors is null. Otherwise it returns names in
    * author order.
    */
   public String[] getArrayOfAuthorString() {
      Vector authorString = new Vector();

      if (authors == null)
         return null;

      for (int i=0; i<authors.length; i++)
         authorString.add(authors[i].getName());

      return (String[]) authorString.toArray(new String[authorString.size()]);
   }

   /**
    * Returns null when keywords is null. Otherwise it returns keyword names in order.
    */
   public String[] getArrayOfKeywordString() {
      Vector keywordString = new Vector();

      if (keywords == null)
         return null;

      for (int i=0; i<keywords.length; i++)
         keywordString.add(keywords[i].getName());

      return (String[]) keywordString.toArray(new String[keywordString.size()]);
   }

   // get authors' IDs
   public String[] getAuthorIDs() {
      // Turns each author ID into a string. Unlike getArrayOfAuthorString, this has no null check
      // on authors.
      Vector v = new Vector();

      for (int i=0; i<authors.length; i++) {
         v.add(String.valueOf(authors[i].getID()));
      }
      return (String[]) v.toArray(new String[v.size()]);
   }

   public Author[] getAuthorList() {
      return authors;
   }

   /**
    * Each name becomes a link to submitfilter.jsp filtered by that author's ID. Separators follow
    * getAuthors, so three authors render as "A, B and C", two as "A and B", and one as a single
    * link.
    */
   public String getAuthorsWithLink() {
      String s = "";
      for (int i=0; i<authors.length; i++) {
         // This test comes first, so with two authors index 1 gets " and " rather than ", ". With
         // one author it is skipped, and the i==0 branch applies.
         if ((i==authors.length-1) && (authors.length != 1))
            s += " and "
                   + "<a href=\""
                   + "submitfilter.jsp?order=author&order=year&author="
                   + authors[i].getID() + "\" target=\"_blank\">"
                   + authors[i].getName() + "</a>";
         else if (i==0)
            s += "<a href=\""
                   + "submitfilter.jsp?order=author&order=year&author="
                   + authors[i].getID() + "\" target=\"_blank\">"
                   + authors[i].getName() + "</a>";
         else
            s += ", "
                   + "<a href=\""
                   + "submitfilter.jsp?order=author&order=year&author="
                   + authors[i].getID() + "\" target=\"_blank\">"
                   + authors[i].getName() + "</a>";
      }
      return s;
   }

   /**
    * Builds "A, B and C": the first name alone, middle names after ", ", and the last after " and
    * ". No authors gives "".
    */
   public String getAuthors() {
      String s = "";
      for (int i=0; i<authors.length; i++) {
         if ((i==authors.length-1) && (authors.length != 1))
            s += " and " + authors[i].getName();
         else if (i==0)
            s = authors[i].getName();
         else
            s += ", " + authors[i].getName();
      }
      return s;
   }

   // set Bibtexheader
   private void setBibTexHeader(String previousBibtexHeader) {
     // An empty previous header means there is nothing to compare against, so the key computed by
     // the caller stays as it is.
     if (!previousBibtexHeader.equals("")) {
        // set key
        int index = previousBibtexHeader.indexOf(":");
        String bibtexLastname = previousBibtexHeader.substring(0, index);

        // Reads exactly two characters after the colon as the previous year. With fewer than two,
        // bibtexYear stays "", which marks a key with no year.
        String bibtexYear = "";
        if ((index+3)<=previousBibtexHeader.length())
           bibtexYear = previousBibtexHeader.substring(index+1,index+3);
        
        // Case of no year: the current key is "Last:" and equals the previous key's stem. If the
        // previous key had one suffix letter, as in "Last:a", that letter is bumped to give
        // "Last:b". If it had none ("Last:"), "a" is added to give "Last:a".
        if (bibtexYear.equals("") && bibTexHeader.equals(bibtexLastname + ":")) {
            if (previousBibtexHeader.substring(index+1,
                        previousBibtexHeader.length()).length()==1) {
               // Adding 1 to a char gives the next code point, so 'a' becomes 'b'. Past 'z' it
               // continues into non-letters.
               char c = previousBibtexHeader.charAt(
                        previousBibtexHeader.length()-1);
               bibTexHeader += (char)(c+1);
            }
            else
               bibTexHeader += "a";
        }
        else if (bibTexHeader.equals(
               bibtexLastname + ":" + bibtexYear )) {
            // Case with a year: previous "Smith:98" and current "Smith:98". The tail "98" is not
            // longer than two, so "a" is added to give "Smith:98a". When the next entry sees
            // previous "Smith:98a", its tail has length 3, so the last letter is bumped to give
            // "Smith:98b".
            if (previousBibtexHeader.substring(index+1,
                  previousBibtexHeader.length()).length() > 2) {
               char c = previousBibtexHeader.charAt(
                     previousBibtexHeader.length()-1);
               bibTexHeader += (char)(c+1);
            }
               else
            bibTexHeader += "a";
         }
      }
   }

   // get @ARTICLE{NED:98, ...
   public String getSubBibText(String previousBibtexHeader) {
      // Every field line ends with "," followed by this <br>, so the BibTeX shows one field per
      // line in HTML.
      String bibtext = "";
      String endText = "<br>";

      // Without type details or authors there is nothing to render, and "" is returned before
      // bibTexHeader is touched.
      if ( publicationTypeInfo == null )
         return "";

      if ( authors == null )
         return "";

      // IDs not handled below (outside 1 to 6) fall through all the branches. They return "" with
      // bibTexHeader left as it was.
      if (publicationType.getID() == 1) {

          // Element 0 must be a Journal for type 1. authors must have at least one entry, or
          // authors[0] throws ArrayIndexOutOfBoundsException.
          Journal pjn = (Journal) publicationTypeInfo.elementAt(0);
          // The key is the first author's last name, made safe for keys by BibTextChars, then ":"
          // and the last two year characters. Smith with year "1234" gives "Smith:34", and an
          // empty year gives "Smith:".
          bibTexHeader = BibTextChars.replaceSpecialCharForKey(
                authors[0].getLastname())
                + ":" + getShortYear(pjn.getYear());
          // Must run after the key is set, because setBibTexHeader compares and extends the
          // current bibTexHeader.
          setBibTexHeader(previousBibtexHeader);

          // This test is true for any status except "submitted", null included. A submitted
          // article is written as @MISC.
          if ((status != null && !status.equals(
                "submitted")) || status == null)
             bibtext += "@ARTICLE{" + bibTexHeader
                    + "," + endText;
           else
             bibtext += "@MISC{" + bibTexHeader
                    + "," + endText;

          bibtext += "<div class=\"bodyleftmargin\">";
          bibtext += "AUTHOR = {" + getBibTextAuthors() + "}";
          bibtext += "," + endText
                    + "TITLE =  {"
                    + BibTextChars.replaceSpecialChar(title) + "}";

          // Venue fields (journal, volume, number, pages, year) are left out of a submitted entry.
          // Only author, title and note remain.
          if ((status != null && !status.equals(
                "submitted")) || status == null) {
             bibtext += "," + endText
                    + "JOURNAL =  {" + pjn.getFormattedName()
                    + "}";

             if (pjn.getVolume() != null && !pjn.getVolume().equals(""))
                bibtext += "," + endText
                    + "VOLUME = {" + pjn.getVolume() + "}";

             if (pjn.getNumber() != null && !pjn.getNumber().equals(""))
                bibtext += "," + endText
                    + "NUMBER = {" + pjn.getNumber() + "}";

             // getBibTextPage turns a single hyphen range into BibTeX's double hyphen, so "12-20"
             // becomes "12--20".
             if (pjn.getPage() != null && !pjn.getPage().equals(""))
                bibtext += "," + endText
                    + "PAGES = {"
                    + getBibTextPage(pjn.getPage()) + "}";

             if (pjn.getYear() != null && !pjn.getYear().equals(""))
                bibtext += "," + endText
                    + "YEAR = {"
                    + pjn.getYear() + "}";
          }

          // The note is added whatever the status, as the last field before the closing brace.
          if (note != null && !note.equals(""))
             bibtext += "," + endText
                    + "NOTE = {" + note + "}";

          bibtext += "</div>";
          bibtext += "}";
      }
      else if ((publicationType.getID() == 3)
                       || (publicationType.getID() == 4)) {
          // Types 3 and 4 both read a Conference and share the @INPROCEEDINGS layout.
          Conference pcf = (Conference) publicationTypeInfo.elementAt(0);
          bibTexHeader = BibTextChars.replaceSpecialCharForKey(
                authors[0].getLastname())
                + ":" + getShortYear(pcf.getYear());
          setBibTexHeader(previousBibtexHeader);

           if ((status != null && !status.equals(
                "submitted")) || status == null)
             bibtext += "@INPROCEEDINGS{" + bibTexHeader
                    + "," + endText;
          else
             bibtext += "@MISC{" + bibTexHeader
                    + "," + endText;

          bibtext += "<div class=\"bodyleftmargin\">";
           bibtext += "AUTHOR = {" + getBibTextAuthors() + "}";
          bibtext += "," + endText
                    + "TITLE =  {"
                    + BibTextChars.replaceSpecialChar(title) + "}";

          // As with journals, a submitted conference paper keeps only author, title and note.
          if ((status != null && !status.equals(
                "submitted")) || status == null) {
             bibtext += "," + endText
                    + "BOOKTITLE =  {" + pcf.getName()
                    + "}";

             if (pcf.getPublisher() != null && !pcf.getPublisher().equals(""))
                bibtext += "," + endText
                    + "PUBLISHER = {" + pcf.getPublisher() + "}";
            
             if (pcf.getSeries() != null && !pcf.getSeries().equals(""))
                bibtext += "," + endText
                    + "SERIES = {" + pcf.getSeries() + "}";

             if (pcf.getVolume() != null && !pcf.getVolume().equals(""))
                bibtext += "," + endText
                    + "VOLUME = {" + pcf.getVolume()
                    + "}";

             if (pcf.getPage() != null && !pcf.getPage().equals(""))
                bibtext += "," + endText
                    + "PAGES = {"
                    + getBibTextPage(pcf.getPage()) + "}";

             if (pcf.getYear() != null && !pcf.getYear().equals(""))
                bibtext += "," + endText
                    + "YEAR = {" + pcf.getYear()
                    + "}";
          }

          if (note != null && !note.equals(""))
             bibtext += "," + endText
                    + "NOTE = {" + note + "}";

          bibtext += "</div>";
          bibtext += "}";
      }
      else if (publicationType.getID() == 2) {
          // The thesis entry type depends on getThesisType, so it is worked out before the key.
          Thesis pts = (Thesis) publicationTypeInfo.elementAt(0);
          String header = "";

           // This has the same meaning as the other status tests, since && binds tighter than ||.
           if (status != null && !status.equals(
                "submitted") || status == null) {
             // Case-insensitive: "master" gives @MASTERSTHESIS and "phd." gives @PHDTHESIS. Any
             // other thesis type leaves header as "", so the entry starts directly with "{".
             if (pts.getThesisType().equalsIgnoreCase("master"))
                header = "@MASTERSTHESIS";
             else if (pts.getThesisType().equalsIgnoreCase("phd."))
                header = "@PHDTHESIS";
          }
          else
             header = "@MISC";

          // The key is built the same way as for other types, but after the header is chosen,
          // because the header does not depend on it.
          bibTexHeader = BibTextChars.replaceSpecialCharForKey(
                authors[0].getLastname())
                + ":" + getShortYear(pts.getYear());
          setBibTexHeader(previousBibtexHeader);

          bibtext += header + "{" + bibTexHeader
             + "," + endText;
          bibtext += "<div class=\"bodyleftmargin\">";
          bibtext += "AUTHOR = {" + getBibTextAuthors() + "}";
          bibtext += "," + endText
                    + "TITLE =  {"
                    + BibTextChars.replaceSpecialChar(title) + "}";

          if ((status != null && !status.equals(
                "submitted")) || status == null) {
             bibtext += "," + endText
                    + "SCHOOL =  {"
                    + pts.getUniversityName() + "}";

             if (pts.getYear() != null && !pts.getYear().equals(""))
                bibtext += "," + endText
                    + "YEAR = {" + pts.getYear()
                    + "}";
          }

          if (note != null && !note.equals(""))
             bibtext += "," + endText
                    + "NOTE = {" + note + "}";

          bibtext += "</div>";
          bibtext += "}";
      }
      else if (publicationType.getID() == 6) {

        // Element 0 must be a BookChapter for type 6.
        BookChapter pbc = (BookChapter) publicationTypeInfo.elementAt(0);
        bibTexHeader = BibTextChars.replaceSpecialCharForKey(
                authors[0].getLastname())
                + ":" + getShortYear(pbc.getYear());
        setBibTexHeader(previousBibtexHeader);

           if ((status != null && !status.equals(
                "submitted")) || status == null)
             bibtext += "@INBOOK{" + bibTexHeader
                    + "," + endText;
          else
             bibtext += "@MISC{" + bibTexHeader
                    + "," + endText;

          bibtext += "<div class=\"bodyleftmargin\">";
          bibtext += "AUTHOR = {" + getBibTextAuthors() + "}";
          // For a chapter, TITLE holds the book's title, and this publication's own title goes
          // into CHAPTER below.
          bibtext += "," + endText
                    + "TITLE =  {"
                    + BibTextChars.replaceSpecialChar(pbc.getBookTitle()) + "}";

          if ((status != null && !status.equals(
                "submitted")) || status == null) {
             if (pbc.getPublisher() != null && !pbc.getPublisher().equals(""))
                bibtext += "," + endText
                    + "PUBLISHER =  {" + pbc.getPublisher()
                    + "}";
             if (pbc.getYear() != null && !pbc.getYear().equals(""))
                bibtext += "," + endText
                    + "YEAR =  {" + pbc.getYear()
                    + "}";
             // CHAPTER is always written for non-submitted chapters, even when title is empty.
             bibtext += "," + endText
                    + "CHAPTER =  {" + title
                    + "}";
          }

          if (note != null && !note.equals(""))
             bibtext += "," + endText
                    + "NOTE = {" + note + "}";

          bibtext += "</div>";
          bibtext += "}";
      }
      else if (publicationType.getID() == 5) {
        // Type 5 is always written as @MISC. Status only decides whether HOWPUBLISHED and YEAR are
        // included.
        PublicOther pot = (PublicOther) publicationTypeInfo.elementAt(0);

        bibTexHeader = BibTextChars.replaceSpecialCharForKey(
                authors[0].getLastname())
               + ":" + getShortYear(pot.getYear());
        setBibTexHeader(previousBibtexHeader);

           bibtext += "@MISC{" + bibTexHeader
                    + "," + endText;

          bibtext += "<div class=\"bodyleftmargin\">";
          bibtext += "AUTHOR = {" + getBibTextAuthors() + "}";
          bibtext += "," + endText
                    + "TITLE =  {"
                    + BibTextChars.replaceSpecialChar(title) + "}";

          // Submitted "other" entries drop the information and year fields.
          if ((status != null && !status.equals(
                "submitted")) || status == null) {
             if (pot.getInformation() != null && !pot.getInformation().equals(""))
                bibtext += "," + endText
                    + "HOWPUBLISHED =  {" + pot.getInformation()
                    + "}";
             if (pot.getYear() != null && !pot.getYear().equals(""))
                bibtext += "," + endText
                    + "YEAR =  {" + pot.getYear()
                    + "}";
          }

          if (note != null && !note.equals(""))
             bibtext += "," + endText
                    + "NOTE = {" + note + "}";

          bibtext += "</div>";
          bibtext += "}";
      }

      return bibtext;
   }

   // get getBibText of a publication
   public String getBibText() {
      // Builds a small standalone HTML page. The inline style defines the bodyleftmargin class
      // used both around the entry and inside getSubBibText.
      String bibtext = "";
      String endText = "<br>";

      String bibTextStyle = "<style>"
              + "  .bodyleftmargin {"
              + "  margin-top: 0; margin-left: 10px; padding-top: 0; "
              + "font-size: 14px; font-family: Courier, Helvetica, sans-serif; } "
              + "\n}</style>";
      
      bibtext += "<html><head><meta http-equiv=\"content-type\""
                 + " content=\"text/html;charset=iso-8859-1\">"
                 + bibTextStyle
                 + " </head>";
      bibtext += "<div class=\"bodyleftmargin\">";

      // Passing "" skips the key suffix step, so a single entry keeps its plain "Last:YY" key.
      bibtext += getSubBibText("");
      bibtext += "</div>";

      return bibtext;
   }

   public String getBibTextAuthors() {
      // Joins names with " and " in BibTeX form: {"A","B","C"} gives "A and B and C", and one
      // author gives just the name. BibTextChars then maps special characters in the whole string
      // at once.
      String s = "";

      for (int i=0; i<authors.length; i++) {
         // The last name has no separator after it. The single-author case is handled by the next
         // branch.
         if ((i==authors.length-1) && (authors.length != 1))
            s += authors[i].getName();
         else if (authors.length == 1)
            s = authors[i].getName();
         else
            s += authors[i].getName() + " and ";
      }
      return BibTextChars.replaceSpecialChar(s);
   }

   // getBibText page
   public String getBibTextPage(String pg) {
      // Splits on "-". With two or more parts, only the first two are kept around "--", so "12-20"
      // gives "12--20". Input with no hyphen is returned unchanged.
      String[] texts = pg.split("-");

      String newPages = "";
      if (texts.length > 1)
         newPages = texts[0] + "--" + texts[1];
      else
         newPages = pg;

      return newPages;
   }

   public PublicationFile[] getFileList() {
      return fileList;
   }

   // get formatted proceeding
   public String getFormattedProc() {
      // Builds a one-line citation. Each type is handled only when publicationTypeInfo is set;
      // otherwise, or for an ID outside 1 to 6, it returns "".
      Journal pjn = null;
      Conference pcf = null;
      BookChapter pbc = null;
      PublicOther pot = null;
      Thesis pts = null;
      String formattedProc = "";

      // Journal example: name "J", volume "3", number "2", pages "1-10", year "Y" give "J, Vol. 3,
      // No. 2, pp. 1-10, Y". A status of "toappear" puts "to appear in " before it.
      if (publicationType.getID() == 1) {
          if (publicationTypeInfo != null) {
              pjn = (Journal) publicationTypeInfo.elementAt(0);

              // Submitted work shows only this phrase. Venue and note are not shown.
              if (status != null && status.equals("submitted")) {
                 formattedProc += "submitted for publication";
              }
              else {
                 if (status != null && status.equals("toappear"))
                 formattedProc += "to appear in ";

                 formattedProc += pjn.getFormattedName();

                 if (pjn.getVolume() != null
                         && !pjn.getVolume().equals(""))
                    formattedProc += ", Vol. " + pjn.getVolume();
                 if (pjn.getNumber() != null
                         && !pjn.getNumber().equals(""))
                    formattedProc += ", No. " + pjn.getNumber();
                 // Unlike volume and number, the page is not null-checked here, so Journal.getPage
                 // must not return null.
                 if (!pjn.getPage().equals(""))
                    formattedProc += ", pp. " + pjn.getPage();
                 if (pjn.getYear() != null
                         && !pjn.getYear().equals(""))
                    formattedProc += ", " + pjn.getYear();

                 if (note != null && !note.equals(""))
                    formattedProc += ", " + note;
              }
          }
      }
      else if ((publicationType.getID() == 3)
               || (publicationType.getID() == 4)) {
           if (publicationTypeInfo != null) {
              // Conference lines start with "Proc. " followed by the name, then series, publisher,
              // volume, pages and year, each after ", ".
              pcf = (Conference) publicationTypeInfo.elementAt(0);

             if (status != null && status.equals("submitted")) {
                formattedProc += "submitted for publication";
             }
             else {
                if (status != null && status.equals("toappear"))
                   formattedProc += "to appear in ";

                 formattedProc += "Proc. " + pcf.getName();

                 if (pcf.getSeries() != null
                         && !pcf.getSeries().equals(""))
                    formattedProc += ", " + pcf.getSeries();
                 if (pcf.getPublisher() != null
                         && !pcf.getPublisher().equals(""))
                    formattedProc += ", " + pcf.getPublisher();
                 // Volume, page and year are compared without a null check, so each must be at
                 // least "" for conferences.
                 if (!pcf.getVolume().equals(""))
                    formattedProc += ", Vol. " + pcf.getVolume();
                 if (!pcf.getPage().equals(""))
                    formattedProc += ", pp. " + pcf.getPage();
                 if (!pcf.getYear().equals(""))
                    formattedProc += ", " + pcf.getYear();

                 if (note != null && !note.equals(""))
                    formattedProc += ", " + note;
             }
           }
      }
      else if (publicationType.getID() == 2) {
          if (publicationTypeInfo != null) {
              pts = (Thesis) publicationTypeInfo.elementAt(0);

              // Theses ignore status. The line is "<type> thesis", then the university, year and
              // note after commas.
              formattedProc += pts.getThesisType() + " thesis";

              if (!pts.getUniversityName().equals(""))
                 formattedProc += ", " + pts.getUniversityName();
              if (pts.getYear() != null && !pts.getYear().equals(""))
                 formattedProc += ", " + pts.getYear();

              if (note != null && !note.equals(""))
                 formattedProc += ", " + note;
          }
      }
      else if (publicationType.getID() == 6) {
          if (publicationTypeInfo != null) {
            pbc = (BookChapter) publicationTypeInfo.elementAt(0);
            
            if (status != null && status.equals("submitted")) {
               formattedProc += "submitted for publication";
            }
            else {
               // Book chapters use "to appear " with no "in", because "in " is added only when a
               // book title exists.
               if (status != null && status.equals("toappear"))
                  formattedProc += "to appear ";

               if (!pbc.getBookTitle().equals(""))
                 formattedProc += "in " + pbc.getBookTitle();
               if (!pbc.getEditor().equals(""))
                 formattedProc += ", Eds. "
                         + pbc.getEditor();
               if (!pbc.getPage().equals(""))
                 formattedProc += ", pp. " + pbc.getPage();
               if (!pbc.getPublisher().equals(""))
                 formattedProc += ", " + pbc.getPublisher();
               // The year follows the publisher after a space, not a comma, so "..., Pub Y".
               if (!pbc.getYear().equals(""))
                 formattedProc += " " + pbc.getYear();

               if (note != null && !note.equals(""))
                 formattedProc += ", " + note;
            }
         }
      }
      else if (publicationType.getID() == 5) {
          if (publicationTypeInfo != null) {
            pot = (PublicOther) publicationTypeInfo.elementAt(0);

            // The information text starts the line with no prefix. getInformation and getYear must
            // not be null.
            if (!pot.getInformation().equals(""))
               formattedProc += pot.getInformation();
            if (!pot.getYear().equals(""))
               formattedProc += ", " + pot.getYear();

            if (note != null && !note.equals(""))
               formattedProc += ", " + note;
         }
      }

      return formattedProc;
   }

   public int getID() {
      return id;
   }

   public Keyword[] getKeyword() {
      return keywords;
   }

   // get keywords' IDs
   public String[] getKeywordIDs() {
      Vector v = new Vector();

      for (int i=0; i<keywords.length; i++) {
         v.add(String.valueOf(keywords[i].getID()));
      }
      return (String[]) v.toArray(new String[v.size()]);
   }

   public String getAuthorString() {
      // Each name is preceded by a space, so {"A","B"} gives " A B", with a leading space. Null
      // authors give "".
      String authorString = "";

      if (authors == null)
         return "";

      for (int i=0; i<authors.length; i++) {
          authorString += " " + authors[i].getName();
      }
      return authorString;
   }

   public String getKeywordString() {
      // Keywords become links to submitfilter.jsp filtered by keyword ID and are joined with ", ".
      // A single keyword returns its link right away.
      String keywordString = "";

      if (keywords == null)
         return "";

      for (int i=0; i<keywords.length; i++) {
         if (keywords.length == 1)
            return "<a href=\""
                   + "submitfilter.jsp?order=keyword&order=year&keyword="
                   + keywords[i].getID() + "\" target=\"_blank\">"
                   + keywords[i].getName() + "</a>";
         else if (i==0)
            keywordString = "<a href=\""
                   + "submitfilter.jsp?order=keyword&order=year&keyword="
                   + keywords[i].getID() + "\" target=\"_blank\">"
                   + keywords[i].getName() + "</a>";
         else
            keywordString += ", "
                   + "<a href=\""
                   + "submitfilter.jsp?order=keyword&order=year&keyword="
                   + keywords[i].getID() + "\" target=\"_blank\">"
                   + keywords[i].getName() + "</a>";
      }
      return keywordString;
   }

   public String getLink() {
      return link;
   }

   public String getNote() {
      return note;
   }

   public PublicationFile getPreprintFile() {
      return preprintFile;
   }

   public String getComment() {
      // Same quote escaping as getAbstract. A null comment throws NullPointerException.
      return comment.replaceAll("\"", "&quot;");
   }

   public PublicationLink[] getPublicationLinks() {
      return publicationLinks;
   }

   public PublicationType getPublicationType() {
      return publicationType;
   }

   public String getStatus() {
      return status;
   }

   public void setAuthors(Author[] authors) {
      this.authors = authors;
   }

   public String getTitle() {
      return title;
   }

   public int getViewBy() {
      return viewBy;
   }

   public int getYear() {
      return year;
   }

   // set method
   public void setId(int id) {
      this.id = id;
   }

   public void setPreprintFile(PublicationFile preprintFile) {
      this.preprintFile = preprintFile;
   }

   public void setPublicationLinks(PublicationLink[] publicationLinks) {
      this.publicationLinks = publicationLinks;
   }

   public void setPublicationType(PublicationType publicationType) {
      // Replaces the type object built by the constructors. The renderers branch on its ID, so it
      // should agree with what publicationTypeInfo holds.
      this.publicationType = publicationType;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public void setYear(int year) {
      this.year = year;
   }

   // getPreparedQueryString
   public static String getPreparedQueryString(String[] py, String[] pk,
                    String[] pts, String[] pa) {

      // Holds up to four bracketed OR groups. i counts how many filters are active, always in the
      // order year, keyword, type, author.
      String[] qry = new String[4];
      int i = 0;
      String strCriteria = "";

      // A filter is skipped when it is null, empty, or its first value is "-1". Its values then
      // add no placeholders.
      if (py != null && py.length > 0 && !py[0].equals("-1")) {
         qry[i] = " ( " +
              Publication.getPreparedQuery(py, "year") + " ) ";
         i++;
      }
      if (pk != null && pk.length > 0 && !pk[0].equals("-1")) {
         qry[i] = " ( " +
              Publication.getPreparedQuery(pk, "keyword_id") + " ) ";
         i++;
      }
      if (pts != null && pts.length > 0 && !pts[0].equals("-1")) {
         qry[i] = " ( " +
                 Publication.getPreparedQuery(pts, "publictype_id") + " )";
         i++;
      }
      if (pa != null && pa.length > 0 && !pa[0].equals("-1")) {
         qry[i] = " ( " +
                 Publication.getPreparedQuery(pa, "author_id") + " ) ";
         i++;
      }
      // Each active group is joined with " AND ". For example, py={"1","2"} and pa={"7"} give "
      // AND  ( year=? or year=? )  AND  ( author_id=? ) ".
      if (i > 0)
         strCriteria = " AND " + qry[0];

      // Starts at 1 because qry[0] was added above. Unused slots past i are never read.
      if (i > 1) {
         for (int j=1; j<i; j++)
            strCriteria += " AND " + qry[j];
      }

      // A trailing ORDER BY applies to the whole UNION ALL result, so rows from all five branches
      // are sorted together.
      String strOrderBy = " ORDER BY "
              + " year desc, title";

      // One SELECT per detail table (conference, journal, thesis, other, book chapter), joined
      // with UNION ALL, so a publication only appears if it has a row in one of them. Every branch
      // repeats strCriteria, so the statement holds five copies of the placeholders. Callers must
      // bind the filter values five times, each time in year, keyword, type, author order. Rows
      // are one per author and keyword pair, with duplicates removed only within each branch.
      String query =
          "select distinct p.id, title, year, pt.name as type, k.name as keyword "
          + " , (a.firstname|| ' ' || a.lastname) as author, publictypeorder" 
          + " from publication p,  publickeyword pk, publictype pt, publicauthor pa, " 
          + " keyword k, author a, publicconference pcf"
          + " where p.id = pk.publication_id "
          + " and pk.keyword_id = k.id "
          + " and p.id = pa.publication_id "
          + " and pa.author_id = a.id "        
          + " and pcf.publication_id = p.id " 
          + " and pt.id = publictype_id "
          + strCriteria + " UNION ALL "

          + " select distinct p.id, title, year, pt.name as type, k.name as keyword "
          + " , (a.firstname|| ' ' || a.lastname) as author, publictypeorder" 
          + " from publication p,  publickeyword pk, publictype pt, publicauthor pa, " 
          + " keyword k, author a, publicjournal pcf"
          + " where p.id = pk.publication_id "
          + " and pk.keyword_id = k.id "
          + " and p.id = pa.publication_id "
          + " and pa.author_id = a.id "        
          + " and pcf.publication_id = p.id " 
          + " and pt.id = publictype_id "
          + strCriteria + " UNION ALL "
          
          + " select distinct p.id, title, year, pt.name as type, k.name as keyword "
          + " , (a.firstname|| ' ' || a.lastname) as author, publictypeorder" 
          + " from publication p,  publickeyword pk, publictype pt, publicauthor pa, " 
          + " keyword k, author a, publicthesis pcf"
          + " where p.id = pk.publication_id "
          + " and pk.keyword_id = k.id "
          + " and p.id = pa.publication_id "
          + " and pa.author_id = a.id "        
          + " and pcf.publication_id = p.id " 
          + " and pt.id = publictype_id "
          + strCriteria + " UNION ALL "
          
          + " select distinct p.id, title, year, pt.name as type, k.name as keyword "
          + " , (a.firstname|| ' ' || a.lastname) as author, publictypeorder" 
          + " from publication p,  publickeyword pk, publictype pt, publicauthor pa, " 
          + " keyword k, author a, publicother pcf"
          + " where p.id = pk.publication_id "
          + " and pk.keyword_id = k.id "
          + " and p.id = pa.publication_id "
          + " and pa.author_id = a.id "        
          + " and pcf.publication_id = p.id " 
          + " and pt.id = publictype_id "
          + strCriteria + " UNION ALL "

          + " select distinct p.id, title, year, pt.name as type, k.name as keyword "
          + " , (a.firstname|| ' ' || a.lastname) as author, publictypeorder" 
          + " from publication p,  publickeyword pk, publictype pt, publicauthor pa, " 
          + " keyword k, author a, publicbookchapter pcf"
          + " where p.id = pk.publication_id "
          + " and pk.keyword_id = k.id "
          + " and p.id = pa.publication_id "
          + " and pa.author_id = a.id "
          + " and pcf.publication_id = p.id "
          + " and pt.id = publictype_id "
          + strCriteria
          + strOrderBy;

        return query;
   }

   // getPreparedQueryStringForBibtex
   public static String getPreparedQueryStringForBibTex(String[] py, String[] pk,
                    String[] pts, String[] pa) {

      // Same filter building as getPreparedQueryString. The author column is qualified here
      // because a second publicauthor join is added.
      String[] qry = new String[4];
      int i = 0;
      String strCriteria = "";

      if (py != null && py.length > 0 && !py[0].equals("-1")) {
         qry[i] = " ( " +
              Publication.getPreparedQuery(py, "year") + " ) ";
         i++;
      }
      if (pk != null && pk.length > 0 && !pk[0].equals("-1")) {
         qry[i] = " ( " +
              Publication.getPreparedQuery(pk, "keyword_id") + " ) ";
         i++;
      }
      if (pts != null && pts.length > 0 && !pts[0].equals("-1")) {
         qry[i] = " ( " +
                 Publication.getPreparedQuery(pts, "publictype_id") + " )";
         i++;
      }
      // "pa.author_id" avoids an ambiguous column, since pa2 also has author_id. The filter
      // applies to any author, while pa2 only supplies the first author.
      if (pa != null && pa.length > 0 && !pa[0].equals("-1")) {
         qry[i] = " ( " +
                 Publication.getPreparedQuery(pa, "pa.author_id") + " ) ";
         i++;
      }
      if (i > 0)
         strCriteria = " AND " + qry[0];

      if (i > 1) {
         for (int j=1; j<i; j++)
            strCriteria += " AND " + qry[j];
      }

      // Sorting by the first author's last name within each year matches the key order that
      // getSubBibText builds from authors[0].
      String strOrderBy = " ORDER BY "
              + " year desc, lastname";

      // Same five-branch UNION ALL as getPreparedQueryString. Each branch also joins pa2 and a2
      // limited to author_order = 1 to return the first author's last name. The placeholders are
      // again repeated five times and must be bound five times.
      String query =
          "select distinct p.id, title, year, pt.name as type, k.name as keyword "
          + " , (a.firstname|| ' ' || a.lastname) as author, a2.lastname as lastname, publictypeorder" 
          + " from publication p,  publickeyword pk, publictype pt, publicauthor pa, " 
          + "  publicauthor pa2, author a2, "
          + " keyword k, author a, publicconference pcf"
          + " where p.id = pk.publication_id "
          + " and pk.keyword_id = k.id "
          + " and p.id = pa.publication_id "
          + " and pa.author_id = a.id "        
          + " and pcf.publication_id = p.id " 
          + " and pt.id = publictype_id "
          + " and p.id = pa2.publication_id "
          + " and pa2.author_id = a2.id "
          + " and pa2.author_order = 1 "
          + strCriteria + " UNION ALL "

          + " select distinct p.id, title, year, pt.name as type, k.name as keyword "
          + " , (a.firstname|| ' ' || a.lastname) as author, a2.lastname as lastname, publictypeorder" 
          + " from publication p,  publickeyword pk, publictype pt, publicauthor pa, " 
          
          + "  publicauthor pa2, author a2, "
          + " keyword k, author a, publicjournal pcf"
          + " where p.id = pk.publication_id "
          + " and pk.keyword_id = k.id "
          + " and p.id = pa.publication_id "
          + " and pa.author_id = a.id "        
          + " and pcf.publication_id = p.id " 
          + " and pt.id = publictype_id "
          + " and p.id = pa2.publication_id "
          + " and pa2.author_id = a2.id "
          + " and pa2.author_order = 1 "
          + strCriteria + " UNION ALL "
          
          + " select distinct p.id, title, year, pt.name as type, k.name as keyword "
          + " , (a.firstname|| ' ' || a.lastname) as author, a2.lastname as lastname, publictypeorder" 
          + " from publication p,  publickeyword pk, publictype pt, publicauthor pa, " 
          + "  publicauthor pa2, author a2, "
          + " keyword k, author a, publicthesis pcf"
          + " where p.id = pk.publication_id "
          + " and pk.keyword_id = k.id "
          + " and p.id = pa.publication_id "
          + " and pa.author_id = a.id "        
          + " and pcf.publication_id = p.id " 
          + " and pt.id = publictype_id "
          + " and p.id = pa2.publication_id "
          + " and pa2.author_id = a2.id "
          + " and pa2.author_order = 1 "
          + strCriteria + " UNION ALL "
          
          + " select distinct p.id, title, year, pt.name as type, k.name as keyword "
          + " , (a.firstname|| ' ' || a.lastname) as author, a2.lastname as lastname, publictypeorder" 
          + " from publication p,  publickeyword pk, publictype pt, publicauthor pa, " 
          + "  publicauthor pa2, author a2, "
          + " keyword k, author a, publicother pcf"
          + " where p.id = pk.publication_id "
          + " and pk.keyword_id = k.id "
          + " and p.id = pa.publication_id "
          + " and pa.author_id = a.id "        
          + " and pcf.publication_id = p.id " 
          + " and pt.id = publictype_id "
          + " and p.id = pa2.publication_id "
          + " and pa2.author_id = a2.id "
          + " and pa2.author_order = 1 "
          + strCriteria + " UNION ALL "

          + " select distinct p.id, title, year, pt.name as type, k.name as keyword "
          + " , (a.firstname|| ' ' || a.lastname) as author, a2.lastname as lastname, publictypeorder" 
          + " from publication p,  publickeyword pk, publictype pt, publicauthor pa, " 
          + "  publicauthor pa2, author a2, "
          + " keyword k, author a, publicbookchapter pcf"
          + " where p.id = pk.publication_id "
          + " and pk.keyword_id = k.id "
          + " and p.id = pa.publication_id "
          + " and pa.author_id = a.id "
          + " and pcf.publication_id = p.id "
          + " and pt.id = publictype_id "
          + " and p.id = pa2.publication_id "
          + " and pa2.author_id = a2.id "
          + " and pa2.author_order = 1 "
          + strCriteria
          + strOrderBy;

        return query;
   }

   /**
    * Holds the key from the latest getSubBibText call, suffix included. It is the value the next
    * entry's call should receive.
    */
   public String getBibTexHeader() {
      return bibTexHeader;
   }

   public String getOtherLink() {
      return otherLink;
   }

   public void setOtherLink(String otherLink) {
      this.otherLink = otherLink;
   }

    // viewBy: 0 abstract page, 1 URL, 2 no link, 3 other link
    public String getFormattedLink() {
        // Returns an HTML fragment chosen by viewBy. Any value other than 0 to 3 gives "".
        String fullLink = "";

        if (viewBy==0) {
            return "<a href=\"abstract.jsp?id=" + id + "\""
                    + " target=\"_blank\">" + title + "</a>";
        } else if (viewBy==1) {
            if ((link == null) || (link.length() < 4))
                fullLink = link;
            else if (!link.substring(0,4).equalsIgnoreCase("http"))
                fullLink = "http://" + link;
            else
                fullLink = link;
            // The title is placed inside the anchor as it is, and the link opens in a new window.
            return "<a href=\"" + fullLink + "\""
                    + " target=\"_blank\">" + title + "</a>";
        } else if (viewBy==2) {
            return title;
        } else if (viewBy==3) {
            // The same scheme rule as for link, applied to otherLink.
            if ((otherLink == null) || (otherLink.length() < 4))
                fullLink = otherLink;
            else if (!otherLink.substring(0,4).equalsIgnoreCase("http"))
                fullLink = "http://" + otherLink;
            else
                fullLink = otherLink;
            return "<a href=\"" + fullLink + "\""
                    + " target=\"_blank\">" + title + "</a>";

        } else
            return "";
    }

}
