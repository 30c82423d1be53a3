package com.dornenex.es.util;

public class UtilTooth {

	public static float kgToLB(float kg) {
		return onePoint(kg * 2.2046226f);
	}

	/** Weight in kg over the square of height in m. */
	public static String countBMI(float weight, float height) {
		return onePoint(weight / (height * height)) + "";
	}

	public static float onePoint(float value) {
		return Math.round(value * 10) / 10f;
	}
}
