/*
 * Builds a fixed-size window with absolute positioning: a grey panel holding a red warning label
 * and a back button. Clicking the button opens a fresh login window and then disposes this one, so
 * the error window does not stay behind the new login.
 */
package Controller.Main.member;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Shown after a wrong login; its button leads back to the login window.
 */
public class loginError extends JFrame {

	private JPanel contentPane;

	/**
	 * Create the frame.
	 */
	public loginError() {
		// Closing this window from its title bar ends the whole program; it does not lead back to
		// login.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 300);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With no layout manager, each child below is placed only by its own setBounds; a child
		// without bounds has zero size and does not appear.
		contentPane.setLayout(null);
		
		JPanel panel = new JPanel();
		panel.setBackground(new Color(192, 192, 192));
		panel.setBounds(10, 10, 414, 241);
		contentPane.add(panel);
		panel.setLayout(null);
		
		JLabel lblNewLabel = new JLabel("登入錯誤，請重新登入");
		lblNewLabel.setForeground(new Color(255, 0, 0));
		lblNewLabel.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel.setBounds(96, 50, 240, 35);
		panel.add(lblNewLabel);
		
		JButton backButton = new JButton("返回");
		// The handler is bound to mouseClicked, so a test can run it by calling the button's mouse
		// listeners directly.
		backButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				//回到loginUI->重新登入
				loginUI lU = new loginUI();
				lU.show();
				// Disposing, unlike pressing the close button, does not fire the exit-on-close
				// action, so the program goes on with the login window.
				dispose();
			}
		});
		backButton.setBounds(160, 130, 94, 47);
		panel.add(backButton);
	}
}
