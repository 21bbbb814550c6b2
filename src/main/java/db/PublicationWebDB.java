package db;

import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.Vector;

import publication.Author;
import publication.BibTextChars;
import publication.BookChapter;
import publication.Conference;
import publication.Journal;
import publication.Keyword;
import publication.PublicOther;
import publication.Publication;
import publication.PublicationFile;
import publication.PublicationLink;
import publication.PublicationType;
import publication.SearchPubResult;
import publication.Thesis;
import publication.University;

/**
 * Provides utility functions for the Publication object mapped from PSQL database.
 * add, retrieve, update and delete data
 */
public class PublicationWebDB {

    /**
     * The one JDBC connection that every statement in this class is created on. It stays null when
     * getConnection threw in the constructor, and getInstance checks for that null to build a
     * fresh instance on its next call.
     */
    public  Connection connection ;
    /**
     * Shared instance handed out by getInstance; null until the first call, and replaced whenever
     * its connection is null.
     */
    private static PublicationWebDB instance = null;
    
/**
 * Reads the JDBC settings from the properties file under catalina.home and opens a connection.
 * 
 * @return  Connection
 * @throws java.sql.SQLException
 * @throws java.io.IOException
 * @throws java.lang.ClassNotFoundException
 */
    private static Connection getConnection() throws SQLException,IOException,ClassNotFoundException
    {
        // The properties file must supply four keys: jdbc.drivers, jdbc.url, jdbc.username and
        // jdbc.password.
        Properties props = new Properties();
        
        // catalina.home is the system property holding the servlet container's home directory. The
        // file path is that directory with DB_Settings.PROP_FILE appended directly, with no
        // separator added between the two parts.
        String rootPath = System.getProperties().getProperty("catalina.home");  
        FileInputStream in = new FileInputStream(rootPath + DB_Settings.PROP_FILE);
        // The whole file is read into props before the stream is closed, so nothing later depends
        // on the file staying open.
        props.load(in);
        in.close();
        
	    String drivers = props.getProperty("jdbc.drivers");
	    // Copying the driver class name into the jdbc.drivers system property lets DriverManager
	    // find the driver by that name as well.
	    if (drivers != null) System.setProperty("jdbc.drivers", drivers); 
        // Loading the driver class makes it register itself with DriverManager, which has to
        // happen before getConnection below can match the url to a driver.
        Class.forName(drivers);
        
        String url = props.getProperty("jdbc.url");
        String username = props.getProperty("jdbc.username");
        String password = props.getProperty("jdbc.password");
   
        System.out.println("*** CONNECTION ESTABLISHED ***");
         // DriverManager picks the registered driver that accepts jdbc.url and logs in with the
         // configured user name and password; any failure here propagates to the constructor,
         // which prints it and leaves connection null.
         return DriverManager.getConnection(url, username, password);   
    }
    
/**
 * Singleton Pattern to get a new  Publication data base
 */    
    public static synchronized PublicationWebDB getInstance()
    {
        // The instance is created on the first call and shared after that. Every caller works
        // through the one connection it holds. An instance that could not connect is made again.
        if (instance == null || instance.connection == null)
            instance = new PublicationWebDB();
        return instance;
    }

    /**
     * A failed connection is only printed. The instance is still created with a null connection,
     * and getInstance makes a new one on the next call.
     */
    private PublicationWebDB() 
  {   
         try
           {
               // Every exception from reading the file, loading the driver or connecting lands in
               // the catch below, so construction itself never fails.
               connection = getConnection();
           }
           catch (Exception e)
           {
           e.printStackTrace();
           } 	
   }
    
/**
 * 
 * @param author  Author
 * 
 */  
    
    public void addAuthor(Author author )
{
   // Unlike addKeyword and the other boolean add methods, this one gives the caller no signal: a
   // failed insert, including a null connection, is only printed.
   try
   {
       //sequence to generate values for ids
       String qry = "INSERT INTO author(id, firstname, lastname, affiliation, address, email) VALUES (nextval('author_id_seq'), ?, ?, ?, ?, ?)";
       // The new author id is produced by nextval inside the statement and is not read back, so
       // the caller can only find the author again through a later query such as getAllAuthors.
       PreparedStatement pst = connection.prepareStatement(qry);
       pst.setString(1, author.getFirstname());
       pst.setString(2, author.getLastname());  
       pst.setString(3, author.getAffiliation());
       pst.setString(4, author.getAddress());
       pst.setString(5, author.getEmail());
       pst.executeUpdate();
   }
   catch(Exception e)
   {
    e.printStackTrace();
   }
}  
    
/**
 * 
 * @param name  String
 * @return  boolean 
 * 
 * provide addKeyword function, if success , return true
 */    
    
    public boolean addKeyword(String name )
{
   // true means executeUpdate finished; no check for an existing keyword with the same name is
   // made here, so any uniqueness rule is left to the database.
   try
   {
       //sequence to generate values for ids
       String qry = "INSERT INTO keyword(id, name) VALUES (nextval('keyword_id_seq'), ?)";
       // The keyword's id comes from keyword_id_seq inside the INSERT and is not returned to the
       // caller.
       PreparedStatement pst = connection.prepareStatement(qry);
       pst.setString(1, name);
       pst.executeUpdate();
       return true;
   }
   catch(Exception e)
   {
    e.printStackTrace();
    return false;
   }
}    
    
    public boolean addConference(String title) {
    try {
        // The conference row holds only an id from conference_id_seq and the name; volume, pages,
        // year, publisher and series belong to each publication and are stored by
        // addPublicationConference instead.
        String qry = "INSERT INTO conference(id, name) VALUES (nextval('conference_id_seq'), ?)";
        PreparedStatement pst = connection.prepareStatement(qry);
        pst.setString(1, title);  
        pst.executeUpdate();
        return true;
    } catch (Exception e) {
        e.printStackTrace();
        return false;
    }
}   

    
    public boolean addUniversity(String title) {
    try {
        // University rows hold only an id from university_id_seq and a name; theses point to them
        // through addPublicationThesis.
        String qry = "INSERT INTO university(id, name) VALUES (nextval('university_id_seq'), ?)";
        PreparedStatement pst = connection.prepareStatement(qry);
        pst.setString(1, title);  
        pst.executeUpdate();
        return true;
    } catch (Exception e) {
        e.printStackTrace();
        return false;
    }
} 
    
