/*
 * Builds a Swing order window for ten stationery items, each with an integer spinner. The subtotal
 * button reads the ten counts and the typed member code into a porder, which a money object prices
 * and formats into the upper receipt area. The finish button parses the paid amount and the
 * subtotal text and has money format the payment into the lower area. The constructor flag sets
 * the layout: member mode adds buttons to change the code, open the order list and store the order
 * through implPorder, while guest mode shows a join button and notice labels.
 */
package Controller.Main.porder;

import Controller.Main.member.addMemberUI;
import Controller.Main.member.memberUpdateUI;

import Dao.member.implMember;
import Dao.money;
import Dao.porder.implPorder;
import Dao.timeDao;

import Model.porder;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PrinterException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;

/**
 * The click handlers are anonymous classes that run after the constructor returns, so they capture
 * the effectively final local components and read these instance fields at click time.
 */
public class porderUI extends JFrame {

	private JPanel contentPane;
	/**
	 * Read-only for the user; only the subtotal and clear buttons write it, and the finish button
	 * parses it back as the amount due, so it must always hold integer text.
	 */
	private JTextField SubtotalText;
	/**
	 * Typed by the user and parsed with Integer.parseInt on finish; empty or non-numeric text
	 * makes parseInt throw NumberFormatException, which the handler does not catch.
	 */
	private JTextField yourpayText;
	/**
	 * A field rather than a local, because the subtotal handler refers to it before the
	 * constructor assigns it; the handler reads the field only when clicked, by which time it is
	 * set.
	 */
	private JTextField membercode;
	/**
	 * Holds the order most recently built by the subtotal or add-order handler; each click
	 * replaces it.
	 */
	porder p;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the frame on the event dispatch thread, in member mode.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					porderUI frame = new porderUI(true);
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	/**
	 * Each spinner counts from 0 to 99999 in steps of 1, so a quantity can never be negative.
	 */
	int min = 0, max = 99999, step = 1;
	int initValue = 0;
	/**
	 * Each spinner needs its own model, because a model holds one value; sharing one would make
	 * two spinners show the same count. Field initializers run before the constructor body, so
	 * these exist when the spinners are built.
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
	 * Create the frame.
	 */
	public porderUI(boolean ismember) {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 966, 541);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		
		JPanel panel = new JPanel();
		panel.setBackground(new Color(192, 192, 192));
		panel.setBounds(21, 10, 413, 468);
		contentPane.add(panel);
		panel.setLayout(null);
		
		JSpinner triangleboard = new JSpinner(model_1);
		triangleboard.setBounds(155, 35, 57, 22);
		panel.add(triangleboard);
		
		JSpinner stickynote = new JSpinner(model_2);
		stickynote.setBounds(155, 80, 57, 22);
		panel.add(stickynote);
		
		JSpinner compasses = new JSpinner(model_3 );
		compasses.setBounds(155, 118, 57, 22);
		panel.add(compasses);
		
		JSpinner eraser = new JSpinner(model_4);
		eraser.setBounds(155, 160, 57, 22);
		panel.add(eraser);
		
		JSpinner fountainpen = new JSpinner(model_5);
		fountainpen.setBounds(155, 199, 57, 22);
		panel.add(fountainpen);
		
		JSpinner automaticpen = new JSpinner(model_6);
		automaticpen.setBounds(155, 240, 57, 22);
		panel.add(automaticpen);
		
		JSpinner ruler = new JSpinner(model_7);
		ruler.setBounds(155, 280, 57, 22);
		panel.add(ruler);
		
		JSpinner pen = new JSpinner(model_8);
		pen.setBounds(155, 320, 57, 22);
		panel.add(pen);
		
		JSpinner liquidpaper = new JSpinner(model_9);
		liquidpaper.setBounds(155, 360, 57, 22);
		panel.add(liquidpaper);
		
		JSpinner notebook = new JSpinner(model_10);
		notebook.setBounds(155, 400, 57, 22);
		panel.add(notebook);
		
