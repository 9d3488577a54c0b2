/*
 * Builds the fixed-size window shown after a successful member login: a grey panel with a greeting
 * label and a button to start shopping. The button builds a new order window with the argument
 * true, shows it, and then disposes this window so that only the order window remains.
 */
package Controller.Main.member;

import Controller.Main.porder.porderUI;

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
 * Shown after a right login; its button opens the shopping window in the member layout.
 */
public class loginSuccess extends JFrame {

	private JPanel contentPane;

	/**
	 * Create the frame.
	 */
	public loginSuccess() {
		// Closing this window from its title bar ends the whole program instead of opening the
		// order window.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 300);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// Absolute positioning: the label and the button appear only where their setBounds calls
		// place them.
		contentPane.setLayout(null);
		
		JPanel panel = new JPanel();
		panel.setBackground(new Color(192, 192, 192));
		panel.setBounds(10, 10, 414, 241);
		contentPane.add(panel);
		panel.setLayout(null);
		
		JLabel lblNewLabel = new JLabel("會員登入成功，歡迎光臨！");
		lblNewLabel.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel.setBounds(76, 50, 280, 35);
		panel.add(lblNewLabel);
		
		JButton shopButton = new JButton("開始購物");
		shopButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				//進入porderUI->會員購物
				porderUI pu = new porderUI(true);
				pu.show();
				// Runs after the order window is shown; dispose does not fire the exit-on-close
				// action, so the program keeps running.
				dispose();
			}
		});
		shopButton.setBounds(150, 130, 114, 47);
		panel.add(shopButton);
	}
}
