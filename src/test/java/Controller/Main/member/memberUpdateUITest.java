/*
 * Drives memberUpdateUI through its private fields and mouse listeners while logged in as one of
 * two test members. Setup clears any tupd rows, adds both members, starts a thread that closes
 * each dialog, and then logs in through loginUI. Teardown stops that thread, disposes all windows
 * and deletes the rows. Each test first tries the other member's account and checks that nothing
 * happened, then its own, which must work.
 */
package Controller.Main.member;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import Dao.ConnectionDB;
import Dao.member.implMember;

import Model.member;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * memberUpdateUI as a logged-in member reaches it: it shows and updates only that member's own
 * account. Needs a display (CI runs the tests under xvfb-run); skipped without one.
 */
class memberUpdateUITest {
	/**
	 * Used to add the members and to check the database after the window has acted.
	 */
	implMember dao = new implMember();
	/**
	 * Kept in a field so teardown can interrupt it.
	 */
	Thread dialogCloser;

	@BeforeEach
	void registerAndLogIn() throws Exception {
		// Skips rather than fails when there is no screen, before any row is written.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// Starts with no tupd members, even if an earlier run stopped before its teardown.
		removeMembers();
		dao.add(new member("tupd0001", "林小美", "tupdself", "pass1234", "台南市", "0933333333", "26666666"));
		dao.add(new member("tupd0002", "張大同", "tupdothr", "pass5678", "嘉義市", "0944444444", "25555555"));
		// Every message dialog is closed as soon as it shows, as a user pressing OK.
		dialogCloser = new Thread(() -> {
			// Runs until interrupted; an interrupt during sleep ends it through the catch, because
			// sleep clears the flag when it throws.
			while (!Thread.currentThread().isInterrupted()) {
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing())
						EventQueue.invokeLater(w::dispose);
				try {
					// Polls every 50 ms, so a dialog waits at most about that long before its
					// disposal is queued.
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		// A daemon thread cannot keep the JVM alive if teardown never interrupts it.
		dialogCloser.setDaemon(true);
		dialogCloser.start();
		loginUI login = new loginUI();
		type(login, "username", "tupdself");
		type(login, "password", "pass1234");
		// The tests expect memberUpdateUI to act for the member who logs in here, tupdself.
		click(login, "登入");
	}

	@AfterEach
	void removeMembers() throws SQLException {
		// Null when called from setup, because JUnit makes a new instance for each test method.
		if (dialogCloser != null)
			dialogCloser.interrupt();
		// Disposes the login window and any window the login opened, so none of them carries over
		// into the next test.
		for (Window w : Window.getWindows())
			w.dispose();
		// The pattern matches both test codes, tupd0001 and tupd0002.
		PreparedStatement ps = ConnectionDB.getDB().prepareStatement("delete from member where membercode like 'tupd%'");
		ps.executeUpdate();
	}

	@Test
	void lookupShowsOnlyTheLoggedInMembersOwnAccount() throws Exception {
		memberUpdateUI ui = new memberUpdateUI();
		// The first text area in the component tree, searched without button text, is where the
		// lookup result is read.
		JTextArea search = find(ui, JTextArea.class, null);
		type(ui, "usernameCheck", "tupdothr");
		click(ui, "查詢");
		// Looking up another member's username while logged in as tupdself must leave the result
		// empty.
		assertEquals("", search.getText());
		type(ui, "usernameCheck", "tupdself");
		click(ui, "查詢");
		assertTrue(search.getText().contains("tupd0001"));
	}

	@Test
	void updateChangesOnlyTheLoggedInMembersOwnAccount() throws Exception {
		memberUpdateUI ui = new memberUpdateUI();
		String[][] fields = { { "name", "新名字" }, { "password", "newpass1" }, { "address", "新竹市" },
				{ "mobile", "0911111111" }, { "phone", "21111111" } };
		type(ui, "username", "tupdothr");
		type(ui, "membercode", "tupd0002");
		for (String[] f : fields)
			type(ui, f[0], f[1]);
		click(ui, "更新");
		// The other member's old password still logs in, so the first update wrote nothing.
		assertNotNull(dao.QueryMember("tupdothr", "pass5678"));
		type(ui, "username", "tupdself");
		type(ui, "membercode", "tupd0001");
		for (String[] f : fields)
			type(ui, f[0], f[1]);
		click(ui, "更新");
		// Your own account gets both the new name and the new password.
		assertEquals("新名字", dao.QueryMember("tupdself", "newpass1").getName());
	}

	/**
	 * Reflection reaches the private field by its exact name; a renamed field throws
	 * NoSuchFieldException, and a field that is not a text component throws ClassCastException.
	 */
	static void type(Object frame, String field, String text) throws Exception {
		java.lang.reflect.Field f = frame.getClass().getDeclaredField(field);
		f.setAccessible(true);
		((JTextComponent) f.get(frame)).setText(text);
	}

	static void click(Container frame, String button) {
		AbstractButton b = find(frame, AbstractButton.class, button);
		// Calls each mouse listener directly with a one-click event, without the event queue, so
		// the handler has finished when click returns.
		for (MouseListener l : b.getMouseListeners())
			l.mouseClicked(new MouseEvent(b, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
	}

	/**
	 * Depth-first search that returns the first match in component order; for example, find(ui,
	 * JTextArea.class, null) gives the first text area.
	 */
	static <T extends Component> T find(Container root, Class<T> type, String text) {
		for (Component c : root.getComponents()) {
			// The text check casts to AbstractButton, so a search by text only works for button
			// types.
			if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText())))
				return type.cast(c);
			if (c instanceof Container) {
				T found = find((Container) c, type, text);
				if (found != null)
					return found;
			}
		}
		// Null when nothing matches; click would then fail with a NullPointerException.
		return null;
	}
}