		JLabel lblNewLabel = new JLabel("\u4E09\u89D2\u677F 5\u5143");
		lblNewLabel.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel.setBounds(31, 35, 97, 29);
		panel.add(lblNewLabel);
		
		JLabel lblNewLabel_1 = new JLabel("\u4FBF\u5229\u8CBC 143\u5143");
		lblNewLabel_1.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel_1.setBounds(30, 75, 125, 29);
		panel.add(lblNewLabel_1);
		
		JLabel lblNewLabel_1_1 = new JLabel("\u5713\u898F 22\u5143");
		lblNewLabel_1_1.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel_1_1.setBounds(31, 115, 113, 29);
		panel.add(lblNewLabel_1_1);
		
		JLabel lblNewLabel_1_1_1 = new JLabel("\u6A61\u76AE\u64E6 8\u5143");
		lblNewLabel_1_1_1.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel_1_1_1.setBounds(31, 155, 107, 29);
		panel.add(lblNewLabel_1_1_1);
		
		JLabel lblNewLabel_1_1_1_1 = new JLabel("\u92FC\u7B46 500\u5143");
		lblNewLabel_1_1_1_1.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel_1_1_1_1.setBounds(31, 195, 107, 29);
		panel.add(lblNewLabel_1_1_1_1);
		
		JLabel lblNewLabel_1_1_1_1_1 = new JLabel("\u81EA\u52D5\u7B46 30\u5143");
		lblNewLabel_1_1_1_1_1.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel_1_1_1_1_1.setBounds(31, 235, 113, 29);
		panel.add(lblNewLabel_1_1_1_1_1);
		
		JLabel lblNewLabel_1_1_1_1_1_1 = new JLabel("\u76F4\u5C3A 8\u5143");
		lblNewLabel_1_1_1_1_1_1.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel_1_1_1_1_1_1.setBounds(31, 275, 113, 29);
		panel.add(lblNewLabel_1_1_1_1_1_1);
		
		JLabel lblNewLabel_1_1_1_1_1_1_1 = new JLabel("\u925B\u7B46 6\u5143");
		lblNewLabel_1_1_1_1_1_1_1.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel_1_1_1_1_1_1_1.setBounds(31, 315, 113, 29);
		panel.add(lblNewLabel_1_1_1_1_1_1_1);
		
		JLabel lblNewLabel_1_1_1_1_1_1_1_1 = new JLabel("\u7ACB\u53EF\u767D 29\u5143");
		lblNewLabel_1_1_1_1_1_1_1_1.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel_1_1_1_1_1_1_1_1.setBounds(31, 355, 113, 29);
		panel.add(lblNewLabel_1_1_1_1_1_1_1_1);
		
		JLabel lblNewLabel_1_1_1_1_1_1_1_1_1 = new JLabel("\u7B46\u8A18\u672C 30\u5143");
		lblNewLabel_1_1_1_1_1_1_1_1_1.setFont(new Font("新細明體", Font.BOLD, 20));
		lblNewLabel_1_1_1_1_1_1_1_1_1.setBounds(31, 395, 113, 29);
		panel.add(lblNewLabel_1_1_1_1_1_1_1_1_1);
		
		JPanel panel_1 = new JPanel();
		panel_1.setBackground(new Color(192, 192, 192));
		panel_1.setBounds(444, 10, 480, 468);
		contentPane.add(panel_1);
		panel_1.setLayout(null);
		
		// Swing gives a component only one parent, so wrapping the area in the scroll pane below
		// moves it into the viewport; its visible place comes from the scroll pane's bounds.
		JTextArea output = new JTextArea();
		output.setLocation(30, 10);
		output.setEditable(false);
		panel_1.add(output);
		
		JScrollPane scrollPane = new JScrollPane(output);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setBounds(20, 64, 300, 250);
		panel_1.add(scrollPane);
		
		JTextArea output_2 = new JTextArea();
		output_2.setEditable(false);
		panel_1.add(output_2);
		
