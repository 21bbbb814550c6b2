/*
 * Holds one substitution rule that pairs a piece of special text with its replacement for display
 * and, optionally, a replacement for keys, and applies the whole set of rules to strings. The two
 * static methods fetch every stored rule from PublicationWebDB.getInstance() on each call and
 * apply them in list order, so each rule sees the output of the rules before it. The HTML getters
 * return the stored strings with double quotes escaped for use in attribute values.
 */
package publication;

import db.PublicationWebDB;

import java.io.Serializable;
import java.util.Vector;

public class BibTextChars implements Serializable {
    private int id;
    private String specialText;
    private String replaceText;
    private String replaceTextForKey;

    /**
     * Leaves replaceTextForKey null, so replaceSpecialCharForKey skips this rule.
     */
    public BibTextChars(int id, String specialText, String replaceText){
        this.id = id;
        this.specialText = specialText;
        this.replaceText = replaceText;        
    }

    public BibTextChars(int id, String specialText, String replaceText, String replaceTextForKey){
        this.id = id;
        this.specialText = specialText;
        this.replaceText = replaceText;
        this.replaceTextForKey = replaceTextForKey;
    }

    /**
     * Leaves id at 0.
     */
    public BibTextChars(String specialText, String replaceText, String replaceTextForKey){        
        this.specialText = specialText;
        this.replaceText = replaceText;
        this.replaceTextForKey = replaceTextForKey;
    }
    
    /**
     * String.replace matches specialText literally, not as a regex. Each replacement is trimmed,
     * and so is the final result, so "  a  " with no matching rule comes back as "a".
     */
    public static String replaceSpecialChar(String text){
        String newText = text;
        Vector bts = PublicationWebDB.getInstance().getAllBibtextChars();
        for (int i = 0; i < bts.size(); i++) {
            BibTextChars bt = (BibTextChars) bts.elementAt(i);
            newText = newText.replace(bt.specialText, bt.replaceText.trim());
        }
        return newText.trim();
    }

    /**
     * Unlike replaceSpecialChar, this trims only each replacement, not the result itself.
     */
    public static String replaceSpecialCharForKey(String text){
        String newText = text;
        Vector bts = PublicationWebDB.getInstance().getAllBibtextChars();
        for (int i = 0; i < bts.size(); i++) {
            BibTextChars bt = (BibTextChars) bts.elementAt(i);
            if (bt.replaceTextForKey != null) {
                newText = newText.replace(bt.specialText, bt.replaceTextForKey.trim());
            }            
        }
        return newText;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReplaceText() {
        return replaceText;
    }
    
    /**
     * Escapes double quotes as &quot; so the value fits inside a quoted HTML attribute.
     */
    public String getReplaceTextHTML() {
        return replaceText.replaceAll("\"", "&quot;");
    }

    public void setReplaceText(String replaceText) {
        this.replaceText = replaceText;
    }

    public String getSpecialText() {
        return specialText;
    }
    
    public String getSpecialTextHTML() {
        return specialText.replaceAll("\"", "&quot;");
    }

    public void setSpecialText(String specialText) {
        this.specialText = specialText;
    }

    public String getReplaceTextForKey() {
        return replaceTextForKey;
    }
    
    public String getReplaceTextForKeyHTML() {
        return replaceTextForKey.replaceAll("\"", "&quot;");
    }

    public void setReplaceTextForKey(String replaceTextForKey) {
        this.replaceTextForKey = replaceTextForKey;
    }
    
}
