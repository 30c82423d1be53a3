package com.dornenex.es.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

	/**
	 * The first fields of a "yyyy-MM-dd HH:mm:ss" time, as stored: 3 keeps the date, 6 the whole
	 * time.
	 */
	public static String getDateShareString(String recordTime, int fields) {
		Matcher m = Pattern.compile("\\d+").matcher(recordTime);
		int end = 0;
		for (int i = 0; i < fields && m.find(); i++) {
			end = m.end();
		}
		return recordTime.substring(0, end);
	}
}
