/*
 * Reads and writes string values in named private preference files.
 */
package com.dornenex.es.util;

import android.content.Context;

public class SharedPreferencesUtil {

	private Context context;

	public SharedPreferencesUtil(Context context) {
		// Holds the application context, so keeping this helper in a static field does not retain
		// an activity.
		this.context = context.getApplicationContext();
	}

	public void editSharedPreferences(String file, String key, String value) {
		context.getSharedPreferences(file, Context.MODE_PRIVATE).edit()
				.putString(key, value).commit();
	}

	public String readSharedPreferences(String file, String key, String defValue) {
		return context.getSharedPreferences(file, Context.MODE_PRIVATE)
				.getString(key, defValue);
	}
}
