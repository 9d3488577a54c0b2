/*
 * Formats the current moment as a date, or as a 12-hour time with an AM/PM marker, using a new
 * formatter on each call.
 */
package Dao;

import java.text.SimpleDateFormat;
import java.util.Date;

public class timeDao {
	public static String NowDate() {
		Date d=new Date();
		SimpleDateFormat s=new SimpleDateFormat("yyyy年MM月dd日");
		return s.format(d);
	}
	public static String NowTime() {
		Date d=new Date();
		SimpleDateFormat s=new SimpleDateFormat("a  hh點mm分ss秒");
		return s.format(d);
	}
}
