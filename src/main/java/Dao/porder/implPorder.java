/*
 * Inserts, reads, updates and deletes rows in the porder table, each holding a member code and ten
 * item counts. Every method gets a connection from ConnectionDB and runs one parameterized
 * statement inside try-with-resources. That closes the statement but leaves the connection open. A
 * SQLException is printed and swallowed, so callers get an empty list, false, null or no effect
 * instead of an error.
 */
package Dao.porder;

import Dao.ConnectionDB;

import Model.porder;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class implPorder implements porderDao {

	/**
	 * Prints whether any order row has the member code gg.
	 */
	public static void main(String[] args) {
		System.out.println(new implPorder().MemberCodeIsExist("gg"));
	}
	@Override
	public void add(porder p) {
		
		Connection conn=ConnectionDB.getDB();
		// Parameter indexes follow the column order in this statement, and the id column is not
		// set here.
		String SQL="insert into porder(membercode,pen,automaticpen,fountainpen,"
				+ "ruler,triangleboard,compasses,notebook,eraser,liquidpaper,stickynote) values(?,?,?,?,?,?,?,?,?,?,?)";
		try (PreparedStatement ps=conn.prepareStatement(SQL)) {
			ps.setString(1,p.getMembercode());
			ps.setInt(2,p.getPen());
			ps.setInt(3, p.getAutomaticpen());
			ps.setInt(4, p.getFountainpen());
			ps.setInt(5, p.getRuler());
			ps.setInt(6, p.getTriangleboard());
			ps.setInt(7, p.getCompasses());
			ps.setInt(8, p.getNotebook());
			ps.setInt(9, p.getEraser());
			ps.setInt(10, p.getLiquidpaper());
			ps.setInt(11, p.getStickynote());
			ps.executeUpdate();
		} catch (SQLException e) {
			// Failures are only printed, so the caller cannot tell a failed insert from a
			// successful one.
			e.printStackTrace();
		}
		
	}

	@Override
	public List<porder> selectMemberCode(String membercode) {
		Connection conn=ConnectionDB.getDB();
		String SQL="select * from porder where membercode=?";
		// The list is created before the try, so callers get an empty list, not null, when no rows
		// match or the query fails.
		List<porder> l=new ArrayList<porder>();
		try (PreparedStatement ps=conn.prepareStatement(SQL)) {
			ps.setString(1,membercode);
			ResultSet rs=ps.executeQuery();
			// Each row becomes a new porder holding its id and all counts, in result order.
			while(rs.next()) {
				porder p=new porder();
				p.setId(rs.getInt("id"));
				p.setMembercode(rs.getString("membercode"));
				p.setPen(rs.getInt("pen"));
				p.setAutomaticpen(rs.getInt("automaticpen"));
				p.setFountainpen(rs.getInt("fountainpen"));
				p.setRuler(rs.getInt("ruler"));
				p.setTriangleboard(rs.getInt("triangleboard"));
				p.setCompasses(rs.getInt("compasses"));
				p.setNotebook(rs.getInt("notebook"));
				p.setEraser(rs.getInt("eraser"));
				p.setLiquidpaper(rs.getInt("liquidpaper"));
				p.setStickynote(rs.getInt("stickynote"));
				l.add(p);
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
		String SQL="select * from porder where membercode=?";
		boolean b=false;
		try (PreparedStatement ps=conn.prepareStatement(SQL)) {
			ps.setString(1,membercode);
			ResultSet rs=ps.executeQuery();
			// One matching row is enough to return true, and the remaining rows are not read.
			if(rs.next())
				b=true;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return b;
	}
	@Override
	public porder selectId(int id) {
		Connection conn=ConnectionDB.getDB();
		String SQL="select * from porder where id=?";
		// Stays null when no row has this id; if several rows match, the loop keeps the last one.
		porder p=null;
		try (PreparedStatement ps=conn.prepareStatement(SQL)) {
			ps.setInt(1, id);
			ResultSet rs=ps.executeQuery();
			while(rs.next()) {
				p=new porder();
				p.setId(rs.getInt("id"));
				p.setMembercode(rs.getString("membercode"));
				p.setPen(rs.getInt("pen"));
				p.setAutomaticpen(rs.getInt("automaticpen"));
				p.setFountainpen(rs.getInt("fountainpen"));
				p.setRuler(rs.getInt("ruler"));
				p.setTriangleboard(rs.getInt("triangleboard"));
				p.setCompasses(rs.getInt("compasses"));
				p.setNotebook(rs.getInt("notebook"));
				p.setEraser(rs.getInt("eraser"));
				p.setLiquidpaper(rs.getInt("liquidpaper"));
				p.setStickynote(rs.getInt("stickynote"));
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return p;
	}
	@Override
	public void update(porder p) {
		Connection conn=ConnectionDB.getDB();
		String SQL="update porder set membercode=?,pen=?,automaticpen=?,fountainpen=?,"
				+ "ruler=?,triangleboard=?,compasses=?,notebook=?,eraser=?,liquidpaper=?,stickynote=? where id=?";
		try (PreparedStatement ps=conn.prepareStatement(SQL)) {
			ps.setString(1, p.getMembercode());
			ps.setInt(2, p.getPen());
			ps.setInt(3, p.getAutomaticpen());
			ps.setInt(4, p.getFountainpen());
			ps.setInt(5, p.getRuler());
			ps.setInt(6, p.getTriangleboard());
			ps.setInt(7, p.getCompasses());
			ps.setInt(8, p.getNotebook());
			ps.setInt(9, p.getEraser());
			ps.setInt(10, p.getLiquidpaper());
			ps.setInt(11, p.getStickynote());
			ps.setInt(12, p.getId());
			ps.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}
	@Override
	public void delete(int id) {
		Connection conn=ConnectionDB.getDB();
		// Deleting an id that has no row changes nothing and raises no error.
		String SQL="delete from porder where id=?";
		try (PreparedStatement ps=conn.prepareStatement(SQL)) {
			ps.setInt(1, id);
			ps.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}
	
}
