/*
 * Declares an abstract, package-private base for database helpers, with public Statement and
 * Connection fields. Its methods fall into two groups: ones that take a ResultSet and return a
 * single Integer or String, and ones that take ids or names and return a ResultSet or nothing.
 * Each constructor and method body throws java.lang.Error.
 */
package WEB_INF.src.db;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Package-private and abstract, so it can only be extended, and only by classes in WEB_INF.src.db.
 */
abstract class WebDatabaseCom {
    public Statement st;
    public Connection connection;

    /**
     * Any subclass constructor must call this constructor through super(), so the Error thrown
     * here stops every subclass from being instantiated.
     */
    WebDatabaseCom() {
        throw new Error("Unresolved compilation problem: \n\tThe declared package \"db\" does not match the expected package \"WEB-INF.src.db\"\n");
    }

    /**
     * Declares SQLException, but the body raises Error, which callers that handle only
     * SQLException will not catch.
     */
    public boolean thereExists(ResultSet rs) throws SQLException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public Integer id(ResultSet rs) throws SQLException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String name(ResultSet rs) throws SQLException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String info(ResultSet rs) throws SQLException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public Integer value(ResultSet rs) throws SQLException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public Integer cache(ResultSet rs) throws SQLException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public ResultSet serverConnect() throws SQLException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public ResultSet serverSelect(Integer id) throws SQLException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public ResultSet transSelect(Integer id) throws SQLException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public ResultSet sizeSelect(String name) throws SQLException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public ResultSet scriptSelect(String name, Integer serverID) throws SQLException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public ResultSet scriptInfo(Integer id) throws SQLException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public ResultSet profileSelect(Integer id) throws SQLException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public ResultSet profileInfo(Integer id) throws SQLException {
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * Takes both an id and a name. The throw comes first, so null arguments raise the same Error
     * as valid ones.
     */
    public ResultSet reqOutSelect(Integer id, String name) throws SQLException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void reqOutInsert(Integer id, String name) throws SQLException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void reqOutDelete(Integer id, String name) throws SQLException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public ResultSet cachedSelect(Integer id) throws SQLException {
        throw new Error("Unresolved compilation problem: \n");
    }
}
