/*
 * A Swing window for browsing, editing and deleting stationery orders, split into three
 * side-by-side panels. The left panel lists shopping-list rows from implShoppinglist, either all
 * of them or those for one member code. The middle panel lists one member code's orders with their
 * IDs, then overwrites the ten item quantities of a chosen order from the spinners. The right
 * panel lists the same kind of orders and deletes one by ID, and also has a button back to
 * porderUI. Each button's listener reads the text fields and spinners, calls a new DAO instance,
 * and writes the result to a text area or a dialog.
 */
package Controller.Main.porder;

import Dao.porder.implPorder;
import Dao.shoppinglist.implShoppinglist;

import Model.porder;
import Model.shoppinglist;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.EmptyBorder;

/**
 * Listeners are anonymous inner classes, so they read these text fields and the spinner models
 * when clicked, not when built.
 */
public class porderListUI extends JFrame {

	private JPanel contentPane;
	/**
	 * Member code whose orders the middle (update) panel lists and edits.
	 */
	private JTextField membercode;
	/**
	 * Order ID typed in the right panel for deletion.
	 */
	private JTextField idText;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Swing components must be built on the event dispatch thread, so construction is queued
		// there rather than run on the main thread.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					porderListUI frame = new porderListUI();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Field initializers run in textual order, so these four must stay above the models; moved
	 * below, each model would be built while they still hold 0, giving a range of 0 to 0 and a
	 * step of 0.
	 */
	int min = 0;
	int max = 99999;
	int step = 1;
	int initValue = 0;
	/**
	 * Each spinner gets its own model; two spinners sharing one model would always show the same
	 * count.
	 */
	SpinnerModel model_1 = new SpinnerNumberModel(initValue, min, max, step);
	SpinnerModel model_2 = new SpinnerNumberModel(initValue, min, max, step);
	SpinnerModel model_3 = new SpinnerNumberModel(initValue, min, max, step);
	SpinnerModel model_4 = new SpinnerNumberModel(initValue, min, max, step);
	SpinnerModel model_5 = new SpinnerNumberModel(initValue, min, max, step);
	SpinnerModel model_6 = new SpinnerNumberModel(initValue, min, max, step);
	SpinnerModel model_7 = new SpinnerNumberModel(initValue, min, max, step);
	SpinnerModel model_8 = new SpinnerNumberModel(initValue, min, max, step);
	SpinnerModel model_9 = new SpinnerNumberModel(initValue, min, max, step);
	SpinnerModel model_10 = new SpinnerNumberModel(initValue, min, max, step);
	
	/**
	 * Member code for the left panel's single-member query.
	 */
	private JTextField QuerymembercodeText;
	/**
	 * Member code in the right panel; it both lists orders and scopes which IDs the delete button
	 * accepts.
	 */
	private JTextField membercodeIDText;
	/**
	 * Order ID typed in the middle panel for the update.
	 */
	private JTextField idUpdate;

