/*
 * Tests implPorder with orders stored under member tord0001. Setup deletes that code's orders and
 * member row, adds the member again, and stores one order with quantities 1 to 10. Teardown
 * deletes the porder rows first and the member row after them. Ids are always read back from the
 * database, because the constructor does not set them.
 */
package Dao.porder;

import static org.junit.jupiter.api.Assertions.*;

import Dao.ConnectionDB;
import Dao.member.implMember;

import Model.member;
import Model.porder;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Storing an order and editing it by id, as porderUI and porderListUI do.
 */
class implPorderTest {
	static final String CODE = "tord0001";
	implPorder dao = new implPorder();

	@BeforeEach
	void storeOrder() throws SQLException {
		// Removes leftovers from an interrupted run first.
		removeAll();
		new implMember().add(new member(CODE, "陳小華", "tordusr1", "pass1234", "台中市", "0922222222", "23333333"));
		// 加入此筆訂單: only under a known member code
		if (new implMember().QueryMemberCode(CODE))
			dao.add(new porder(CODE, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10));
	}

	@AfterEach
	void removeAll() throws SQLException {
		for (String table : new String[] { "porder", "member" }) {
			// The table name comes from the fixed array above; only the code is bound as a
			// parameter.
			PreparedStatement ps = ConnectionDB.getDB().prepareStatement("delete from " + table + " where membercode=?");
			ps.setString(1, CODE);
			ps.executeUpdate();
		}
	}

	@Test
	void storedOrderKeepsEachQuantityInItsColumn() {
		assertTrue(dao.MemberCodeIsExist(CODE));
		List<porder> l = dao.selectMemberCode(CODE);
		assertEquals(1, l.size());
		porder o = l.get(0);
		assertEquals(CODE, o.getMembercode());
		// The ten distinct values, 1 to 10, show each count landed in its own column; two swapped
		// columns would fail.
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 }, quantities(o));
		assertFalse(dao.MemberCodeIsExist("tordnone"));
		assertTrue(dao.selectMemberCode("tordnone").isEmpty());
	}

	@Test
	void orderWithAnIdGetsNewQuantities() {
		int id = dao.selectMemberCode(CODE).get(0).getId();
		porder p = dao.selectId(id);
		p.setPen(0);
		p.setStickynote(99);
		dao.update(p);
		porder u = dao.selectId(id);
		assertEquals(CODE, u.getMembercode());
		assertArrayEquals(new int[] { 0, 2, 3, 4, 5, 6, 7, 8, 9, 99 }, quantities(u));
		// -1 matches no order, so the result is null.
		assertNull(dao.selectId(-1));
	}

	@Test
	void orderWithAnIdIsDeleted() {
		dao.add(new porder(CODE, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1));
		List<porder> l = dao.selectMemberCode(CODE);
		assertEquals(2, l.size());
		// Only the chosen id is deleted; the other order keeps its id and remains the only one.
		dao.delete(l.get(0).getId());
		assertNull(dao.selectId(l.get(0).getId()));
		assertEquals(l.get(1).getId(), dao.selectMemberCode(CODE).get(0).getId());
		assertEquals(1, dao.selectMemberCode(CODE).size());
	}

	/**
	 * Same item order as porder's constructor, so all ten counts can be compared at once.
	 */
	static int[] quantities(porder o) {
		return new int[] { o.getPen(), o.getAutomaticpen(), o.getFountainpen(), o.getRuler(), o.getTriangleboard(),
				o.getCompasses(), o.getNotebook(), o.getEraser(), o.getLiquidpaper(), o.getStickynote() };
	}
}
