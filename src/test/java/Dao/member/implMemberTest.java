/*
 * Tests implMember against the real database with one fixed member, tmem0001 with username
 * tmemuser. Before each test, rows with that code or username are deleted and the member is added
 * fresh; the same delete runs afterwards, so no test sees another's changes. The tests cover
 * checks for a taken code or username, login, lookup and update.
 */
package Dao.member;

import static org.junit.jupiter.api.Assertions.*;

import Dao.ConnectionDB;

import Model.member;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Registration, login, lookup and update of members as the windows call them, against the
 * database made from schema.sql.
 */
class implMemberTest {
	static final String CODE = "tmem0001";
	static final String USER = "tmemuser";
	implMember dao = new implMember();

	@BeforeEach
	void register() throws SQLException {
		// Clears rows left by an interrupted run, whose duplicate code would otherwise make this
		// add fail.
		removeMember();
		dao.add(new member(CODE, "王小明", USER, "pass1234", "台北市", "0912345678", "22345678"));
	}

	@AfterEach
	void removeMember() throws SQLException {
		// Deletes by code or by username, so a leftover row with either value is removed.
		PreparedStatement ps = ConnectionDB.getDB().prepareStatement("delete from member where membercode=? or username=?");
		ps.setString(1, CODE);
		ps.setString(2, USER);
		ps.executeUpdate();
	}

	@Test
	void registeredCodeAndUsernameAreTakenAndNotStoredTwice() {
		assertTrue(dao.QueryMemberCode(CODE));
		assertTrue(dao.QueryUsername(USER));
		assertFalse(dao.QueryMemberCode("tmem0002"));
		assertFalse(dao.QueryUsername("tmemnone"));
		// Same code with a new username: the database rejects the row, so the new username is not
		// found.
		dao.add(new member(CODE, "別人", "tmemothr", "pass1234", "高雄市", "0987654321", "27654321"));
		assertFalse(dao.QueryUsername("tmemothr"));
	}

	@Test
	void loginNeedsTheRightUsernameAndPassword() {
		member m = dao.QueryMember(USER, "pass1234");
		assertEquals(CODE, m.getMembercode());
		assertEquals("王小明", m.getName());
		assertNull(dao.QueryMember(USER, "wrongpas"));
		// An empty username and password match no row.
		assertNull(dao.QueryMember("", ""));
	}

	@Test
	void lookupByUsernameShowsTheMemberCode() {
		member m = dao.QueryMember(USER);
		assertEquals(CODE, m.getMembercode());
		// The lookup by username returns the whole row, including the stored password.
		assertEquals("pass1234", m.getPassword());
		assertEquals("台北市", m.getAddress());
		assertEquals("0912345678", m.getMobile());
		assertEquals("22345678", m.getPhone());
		// A member code given as a username matches nothing, because only the username column is
		// searched.
		assertNull(dao.QueryMember(CODE));
		assertNull(dao.QueryMember("tmemnone"));
	}

	@Test
	void updateNeedsUsernameWithItsOwnCodeAndWritesTheFields() {
		// Your own username with someone else's code gives null.
		assertNull(dao.QueryUserAndCode(USER, "tmem0002"));
		member m = dao.QueryUserAndCode(USER, CODE);
		m.setName("王大明");
		m.setPassword("newpass1");
		m.setAddress("新竹市");
		m.setMobile("0911111111");
		m.setPhone("21111111");
		// update finds the row through the membercode that m kept from the lookup.
		dao.update(m);
		// The old password no longer logs in.
		assertNull(dao.QueryMember(USER, "pass1234"));
		member u = dao.QueryMember(USER, "newpass1");
		assertEquals("王大明", u.getName());
		assertEquals("新竹市", u.getAddress());
		assertEquals("0911111111", u.getMobile());
		assertEquals("21111111", u.getPhone());
	}
}
