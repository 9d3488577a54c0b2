/*
 * Entry screen that sends the user one of three ways: logging in checks the username and password
 * through implMember.QueryMember and opens loginSuccess or loginError, registering opens
 * addMemberUI, and the guest button opens porderUI without any credential check. Only a successful
 * login records the username in the static loginUsername, which memberUpdateUI compares against.
 * Each route opens the next frame and then disposes this one.
 */
package Controller.Main.member;

import Controller.Main.porder.porderUI;

import Dao.member.implMember;

import Model.member;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class loginUI extends JFrame {

	private JPanel contentPane;
	private JTextField username;
	private JPasswordField password;
	// The member who logged in; memberUpdateUI shows and updates only this account.
	static String loginUsername;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					loginUI frame = new loginUI();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public loginUI() {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 300);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		
		JPanel panel = new JPanel();
		panel.setBackground(new Color(192, 192, 192));
		panel.setBounds(10, 10, 414, 241);
		contentPane.add(panel);
		panel.setLayout(null);
		
		username = new JTextField();
		username.setBounds(76, 40, 135, 35);
		panel.add(username);
		username.setColumns(10);
		
		password = new JPasswordField();
		password.setBounds(76, 95, 135, 35);
		panel.add(password);
		
		JLabel lblNewLabel = new JLabel("帳號：");
		lblNewLabel.setBounds(25, 43, 41, 28);
		panel.add(lblNewLabel);
		
		JLabel lblNewLabel_1 = new JLabel("密碼：");
		lblNewLabel_1.setBounds(25, 102, 41, 28);
		panel.add(lblNewLabel_1);
		
		JButton userButton = new JButton("一般訪客");
		userButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Guests skip the credential check and leave loginUsername as it was.
				porderUI pu = new porderUI(false);
				pu.show();
				dispose();
			}
		});
		userButton.setBounds(310, 178, 94, 44);
		panel.add(userButton);
		
		JButton add = new JButton("註冊");
		add.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// 進入addMemberUI->註冊會員
				addMemberUI aU = new addMemberUI();
				aU.show();
				dispose();
				
			}
		});
		add.setBounds(190, 177, 94, 47);
		panel.add(add);
		
		
		JButton loginButton = new JButton("登入");
		loginButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				//從DAO層檢查
				String USERNAME = username.getText();
				// getText on a JPasswordField returns the typed characters as a String, which is
				// passed unchanged to the query.
				String PASSWORD = password.getText();
				//放入bean
				//rs = 空-> null
				member m = new implMember().QueryMember(USERNAME,PASSWORD);
				// loginUsername is set only in this branch, so before any successful login in this
				// run it is null, and after a failed attempt it still holds the previous login's
				// name.
				if(m!=null) {
					loginUsername = USERNAME;
					//進入loginSuccess->登入成功
					loginSuccess ls = new loginSuccess();
					// The message dialog is modal, so the next frame appears only after the user
					// dismisses it.
					JOptionPane.showMessageDialog(rootPane, "登入成功!");
					ls.show();
					dispose();
				}
				else {
					//進入loginError->登入錯誤
					loginError le = new loginError();
					//未註冊過的密碼帳號則提出警告
					JOptionPane.showMessageDialog(rootPane, "登入錯誤。請輸入正確帳號、密碼!");
					le.show();
					dispose();
				}
			}
		});
		loginButton.setBounds(221, 89, 94, 47);
		panel.add(loginButton);
		
		
		
	
		
		
		
	}
}
