/*
 * Tests implShoppinglist, which reads the shoppinglist view, with member tlst0001 and two orders.
 * The first order has quantities 1 to 10, the second only one sticky note. Setup and teardown
 * delete that code's orders and then its member. The tests read the counts as strings and expect
 * the member's name on each row.
 */
package Dao.shoppinglist;

import static org.junit.jupiter.api.Assertions.*;

import Dao.ConnectionDB;
import Dao.member.implMember;
import Dao.porder.implPorder;

import Model.member;
import Model.porder;
import Model.shoppinglist;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * porderListUI's order lists, read through the shoppinglist view.
 */
class implShoppinglistTest {
	static final String CODE = "tlst0001";
	implShoppinglist dao = new implShoppinglist();

	@BeforeEach
	void storeOrders() throws SQLException {
		removeAll();
		new implMember().add(new member(CODE, "林美玲", "tlstusr1", "pass1234", "台南市", "0933333333", "26666666"));
		new implPorder().add(new porder(CODE, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10));
		new implPorder().add(new porder(CODE, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1));
	}

	@AfterEach
	void removeAll() throws SQLException {
		for (String table : new String[] { "porder", "member" }) {
			PreparedStatement ps = ConnectionDB.getDB().prepareStatement("delete from " + table + " where membercode=?");
			ps.setString(1, CODE);
			ps.executeUpdate();
		}
	}

	@Test
	void allOrdersComeWithTheirMembersName() {
		List<shoppinglist> l = dao.QueryAll();
		// QueryAll also returns other rows, so the first order is picked by its code and a pen
		// count of "1", which the second order lacks.
		shoppinglist s = l.stream().filter(o -> CODE.equals(o.getMembercode()) && "1".equals(o.getPen())).findFirst().get();
		assertEquals("林美玲", s.getName());
		assertEquals("2", s.getAutomaticpen());
		assertEquals("10", s.getStickynote());
		// Exactly two rows for this code in the full list, one per order.
		assertEquals(2, l.stream().filter(o -> CODE.equals(o.getMembercode())).count());
	}

	@Test
	void oneMembersOrdersAreCounted() {
		assertTrue(dao.MemberCodeIsExist(CODE));
		List<shoppinglist> l = dao.QueryMemberCode(CODE);
		assertEquals(2, l.size());
		// The second row also carries the member's name, not only the first.
		assertEquals("林美玲", l.get(1).getName());
		assertFalse(dao.MemberCodeIsExist("tlstnone"));
		// An unknown code gives an empty list, not null.
		assertTrue(dao.QueryMemberCode("tlstnone").isEmpty());
	}
}
