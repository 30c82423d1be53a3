package com.dornenex.es.constant;

import com.dornenex.es.entity.UserModel;
import com.dornenex.es.util.SharedPreferencesUtil;

public class UtilConstants {

	public static final String BODY_SCALE = "bodyfat";
	public static final String BATHROOM_SCALE = "bathroom";

	public static final String UNIT_KG = "kg";
	public static final String UNIT_LB = "lb";
	public static final String UNIT_ST = "st";

	/** The user whose data the screens show. */
	public static UserModel CURRENT_USER = null;

	/** The chosen scale type, read from "lefuconfig"/"scale" at start. */
	public static String CURRENT_SCALE = BODY_SCALE;

	/** The chosen unit, read from "lefuconfig"/"unit" at start. */
	public static String CHOICE_KG = UNIT_KG;

	public static SharedPreferencesUtil su = null;
}
