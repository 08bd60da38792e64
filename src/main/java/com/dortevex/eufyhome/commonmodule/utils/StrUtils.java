/*
 * Formats a timestamp as an English month, day and time, e.g. "March 4, 1:05 PM", in the saved
 * timezone and the device's 12/24-hour setting.
 */
package com.dortevex.eufyhome.commonmodule.utils;

import android.text.TextUtils;

import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.Utils;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class StrUtils {

	public static String formatModifyYellowTips(long timeStamp) {
		Calendar cal = Calendar.getInstance();

		String timezoneId = EufySpHelper.getTimezoneId(ContextUtil.getContext());

		// An empty saved id falls back to the device timezone; TimeZone.getTimeZone returns GMT
		// for an id it does not recognize.
		TimeZone tz = TimeZone.getTimeZone(TextUtils.isEmpty(timezoneId) ? TimeZone.getDefault().getID() : timezoneId);
		if(tz != null) {
			cal.setTimeZone(tz);
		}

		// Sets the same timezone again, with the same fallback rule.
		cal.setTimeZone(TimeZone.getTimeZone(timezoneId == null || timezoneId
				.equals("") ? TimeZone.getDefault().getID() : timezoneId));
		cal.setTimeInMillis(timeStamp);

		String month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG,
				Locale.ENGLISH);
		int day = cal.get(Calendar.DAY_OF_MONTH);

		// In 24-hour mode hour12 holds 0 to 23 and no AM/PM is added; in 12-hour mode hour 0 shows
		// as 12, so 00:30 becomes "12:30 AM".
		boolean is24Format = Utils.is24HourMode(ContextUtil.getContext());
		// 如果是24小时制则取24小时之间的时间；如果是12小时制则取12小时之间的时间
		int hour12 = is24Format ? cal.get(Calendar.HOUR_OF_DAY) : (cal.get(Calendar.HOUR) == 0 ? 12 : cal.get(Calendar.HOUR));
		// 判断上下午
		int hour24 = cal.get(Calendar.HOUR_OF_DAY);

		String min = cal.get(Calendar.MINUTE) + "";

		// Minutes below 10 get a leading zero, so 5 becomes "05", while the day is not padded; the
		// month name is always English.
		return month + " " + day + ", " + hour12 + ":"
				+ (cal.get(Calendar.MINUTE) < 10 ? "0" + min : min) + (is24Format ? "" : (hour24 >= 12 ? " PM" : " AM"));
	}

}
