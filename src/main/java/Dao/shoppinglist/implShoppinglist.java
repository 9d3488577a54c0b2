/*
 * Reads rows from the shoppinglist table, either all of them or those matching a member code, and
 * tests whether a member code has any row. Every column, the item ones included, is read as a
 * String and copied into a new shoppinglist object for each row. Each method gets a connection
 * from ConnectionDB and runs one prepared statement. On a SQLException the method prints the error
 * and returns the list filled so far, or false.
 */
package Dao.shoppinglist;

import Dao.ConnectionDB;

import Model.shoppinglist;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class implShoppinglist implements shoppinglistDao {

	/**
	 * Empty, so running this class has no effect.
	 */
	public static void main(String[] args) {

	}
	@Override
	public List<shoppinglist> QueryAll() {
		Connection conn=ConnectionDB.getDB();
		String SQL="select * from shoppinglist";
		// An empty table or a failed query gives an empty list rather than null.
		List<shoppinglist> l=new ArrayList<shoppinglist>();
		// Closing the statement also closes its result set; the shared connection stays open.
		try (PreparedStatement ps=conn.prepareStatement(SQL)) {
			ResultSet rs=ps.executeQuery();
			while(rs.next()) {
				shoppinglist s=new shoppinglist();
				s.setMembercode(rs.getString("membercode"));
				s.setName(rs.getString("name"));
				// Item columns are read with getString, so their values reach the model as text.
				s.setPen(rs.getString("pen"));
				s.setAutomaticpen(rs.getString("automaticpen"));
				s.setFountainpen(rs.getString("fountainpen"));
				s.setRuler(rs.getString("ruler"));
				s.setTriangleboard(rs.getString("triangleboard"));
				s.setCompasses(rs.getString("compasses"));
				s.setNotebook(rs.getString("notebook"));
				s.setEraser(rs.getString("eraser"));
				s.setLiquidpaper(rs.getString("liquidpaper"));
				s.setStickynote(rs.getString("stickynote"));
				l.add(s);
			}
			return l;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return l;
	}
	@Override
	public List<shoppinglist> QueryMemberCode(String membercode) {
		Connection conn=ConnectionDB.getDB();
		String SQL="select * from shoppinglist where membercode=?";
		List<shoppinglist> l=new ArrayList<shoppinglist>();
		try (PreparedStatement ps=conn.prepareStatement(SQL)) {
			// Only rows with this member code are mapped, and no match gives an empty list.
			ps.setString(1, membercode);
			ResultSet rs=ps.executeQuery();
			while(rs.next()) {
				shoppinglist s=new shoppinglist();
				s.setMembercode(rs.getString("membercode"));
				s.setName(rs.getString("name"));
				s.setPen(rs.getString("pen"));
				s.setAutomaticpen(rs.getString("automaticpen"));
				s.setFountainpen(rs.getString("fountainpen"));
				s.setRuler(rs.getString("ruler"));
				s.setTriangleboard(rs.getString("triangleboard"));
				s.setCompasses(rs.getString("compasses"));
				s.setNotebook(rs.getString("notebook"));
				s.setEraser(rs.getString("eraser"));
				s.setLiquidpaper(rs.getString("liquidpaper"));
				s.setStickynote(rs.getString("stickynote"));
				l.add(s);
			}
			return l;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return l;
	}

	@Override
	public boolean MemberCodeIsExist(String membercode) {
		Connection conn=ConnectionDB.getDB();
		String SQL="select * from shoppinglist where membercode=?";
		boolean b=false;
		try (PreparedStatement ps=conn.prepareStatement(SQL)) {
			ps.setString(1, membercode);
			ResultSet rs=ps.executeQuery();
			// Returns true as soon as one matching row exists.
			if(rs.next())
				b=true;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return b;
	}

}
