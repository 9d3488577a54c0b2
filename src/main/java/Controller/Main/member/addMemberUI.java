/*
 * Registration form for a new member: one click handler reads the seven fields and asks implMember
 * whether the member code or the username is already taken. It then checks the formats and stores
 * the member through implMember.add only when both checks pass. A successful registration and the
 * cancel button both open a fresh loginUI and dispose this frame, while closing the window ends
 * the whole program through EXIT_ON_CLOSE.
 */
package Controller.Main.member;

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
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class addMemberUI extends JFrame {

	private JPanel contentPane;
	private JTextField membercode;
	private JTextField name;
	private JTextField username;
	private JTextField password;
	private JTextField address;
	private JTextField mobile;
	private JTextField phone;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					addMemberUI frame = new addMemberUI();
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
	public addMemberUI() {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 300);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout every component sits at the absolute setBounds rectangle given below,
		// so moving or resizing a field means editing its coordinates by hand.
		contentPane.setLayout(null);
		
		JPanel panel = new JPanel();
		panel.setLayout(null);
		panel.setBackground(Color.LIGHT_GRAY);
		panel.setBounds(10, 10, 414, 241);
		contentPane.add(panel);
		
		
		membercode = new JTextField();
		membercode.setColumns(10);
		membercode.setBounds(92, 22, 101, 21);
		panel.add(membercode);
		
		name = new JTextField();
		name.setColumns(10);
		name.setBounds(92, 53, 101, 21);
		panel.add(name);
		
		username = new JTextField();
		username.setColumns(10);
		username.setBounds(92, 84, 101, 21);
		panel.add(username);
		
		password = new JTextField();
		password.setColumns(10);
		password.setBounds(92, 114, 101, 21);
		panel.add(password);
		
		address = new JTextField();
		address.setColumns(10);
		address.setBounds(92, 145, 101, 21);
		panel.add(address);
		
		mobile = new JTextField();
		mobile.setColumns(10);
		mobile.setBounds(92, 176, 101, 21);
		panel.add(mobile);
		
		phone = new JTextField();
		phone.setColumns(10);
		phone.setBounds(92, 207, 101, 21);
		panel.add(phone);
		
		JLabel lblNewLabel = new JLabel("\u6703\u54E1\u4EA4\u6613\u78BC\uFF1A");
		lblNewLabel.setBounds(10, 25, 87, 18);
		panel.add(lblNewLabel);
		
		JLabel lblNewLabel_1 = new JLabel("名字：");
		lblNewLabel_1.setBounds(10, 56, 60, 18);
		panel.add(lblNewLabel_1);
		
		JLabel lblNewLabel_1_1 = new JLabel("帳號：");
		lblNewLabel_1_1.setBounds(10, 87, 60, 18);
		panel.add(lblNewLabel_1_1);
		
		JLabel lblNewLabel_1_2 = new JLabel("密碼：");
		lblNewLabel_1_2.setBounds(10, 117, 60, 18);
		panel.add(lblNewLabel_1_2);
		
		JLabel lblNewLabel_1_2_1 = new JLabel("地址：");
		lblNewLabel_1_2_1.setBounds(10, 148, 60, 18);
		panel.add(lblNewLabel_1_2_1);
		
		JLabel lblNewLabel_1_2_1_1 = new JLabel("手機：");
		lblNewLabel_1_2_1_1.setBounds(10, 179, 60, 18);
		panel.add(lblNewLabel_1_2_1_1);
		
		JLabel lblNewLabel_1_2_1_1_1 = new JLabel("電話：");
		lblNewLabel_1_2_1_1_1.setBounds(10, 210, 60, 18);
		panel.add(lblNewLabel_1_2_1_1_1);
		
		JButton addButton = new JButton("註冊");
		// The listener is a MouseAdapter rather than an ActionListener, so only a mouse click
		// starts registration and keyboard activation of the button does nothing.
		addButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				//從DAO層檢查
				String MEMBERCODE = membercode.getText();
				String NAME = name.getText();
				String USERNAME = username.getText();
				String PASSWORD = password.getText();
				String ADDRESS = address.getText();
				String MOBILE = mobile.getText();
				String PHONE = phone.getText();
				//正規式:
				String patten = "\\w{8}";
				String mobileCheck = "\\d{10}";
				String phoneCheck = "\\d{8}";
				//放入bean
				member m= new member(MEMBERCODE, NAME, USERNAME, PASSWORD, ADDRESS, MOBILE, PHONE);
				// Both lookups run before any format check; the branch below treats false as not
				// taken, so both must be false to go on.
				boolean ishasCode = new implMember().QueryMemberCode(MEMBERCODE);
				boolean ishasUser = new implMember().QueryUsername(USERNAME);
				//不存在的狀況-->成功註冊
				if(ishasCode==false&&ishasUser==false) {
				//正確的格式註冊成功->回到登入畫面
				if(membercode.getText().matches(patten)&&!NAME.equals("")&&username.getText().matches(patten)
						&&password.getText().matches(patten)&&!ADDRESS.equals("")
						&&mobile.getText().matches(mobileCheck)&&phone.getText().matches(phoneCheck)) {
					implMember daoImp = new implMember();
					daoImp.add(m);//入資料庫
					JOptionPane.showMessageDialog(rootPane, "註冊成功，將回到登入頁面");
					loginUI lU = new loginUI();
					lU.show();
					dispose();//關閉
				}//點內容少一些
				else if(membercode.getText().matches(patten)&&username.getText().matches(patten)
						&&password.getText().matches(patten)&&mobile.getText().matches(mobileCheck)
						&&phone.getText().matches(phoneCheck)) {
					JOptionPane.showMessageDialog(rootPane, "請正確輸入所需欄位內容");
				}//沒有按正規
				else {
					// Any pattern miss lands here, for example the nine-digit mobile "091234567",
					// even when name or address is also empty.
					JOptionPane.showMessageDialog(rootPane, "請正確輸入所需欄位格式");
				}}//存在
				else {
					// A taken code or username clears all seven fields, valid ones included, so
					// the user retypes everything.
					JOptionPane.showMessageDialog(rootPane, "已存在的會員碼、帳號名稱，請重新註冊");
					membercode.setText("");
					name.setText("");
					username.setText("");
					password.setText("");
					address.setText("");
					mobile.setText("");
					phone.setText("");
				}
			}
		});
		addButton.setBounds(204, 178, 87, 50);
		panel.add(addButton);
		
		JButton cancelButton = new JButton("放棄");
		cancelButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Cancelling writes nothing and returns to a new login frame.
				loginUI lU =new loginUI();
				lU.show();
				dispose();
			}
		});
		cancelButton.setBounds(317, 175, 87, 53);
		panel.add(cancelButton);
		
		
		
		
	}
}
