/*
 * Account screen for the logged-in member: the left panel shows the stored record and the right
 * panel edits it. Both the search and update buttons fetch data through implMember and then refuse
 * to act unless the typed username equals loginUI.loginUsername. This frame therefore works only
 * after a successful login in the same run; opened through main, that name is null, so every
 * search and update fails. The back button opens loginSuccess and disposes this frame, while
 * closing the window ends the program.
 */
package Controller.Main.member;

import Dao.member.implMember;

import Model.member;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class memberUpdateUI extends JFrame {

	private JPanel contentPane;
	private JTextField membercode;
	private JTextField name;
	private JTextField username;
	private JTextField password;
	private JTextField address;
	private JTextField mobile;
	private JTextField phone;
	private JTextField usernameCheck;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					memberUpdateUI frame = new memberUpdateUI();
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
	public memberUpdateUI() {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 873, 343);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		
		JPanel panel_1 = new JPanel();
		panel_1.setLayout(null);
		panel_1.setBackground(Color.LIGHT_GRAY);
		panel_1.setBounds(10, 10, 414, 280);
		contentPane.add(panel_1);
		
		//查詢會員碼
		JTextArea search = new JTextArea();
		search.setEditable(false);//不得編輯!!!
		panel_1.add(search);
		
		// Passing the area to the scroll pane makes the pane's viewport its parent and takes it
		// back out of panel_1, so only the scroll pane is laid out at the bounds below.
		JScrollPane scrollPane = new JScrollPane(search);//放入卷
		scrollPane.setBounds(10, 10, 297, 221);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);//不要出現卷軸
		panel_1.add(scrollPane);
		
		JButton backButton = new JButton("返回");
		backButton.setBounds(317, 10, 87, 22);
		panel_1.add(backButton);
		
		JButton searchButton = new JButton("查詢");
		searchButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				//dao1
				member m = new implMember().QueryMember(usernameCheck.getText());
				// The record is shown only when it exists, the input is non-empty and it equals
				// the logged-in username; with loginUsername "user_001", typing another member's
				// existing name still gets the failure dialog.
				if(m!=null&&!usernameCheck.getText().equals("")&&usernameCheck.getText().equals(loginUI.loginUsername)) {
				//顯示內容
				search.setText("帳號："+usernameCheck.getText()+
						"\t您的會員交易碼為："+m.getMembercode()+"\n\t密碼："+m.getPassword()
						+"\n\t地址:"+m.getAddress()+
						"\n\t手機："+m.getMobile()+"\n\t電話："+m.getPhone());}
				else {
					//出現警告視窗
					JOptionPane.showMessageDialog(rootPane, "查詢失敗，請輸入正確帳號名稱");
				}
			}
		});
		searchButton.setBounds(317, 237, 87, 30);
		panel_1.add(searchButton);
		
		usernameCheck = new JTextField();
		usernameCheck.setBounds(220, 238, 87, 30);
		panel_1.add(usernameCheck);
		usernameCheck.setColumns(10);
		
		JLabel lblNewLabel_2 = new JLabel("請再次輸入您的帳號名稱：");
		lblNewLabel_2.setFont(new Font("新細明體", Font.BOLD, 16));
		lblNewLabel_2.setBounds(20, 241, 198, 29);
		panel_1.add(lblNewLabel_2);
		
		JPanel panel = new JPanel();
		panel.setBackground(new Color(192, 192, 192));
		panel.setBounds(433, 10, 414, 280);
		contentPane.add(panel);
		panel.setLayout(null);
		
		membercode = new JTextField();
		membercode.setBounds(303, 22, 101, 21);
		panel.add(membercode);
		membercode.setColumns(10);
		
		name = new JTextField();
		name.setColumns(10);
		name.setBounds(171, 81, 101, 21);
		panel.add(name);
		
		username = new JTextField();//輸入自己的帳號名稱
		username.setColumns(10);
		username.setBounds(84, 22, 101, 21);
		panel.add(username);
		
		password = new JTextField();
		password.setColumns(10);
		password.setBounds(171, 112, 101, 21);
		panel.add(password);
		
		address = new JTextField();
		address.setColumns(10);
		address.setBounds(171, 143, 101, 21);
		panel.add(address);
		
		mobile = new JTextField();
		mobile.setColumns(10);
		mobile.setBounds(171, 174, 101, 21);
		panel.add(mobile);
		
		phone = new JTextField();
		phone.setColumns(10);
		phone.setBounds(171, 205, 101, 21);
		panel.add(phone);
		
		JLabel lblNewLabel = new JLabel("會員交易碼：");
		lblNewLabel.setFont(new Font("新細明體", Font.BOLD, 16));
		lblNewLabel.setBounds(195, 25, 124, 18);
		panel.add(lblNewLabel);
		
		JLabel lblNewLabel_1 = new JLabel("名字：");
		lblNewLabel_1.setFont(new Font("新細明體", Font.BOLD, 16));
		lblNewLabel_1.setBounds(89, 84, 60, 18);
		panel.add(lblNewLabel_1);
		
		JLabel lblNewLabel_1_1 = new JLabel("帳號：");
		lblNewLabel_1_1.setFont(new Font("新細明體", Font.BOLD, 16));
		lblNewLabel_1_1.setBounds(36, 25, 60, 18);
		panel.add(lblNewLabel_1_1);
		
		JLabel lblNewLabel_1_2 = new JLabel("密碼：");
		lblNewLabel_1_2.setFont(new Font("新細明體", Font.BOLD, 16));
		lblNewLabel_1_2.setBounds(89, 115, 60, 18);
		panel.add(lblNewLabel_1_2);
		
		JLabel lblNewLabel_1_2_1 = new JLabel("地址：");
		lblNewLabel_1_2_1.setFont(new Font("新細明體", Font.BOLD, 16));
		lblNewLabel_1_2_1.setBounds(89, 146, 60, 18);
		panel.add(lblNewLabel_1_2_1);
		
		JLabel lblNewLabel_1_2_1_1 = new JLabel("手機：");
		lblNewLabel_1_2_1_1.setFont(new Font("新細明體", Font.BOLD, 16));
		lblNewLabel_1_2_1_1.setBounds(89, 177, 60, 18);
		panel.add(lblNewLabel_1_2_1_1);
		
		JLabel lblNewLabel_1_2_1_1_1 = new JLabel("電話：");
		lblNewLabel_1_2_1_1_1.setFont(new Font("新細明體", Font.BOLD, 16));
		lblNewLabel_1_2_1_1_1.setBounds(89, 208, 60, 18);
		panel.add(lblNewLabel_1_2_1_1_1);
		
		JButton updateButton = new JButton("更新");
		updateButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				//從DAO層檢查
				String USERNAME = username.getText();
				String MEMBERCODE = membercode.getText();
				// Username and member code only select the record and are not edited here; the
				// branch below treats a null result as no such member.
				member m = new implMember().QueryUserAndCode(USERNAME, MEMBERCODE);
				//不用考慮正規化
				if(m!=null&&USERNAME.equals(loginUI.loginUsername)&&!name.getText().equals("")
						&&!password.getText().equals("")
						&&!address.getText().equals("")
						&&!mobile.getText().equals("")
						&&!phone.getText().equals("")) {
					//符合->進入update功能
					m.setName(name.getText());
					m.setPassword(password.getText());
					m.setAddress(address.getText());
					m.setMobile(mobile.getText());
					m.setPhone(phone.getText());
					//放入update
					new implMember().update(m);
					//dao2:更新->更新完成彈跳視窗!!!
					JOptionPane.showMessageDialog(rootPane, "更新完畢!");
					// Only the five edited fields are cleared; username and member code stay
					// filled, so another update to the same account needs no retyping.
					name.setText("");
					password.setText("");
					address.setText("");
					mobile.setText("");
					phone.setText("");
				}
				else {//不存在的更新->跳出警告
					JOptionPane.showMessageDialog(rootPane, "更新失敗，請輸入正確帳號、會員碼，及欄位內容");
				}
			}

		});
		updateButton.setBounds(303, 174, 87, 50);
		panel.add(updateButton);
		
		JLabel lblNewLabel_3 = new JLabel("欄位不得為空喔!!");
		lblNewLabel_3.setFont(new Font("新細明體", Font.ITALIC, 14));
		lblNewLabel_3.setBounds(160, 238, 130, 21);
		panel.add(lblNewLabel_3);
		//返回視窗
		backButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Going back opens a new loginSuccess, and because loginUsername is static the
				// login carries over.
				loginSuccess lS = new loginSuccess();
				lS.show();
				dispose();
			}
		});
		
	}
}