	/**
	 * Create the frame.
	 */
	public porderListUI() {
		// Closing this window by the user ends the whole program; dispose() in the back button
		// does not trigger this.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 1500, 541);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout, every child is placed only by its setBounds call; a child without
		// bounds would have zero size and not show.
		contentPane.setLayout(null);
		
		JPanel panel = new JPanel();
		panel.setBackground(new Color(192, 192, 192));
		panel.setBounds(20, 29, 436, 450);
		contentPane.add(panel);
		panel.setLayout(null);
		
		JTextArea output = new JTextArea();
		output.setEditable(false);
		panel.add(output);
		
		// Wrapping the area in the scroll pane moves it into the pane's viewport, since a
		// component has only one parent, so the earlier panel.add of output no longer holds it.
		JScrollPane scrollPane = new JScrollPane(output);
		scrollPane.setBounds(22, 71, 400, 350);
		panel.add(scrollPane);
		
		JButton searchButton = new JButton("查詢所有會員訂單");
		// mouseClicked runs only for mouse clicks; activating the button from the keyboard does
		// not reach this code.
		searchButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Every row becomes one tab-separated line followed by a rule line; an empty list
				// sets the text to "" and clears the area.
				List<shoppinglist> l = new implShoppinglist().QueryAll();
				String show = "";
				for (shoppinglist o :l) {
					show += "會員交易碼："+o.getMembercode()+"\t名字："+o.getName()+"\t鉛筆："+o.getPen()+"\t自動筆："+o.getAutomaticpen()+
							"\t鋼筆："+o.getFountainpen()+"\t直尺："+o.getRuler()+"\t三角板："+o.getTriangleboard()+"\t圓規："+o.getCompasses()+
							"\t筆記本："+o.getNotebook()+"\t橡皮擦："+o.getEraser()+"\t立可白："+o.getLiquidpaper()+"\t便利貼："+o.getStickynote()+
							"\n==================================="
							+ "============================================================================================================="
							+ "================\n";
				}
				output.setText(show);
			}
		});
		searchButton.setBounds(22, 10, 142, 51);
		panel.add(searchButton);
		
		QuerymembercodeText = new JTextField();
		QuerymembercodeText.setBounds(307, 10, 115, 21);
		panel.add(QuerymembercodeText);
		QuerymembercodeText.setColumns(10);
		
		JButton searchMemberButton = new JButton("查詢個人訂單");
		searchMemberButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// The member code text is read twice, once for the existence check and once for
				// the query; only codes that pass the check reach the listing.
				if(new implShoppinglist().MemberCodeIsExist(QuerymembercodeText.getText())==true) {
					List<shoppinglist> s = new implShoppinglist().QueryMemberCode(QuerymembercodeText.getText());
					String show = "";
					for (shoppinglist o :s) {
						show += "會員交易碼："+o.getMembercode()+"\t名字："+o.getName()+"\t鉛筆："+o.getPen()+"\t自動筆："+o.getAutomaticpen()+
								"\t鋼筆："+o.getFountainpen()+"\t直尺："+o.getRuler()+"\t三角板："+o.getTriangleboard()+"\t圓規："+o.getCompasses()+
								"\t筆記本："+o.getNotebook()+"\t橡皮擦："+o.getEraser()+"\t立可白："+o.getLiquidpaper()+"\t便利貼："+o.getStickynote()+
								"\n==================================="
								+ "============================================================================================================="
								+ "================\n";
					}
					// The count is the number of rows returned; for example, three rows produce
					// three blocks and a trailing count of 3.
					output.setText(show+"\n您共有"+s.size()+"筆訂單");
				}else {
					JOptionPane.showMessageDialog(rootPane, "欲查詢個人訂單，請輸入正確會員交易碼");
				}
			}
		});
		searchMemberButton.setBounds(307, 41, 115, 20);
		panel.add(searchMemberButton);
		
		JLabel lblNewLabel_3 = new JLabel("會員交易碼：");
		lblNewLabel_3.setFont(new Font("新細明體", Font.BOLD, 14));
		lblNewLabel_3.setBounds(214, 10, 104, 27);
		panel.add(lblNewLabel_3);
		
		JPanel panel_1 = new JPanel();
		panel_1.setBackground(new Color(192, 192, 192));
		panel_1.setBounds(466, 29, 512, 450);
		contentPane.add(panel_1);
		panel_1.setLayout(null);
		
		JLabel lblNewLabel = new JLabel("會員交易碼：");
		lblNewLabel.setFont(new Font("新細明體", Font.BOLD, 16));
		lblNewLabel.setBounds(10, 10, 111, 37);
		panel_1.add(lblNewLabel);
		
		membercode = new JTextField();
		membercode.setBounds(114, 14, 96, 29);
		panel_1.add(membercode);
		membercode.setColumns(10);
		
		JLabel lblNewLabel_1 = new JLabel("三角板 5元");
		lblNewLabel_1.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel_1.setBounds(11, 51, 97, 29);
		panel_1.add(lblNewLabel_1);
		
		// Spinners are tied to models in a fixed order (model_1 triangle board through model_10
		// notebook); the prices in the labels are display text only and no code here uses them.
		JSpinner triangleboard = new JSpinner(model_1);
		triangleboard.setBounds(135, 51, 57, 22);
		panel_1.add(triangleboard);
		
		JLabel lblNewLabel_1_1 = new JLabel("便利貼 143元");
		lblNewLabel_1_1.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel_1_1.setBounds(10, 91, 125, 29);
		panel_1.add(lblNewLabel_1_1);
		
		JSpinner stickynote = new JSpinner(model_2);
		stickynote.setBounds(135, 96, 57, 22);
		panel_1.add(stickynote);
		
		JLabel lblNewLabel_1_1_1 = new JLabel("圓規 22元");
		lblNewLabel_1_1_1.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel_1_1_1.setBounds(11, 131, 113, 29);
		panel_1.add(lblNewLabel_1_1_1);
		
		JSpinner compasses = new JSpinner(model_3);
		compasses.setBounds(135, 134, 57, 22);
		panel_1.add(compasses);
		
		JSpinner eraser = new JSpinner(model_4);
		eraser.setBounds(135, 176, 57, 22);
		panel_1.add(eraser);
		
		JLabel lblNewLabel_1_1_1_1 = new JLabel("橡皮擦 8元");
		lblNewLabel_1_1_1_1.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel_1_1_1_1.setBounds(11, 171, 107, 29);
		panel_1.add(lblNewLabel_1_1_1_1);
		
		JLabel lblNewLabel_1_1_1_1_1 = new JLabel("鋼筆 500元");
		lblNewLabel_1_1_1_1_1.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel_1_1_1_1_1.setBounds(11, 211, 107, 29);
		panel_1.add(lblNewLabel_1_1_1_1_1);
		
		JSpinner fountainpen = new JSpinner(model_5);
		fountainpen.setBounds(135, 215, 57, 22);
		panel_1.add(fountainpen);
		
		JSpinner automaticpen = new JSpinner(model_6);
		automaticpen.setBounds(135, 256, 57, 22);
		panel_1.add(automaticpen);
		
		JLabel lblNewLabel_1_1_1_1_1_1 = new JLabel("自動筆 30元");
		lblNewLabel_1_1_1_1_1_1.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel_1_1_1_1_1_1.setBounds(11, 251, 113, 29);
		panel_1.add(lblNewLabel_1_1_1_1_1_1);
		
		JLabel lblNewLabel_1_1_1_1_1_1_1 = new JLabel("直尺 8元");
		lblNewLabel_1_1_1_1_1_1_1.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel_1_1_1_1_1_1_1.setBounds(11, 291, 113, 29);
		panel_1.add(lblNewLabel_1_1_1_1_1_1_1);
		
		JSpinner ruler = new JSpinner(model_7);
		ruler.setBounds(135, 296, 57, 22);
		panel_1.add(ruler);
		
		JSpinner pen = new JSpinner(model_8);
		pen.setBounds(135, 336, 57, 22);
		panel_1.add(pen);
		
		JLabel lblNewLabel_1_1_1_1_1_1_1_1 = new JLabel("鉛筆 6元");
		lblNewLabel_1_1_1_1_1_1_1_1.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel_1_1_1_1_1_1_1_1.setBounds(11, 331, 113, 29);
		panel_1.add(lblNewLabel_1_1_1_1_1_1_1_1);
		
		JLabel lblNewLabel_1_1_1_1_1_1_1_1_1 = new JLabel("立可白 29元");
		lblNewLabel_1_1_1_1_1_1_1_1_1.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel_1_1_1_1_1_1_1_1_1.setBounds(11, 371, 113, 29);
		panel_1.add(lblNewLabel_1_1_1_1_1_1_1_1_1);
		
		JSpinner liquidpaper = new JSpinner(model_9);
		liquidpaper.setBounds(135, 376, 57, 22);
		panel_1.add(liquidpaper);
		
		JSpinner notebook = new JSpinner(model_10);
		notebook.setBounds(135, 416, 57, 22);
		panel_1.add(notebook);
		
		JTextArea output_3 = new JTextArea();
		output_3.setEditable(false);
		panel_1.add(output_3);
		
		JScrollPane scrollPane_2 = new JScrollPane(output_3);
		scrollPane_2.setBounds(202, 80, 288, 340);
		panel_1.add(scrollPane_2);
		
		JLabel lblNewLabel_1_1_1_1_1_1_1_1_1_1 = new JLabel("筆記本 30元");
		lblNewLabel_1_1_1_1_1_1_1_1_1_1.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel_1_1_1_1_1_1_1_1_1_1.setBounds(11, 411, 113, 29);
		panel_1.add(lblNewLabel_1_1_1_1_1_1_1_1_1_1);
		
		// The ID typed here must belong to an order listed for the member code in the field above.
		idUpdate = new JTextField();
		idUpdate.setColumns(10);
		idUpdate.setBounds(342, 51, 46, 21);
		panel_1.add(idUpdate);
		
		JButton updateButton = new JButton("確認修改");
		updateButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Empty or non-numeric text is no ID: warn and stop before any lookup runs.
				int id;
				try {
					// Integer.parseInt rejects empty text, spaces and non-digits with
					// NumberFormatException, so the handler stops with a warning before any DAO
					// call.
					id = Integer.parseInt(idUpdate.getText());
				} catch (NumberFormatException ex) {
					JOptionPane.showMessageDialog(rootPane, "請輸入正確的訂單ID");
					return;
				}
				// Only orders under the typed member code are searched, so an ID that exists under
				// another code finds no match and is not updated.
				List<porder> l = new implPorder().selectMemberCode(membercode.getText());
				for (porder o:l) {
					// Every order before the match shows its own dialog; if no order matches, the
					// user sees only those dialogs and no completion message.
					if(id == o.getId()) {
						// SpinnerNumberModel built with int values returns Integer, which the cast
						// unboxes; the model keeps each value between 0 and 99999.
						int 	TRIANGLEBOARD 	= (int)triangleboard.getValue();
						int 	STICKYNOTE		= (int)stickynote.getValue();
						int 	COMPASSES 		= (int)compasses.getValue();
						int 	ERASER	 		= (int)eraser.getValue();
						int 	FOUNTAINPEN 	= (int)fountainpen.getValue();
						int 	AUTOMATICPEN 	= (int)automaticpen.getValue();
						int 	RULER 			= (int)ruler.getValue();
						int 	PEN 			= (int)pen.getValue();
						int 	LIQUIDPAPER 	= (int)liquidpaper.getValue();
						int 	NOTEBOOK 		= (int)notebook.getValue();
						String 	MEMBERCODE 		= membercode.getText();
						
						// The order is fetched again by ID and only the ten quantities are
						// overwritten, so all its other stored fields go back through update()
						// unchanged.
						porder p = new implPorder().selectId(id);
						p.setAutomaticpen(AUTOMATICPEN);
						p.setCompasses(COMPASSES);
						p.setEraser(ERASER);
						p.setFountainpen(FOUNTAINPEN);
						p.setLiquidpaper(LIQUIDPAPER);
						p.setNotebook(NOTEBOOK);
						p.setPen(PEN);
						p.setRuler(RULER);
						p.setStickynote(STICKYNOTE);
						p.setTriangleboard(TRIANGLEBOARD);
						new implPorder().update(p);
						JOptionPane.showMessageDialog(rootPane, "更新完畢。");	
						// Stops the scan once the matching order is saved, so later orders raise
						// no further dialogs.
						break;
					}else {
						JOptionPane.showMessageDialog(rootPane, "搜索中...");	
					}
				}
			}
		});
		updateButton.setBounds(398, 44, 92, 29);
		panel_1.add(updateButton);
		
		JLabel lblNewLabel_2_1 = new JLabel("ID：");
		lblNewLabel_2_1.setFont(new Font("新細明體", Font.BOLD, 16));
		lblNewLabel_2_1.setBounds(306, 43, 40, 37);
		panel_1.add(lblNewLabel_2_1);
		
		JButton searchUpdateIdButton = new JButton("查詢此會員交易碼訂單ID");
		searchUpdateIdButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// No existence check here; an unknown or empty member code yields an empty list
				// and clears the middle area.
				List<porder> l = new implPorder().selectMemberCode(membercode.getText());
				String show = "";
				for (porder o:l) {
					show +="ID："+o.getId() + "\t會員交易碼："+ o.getMembercode()+"\t鉛筆："+o.getPen()+"\t自動筆："+o.getAutomaticpen()+
							"\t鋼筆："+o.getFountainpen()+"\t直尺："+o.getRuler()+"\t三角板："+o.getTriangleboard()+"\t圓規："+o.getCompasses()+
							"\t筆記本："+o.getNotebook()+"\t橡皮擦："+o.getEraser()+"\t立可白："+o.getLiquidpaper()+"\t便利貼："+o.getStickynote()+
							"\n==================================="
							+ "============================================================================================================="
							+ "================\n";
				}
				// The listing shows each order's ID, which the user then types into idUpdate.
				output_3.setText(show);
			}
		});
		searchUpdateIdButton.setBounds(220, 17, 179, 23);
		panel_1.add(searchUpdateIdButton);
		
		JPanel panel_2 = new JPanel();
		panel_2.setBackground(new Color(192, 192, 192));
		panel_2.setBounds(988, 29, 486, 450);
		contentPane.add(panel_2);
		panel_2.setLayout(null);
		
		idText = new JTextField();
		idText.setBounds(383, 81, 46, 21);
		panel_2.add(idText);
		idText.setColumns(10);
		
		JLabel lblNewLabel_2 = new JLabel("ID：");
		lblNewLabel_2.setFont(new Font("新細明體", Font.BOLD, 16));
		lblNewLabel_2.setBounds(346, 76, 40, 37);
		panel_2.add(lblNewLabel_2);
		
		JButton deleteButton = new JButton("刪除訂單");
		deleteButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Empty or non-numeric text is no ID: warn and stop before any lookup runs.
				int id;
				try {
					id = Integer.parseInt(idText.getText());
				} catch (NumberFormatException ex) {
					JOptionPane.showMessageDialog(rootPane, "請輸入正確的訂單ID");
					return;
				}
				// Deletion is scoped like the update: the ID must belong to an order under the
				// right panel's member code, or nothing is deleted.
				List<porder> l = new implPorder().selectMemberCode(membercodeIDText.getText());
				for (porder o:l) {
					if(id == o.getId()) {
						// Deletes by ID alone; the member code served only to confirm ownership in
						// the loop above.
						new implPorder().delete(id);
						JOptionPane.showMessageDialog(rootPane, "刪除完畢。");	
						break;
					}else {
						JOptionPane.showMessageDialog(rootPane, "搜索中...");	
					}
				}
					
			}
		});
		deleteButton.setBounds(346, 123, 96, 37);
		panel_2.add(deleteButton);
		
		JButton backButton = new JButton("返回購物");
		backButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Opens the ordering window and releases this one; show() makes the new frame
				// visible.
				porderUI pU = new porderUI(true);
				pU.show(); 
				dispose();
			}
		});
		backButton.setBounds(346, 397, 102, 43);
		panel_2.add(backButton);
		
		JTextArea output_2 = new JTextArea();
		output_2.setEditable(false);
		panel_2.add(output_2);
		
		JScrollPane scrollPane_1 = new JScrollPane(output_2);
		scrollPane_1.setBounds(10, 64, 326, 356);
		panel_2.add(scrollPane_1);
		
		JLabel lblNewLabel_4 = new JLabel("會員交易碼：");
		lblNewLabel_4.setFont(new Font("新細明體", Font.BOLD, 16));
		lblNewLabel_4.setBounds(10, 14, 111, 37);
		panel_2.add(lblNewLabel_4);
		
		membercodeIDText = new JTextField();
		membercodeIDText.setColumns(10);
		membercodeIDText.setBounds(114, 18, 96, 29);
		panel_2.add(membercodeIDText);
		
		JButton searchDeleteIdButton = new JButton("輸入會員交易碼，查詢欲刪除的訂單ID");
		searchDeleteIdButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// The list is fetched before the existence check but is used only when the check
				// passes; otherwise output_2 keeps its previous text.
				List<porder> l = new implPorder().selectMemberCode(membercodeIDText.getText());
				if(new implPorder().MemberCodeIsExist(membercodeIDText.getText())==true){
					String show = "";
					for (porder o:l) {
						show +="ID："+o.getId() + "\t會員交易碼："+ o.getMembercode()+"\t鉛筆："+o.getPen()+"\t自動筆："+o.getAutomaticpen()+
								"\t鋼筆："+o.getFountainpen()+"\t直尺："+o.getRuler()+"\t三角板："+o.getTriangleboard()+"\t圓規："+o.getCompasses()+
								"\t筆記本："+o.getNotebook()+"\t橡皮擦："+o.getEraser()+"\t立可白："+o.getLiquidpaper()+"\t便利貼："+o.getStickynote()+
								"\n==================================="
								+ "============================================================================================================="
								+ "================\n";
					}
					// The IDs shown here are the ones the delete button accepts for this member
					// code.
					output_2.setText(show);
				}else {
					JOptionPane.showMessageDialog(rootPane, "請先輸入正確的欲刪除訂單的會員交易碼");
				}
			}
		});
		searchDeleteIdButton.setBounds(220, 14, 248, 40);
		panel_2.add(searchDeleteIdButton);
		
		
	}
}
