/*
 * Mutable state shared across activities: the current user, the scale type, the weight unit and
 * the preferences helper.
 */
package com.dornenex.es.constant;

import com.dornenex.es.entity.UserModel;
import com.dornenex.es.util.SharedPreferencesUtil;

public class UtilConstants {

	public static final String BODY_SCALE = "bodyfat";
	public static final String BATHROOM_SCALE = "bathroom";

	public static final String UNIT_KG = "kg";
	public static final String UNIT_LB = "lb";
	public static final String UNIT_ST = "st";

	public static UserModel CURRENT_USER = null;

	// Read from "lefuconfig" at start.
	public static String CURRENT_SCALE = BODY_SCALE;

	public static String CHOICE_UNIT = UNIT_KG;

	/**
	 * Null until the first BodyFatActivity.onCreate, which then loads the scale and unit only
	 * once.
	 */
	public static SharedPreferencesUtil su = null;
}
