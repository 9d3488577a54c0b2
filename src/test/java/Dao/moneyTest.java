/*
 * Checks money with an order of one unit of each item. The subtotal is 781 at normal price and 663
 * for members. Change of 1666 from 2447 on 781 comes to one note or coin each of 1000, 500, 100,
 * 50, 10, 5 and 1. Paying less than the total gives zero change.
 */
package Dao;

import static org.junit.jupiter.api.Assertions.*;

import Model.porder;

import org.junit.jupiter.api.Test;

/**
 * Subtotal and change, as porderUI's 結算 and 完成交易 use money.
 */
class moneyTest {
	// pen, automaticpen, fountainpen, ruler, triangleboard, compasses, notebook, eraser, liquidpaper, stickynote
	porder p = new porder("", 1, 1, 1, 1, 1, 1, 1, 1, 1, 1);

	@Test
	void subtotalUsesTheFixedPricesAndShowsTheReceipt() {
		money m = new money();
		// 781 is the total of the fixed unit prices, one of each item.
		assertEquals(781, m.getSum(p));
		String receipt = m.show(p);
		assertTrue(receipt.contains("便利貼：\t1個"));
		assertTrue(receipt.endsWith("商品總金額為：\t781元"));
	}

	@Test
	void membersGetFifteenPercentOffTruncated() {
		money m = new money();
		m.setIsmember(true);
		// 781 × 0.85 = 663.85, which is cut to 663, not rounded to 664.
		assertEquals(663, m.getSum(p));
		assertTrue(m.show(p).endsWith("商品總金額為：\t663元"));
	}

	@Test
	void changeIsBrokenIntoNotesAndCoins() {
		money m = new money();
		m.setSum(781);
		// 2447 − 781 = 1666 = 1000 + 500 + 100 + 50 + 10 + 5 + 1, one of each denomination.
		m.setYourpay(2447);
		assertEquals(1666, m.getsmallChange());
		assertEquals(1, m.getThousand());
		assertEquals(1, m.getFiveHundred());
		assertEquals(1, m.getHundered());
		assertEquals(1, m.getFifty());
		assertEquals(1, m.getTen());
		assertEquals(1, m.getFive());
		assertEquals(1, m.getOne());
		assertTrue(m.showPay().contains("找您：\t1666元"));
	}

	@Test
	void underpaymentGivesNoChange() {
		money m = new money();
		m.setSum(781);
		// Paying 780 against 781 is one short; the change and the counts stay at 0 instead of
		// going negative.
		m.setYourpay(780);
		assertEquals(0, m.getsmallChange());
		assertEquals(0, m.getOne());
		assertEquals(0, m.getThousand());
	}
}