		JScrollPane scrollPane_1 = new JScrollPane(output_2);
		scrollPane_1.setBounds(20, 324, 298, 118);
		scrollPane_1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		panel_1.add(scrollPane_1);
		
		// Starts at "0" so the finish button can parse an amount due before any subtotal has been
		// computed.
		SubtotalText = new JTextField();
		SubtotalText.setEditable(false);
		SubtotalText.setBounds(264, 406, 125, 34);
		panel.add(SubtotalText);
		SubtotalText.setColumns(10);
		SubtotalText.setText("0");
		
		JButton SubtotalButton = new JButton("\u7D50\u7B97");
		// A mouseClicked listener fires on a mouse press and release over the button, not on
		// keyboard activation, which only notifies ActionListeners.
		SubtotalButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// SpinnerNumberModel built from int arguments holds Integer values, so each cast
				// unboxes to int.
				int TRIANGLEBOARD = (int) triangleboard.getValue();
				int STICKYNOTE = (int) stickynote.getValue();
				int COMPASSES = (int) compasses.getValue();
				int ERASER = (int) eraser.getValue();
				int FOUNTAINPEN = (int) fountainpen.getValue();
				int AUTOMATICPEN = (int) automaticpen.getValue();
				int RULER = (int) ruler.getValue();
				int PEN = (int) pen.getValue();
				int LIQUIDPAPER = (int) liquidpaper.getValue();
				int NOTEBOOK = (int) notebook.getValue();
				String MEMBERCODE = membercode.getText();
				 // The arguments follow porder's parameter order (member code, then pen, automatic
				 // pen, and so on), not the on-screen spinner order; the add-order handler uses
				 // the same order and both must change together.
				 p = new porder(MEMBERCODE,PEN, AUTOMATICPEN, FOUNTAINPEN, RULER,  TRIANGLEBOARD,  COMPASSES,  NOTEBOOK,  ERASER,LIQUIDPAPER,  STICKYNOTE);
				 // A new money per click, so the member flag set in one click does not carry over
				 // to the next.
				 money MONEY = new money();
				// Short-circuit evaluation means a guest frame never calls QueryMemberCode; a
				// member frame gets member pricing only when the typed code is found.
				if (ismember && new implMember().QueryMemberCode(MEMBERCODE)) {
					MONEY.setIsmember(ismember);
					SubtotalText.setText(Integer.toString(MONEY.getSum(p)));
					output.setText(MONEY.show(p));
				}else if(!(ismember && new implMember().QueryMemberCode(MEMBERCODE))) {
					JOptionPane.showMessageDialog(rootPane, "您為非會員或是尚未使用交易碼，您購買的商品為原定位價格");
					SubtotalText.setText(Integer.toString(MONEY.getSum(p)));
					output.setText(MONEY.show(p));
				}
			}
		});
		SubtotalButton.setBounds(264, 360, 125, 36);
		
		panel.add(SubtotalButton);
		
		membercode = new JTextField();
		membercode.setBounds(264, 318, 125, 26);
		panel.add(membercode);
		membercode.setColumns(10);
		
		JLabel lblNewLabel_2_1 = new JLabel("\u6703\u54E1\u4EA4\u6613\u78BC\uFF1A");
		lblNewLabel_2_1.setBounds(264, 275, 107, 31);
		panel.add(lblNewLabel_2_1);
		lblNewLabel_2_1.setFont(new Font("新細明體", Font.BOLD, 16));
		
		// Only member mode gets the button that switches to the member update frame.
		if(ismember) {
			JButton forgotCodeButton = new JButton("\u5FD8\u8A18\u6703\u54E1\u4EA4\u6613\u78BC?");
			forgotCodeButton.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					// Opens the other frame and disposes this one; dispose fires windowClosed,
					// which stops the clock timer below.
					memberUpdateUI uUI = new memberUpdateUI();
					uUI.show();
					dispose();
				}
			});
			forgotCodeButton.setBounds(250, 236, 153, 29);
			panel.add(forgotCodeButton);
		}
		
		
		// Guest mode shows a join button that opens the add-member frame, plus notice labels in
		// red.
		if(!ismember) {
			JButton joinButton = new JButton("\u9084\u4E0D\u662F\u6703\u54E1\u55CE?");
			joinButton.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					addMemberUI aMU = new addMemberUI();
					aMU.show();
					dispose();
				}
			});
			joinButton.setFont(new Font("新細明體", Font.BOLD, 16));
			joinButton.setForeground(new Color(255, 0, 0));
			joinButton.setBounds(250, 172, 153, 49);
			panel.add(joinButton);
			
			JLabel lblNewLabel_4 = new JLabel("\u4E14\u53EF\u67E5\u8A62\u3001\u52A0\u5165");
			lblNewLabel_4.setForeground(new Color(255, 0, 0));
			lblNewLabel_4.setFont(new Font("新細明體", Font.BOLD, 16));
			lblNewLabel_4.setBounds(251, 74, 138, 60);
			panel.add(lblNewLabel_4);
			
			JLabel lblNewLabel_4_1 = new JLabel("\u4E26\u7DE8\u8F2F\u8A02\u55AE");
			lblNewLabel_4_1.setForeground(Color.RED);
			lblNewLabel_4_1.setFont(new Font("新細明體", Font.BOLD, 16));
			lblNewLabel_4_1.setBounds(251, 107, 138, 49);
			panel.add(lblNewLabel_4_1);
			
			JLabel lblNewLabel_3 = new JLabel("\u767B\u5165\u6703\u54E1\u53EF\u4EAB85\u6298");
			lblNewLabel_3.setForeground(new Color(255, 0, 0));
			lblNewLabel_3.setFont(new Font("新細明體", Font.BOLD, 20));
			lblNewLabel_3.setBounds(222, 22, 181, 59);
			panel.add(lblNewLabel_3);
		
		}
		JLabel lblNewLabel_2 = new JLabel("\u4ED8\u6B3E\uFF1A");
		lblNewLabel_2.setFont(new Font("新細明體", Font.BOLD, 16));
		lblNewLabel_2.setBounds(20, 23, 59, 31);
		panel_1.add(lblNewLabel_2);
		
		
		// Like the subtotal field, it starts at "0" so an immediate finish parses cleanly.
		yourpayText = new JTextField();
		yourpayText.setBounds(71, 23, 118, 26);
		panel_1.add(yourpayText);
		yourpayText.setColumns(10);
		yourpayText.setText("0");
		
		JButton printButton = new JButton("\u5217\u5370");
		// JTextArea.print shows a print dialog and prints the receipt area; a PrinterException is
		// only logged.
		printButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				try {
					output.print();
				} catch (PrinterException e1) {
					e1.printStackTrace();
				}
			}
		});
		printButton.setBounds(330, 104, 118, 31);
		panel_1.add(printButton);
		
		JButton clearButton = new JButton("\u6E05\u7A7A");
		// Resets every spinner to initValue, both amount fields to "0" and both text areas to
		// empty; the member code field and the field p are left as they are.
		clearButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				triangleboard.setValue(initValue);
				stickynote.setValue(initValue);
				compasses.setValue(initValue);
				eraser.setValue(initValue);
				fountainpen.setValue(initValue);
				automaticpen.setValue(initValue);
				ruler.setValue(initValue);
				pen.setValue(initValue);
				liquidpaper.setValue(initValue);
				notebook.setValue(initValue);
				SubtotalText.setText("0");
				yourpayText.setText("0");
				output.setText("");
				output_2.setText("");
			}
		});
		clearButton.setBounds(330, 315, 118, 31);
		panel_1.add(clearButton);
		
		JButton exitButton = new JButton("\u96E2\u958B");
		exitButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Ends the whole JVM, including any other open frames.
				System.exit(0);
			}
		});
		exitButton.setBounds(330, 404, 118, 31);
		panel_1.add(exitButton); 
		
		if(ismember) {
			JButton editOrdersButton = new JButton("\u8A02\u55AE\u7DE8\u8F2F");
			editOrdersButton.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					// Member mode only; hands over to the order list frame and disposes this one.
					porderListUI pLU = new porderListUI();
					pLU.show();
					dispose();
				}
			});
			editOrdersButton.setBounds(330, 186, 118, 31);
			panel_1.add(editOrdersButton);
		}
		JButton finishButton = new JButton("\u5B8C\u6210\u4EA4\u6613");
		finishButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// The amount due is the last subtotal shown, not a fresh price of the spinners, so
				// changing counts after the subtotal click is not reflected until it is clicked
				// again.
				int YOURPAY = Integer.parseInt(yourpayText.getText());
				int MUSTPAY = Integer.parseInt(SubtotalText.getText());
				money MONEY = new money();
				// For example, subtotal "120" and payment "200" give sum 120 and pay 200, and
				// showPay formats those two values into the lower area.
				MONEY.setSum(MUSTPAY);
				MONEY.setYourpay(YOURPAY);
				output_2.setText(MONEY.showPay());
				
			}
		});
		finishButton.setBounds(199, 25, 87, 27);
		panel_1.add(finishButton);
		
		if(ismember) {
			// Member mode only; saves the current spinner counts as an order under the typed code.
			JButton addOrderButton = new JButton("\u52A0\u5165\u6B64\u7B46\u8A02\u55AE");
			addOrderButton.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					int TRIANGLEBOARD = (int) triangleboard.getValue();
					int STICKYNOTE = (int) stickynote.getValue();
					int COMPASSES = (int) compasses.getValue();
					int ERASER = (int) eraser.getValue();
					int FOUNTAINPEN = (int) fountainpen.getValue();
					int AUTOMATICPEN = (int) automaticpen.getValue();
					int RULER = (int) ruler.getValue();
					int PEN = (int) pen.getValue();
					int LIQUIDPAPER = (int) liquidpaper.getValue();
					int NOTEBOOK = (int) notebook.getValue();
					String MEMBERCODE = membercode.getText();
					// The code is checked before the porder is built, so an unknown code leaves p
					// and the stored orders unchanged and only shows a dialog.
					if (new implMember().QueryMemberCode(MEMBERCODE)) {
						p = new porder(MEMBERCODE,PEN, AUTOMATICPEN, FOUNTAINPEN, RULER,  TRIANGLEBOARD,  COMPASSES,  NOTEBOOK,  ERASER,LIQUIDPAPER,  STICKYNOTE);
						// Stores the order through implPorder and then confirms with a dialog; no
						// price is computed here.
						new implPorder().add(p);					
						JOptionPane.showMessageDialog(rootPane, "訂單添加完成。");
					}else {
						JOptionPane.showMessageDialog(rootPane, "若想加入此筆訂單，請填入正確的會員交易碼");
					}
					
				}
			});
			addOrderButton.setBounds(330, 145, 118, 31);
			panel_1.add(addOrderButton);
		}
		
		JLabel dateLabel = new JLabel("New label");
		dateLabel.setFont(new Font("新細明體", Font.BOLD, 16));
		dateLabel.setBounds(340, 0, 140, 26);
		panel_1.add(dateLabel);
		JLabel timeLabel = new JLabel("New label");
		timeLabel.setFont(new Font("新細明體", Font.BOLD, 16));
		timeLabel.setBounds(330, 25, 150, 26);
		panel_1.add(timeLabel);
		
		// The date label is set once at construction, while the time label is refreshed by the
		// timer.
		dateLabel.setText(timeDao.NowDate());
		
		// A Swing timer with zero delay fires repeatedly on the event dispatch thread, so the time
		// label can be updated from the listener without further thread handling.
		Timer t = new Timer(0, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				timeLabel.setText(timeDao.NowTime());
				
			}
		});
		t.start();
		// The navigation buttons dispose this frame; the clock stops with it.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent e) {
				t.stop();
			}
		});
	}
}
