/*
 * Implements memberDao over JDBC through the shared connection from ConnectionDB. The two writes,
 * add and update, bind each field of a member into a prepared statement. Every lookup goes through
 * queryOne, which binds its values in order and maps the first matching row back into a member.
 * The lookups differ only in their WHERE clause and in whether they return that member or only
 * whether one was found.
 */
package Dao.member;

import Dao.ConnectionDB;

import Model.member;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * JDBC access to the member table. SQL errors are printed, and the method returns false or null.
 */
public class implMember implements memberDao {

	@Override
	public void add(member m) {
		Connection conn=ConnectionDB.getDB();
		String SQL="insert into member(membercode,name,username,password,address,mobile,phone) values(?,?,?,?,?,?,?)";
		// try-with-resources closes the statement but leaves the shared connection open for later
		// calls.
		try (PreparedStatement ps=conn.prepareStatement(SQL)) {
			ps.setString(1, m.getMembercode());
			ps.setString(2, m.getName());
			ps.setString(3, m.getUsername());
			ps.setString(4, m.getPassword());
			ps.setString(5, m.getAddress());
			ps.setString(6, m.getMobile());
			ps.setString(7, m.getPhone());
			// A row whose membercode is already stored is rejected by the database; the
			// SQLException is printed and nothing is added, as implMemberTest's duplicate case
			// shows.
			ps.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	@Override
	public boolean QueryUsername(String username) {
		// True when at least one row has this username.
		return queryOne("select * from member where username=?", username) != null;
	}
	@Override
	public boolean QueryMemberCode(String membercode) {
		return queryOne("select * from member where membercode=?", membercode) != null;
	}
	@Override
	public member QueryMember(String username, String password) {
		// Login check: null unless a single row matches both the username and the password as
		// stored.
		return queryOne("select * from member where username=? and password=?", username, password);
	}
	@Override
	public member QueryUserAndCode(String username, String membercode) {
		// Gives the member only when the username and the code belong to the same row; for
		// example, tmemuser with tmem0002 gives null in the tests.
		return queryOne("select * from member where username=? and membercode=?", username, membercode);
	}
	@Override
	public member QueryMember(String username) {
		return queryOne("select * from member where username=?", username);
	}
	@Override
	public void update(member m) {
		Connection conn=ConnectionDB.getDB();
		// The row is found by membercode alone, and neither the username nor the code is written,
		// so m must carry the code of the row to change.
		String SQL="update member set name=?,password=?,address=?,mobile=?,phone=? where membercode=?";
		try (PreparedStatement ps=conn.prepareStatement(SQL)) {
			ps.setString(1, m.getName());
			ps.setString(2, m.getPassword());
			ps.setString(3, m.getAddress());
			ps.setString(4, m.getMobile());
			ps.setString(5, m.getPhone());
			ps.setString(6, m.getMembercode());
			ps.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs a query with the given values and returns the first member it finds, or null.
	 */
	private member queryOne(String SQL, String... values) {
		Connection conn=ConnectionDB.getDB();
		member m=null;
		try (PreparedStatement ps=conn.prepareStatement(SQL)) {
			// JDBC parameters count from 1, so values[0] fills the first placeholder; the values
			// must match the placeholders in number and order.
			for (int i=0;i<values.length;i++)
				ps.setString(i+1, values[i]);
			ResultSet rs=ps.executeQuery();
			// Only the first row is read; any further matches are ignored.
			if(rs.next()) {
				m=new member(rs.getString("membercode"), rs.getString("name"), rs.getString("username"),
						rs.getString("password"), rs.getString("address"), rs.getString("mobile"), rs.getString("phone"));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Null both when no row matched and when the query threw.
		return m;
	}
}