    public boolean addJournal(String title) {
    try {
        // Journal rows hold only an id from journal_id_seq and a name; issue, volume, number,
        // pages and year per publication are stored by addPublicationJournal.
        String qry = "INSERT INTO journal(id, name) VALUES (nextval('journal_id_seq'), ?)";
        PreparedStatement pst = connection.prepareStatement(qry);
        pst.setString(1, title);  
        pst.executeUpdate();
        return true;
    } catch (Exception e) {
        e.printStackTrace();
        return false;
    }
}   

/**
 * 
 * @param p  Publication
 * @return   int
 * 
 * provide addPublication function, returns the id taken from the publication sequence
 */    
    public int addPublication(Publication p)
    {
        // The id is drawn from the sequence before the insert so the caller can link authors,
        // keywords, files and type details to it. It is 0 if no sequence value came back or the
        // insert then throws.
        int id = 0;
        // Drawing the id with a separate SELECT, instead of nextval inside the INSERT as the other
        // add methods do, keeps the value in Java so it can be returned and used for the link
        // rows.
        try
        {
            Statement st = connection.createStatement();
            ResultSet rs = st.executeQuery("SELECT nextval('publication_id_seq') as id");
            if (rs != null)
            {
                 // If the query yields no row, id remains 0 and the insert below still runs with 0
                 // as the publication id.
                 if (rs.next())
                 {
                    id = rs.getInt("id");
                     rs.close();
                 }
            }
            
              
          // Ten columns, ten placeholders; the bind order below follows this column list, which
          // differs from the column order that updatePublication uses.
          String qry = "INSERT INTO publication(id , title,  abstract, link, viewby,"
                    + "publictype_id,note,status, comment, otherlink)  VALUES (?,  ?, ?, ?, ?, ?, ?, ?, ?,?)";
            PreparedStatement pst = connection.prepareStatement(qry);
            pst.setInt(1,id);
            pst.setString(2, p.getTitle());
            pst.setString(3, p.getAbstract());
            pst.setString(4, p.getLink());
            pst.setInt(5, p.getViewBy());
            // getPublicationType must not return null. If it does, the NullPointerException is
            // caught below and 0 is returned, while the sequence value drawn above is not given
            // back to the sequence.
            pst.setInt(6, p.getPublicationType().getID());
            pst.setString(7, p.getNote());
            pst.setString(8, p.getStatus());
            pst.setString(9, p.getComment());
            pst.setString(10, p.getOtherLink());
            pst.executeUpdate();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            // Because executeUpdate is the last step in the try block, a nonzero result means the
            // insert statement completed.
            id = 0;
        }

         return id;
    }
    
/**
 * 
 * @param id
 * @param authors  String 
 * 
 *  * provide addPublicationAuthor function besides  parameter int id 
 */    
public void addPublicationAuthor(int id, String []authors)
{
    // Each element is an author id in text form and its array position becomes author_order,
    // counting from 1. For {"7","3"}, author 7 is stored with order 1 and author 3 with order 2,
    // which is the order getAuthorsByPublication reads them back in.
    try
    {
        PreparedStatement pst = connection.prepareStatement("INSERT INTO publicauthor(author_id, publication_id,"
                        + " author_order) VALUES (?,?,?)");
        // One prepared statement is rebound and run for every element. A value that
        // Integer.parseInt rejects, or an insert that fails, ends the loop at that element; rows
        // already inserted for earlier elements are not removed here.
        for(int i = 0; i < authors.length; i++)
        {
            pst.setInt(1, Integer.parseInt(authors[i]));
            pst.setInt(2, id);
            pst.setInt(3, i + 1);
            pst.executeUpdate();
        }
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
}

/**
 * 
 * @param id
 * @param keywords String      
 * 
 *  * provide addPublicationKeyword function besides  parameter int id 
 */  
public void addPublicationKeyword(int id, String []keywords)
{
    // Keyword links carry no order column, so getKeywordsByPublication returns them in whatever
    // order the database gives. As with authors, the first element that fails to parse or insert
    // stops the loop and earlier rows stay.
    try
    {
        PreparedStatement pst = connection.prepareStatement("INSERT INTO publickeyword(keyword_id, publication_id)"
                    + " VALUES (?,?)");
        for(int i = 0; i < keywords.length; i++)
        {
            pst.setInt(1, Integer.parseInt(keywords[i]));
            pst.setInt(2, id);
            pst.executeUpdate();
        }
    }     
    catch(Exception e)
    {
        e.printStackTrace();
    }
}

/**
 * 
 * @param publicationID  int
 * @param cf Conference
 * @return boolean
 * 
 * provide addPublicationConference function besides  parameter int publicationID  ,if success , return true
 */    
    public boolean addPublicationConference(int publicationID, Conference cf)
    {
        // cf.getID must be the id of an existing conference row, because
        // getPublicationConferenceByID joins on it. The other fields are stored as text exactly as
        // the Conference object holds them.
        try
        {
            String qry = "INSERT INTO publicconference(publication_id,conference_id,volume,page,year,publisher,series)" 
                + " VALUES (?,?,?,?,?,?,?)";
            PreparedStatement pst = connection.prepareStatement(qry);
            pst.setInt(1, publicationID);
            pst.setInt(2, cf.getID());
            pst.setString(3, cf.getVolume());
            pst.setString(4, cf.getPage());
            pst.setString(5, cf.getYear());
            pst.setString(6, cf.getPublisher());
            pst.setString(7, cf.getSeries());
            pst.executeUpdate();
            return true;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

/**
 * 
 *  * provide addPublicationFile function  
 * 
 * @param pf  PublicationFile
 * @return  boolean
 */    
    
    public boolean addPublicationFile(PublicationFile pf)
    {
        // The stored filename is the formatted name from the PublicationFile, so
        // deletePublicationFile must be given that same formatted name to match the row.
        // ispreprint is stored as text, and only the value 'Y' makes
        // getPublicationPreprintFileByID pick the row up; any other value, or null, lists it among
        // the ordinary files.
        try
        {
            String qry = "INSERT INTO publicfile(publication_id, filename, filesize, ispreprint, description) VALUES(?,?,?,?,?)";
            PreparedStatement pst = connection.prepareStatement(qry);
            pst.setInt(1, pf.getPublicationid());
            pst.setString(2, pf.getFormattedFileName());
            pst.setLong(3, pf.getFileSize());
            pst.setString(4, pf.getIsPreprint());
            pst.setString(5, pf.getDescription());
            pst.executeUpdate();
            return true;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        // Reached only when the insert threw.
        return false;
    }
    
    
  /**
 * 
 *  * provide addPublicationLink function 
 * 
 * @param pl PublicationLink
 * @return  boolean
 * 
 *  */    
       
    public boolean addPublicationLink(PublicationLink pl)
    {
        try
        {
            // The link row is keyed by the publication id taken from the PublicationLink itself
            // rather than from a separate argument; its own row id is what
            // deletePublicationLinkByID removes.
            String qry = "INSERT INTO publiclink(publication_id, link, description) VALUES(?,?,?)";
            PreparedStatement pst = connection.prepareStatement(qry);
            pst.setInt(1, pl.getPublicationid());
            pst.setString(2, pl.getLink());
            pst.setString(3, pl.getDescription());
            pst.executeUpdate();
            return true;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        return false;
    }    
    
/**
 * 
 * @param publicationID int
 * @param jn Journal
 * @return  boolean
 * 
 * provide addPublicationJournal function besides  parameter int publicationID  ,if success , return true
 */    
    
    public boolean addPublicationJournal(int publicationID, Journal jn)
{
    try
    {
        // jn.getID must match a journal row, because getPublicationJournalByID joins publicjournal
        // to journal and finds nothing without that match. Special issue, volume, number, pages
        // and year are all stored as text.
        String qry = "INSERT INTO publicjournal(publication_id,journal_id,specialissue,volume,number,page,year)" 
          + " VALUES (?,?,?,?,?,?,?)";
        
        
        PreparedStatement pst = connection.prepareStatement(qry);
        pst.setInt(1, publicationID);
        pst.setInt(2, jn.getID());
        pst.setString(3, jn.getSpecialissue());    
        pst.setString(4, jn.getVolume());
        pst.setString(5, jn.getNumber());
        pst.setString(6, jn.getPage());
        pst.setString(7, jn.getYear());
        pst.executeUpdate();
        return true;
    }
    catch(Exception e)
    {
        e.printStackTrace();
        return false;
    }
}

/**
 * provide addPublicationBookChapter function besides  parameter int publicationID  ,if success , return true
 * 
 * @param publicationID  int
 * @param bc   BookChapter
 * @return 
 */
    public boolean addPublicationBookChapter(int publicationID, BookChapter bc) {
        try {
            // Unlike journals and conferences, a book chapter has no lookup table: its book title,
            // editor and publisher are stored on this row directly.
            String qry = "INSERT INTO publicbookchapter(publication_id, booktitle, editor, publisher, page, year) "
                    + " VALUES (?, ?, ?, ?, ?, ?);";
            PreparedStatement pst = connection.prepareStatement(qry);
            pst.setInt(1, publicationID);
            pst.setString(2, bc.getBookTitle());
            pst.setString(3, bc.getEditor());
            pst.setString(4, bc.getPublisher());
            pst.setString(5, bc.getPage());
            pst.setString(6, bc.getYear());
            pst.executeUpdate();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
   
/**
 * 
 * @param  publicationID int
 * @param  ts Thesis
 * @return  boolean
 *
 * provide addPublicationThesis function besides  parameter int publicationID  ,if success , return true 
 *
 */    
    
    public boolean addPublicationThesis(int publicationID, Thesis ts)
{
    try
    {
        // ts.getUniversityID must match a university row: getPublicationThesisByID joins on
        // university, so a thesis row whose university id has no match is not found by that
        // reader.
        String qry = "INSERT INTO publicthesis(publication_id, university_id,year,thesistype) VALUES (?,?,?,?)";
        PreparedStatement pst = connection.prepareStatement(qry);
        pst.setInt(1, publicationID);
        pst.setInt(2, ts.getUniversityID());
        pst.setString(3, ts.getYear());
        pst.setString(4, ts.getThesisType());
        pst.executeUpdate();
        return true;
    }
    catch(Exception e)
    {
        e.printStackTrace();
        return false;
    }
}

/**
 * 
 * @param bt BibTextChars
 * @return boolean
 * 
 *  provide addBibtext function,if success , return true
 */    

     public boolean addBibtext(BibTextChars bt)  
{
   try
   {
       // No id column is supplied here, unlike the other add methods, which call nextval
       // explicitly. The row pairs a special text with its replacement text and with a separate
       // replacement used for keys.
       String qry = "INSERT INTO bibtextchars(specialtext,replacetext,replacetext_forkey) VALUES (?,?,?)";
       PreparedStatement pst = connection.prepareStatement(qry);
       pst.setString(1, bt.getSpecialText());
       pst.setString(2, bt.getReplaceText());
       pst.setString(3,bt.getReplaceTextForKey());
       pst.executeUpdate();
       return true;
   }
   catch(Exception e)
   {
    e.printStackTrace();
    return false;
   }
}

/**
 * 
 * @param publicationID  int
 * @param pot  PublicOther
 * @return   boolean
 * 
 * provide addPublicationOther function besides  parameter int publicationID  ,if success , return true
 */  
    
 public boolean addPublicationOther(int publicationID, PublicOther pot)
{
    try
    {
        // Free-form details for publications of type 5: the type text, an information string and a
        // year; no lookup table is involved.
        String qry = "INSERT INTO publicother(publication_id,type,information,year)" 
          + " VALUES (?,?,?,?)";
        
        
        PreparedStatement pst = connection.prepareStatement(qry);
        pst.setInt(1, publicationID);
        pst.setString(2, pot.getType());
        pst.setString(3, pot.getInformation());
        pst.setString(4, pot.getYear());
        pst.executeUpdate();
        return true;
    }
    catch(Exception e)
    {
        e.printStackTrace();
        return false;
    }
}


//////////////////////////////////
/*
 * Deletion Functions
 */
    
    /**
     * deleteAuthorByID function ,return boolean
      * @param id  int
     * @return  boolean
     * 
     * provide deletion according to ID ,if deletion is ok ,return true ;
     */
    public boolean deleteAuthorByID(int id)
    {
        try
        {
            // true only means the statement ran; an id with no matching row still yields true. The
            // same holds for every boolean delete and update method below.
            PreparedStatement pst = connection.prepareStatement("DELETE FROM author "
            + "	where id =?");
            pst.setInt(1, id);
            pst.executeUpdate();
            return true;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

/**
 * 
 * @param id int
 * @return boolean
 * 
 * provide deletion according to ID ,if deletion is ok ,return true ;
 */
    
    public boolean deleteJournalByID(int id)
    {
        try
        {
            // Removes only the journal row; publicjournal rows that point to it are not touched
            // here.
            PreparedStatement pst = connection.prepareStatement("DELETE FROM journal "
            + "	where id =?");
            pst.setInt(1, id);
            pst.executeUpdate();
            return true;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }
    
    public boolean deleteConferenceByID(int id)
    {
        try
        {
            // Removes only the conference row; publicconference rows are not touched here.
            PreparedStatement pst = connection.prepareStatement("DELETE FROM conference "
            + "	where id =?");
            pst.setInt(1, id);
            pst.executeUpdate();
            return true;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }
    
    public boolean deleteBibtextByID(int id)
    {
        try
        {
            // Deletes one BibTeX replacement entry by its row id.
            PreparedStatement pst = connection.prepareStatement("DELETE FROM bibtextchars "
            + "	where id =?");
            pst.setInt(1, id);
            pst.executeUpdate();
            return true;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }    
    
    public boolean deleteUniversityByID(int id)
    {
        try
        {
            // Removes only the university row; publicthesis rows that point to it are not touched
            // here.
            PreparedStatement pst = connection.prepareStatement("DELETE FROM university "
            + "	where id =?");
            pst.setInt(1, id);
            pst.executeUpdate();
            return true;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }
        
/**
 * 
 * @param id
 * @return  boolean
 * 
 * provide deletion According to ID ,if deletion is ok ,return true ;
 */
        
    
    public boolean deleteKeywordByID(int id)
{
   try
   {
       // Removes the keyword row only; its publickeyword links are not touched here.
       String qry = "DELETE FROM keyword  WHERE id = ?";
       PreparedStatement pst = connection.prepareStatement(qry);
       pst.setInt(1, id);
       pst.executeUpdate();
       return true;
   }
   catch(Exception e)
   {
    e.printStackTrace();
    return false;
   }
}

    
/**
 * 
 * @param id int
 * 
 * provide deletion According to ID within publication
 */
    public void deletePublicationAuthor(int id)
{
    try
    {
        // Removes every author link of the publication while the author rows themselves stay.
        // Running this before addPublicationAuthor replaces the whole author list, including its
        // order.
        Statement st = connection.createStatement();
        st.executeUpdate("DELETE FROM  publicauthor WHERE  publication_id = " + id);
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
}    

/**
 * 
 * @param id  int
 * 
 * provide deletion  According to ID within publication
 */    
    
    public void deletePublicationKeyword(int id)
{
    try
    {
        // Removes every keyword link of the publication; the keyword rows stay, so running this
        // before addPublicationKeyword replaces the keyword set.
        Statement st = connection.createStatement();
        st.executeUpdate("DELETE FROM  publickeyword WHERE  publication_id = " + id);
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
}

    
    /**
 * 
 * @param id  int
 * 
 * provide deletion According to ID
 */
    
public void deletePublicationByID(int id)
{
    try
    {
        // Deletes only the publication row; its authors, keywords, files, links and type-detail
        // rows sit in other tables and are handled by their own delete methods.
        Statement st = connection.createStatement();
        st.executeUpdate("DELETE from publication WHERE id=" + id);
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
}  

     /**
 * 
 * @param id  int
 * @param fileName  string
 * 
 * provide deletion According to ID
 */    
    
    public void deletePublicationFile(int id, String fileName)
    {
        try
        {
            // Matches on both the publication id and the exact stored filename, so only a file
            // with that formatted name is removed, preprint or not.
            String qry = "DELETE FROM publicfile WHERE publication_id = ? AND filename = ?";
            PreparedStatement pst = connection.prepareStatement(qry);
            pst.setInt(1, id);
            pst.setString(2, fileName);
            pst.executeUpdate();
        } 
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
     public void deletePublicationLinkByID(int id)
    {
        try
        {
            // Here id is the link row's own id, so exactly one link is targeted;
            // deletePublicationLinkByPubID below takes a publication id instead.
            String qry = "DELETE FROM publiclink WHERE id = ?";
                
            PreparedStatement pst = connection.prepareStatement(qry);
            pst.setInt(1, id);
            pst.executeUpdate();
        } 
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
     
    public void deletePublicationLinkByPubID(int id)
    {
        try
        {
            // Removes every link of the publication at once.
            String qry = "DELETE FROM publiclink WHERE publication_id = ?";
                
            PreparedStatement pst = connection.prepareStatement(qry);
            pst.setInt(1, id);
            pst.executeUpdate();
        } 
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
     
     public void deletePublicationFileByPubfileID(int id)
{
   try
   {
       // Here id is the publicfile row's own id, not the publication id.
       String qry = "DELETE FROM publicfile WHERE id = ?";
          
       PreparedStatement pst = connection.prepareStatement(qry);
       pst.setInt(1, id);
       pst.executeUpdate();
   } 
   catch(Exception e)
   {
       e.printStackTrace();
   }
}
     

/**
 * 
 * @param id int
 * 
 * provide deletion According to ID within publication
 */
public void deletePublicationFileByID(int id)
{
   try
   {
       // Removes every file of the publication, the preprint included, since no ispreprint
       // condition is applied.
       String qry = "DELETE FROM publicfile WHERE publication_id = ?";
          
       PreparedStatement pst = connection.prepareStatement(qry);
       pst.setInt(1, id);
       pst.executeUpdate();
   } 
   catch(Exception e)
   {
       e.printStackTrace();
   }
}   
    
/**
 * 
 * @param id int
 * 
 * provide delete file According to ID within the file for preprint
 */    
    
    public void deletePreprintFileByID(int id)
{
   try
   {
       // Only rows marked 'Y' go, so the publication's ordinary files stay; this matches the rows
       // getPublicationPreprintFileByID reads.
       String qry = "DELETE FROM publicfile WHERE publication_id = ? AND ispreprint = 'Y'";
          
       PreparedStatement pst = connection.prepareStatement(qry);
       pst.setInt(1, id);
       pst.executeUpdate();
   } 
   catch(Exception e)
   {
       e.printStackTrace();
   }
}     
    
/**
 * 
 * @param   id int  Publication ID
 * @param   pubtype int  Publication Type
 * @return   boolean
 *
 * provide deletion According to ID within publication type
 * 
 */    
    
    public boolean deletePublicationTypeInfoByID(int id, int pubtype) 
{
   // The type code chooses the detail table: 1 publicjournal, 2 publicthesis, 3 and 4
   // publicconference, 5 publicother, 6 publicbookchapter. Any other code returns true at once
   // without touching the database; for example, pubtype 4 and id 12 delete the publicconference
   // rows of publication 12.
   String tableName = "";
   if(pubtype == 1)//Journal
       tableName = "publicjournal";
   else if(pubtype == 2)//Thesis
       tableName = "publicthesis";
   else if(pubtype == 3 || pubtype == 4)//conference
       tableName = "publicconference";
   else if(pubtype == 5) //Other
       tableName = "publicother";
   else if (pubtype==6)  //BookChapter
       tableName="publicbookchapter";
   else 
       return true;

   try
   { 
       // tableName is always one of the five literals chosen above, while the publication id stays
       // a bound parameter.
       String qry = "DELETE FROM " + tableName + " WHERE publication_id = ?";
          
       PreparedStatement pst = connection.prepareStatement(qry);
       pst.setInt(1,id);
       pst.executeUpdate();
       return true;
   } 
   catch(Exception e)
   {
        e.printStackTrace();
       return false;
   }
} 

/*
********************************************************************************************
 * 
 * GET ALL RELATED OBJECTS FROM DATABASES
 * 
*******************************************************************************************       
*/
/**
 * @return vector  Vector
 * 
 * provide get all authors function according to different attribute 
 * lastname, firstname
 */
 
    public Vector getAllAuthors()
{
    // Only id and both names are selected, so these Author objects carry no email, affiliation or
    // address; getAuthorByID loads those.
    Vector authors = new Vector();
    try
    {
        Statement st = connection.createStatement();
        ResultSet rs = st.executeQuery("SELECT id, firstname, lastname FROM author order by lastname, firstname	");
        // Each call to thereExists moves the cursor one row forward and returns false on a null
        // result set or after the last row, so this loop visits every row once.
        while(thereExists(rs))
            authors.add(new Author(rs.getInt("id"),rs.getString("firstname"),rs.getString("lastname")));            
        
        if(rs != null)
            rs.close();
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
    
    // trimToSize only drops spare capacity. After a failure the vector holds whatever rows were
    // read before the exception, possibly none.
    authors.trimToSize();
    return authors;
}

/**
 * 
 * @return  Vector
 * 
 * provide get all authors function according to different attribute 
 * lastanme, firstname and the number of publications of each author
 */    
    
    public Vector getAllAuthorsWithPubNum()
{
    Vector authors = new Vector();
    try
    {
        Statement st = connection.createStatement();
        // The LEFT JOIN keeps authors with no publications: such an author gets one row whose link
        // columns are null, and COUNT of a null column adds nothing, so pubnum is 0. An author
        // linked to three publications gives three joined rows and pubnum 3.
        ResultSet rs = st.executeQuery("SELECT author.id AS  author_id, firstname, lastname , count(author_id) AS pubnum "
                + " FROM  author LEFT JOIN publicauthor  ON author_id = author.id "
                + " GROUP BY author.id, firstname, lastname ORDER BY lastname, firstname");
        while(thereExists(rs))
            authors.add(new Author(rs.getInt("author_id"),rs.getString("firstname"),rs.getString("lastname"), rs.getInt("pubnum")));            
        
        if(rs != null)
            rs.close();
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
    
    authors.trimToSize();
    return authors;
}

/**
 * 
 * @return  Vector
 * 
 * provide getAll Conferences function 
 */    
    
    public Vector getAllConferences()
    {
        Vector conferences = new Vector();
        try
        {
            Statement st = connection.createStatement();
            // Only id and name are read into each Conference; per-publication details are left
            // unset.
            ResultSet rs = st.executeQuery("SELECT * FROM conference order by name");
            while(thereExists(rs))
                conferences.add(new Conference(rs.getInt("id"),rs.getString("name")));
            if(rs != null)
                rs.close();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        conferences.trimToSize();
        return conferences;
    }    

/**
 * 
 * @return   Vector
 * 
 * provide all conferences with the number of publications of each
 */    
    
    public Vector getAllConferencesWithPubNum()
    {
        Vector conferences = new Vector();
        try
        {
            Statement st = connection.createStatement();
            // Counts publicconference rows per conference; as with authors, the LEFT JOIN and
            // COUNT on the link column give 0 for a conference no publication uses.
            ResultSet rs = st.executeQuery("SELECT conference.id as conference_id, name, count(conference_id) AS pubnum" 
            + " FROM conference LEFT JOIN publicconference ON conference_id = conference.id" 
            + " GROUP BY conference.id,name ORDER BY name");
            while(thereExists(rs))
                conferences.add(new Conference(rs.getInt("conference_id"),rs.getString("name"), rs.getInt( "pubnum" )));
            if(rs != null)
                rs.close();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        conferences.trimToSize();
        return conferences;
    }  
    
/**
 * 
 * @return  Vector
 * 
 * provide getAll Journals function
 */    
    public Vector getAllJournals()
    {
        Vector journals = new Vector();
        try
        {
            Statement st = connection.createStatement();
            // Only id and name are read into each Journal.
            ResultSet rs = st.executeQuery("SELECT * FROM journal order by name");
            while(thereExists(rs))
                journals.add(new Journal(rs.getInt("id"),rs.getString("name")));
            if(rs != null)
                rs.close();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        journals.trimToSize();
        return journals;
    }      
    
/**
 * 
 * @return  Vector
 * 
 * provide   get all journals with the number of publications of each;
 */
    public Vector getAllJournalsWithPubNum()
    {
        Vector journals = new Vector();
        try
        {
            Statement st = connection.createStatement();
            // pubnum counts publicjournal rows per journal, 0 when none point to it.
            ResultSet rs = st.executeQuery("SELECT journal.id as journal_id, name, count(journal_id) AS pubnum" 
            + " FROM  journal LEFT JOIN publicjournal ON  journal_id = journal.id" 
            + " GROUP BY journal.id,name ORDER BY name");
            while(thereExists(rs))
                journals.add(new Journal(rs.getInt("journal_id"),rs.getString("name"), rs.getInt("pubnum")));
            if(rs != null)
                rs.close();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        journals.trimToSize();
        return journals;
    }     

/**
 * 
 * @return  Vector
 * 
 * provide getAll Keywords except the one with ID 0
 */    
    public Vector getAllKeywords()
    {
        Vector keywords = new Vector();
        try
        {
            Statement st = connection.createStatement();
            // The id-0 row is filtered out in Java rather than in SQL, so it is still fetched and
            // just not added.
            ResultSet rs = st.executeQuery("SELECT * FROM keyword order by name");
            while(thereExists(rs))
            { 
                //We don't want 'No Keyword' to be in a list here
                if(rs.getInt("id") != 0)
                    keywords.add(new Keyword(rs.getInt("id"),rs.getString("name")));
            }
            
            if(rs != null)
                rs.close();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        keywords.trimToSize();
        return keywords;
    }    
    
/**
 * 
 * @return  Vector
 * 
 * provide getAll Keywords except the one with ID 0, with the number of publications of each keyword  
 */    
    
    public Vector getAllKeywordsWithPubNum()
    {
        Vector keywords = new Vector();
        try
        {
            Statement st = connection.createStatement();
            // Same count pattern as the other WithPubNum methods; the id-0 keyword is dropped
            // after the count, so its links never show up in the result.
            ResultSet rs = st.executeQuery("SELECT keyword.id as keyword_id, name, count(keyword_id) AS pubnum" 
            + " FROM  keyword LEFT JOIN publickeyword ON  keyword_id = keyword.id" 
            + " GROUP BY keyword.id,name ORDER BY name");
            while(thereExists(rs))
            {
                //We don't want 'No Keyword' to be in a list here
                if(rs.getInt("keyword_id") != 0)
                    keywords.add(new Keyword(rs.getInt("keyword_id"),rs.getString("name"), rs.getInt("pubnum")));
            }
            
            if(rs != null)
                rs.close();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        keywords.trimToSize();
        return keywords;
    } 

    
    public Vector getAllPublicationTypes()
    {
        Vector publicationTypes = new Vector();
        try
        {
            Statement st = connection.createStatement();
            // Sorted by the publictypeorder column rather than by name or id, so the table decides
            // the display order.
            ResultSet rs = st.executeQuery("SELECT * FROM publictype ORDER BY publictypeorder");
            while(thereExists(rs))
                publicationTypes.add(new PublicationType(rs.getInt("id"),rs.getString("name")));
            if(rs != null)
                rs.close();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        publicationTypes.trimToSize();
        return publicationTypes;
    } 

/**
 * 
 * @return  Vector
 * 
 * provide all the universities information from database
 */
    
    public Vector getAllUniversities()
    {
        Vector universities = new Vector();
        try
        {
            Statement st = connection.createStatement();
            // Only id and name are read; see getAllUniversitiesWithPubNum for thesis counts.
            ResultSet rs = st.executeQuery("SELECT * FROM university order by name");
            while(thereExists(rs))
                universities.add(new University(rs.getInt("id"),rs.getString("name")));
            if(rs != null)
                rs.close();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        universities.trimToSize();
        return universities;
    }      
    
    
 /**
 * 
 * @return  Vector - vector
 * 
 *  provide all the universities information from database with the number of theses of each in pubnum
 */   
    
    
    public Vector getAllUniversitiesWithPubNum()
    {
       Vector universities = new Vector();
       {
            try
       {
           Statement st = connection.createStatement();
           // pubnum here counts theses, since the join is with publicthesis, and a university
           // without theses gets 0.
           ResultSet rs = st.executeQuery("SELECT  university.id AS university_id, name, "
                  + "count( university_id) AS pubnum FROM university LEFT JOIN publicthesis"
                  + " ON  university_id = university.id "
                  + "GROUP BY  university.id,name ORDER BY name");
           // JDBC looks up column labels without regard to case, so "PubNum" finds the pubnum
           // column.
           while(thereExists(rs))
               universities.add(new University(rs.getInt("university_id"),rs.getString("name"), rs.getInt("PubNum")));
           if(rs != null)
               rs.close();
       }
       catch(Exception e)
       {
           e.printStackTrace();
       }

       universities.trimToSize();
       return universities;
   }
   }    
    
/**
 *  
 * @return  String array
 * 
 * provide get all year function and sort them in descending order 
 */  
    
    
    public String [] getAllyears()
{
    Vector years = new Vector();
    try
    {
        Statement st = connection.createStatement();
        // Years are gathered from all five type-detail tables with UNION ALL, and DISTINCT then
        // keeps each value once, so a year used by both a journal article and a thesis appears a
        // single time, newest first as the database orders the year column.
        ResultSet rs = st.executeQuery("SELECT distinct year from ( "
                + "SELECT year from publicjournal  UNION ALL "
                + " SELECT year from publicconference  UNION ALL "
                + " SELECT year from publicthesis UNION All "
                + " SELECT year from publicother as yearlist "
                + " UNION All  SELECT year from publicbookchapter) as yearlist "
                + " ORDER BY year desc ");
        while(thereExists(rs))
            years.add(rs.getString("year"));
        
        if(rs != null)
            rs.close();
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
    
    years.trimToSize();
    // toArray with an array of the exact size fills and returns that array, giving a String[] that
    // is empty when no year was found.
    return (String[])years.toArray(new String[years.size()]);
}

//////////////////////////////////

/*
 * GET objects from DATABASE by ID
 */
    
/**
 * 
 * @param id
 * @return  Authors
 * 
 * provide get author by id function
 */    
 public Author getAuthorByID(int id)
{
    Author author = null;
    try
    {
        // Unlike the list methods, this loads every author column; the result is null when no row
        // has that id or the query fails.
        PreparedStatement pst = connection.prepareStatement("SELECT *  FROM author WHERE id=?");
        pst.setInt(1, id); 
        ResultSet rs = pst.executeQuery();
        if(thereExists(rs))
            author = new Author(rs.getInt("id"), rs.getString("firstname"), rs.getString("lastname"),
              rs.getString("email"), rs.getString("affiliation"), rs.getString("address"));
        
        if(rs != null)
            rs.close();
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
    
    return author;
}    

/**
 *
 * @param id int
 * @return  journal
 */
    
        public Journal getJournalByID(int id)
{
    Journal j = null;
    try
    {
        // Returns only id and name, or null when no journal has that id.
        PreparedStatement pst = connection.prepareStatement("SELECT *  FROM journal  WHERE id=?");
        pst.setInt(1, id); 
        ResultSet rs = pst.executeQuery();
        if(thereExists(rs))
            j =new Journal(rs.getInt("id"),rs.getString("name"));
        
        if(rs != null)
            rs.close();
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
    
    return j;
}
        
 /**
 * 
 * @param id
 * @return 
 * 
 * provide get bibtex chars by id function
 */       
    
    public BibTextChars getBibtexByID(int id)
    {
        BibTextChars bt = null;
        try
        {
            // Reads one BibTeX replacement entry with all three texts, or null when the id is
            // unknown.
            PreparedStatement pst = connection.prepareStatement("SELECT *  FROM bibtextchars  WHERE id=?");
            pst.setInt(1, id); 
            ResultSet rs = pst.executeQuery();
            if(thereExists(rs))
                bt =new BibTextChars(rs.getInt("id"), rs.getString("specialtext"), rs.getString("replacetext"),rs.getString("replacetext_forkey"));

            if(rs != null)
                rs.close();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return bt;
    } 
    
     
/**
 * 
 * @param id int
 * @return    Conference
 * provide get conference by id function
 */    
    
    public Conference getConferenceByID(int id)
    {
        Conference cf = null;
        try
        {
            // Only id and name are read; the volume, pages and other details for a given
            // publication come from getPublicationConferenceByID.
            PreparedStatement pst = connection.prepareStatement("SELECT *  FROM conference  WHERE id=?");
            pst.setInt(1, id); 
            ResultSet rs = pst.executeQuery();
            if(thereExists(rs))
                cf =new Conference(rs.getInt("id"), rs.getString("name"));

            if(rs != null)
                rs.close();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return cf;
    }  
    
 /**
 * 
 * @param id int
 * @return  keyword
 * 
 * provide function get keyword according to the id 
 */   
     public Keyword getKeywordByID(int id)
{
    Keyword k = null;
    try
    {
        // Returns null when no keyword has that id; id 0 is not excluded here, unlike
        // getAllKeywords.
        PreparedStatement pst = connection.prepareStatement("SELECT *  FROM keyword  WHERE id=?");
        pst.setInt(1, id); 
        ResultSet rs = pst.executeQuery();
        if(thereExists(rs))
            k = new Keyword(rs.getInt("id"), rs.getString("name"));
        
        if(rs != null)
            rs.close();
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
    
    return k;
}    
/**
 * 
 * @param id int
 * @return University
 * 
 * provide function get university according to the id
 */     
    public University getUniversityByID(int id)
{
    University un = null;
    try
    {
        // Returns only id and name, or null when the id is unknown.
        PreparedStatement pst = connection.prepareStatement("SELECT *  FROM university  WHERE id=?");
        pst.setInt(1, id); 
        ResultSet rs = pst.executeQuery();
        if(thereExists(rs))
            un = new University(rs.getInt("id"), rs.getString("name"));
        
        if(rs != null)
            rs.close();
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
    
    return un;
}   
    
/**
 * 
 * @return  Vector
 * 
 * provide function of get all bibtextchars
 */    
    
    public Vector getAllBibtextChars()
    {
        Vector bibTextChars = new Vector();
        try
        {
            Statement st = connection.createStatement();
            // All replacement entries sorted by their special text, each with all three text
            // columns.
            ResultSet rs = st.executeQuery("SELECT * FROM bibtextchars order by specialtext");
            while(thereExists(rs))
                bibTextChars.add(new BibTextChars(rs.getInt("id"), rs.getString("specialtext"),
                       rs.getString("replacetext"), rs.getString("replacetext_forkey")));
            if(rs != null)
                rs.close();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        bibTextChars.trimToSize();
        return bibTextChars;
    }    

/**
 * 
 * @param id  int
 * @return   Author  vector
 * 
 * provide get all authors based on publication id function
 */    
    public Vector getAuthorsByPublication(int id)
{
    Vector authors = new Vector();
    try
    {
        Statement st = connection.createStatement();
        // Ordered by author_order, with the author id breaking ties, which restores the order
        // addPublicationAuthor stored. Only id and names are loaded for each author.
        ResultSet rs = st.executeQuery("SELECT a.id as author_id, firstname, lastname FROM publicauthor pa, author a"
            + "	where pa.author_id = a.id and pa.publication_id =" + id + " order by author_order, a.id");
        while (thereExists(rs)) 
            authors.add(new Author (rs.getInt("author_id"),rs.getString("firstname"),rs.getString("lastname")));
        if (rs != null)
            rs.close();
    }
    catch (Exception e) 
    {
    e.printStackTrace();
    }
    authors.trimToSize();
    return authors;
}

/**
 * 
 * @param id int
 * @return Vector
 * 
 * Provide get the keywords according to the publication id function
 */
public Vector getKeywordsByPublication(int id)
{
    Vector keywords = new Vector();
    try
    {
        Statement st = connection.createStatement();
        // Unlike getAllKeywords, this keeps a keyword with id 0 if the publication is linked to
        // it.
        ResultSet rs = st.executeQuery("SELECT * FROM keyword WHERE id in "
        + "(SELECT keyword_id from publickeyword WHERE publication_id = " + id + " )");
        while(thereExists(rs))
            keywords.add(new Keyword(rs.getInt("id"), rs.getString("name")));
        if(rs != null)
            rs.close();
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }

    keywords.trimToSize();
    return keywords;
} 

/**
 * 
 * @param pk  String
 * @return  String Vector
 */

public Vector getKeywordNameByKeywordIDs(String [] pk)
{
    Vector keywords = new Vector();
    try
    {
        String qry;
        
        // null, an empty array or "-1" in the first slot all mean every keyword. Otherwise the
        // WHERE text from Publication.getPreparedQuery has to contain exactly one placeholder per
        // element, since the loop below binds pk.length integers starting at index 1.
        if (pk==null || pk.length<=0 || pk[0].equals("-1"))
            qry ="SELECT * FROM keyword  ORDER BY name";
        else
        qry = "SELECT * FROM keyword   WHERE " + Publication.getPreparedQuery(pk, "id") + " ORDER BY name";
        
        PreparedStatement pst = connection.prepareStatement(qry);
        
        int i = 1;
        // This test matches the one that chose the query, so the all-keywords query, which has no
        // placeholders, gets nothing bound.
        if (pk!=null)
        if (pk.length>0 && !pk[0].equals("-1"))
        for (int j = 0; j < pk.length; j++)
        {
           pst.setInt(i, Integer.parseInt(pk[j]));
           i++;
        }
            
        ResultSet rs = pst.executeQuery();
        String noKeyword = "";
        while(thereExists(rs))
        {
            // The id-0 row is set aside instead of being listed, so it can be appended last.
            if(rs.getInt("id") != 0)
                keywords.add(new String(rs.getString("name")));
            else
                noKeyword = rs.getString("name");
        }
        // Only a null array appends the id-0 name at the end. An empty array or a leading "-1"
        // lists all other names without it, and when specific ids are given the id-0 row is left
        // out even if 0 is among them.
        if(pk == null)
            keywords.add(new String(noKeyword));
        if(rs != null)
            rs.close();
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
    
    keywords.trimToSize();
    return keywords;
}

/**
 * 
 * @param pa String
 * @return String Vector
 * 
 * provide function get author names according to the author IDs 
 */
public Vector getAuthorNameByAuthorIDs(String [] pa)
{
    Vector authors = new Vector();
    try
    {
        String qry;
        
        // Same "-1 means all" rule as getKeywordNameByKeywordIDs, and the generated WHERE text
        // again needs one placeholder per id in pa.
        if(pa == null || pa.length <= 0 || pa[0].equals("-1"))
            qry = "SELECT firstname, lastname FROM author a order by lastname, firstname";
        else
            qry = "SELECT firstname, lastname FROM author a   WHERE " + Publication.getPreparedQuery(pa, "id") + " order by lastname, firstname";
        
        PreparedStatement pst = connection.prepareStatement(qry);
        
        int i = 1;
        
        //added check for -1 to handle "Select All" option from Publication search page
        if(pa != null && pa.length > 0 && !pa[0].equals("-1"))
        {
            for(int j = 0; j < pa.length; j++)
            {
               pst.setInt(i, Integer.parseInt(pa[j]));
               i++;
            }
        }
        ResultSet rs = pst.executeQuery();
        // Each name is formatted lastname first: a row with lastname X and firstname Y becomes "X,
        // Y".
        while(thereExists(rs))
            authors.add(new String(rs.getString("lastname")+ ", " + rs.getString("firstname")));

        if(rs != null)
            rs.close();
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
    
    authors.trimToSize();
    return authors;
}

/**
 * 
 * @param pts
 * @return String Vector
 */

public Vector getTypeNameByTypeIDs(String [] pts)
{
    Vector typeNames = new Vector();
    try
    {
        String qry;
        
        // Same "-1 means all" rule; the result holds type names only, sorted by publictypeorder.
        if(pts == null || pts.length <= 0 || pts[0].equals("-1"))
            qry = "SELECT * FROM publictype ORDER BY publictypeorder";
        else
            qry = "SELECT * FROM publictype  WHERE " + Publication.getPreparedQuery(pts, "id") + " ORDER BY publictypeorder";
        
        PreparedStatement pst = connection.prepareStatement(qry);
        
        int i = 1;
        
        if(pts != null && pts.length > 0 && !pts[0].equals("-1"))
        {
            for(int j = 0; j < pts.length; j++)
            {
               pst.setInt(i, Integer.parseInt(pts[j]));
               i++;
            }
        }
        ResultSet rs = pst.executeQuery();
        while(thereExists(rs))
            typeNames.add(new String(rs.getString("name")));

        if(rs != null)
            rs.close();
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
    
    typeNames.trimToSize();
    return typeNames;
}

/*
 * 
 * GET PUBLICATION objects from DATABASE BY Various Criteria
 */


/**
 * 
 * provide function get Publications according to the keywords 
 * 
 * @param id int
 * @return  Publication Vector
 * 
 */    
public Vector getPublicationByKeyword(int id)
{
    Vector publications = new Vector();
    try
    {
        Statement st = connection.createStatement();
        // For each matching row, authors and keywords are loaded with further queries on new
        // statements, which leave rs open and readable.
        ResultSet rs = st.executeQuery("SELECT * FROM publication WHERE id IN "
        + " (SELECT publication_id from publickeyword "
        + "   WHERE keyword_id = " + id + " ) ORDER by title");
        while(thereExists(rs))
        {
            Vector authors = getAuthorsByPublication(rs.getInt("id"));
            Vector keywords = getKeywordsByPublication(rs.getInt("id"));


            Publication p = new Publication(rs.getInt("id"),
                    rs.getString ("title"),
                    rs.getString("comment"),
                    rs.getString("abstract"),
                    rs.getString("link"),                    
                    (Author [])authors.toArray(new Author [authors.size()]),
                    (Keyword [])keywords.toArray(new Keyword [keywords.size()]),
                    rs.getInt("viewby"),
                        rs.getInt("publictype_id"),
                    rs.getString("note"),
                    rs.getString("status"),   
                    rs.getString("otherlink")
            );
            
            // The detail object is chosen by type code: 1 journal, 2 thesis, 3 or 4 conference, 5
            // other, 6 book chapter. Any other code leaves publicationTypeInfo unset, and a detail
            // reader that finds no row or fails adds null to the vector.
            int pubtype = rs.getInt("publictype_id");
            if (pubtype ==1 )  // journal case
            {
              p.publicationTypeInfo = new Vector ();
              p.publicationTypeInfo.add(this.getPublicationJournalByID(p.getID()));
            }
            else if (pubtype ==2)   // thesis editor case
            {
                p.publicationTypeInfo = new Vector ();
                p.publicationTypeInfo.add(this.getPublicationThesisByID(p.getID()));
           }
            else if(pubtype==3 || pubtype==4)   // conference editor case
            {
                p.publicationTypeInfo = new Vector ();
                p.publicationTypeInfo.add(this.getPublicationConferenceByID(p.getID())); 
            }
            else if (pubtype==5)   // other case
            {
                p.publicationTypeInfo = new Vector ();
                p.publicationTypeInfo.add(this.getPublicationOtherByID(p.getID()));
            }
            else if (pubtype==6)  // book chapter case
            {
                p.publicationTypeInfo = new Vector ();
                p.publicationTypeInfo.add(this.getPublicationBookChapterByID(p.getID()));
            }
            
            publications.add(p);

        }
        
        if (rs != null)
            rs.close();
    }
    catch (Exception e)
   {
       e.printStackTrace();
   }
    publications.trimToSize();
    return publications;
}

/**
 * 
 * @return Vector of all publication IDs, ordered by title
 */
public Vector getAllPulicationIDs()
{
    Vector publicationIDs = new Vector();
    try
    {
        Statement st = connection.createStatement();
        // Ids are boxed as Integer objects, listed in title order.
        ResultSet rs = st.executeQuery("SELECT id FROM publication  ORDER by title");
        while(thereExists(rs))
        {
            publicationIDs.add(new Integer(rs.getInt("id")));
        }
        if (rs != null)
            rs.close();
    }
    catch (Exception e)
       {
       e.printStackTrace();
       }
    publicationIDs.trimToSize();
    return publicationIDs;
}

/**
 * 
 * @param id int
 * @return Publication Vector
 * 
 * provide function get publication according to the type 
 */
public Vector getPublicationByType(int id)
{
    Vector publications = new Vector();
    try
    {
        Statement st = connection.createStatement();
        // Every returned row has the same publictype_id, so each one takes the same branch of the
        // type switch below.
        ResultSet rs = st.executeQuery("SELECT * FROM publication"
        + " WHERE publictype_id =" + id + " ORDER by title");
        while(thereExists(rs))
        {
            Vector authors = getAuthorsByPublication(rs.getInt("id"));
            Vector keywords = getKeywordsByPublication(rs.getInt("id"));


            Publication p = new Publication(rs.getInt("id"),
                    rs.getString ("title"),
                    rs.getString("comment"),
                    rs.getString("abstract"),
                    rs.getString("link"),
                    (Author [])authors.toArray(new Author [authors.size()]),
 	            (Keyword [])keywords.toArray(new Keyword [keywords.size()]), 
                    rs.getInt("viewby"),
                    rs.getInt("publictype_id"),
                    rs.getString("note"),
                    rs.getString("status"),
                    rs.getString("otherlink")
            );
            
           int pubtype = rs.getInt("publictype_id");
           if (pubtype ==1 )  // journal case
           {
             p.publicationTypeInfo = new Vector ();
             p.publicationTypeInfo.add(this.getPublicationJournalByID(p.getID()));
           }
           else if (pubtype ==2)   // thesis editor case
           {
               p.publicationTypeInfo = new Vector ();
               p.publicationTypeInfo.add(this.getPublicationThesisByID(p.getID()));
           }
           else if(pubtype==3 || pubtype==4)  
           {
               p.publicationTypeInfo = new Vector ();
               p.publicationTypeInfo.add(this.getPublicationConferenceByID(p.getID())); 
           }
           else if (pubtype==5)   
           {
               p.publicationTypeInfo = new Vector ();
               p.publicationTypeInfo.add(this.getPublicationOtherByID(p.getID()));
           }
           else if (pubtype==6)  // book chapter case
           {
                p.publicationTypeInfo = new Vector ();
                p.publicationTypeInfo.add(this.getPublicationBookChapterByID(p.getID()));
           }
            
            publications.add(p);
        }
        if (rs != null)
            rs.close();
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }

    publications.trimToSize();
    return publications;
}

/**
 * 
 * @param status
 * @return Publication vector
 *
 */

public Vector getPublicationByStatus(String status)
{
    Vector publications = new Vector();
    try
    {
        // The status is matched exactly as a bound string; each match is built the same way as in
        // getPublicationByKeyword.
        String qry = "SELECT * FROM publication"
        + " WHERE  status=? ORDER by title";
        PreparedStatement pst = connection.prepareStatement(qry);
        pst.setString(1, status);
        ResultSet rs = pst.executeQuery();
        while(thereExists(rs))
        {
            Vector authors = getAuthorsByPublication(rs.getInt("id"));
            Vector keywords = getKeywordsByPublication(rs.getInt("id"));
            
            Publication p = new Publication(rs.getInt("id"),rs.getString ("title"),
                    rs.getString("comment"),rs.getString("abstract"),rs.getString("link"),
                    (Author [])authors.toArray(new Author [authors.size()]),
                    (Keyword [])keywords.toArray(new Keyword [keywords.size()]),
                    rs.getInt("viewby"),
                    rs.getInt("publictype_id"),
            rs.getString("note"),
            rs.getString("status"),
            rs.getString("otherlink") 
            );
              
        
            // Same type switch as in getPublicationByKeyword.
            int pubtype = rs.getInt("publictype_id");
            if (pubtype ==1 )  // journal case
            {
                p.publicationTypeInfo = new Vector ();
                p.publicationTypeInfo.add(this.getPublicationJournalByID(p.getID()));
            }
            else if (pubtype ==2)   // thesis editor case 
            {
                p.publicationTypeInfo = new Vector ();
                p.publicationTypeInfo.add(this.getPublicationThesisByID(p.getID()));
            }
            else if(pubtype==3 || pubtype==4)   // conference editor case 
            {
                p.publicationTypeInfo = new Vector ();
                p.publicationTypeInfo.add(this.getPublicationConferenceByID(p.getID())); 
            }
            else if (pubtype==5)   // other case 
            {
            p.publicationTypeInfo = new Vector ();
            p.publicationTypeInfo.add(this.getPublicationOtherByID(p.getID()));
            }
            else if (pubtype==6)  // book chapter case
            {
                p.publicationTypeInfo = new Vector ();
                p.publicationTypeInfo.add(this.getPublicationBookChapterByID(p.getID()));
            }
            
            publications.add(p);                
        }
        
        if (rs != null)
            rs.close();
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }

    publications.trimToSize();
    return publications;
}

/**
 * 
 * @return journal and conference publications (types 1 and 3)
 */

public Vector getPublicationTypeJourConf()
{
    Vector publications = new Vector();
    try
    {
        Statement st = connection.createStatement();
        // Only types 1 and 3 are selected, so type-4 conference publications are not included and
        // only the journal and conference branches below are ever reached.
        ResultSet rs = st.executeQuery("SELECT * FROM publication "
                + " WHERE publictype_id = 1 or publictype_id=3  ORDER by title");
        
        while(thereExists(rs))
        {
            Vector authors = getAuthorsByPublication(rs.getInt("id"));
            Vector keywords = getKeywordsByPublication(rs.getInt("id"));
            
            
            Publication p = new Publication(rs.getInt("id"),
                    rs.getString ("title"),
                    rs.getString("comment"),
                    rs.getString("abstract"),
                    rs.getString("link"),
                    (Author [])authors.toArray(new Author [authors.size()]),
                    (Keyword [])keywords.toArray(new Keyword [keywords.size()]),
                    rs.getInt("viewby"),
                        rs.getInt("publictype_id"),
                    rs.getString("note"),
                    rs.getString("status"),   
                    rs.getString("otherlink")
            );
            
        int pubtype = rs.getInt("publictype_id");
        if (pubtype ==1 )  // journal case
        {
            p.publicationTypeInfo = new Vector ();
            p.publicationTypeInfo.add(this.getPublicationJournalByID(p.getID()));
        }
        else if (pubtype ==2)   // thesis editor case
        {
            p.publicationTypeInfo = new Vector ();
            p.publicationTypeInfo.add(this.getPublicationThesisByID(p.getID()));
        }
        else if(pubtype==3 || pubtype==4)   // conference editor case
        {
            p.publicationTypeInfo = new Vector ();
            p.publicationTypeInfo.add(this.getPublicationConferenceByID(p.getID())); 
        }
        else if (pubtype==5)   // other case
        {    
            p.publicationTypeInfo = new Vector ();
            p.publicationTypeInfo.add(this.getPublicationOtherByID(p.getID()));    
        }            
            
            publications.add(p);
            
        }
        if (rs != null)
            rs.close();
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }

    publications.trimToSize();
    return publications;
}

/**
 * 
 * @param qry String
 * @return  Vector
 * 
 * provide function get publication objects according to the filter query
 */
public Vector getPublicationByFilters(String qry)
{
    Vector publications = new Vector();
    try
    {
        Statement st = connection.createStatement();
        // The caller's query is run as given. It has to return the publication columns read below,
        // id, title, comment, abstract, link, viewby, publictype_id, note, status and otherlink,
        // or getInt and getString throw and the list ends at that point.
        ResultSet rs = st.executeQuery(qry);
        
        while(thereExists(rs))
        {
            Vector authors = getAuthorsByPublication(rs.getInt("id"));
            Vector keywords = getKeywordsByPublication(rs.getInt("id"));
                      
            Publication p = new Publication(
                   rs.getInt("id"),
                   rs.getString ("title"),
                   rs.getString("comment"),
                   rs.getString("abstract"),
                   rs.getString("link"),
                   (Author [])authors.toArray(new Author [authors.size()]),
           	   (Keyword [])keywords.toArray(new Keyword [keywords.size()]),
                   rs.getInt("viewby"),
                       rs.getInt("publictype_id"),
                   rs.getString("note"),
                   rs.getString("status"),         
                   rs.getString("otherlink")
           );
            
        // Same type switch as the other list readers, including the book chapter case.
        int pubtype = rs.getInt("publictype_id");
        if (pubtype ==1 )  // journal case
        {
          p.publicationTypeInfo = new Vector ();
          p.publicationTypeInfo.add(this.getPublicationJournalByID(p.getID()));
        }
        else if (pubtype==2)   // thesis editor case
        {
            p.publicationTypeInfo = new Vector ();
            p.publicationTypeInfo.add(this.getPublicationThesisByID(p.getID()));
        }
        else if (pubtype==3 || pubtype==4)   // conference editor case
        {
            p.publicationTypeInfo = new Vector ();
            p.publicationTypeInfo.add(this.getPublicationConferenceByID(p.getID()));
        }
        else if (pubtype==5)   // other  case
        {
            p.publicationTypeInfo = new Vector ();
            p.publicationTypeInfo.add(this.getPublicationOtherByID(p.getID()));
        }
        else if (pubtype==6)  // book chapter case
        {
            p.publicationTypeInfo = new Vector ();
            p.publicationTypeInfo.add(this.getPublicationBookChapterByID(p.getID()));
        }  
        
        publications.add(p);                                    
        }
        if (rs != null)
            rs.close();
   }
   catch (Exception e) 
   {
       e.printStackTrace();
    }       
   publications.trimToSize();
   return publications;
}

  /**
   *  Search result Functions
   * 
   * @param qry String
   * @param py String 
   * @param pk String
   * @param pts String
   * @param pa
   * @return  Vector
   * 
   */    
public Vector getSearhPubResults(String qry, String [] py, String [] pk, String [] pts, String [] pa)
{
    Vector publications = new Vector();
    Vector tempPubIDs = new Vector();

    try
    {
        // The caller's query must hold placeholders for the four filter lists in the order years,
        // keywords, types, authors, repeated queryLength times; lists that are null, empty or
        // start with "-1" contribute no placeholders.
        PreparedStatement pst = connection.prepareStatement(qry);
        // bind the filter parameters queryLength times, in the order the query expects them
        int i = 1;
        // With two years, one keyword, types "-1" and no authors, each pass binds 3 values, so the
        // five passes fill indexes 1 to 15.
        int queryLength = 5; 
        
        for (int k = 0; k < queryLength; k++)
        {
                
                if (py!=null && py.length>0 && !py[0].equals("-1"))
                for (int j = 0; j < py.length; j++)
		{
                    // Years are bound as strings, while keyword, type and author ids below are
                    // parsed and bound as integers.
                    pst.setString(i, py[j]); //set the year parameter for i'th place in $query
                    i++;
                }
                
                if (pk!=null && pk.length>0 && !pk[0].equals("-1"))
                for (int j = 0; j < pk.length; j++)
                {
                   pst.setInt(i, Integer.parseInt(pk[j]));
                   i++;
                }
                if (pts!=null && pts.length>0 && !pts[0].equals("-1"))
                for (int j = 0; j < pts.length; j++)
		{
                   pst.setInt(i, Integer.parseInt(pts[j]));
                   i++;
                }
                if (pa!=null && pa.length>0 && !pa[0].equals("-1"))
		for (int j = 0; j < pa.length; j++)
		{
                    pst.setInt(i, Integer.parseInt(pa[j]));
                    i++;
		}
              
	}
        
        // Each result row has to carry the id, year, type, keyword, author and title columns read
        // below.
        ResultSet rs = pst.executeQuery();
        String id;
        while (thereExists(rs))
        {
                // The query can return a publication several times, for example once per matching
                // author; this scan of the ids seen so far keeps only the first row for each
                // publication id.
                boolean isAdded = false;
                for(int j = 0; j < tempPubIDs.size(); j++)
                {
                    id = (String)tempPubIDs.elementAt(j);
                    if(Integer.parseInt(id) == rs.getInt("id"))
                    {
                        isAdded = true;
                        break;
                    }
                }
                
                if(!isAdded)
                {
                   publications.add(new SearchPubResult(rs.getInt("id"), rs.getString("year"), rs.getString("type"), rs.getString("keyword"), rs.getString("author"), rs.getString("title")));
                   // Ids are stored as strings and parsed back when compared; tempPubIDs grows in
                   // step with publications.
                   tempPubIDs.add(String.valueOf(rs.getInt("id")));
                }
                
        }
        
        if (rs != null)
            rs.close();
    }
    catch (Exception e)
    {
        e.printStackTrace();
    }
    publications.trimToSize();
    return publications;
}

/**
 * 
 * @param id int 
 * @return  Publication
 * 
 *  provide function get the corresponding publication object  according to the ID 
 */
 
public Publication getPublicationByID(int id)
{
    Publication p = null;
    try
    {
        // Unlike the list readers, this full load also fetches the publication's ordinary files,
        // links and preprint file.
        PreparedStatement pst = connection.prepareStatement("SELECT * FROM publication WHERE id =?");
        pst.setInt(1,id);
        ResultSet rs = pst.executeQuery();
        if (thereExists(rs))
        {
            Vector authors = getAuthorsByPublication(rs.getInt("id"));

            //Now, get the publication links and attached files...        
            Vector publicationFiles = getPublicationFilesByID(rs.getInt("id")); 
            // Links, files, keywords and the preprint each come from their own query before the
            // Publication is built.
            Vector publicationLinks = getPublicationLinksByID(rs.getInt("id"));
            Vector keywords = getKeywordsByPublication(rs.getInt("id"));
            PublicationFile preprintFile = getPublicationPreprintFileByID(rs.getInt("id"));
            

            // This constructor takes the files, links and preprint file in addition to the fields
            // the list readers use.
            p = new Publication(rs.getInt("id"),
                    rs.getString ("title"),
                    rs.getString("comment"),
                    rs.getString("abstract"),
                    rs.getString("link"),
                    (Author [])authors.toArray(new Author [authors.size()]),
                    (Keyword [])keywords.toArray(new Keyword [keywords.size()]),
                    (PublicationFile[])publicationFiles.toArray(new PublicationFile[publicationFiles.size()]),
                    rs.getInt("viewby"),
                    rs.getInt("publictype_id"),
                    rs.getString("note"),
                    rs.getString("status"),
                    rs.getString("otherlink"),
                    (PublicationLink[])publicationLinks.toArray(new PublicationLink[publicationLinks.size()]),
                    preprintFile
            );
        }
        

 // With no matching row p stays null and pubtype becomes 0, so no branch runs and null is
 // returned.
 int pubtype = p == null ? 0 : p.getPublicationType().getID();
 
 if (pubtype == 1)  // journal case
 {
     p.publicationTypeInfo = new Vector();
     p.publicationTypeInfo.add(this.getPublicationJournalByID(p.getID()));
 }
 else if (pubtype ==2)   // thesis editor case
 {
     p.publicationTypeInfo = new Vector();
     p.publicationTypeInfo.add(this.getPublicationThesisByID(p.getID()));
 }
 else if (pubtype==3 || pubtype==4)   // conference editor case
 {
     p.publicationTypeInfo = new Vector();
     p.publicationTypeInfo.add(this.getPublicationConferenceByID(p.getID()));
 }
 else if (pubtype==5)   // other case
 {
     p.publicationTypeInfo = new Vector();
     p.publicationTypeInfo.add(this.getPublicationOtherByID(p.getID()));
 }   
 else if (pubtype==6)  // book chapter case
 {
     p.publicationTypeInfo = new Vector();
     p.publicationTypeInfo.add(this.getPublicationBookChapterByID(p.getID()));
 } 
   // rs is closed after the detail readers ran; they used their own statements.
   if(rs != null)
            rs.close();                            
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }    
    
    return p;
}

/**
 * 
 * @param id int
 * @return Publication
 * 
 * in order to get all information for search field
 */

public Publication getPublicationByIDForSearch(int id)
{
    Publication p = null;
    try
    {
        Statement st = connection.createStatement();
        // A lighter version of getPublicationByID: authors, keywords and the type detail are
        // loaded, but no files, links or preprint.
        ResultSet rs = st.executeQuery("SELECT * FROM publication WHERE id =" + id);
        if (thereExists(rs))
        {
            Vector authors = getAuthorsByPublication(rs.getInt("id"));
            Vector keywords = getKeywordsByPublication(rs.getInt("id"));

            p = new Publication(rs.getInt("id"),
                    rs.getString ("title"),
                    rs.getString("comment"),
                    rs.getString("abstract"),
                    rs.getString("link"),
                    (Author [])authors.toArray(new Author [authors.size()]),
            (Keyword [])keywords.toArray(new Keyword [keywords.size()]),
		    rs.getInt("viewby"),
                        rs.getInt("publictype_id"),
                   rs.getString("note"),
                   rs.getString("status"),
                   rs.getString("otherlink")
		);
        }

 // The same null guard as getPublicationByID: no row means no branch and a null result.
 int pubtype = p == null ? 0 : p.getPublicationType().getID();
 if (pubtype == 1)  // journal case
 {
    p.publicationTypeInfo = new Vector();
    p.publicationTypeInfo.add(this.getPublicationJournalByID(p.getID()));
 }
 else if (pubtype ==2)   // thesis editor case
 {
    p.publicationTypeInfo = new Vector();
    p.publicationTypeInfo.add(this.getPublicationThesisByID(p.getID()));
 }
else if (pubtype==3 || pubtype==4)   // conference editor case
 {
    p.publicationTypeInfo = new Vector();
    p.publicationTypeInfo.add(this.getPublicationConferenceByID(p.getID()));
 }
else if (pubtype==5)   // other case
 {
    p.publicationTypeInfo = new Vector();
    p.publicationTypeInfo.add(this.getPublicationOtherByID(p.getID()));
 }
 else if (pubtype==6)  // book chapter case
 {
     p.publicationTypeInfo = new Vector();
     p.publicationTypeInfo.add(this.getPublicationBookChapterByID(p.getID()));
 }
        if(rs != null)
            rs.close();    		
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
    
    return p;
}

/**
 * 
 * @param id int
 * @return Conference
 * 
 * conference information of the publication with the given ID
 */
   
public Conference getPublicationConferenceByID(int id)
    {
        Conference cf = null;
        try
        {
            Statement st = connection.createStatement();
            // The join takes the conference name from the conference table and the volume, pages,
            // year, publisher and series from the publicconference row; null when the publication
            // has no conference row or the query fails.
            ResultSet rs = st.executeQuery("SELECT * FROM publicconference, conference"
            + " WHERE  conference.id = conference_id AND publication_id =" + id);
            if(thereExists(rs))
                cf = new Conference(rs.getInt("conference_id"), rs.getString("name"), 
                  rs.getString("volume"), rs.getString("page"), rs.getString("year"),
                  rs.getString("publisher"), rs.getString("series"));
            if(rs != null)
                rs.close();
            // Only the first matching row is used.
            return cf;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

/**
 * 
 * @param id int
 * @return PublicOther
 * 
 * provide function get the corresponding PublicOther Object, according to the publication ID
 */
    

public PublicOther getPublicationOtherByID(int id)
{
    try
    {
        Statement st = connection.createStatement();
        // The publication id passed in is reused as the id of the result instead of being read
        // from the row.
        ResultSet rs = st.executeQuery("SELECT * FROM publicother WHERE publication_id =" + id);
        if(thereExists(rs))
            return new PublicOther(id, rs.getString("type"), rs.getString("information"), rs.getString("year"));
        
        if(rs != null)
            rs.close();
            
        // Reached when the publication has no publicother row.
        return null;
    }
    catch(Exception e)
    {
        e.printStackTrace();
        return null;
    }
}
/**
 * 
 * @param id
 * @return 
 * 
 * provide function get the corresponding non-preprint PublicationFile Objects, according to the publication ID
 */
public Vector getPublicationFilesByID(int id)
{
    Vector publicationFiles = new Vector();
    try
    {
        Statement st = connection.createStatement();
        // Rows with ispreprint null or anything other than 'Y' count as ordinary files; the
        // preprint rows are exactly the ones getPublicationPreprintFileByID reads.
        ResultSet rs = st.executeQuery("SELECT * from publicfile "
        + " WHERE publication_id =" + id + " AND (ispreprint IS NULL OR ispreprint <> 'Y') ");
        while(thereExists(rs))
        {
            publicationFiles.add(
            new PublicationFile(rs.getInt("id"), rs.getInt("publication_id"),
            rs.getString("fileName"), rs.getLong("fileSize"), rs.getString("description")));
        }
        
        if(rs != null)
            rs.close();
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }

    publicationFiles.trimToSize();
    return publicationFiles;
}

/**
 * 
 * @param id
 * @return 
 */
public PublicationFile getPublicationPreprintFileByID(int id)
{
    PublicationFile pf = null;
    try
    {
        Statement st = connection.createStatement();
        // Only the first 'Y' row is returned when several exist; null when there is none.
        ResultSet rs = st.executeQuery("SELECT * from publicfile "
        + " WHERE publication_id =" + id + " AND ispreprint = 'Y' ");
        if(thereExists(rs))
           pf = new PublicationFile(rs.getInt("id"), rs.getInt("publication_id"),
                    rs.getString("fileName"), rs.getLong("fileSize"), rs.getString("description"));
           
        
        if(rs != null)
            rs.close();
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }

    return pf;
}
/**
 * 
 * @param id
 * @return 
 */

public Vector getPublicationLinksByID(int id)
{
    Vector publicationLinks = new Vector();
    try
    {
        Statement st = connection.createStatement();
        // All links of the publication, in no fixed order.
        ResultSet rs = st.executeQuery("SELECT * from publiclink "
        + " WHERE publication_id =" + id);
        while(thereExists(rs))
        {
            publicationLinks.add(
            new PublicationLink(rs.getInt("id"), rs.getInt("publication_id"),
            rs.getString("link"), rs.getString("description")));
        }

        if(rs != null)
            rs.close();
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }

    publicationLinks.trimToSize();
    return publicationLinks;
}

/**
 * 
 * @param id
 * @return 
 * 
 * get the corresponding Journal Object, according to the publication ID
 */

public Journal getPublicationJournalByID(int id)
{
    Journal jn = null;
    try
    {
        Statement st = connection.createStatement();
        // The journal name comes from the journal table and the per-publication details from
        // publicjournal; only the first matching row is used.
        ResultSet rs = st.executeQuery("SELECT * FROM publicjournal, journal"
        + " WHERE  journal_id = journal.id  AND publication_id =" + id);
        
        if(thereExists(rs) )
        {
            jn = new Journal(rs.getInt("journal_id"), rs.getString("name"),
            rs.getString("specialissue"), rs.getString("volume"),
            rs.getString("number"), rs.getString("page"), rs.getString("year"));
        }
        
        if(rs != null)
            rs.close();
        return jn;
    }
    catch(Exception e)
    {
        e.printStackTrace();
        return null;
    }
}

/**
 * 
 * @param id
 * @return 
 * 
 * provide function get the corresponding Thesis, according to the publication ID
 */
    public Thesis getPublicationThesisByID(int id)
{
    Thesis ts = null;
    try
    {
        Statement st = connection.createStatement();
        // The join supplies the university name alongside its id, the year and the thesis type.
        ResultSet rs = st.executeQuery("SELECT * FROM publicthesis, university"
           + " WHERE  university.id = university_id  AND publication_id =" + id);
        if(thereExists(rs) )
           ts = new Thesis(rs.getString("thesistype"), rs.getInt("university_id"), rs.getString("name"), rs.getString("year"));
       if(rs != null) 
	   rs.close();
        return ts; 
    }
    catch(Exception e)
    {
        e.printStackTrace();
        return null;
    }
}

    
/**
 *  getPublicationBookChapterByID
 * 
 * @param id
 * @return 
 */
        public BookChapter getPublicationBookChapterByID(int id)
        {
            BookChapter bc = null;
            try
            {
                // The book chapter row is read directly, with no join; the result is null when the
                // publication has none.
                String qry = "SELECT * FROM publicbookchapter WHERE publication_id=?";
                PreparedStatement pst = connection.prepareStatement(qry);
                pst.setInt(1, id);
                ResultSet rs = pst.executeQuery();
                if  (thereExists(rs))
                    bc = new BookChapter(rs.getString("booktitle"), rs.getString("editor"),
                       rs.getString("publisher"), rs.getString("page"), rs.getString("year"));
                if(rs != null)
                    rs.close();
                return bc;
             }
            catch(Exception e)
            {
                 e.printStackTrace();
                 return null;
            }
        }    
    
/**
 * 
 * @param id
 * @return
 */
    
public int getPublicationTypeByID(int id)
{
   try
   {
       Statement st = connection.createStatement();
       // Returns the publication's type code, or -1 when no row has that id or the query fails.
       ResultSet rs = st.executeQuery("SELECT publictype_id FROM publication"
       + "  WHERE id=" + id);
       
       if (thereExists(rs))
           return rs.getInt("publictype_id");
       
       if (rs != null)
            rs.close();
       
   }
   catch(Exception e)
   {
       e.printStackTrace();
    }
   return -1;
}
   
/*
 * Author handling functions
 * 
 */
 
public Vector getUnSelectedAuthors(int id)
{
    Vector authors = new Vector();
    try
    {
        Statement st = connection.createStatement();
        // Lists the authors not yet linked to the publication, sorted by first name then last
        // name, which differs from the lastname-first order of getAllAuthors.
        ResultSet rs = st.executeQuery("SELECT id, firstname, lastname "
           + " FROM author WHERE id not in (SELECT author_id FROM publicauthor "
           + " WHERE publication_id =" + id + ") ORDER BY firstname, lastname");
        while(thereExists(rs))
            authors.add(new Author (rs.getInt ("id"), rs.getString("firstname"), rs.getString("lastname")));
    
        if(rs != null)
            rs.close();

    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
    
    authors.trimToSize();
    return authors;
}
    
/**
 * 
 * @param rs
 * @return 
 * @throws java.sql.SQLException
 */
  
// return true if rs not empty information 
public boolean thereExists(ResultSet rs) throws SQLException
{
    // Advances the cursor as a side effect. Used in an if it reads only the first row; used in a
    // while it walks the whole result set. A null result set counts as empty.
    if( rs != null && rs.next())
        return true;
    else
        return false;
}
    
/***
 * 
 * @param  a  Author
 * @param  id  int
 * 
 * update author based on id
 * 
 */
public void updateAuthorByID(Author a, int id)
{
    try
    {
        // The row to change is chosen by the separate id argument; any id held inside the Author
        // object is not used.
        String qry = "UPDATE author SET firstname=?, lastname=?, affiliation=?,"
            + " address=?, email=? WHERE id=?";
        
        PreparedStatement pst = connection.prepareStatement(qry);
        pst.setString(1, a.getFirstname());
        pst.setString(2, a.getLastname());
        pst.setString(3, a.getAffiliation());
        pst.setString(4, a.getAddress());
        pst.setString(5, a.getEmail());
        pst.setInt(6, id);
        pst.executeUpdate();
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
}

/**
 * 
 * @param k  Keyword
 * @return  boolean
 */
public boolean updateKeyword(Keyword k)
{
    try
    {
        // Only the name changes; the id in the Keyword object picks the row.
        String qry = "UPDATE keyword  SET name = ? WHERE id = ?";
        PreparedStatement pst = connection.prepareStatement(qry);
        pst.setString(1, k.getName());
        pst.setInt(2, k.getID());
        pst.executeUpdate();
        return true;
    }
    catch(Exception e)
    {
        e.printStackTrace();
        return false;
    }
}

public boolean updateJournal(Journal jn)
{
    try
    {
        // Only the name changes; the journal's publication links are untouched.
        String qry = "UPDATE journal  SET name = ? WHERE id = ?";
        PreparedStatement pst = connection.prepareStatement(qry);
        pst.setString(1, jn.getName());
        pst.setInt(2, jn.getID());
        pst.executeUpdate();
        return true;
    }
    catch(Exception e)
    {
        e.printStackTrace();
        return false;
    }
}

public boolean updateConference(Conference cf)
{
    try
    {
        // Only the name changes; publicconference rows keep pointing to the same id.
        String qry = "UPDATE conference  SET name = ? WHERE id = ?";
        PreparedStatement pst = connection.prepareStatement(qry);
        pst.setString(1, cf.getName());
        pst.setInt(2, cf.getID());
        pst.executeUpdate();
        return true;
    }
    catch(Exception e)
    {
        e.printStackTrace();
        return false;
    }
}

public boolean updateUniversity(University un)
{
    try
    {
        // Only the name changes; theses keep pointing to the same university id.
        String qry = "UPDATE university  SET name = ? WHERE id = ?";
        PreparedStatement pst = connection.prepareStatement(qry);
        pst.setString(1, un.getName());
        pst.setInt(2, un.getID());
        pst.executeUpdate();
        return true;
    }
    catch(Exception e)
    {
        e.printStackTrace();
        return false;
    }
}


/**
 * 
 * @param p  Publication
 * 
 * provide function to update publication 
 */
    
    public void updatePublication(Publication p)
   {
       try
       {
           // Overwrites every column of the publication row, so each getter's value, null
           // included, replaces what was stored. Authors, keywords, files, links and type-detail
           // rows live in other tables and are not changed here.
           String qry = " UPDATE publication SET title=?, comment=?, abstract=?, link=?  , "
                   + "viewby=?, publictype_id=?, note=?, status=? , otherlink=?  WHERE id=?";
           PreparedStatement pst=connection.prepareStatement(qry);
           pst.setString(1, p.getTitle());         
           pst.setString(2, p.getComment());
           pst.setString(3, p.getAbstract());
           pst.setString(4, p.getLink());
           pst.setInt(5, p.getViewBy());
           // Changing the type code here leaves the old type's detail row in place;
           // deletePublicationTypeInfoByID with the old code removes it.
           pst.setInt(6, p.getPublicationType().getID());
           pst.setString(7, p.getNote());
           pst.setString(8, p.getStatus());
           pst.setString(9, p.getOtherLink());
           pst.setInt(10, p.getID());
           pst.executeUpdate();
   }
   catch(Exception e)
   {
       e.printStackTrace();
}
 }    
    
    public boolean updateBibtext(BibTextChars bt)
{
   try
   {
       // The id inside the BibTextChars object selects the row, and all three texts are replaced.
       String qry=" UPDATE bibtextchars SET specialtext=?, replacetext=?, replacetext_forkey=?  WHERE id=?"; 
       PreparedStatement pst=connection.prepareStatement(qry);
       pst.setString(1, bt.getSpecialText());
       pst.setString(2, bt.getReplaceText());
       pst.setString(3, bt.getReplaceTextForKey());
       pst.setInt(4, bt.getId());
            
            
       pst.executeUpdate();
       return true;
   }
   catch (Exception e)
   {
      e.printStackTrace();
      return false; 
   }
}

}
