/*
 * Checks timeDao's two static formatters. The date must equal today as year 年, two-digit month 月,
 * two-digit day 日. The clock must end in two spaces followed by two-digit hours, minutes and
 * seconds.
 */
package Dao;

import static org.junit.jupiter.api.Assertions.*;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;

/**
 * The date and clock labels of porderUI.
 */
class timeDaoTest {
	@Test
	void dateIsTodayAndClockHasHoursMinutesSeconds() {
		LocalDate d = LocalDate.now();
		assertEquals(String.format("%d年%02d月%02d日", d.getYear(), d.getMonthValue(), d.getDayOfMonth()), timeDao.NowDate());
		// Only the end is fixed; the text before the two spaces may be anything that is not empty.
		assertTrue(timeDao.NowTime().matches(".+  \\d\\d點\\d\\d分\\d\\d秒"));
	}
}
