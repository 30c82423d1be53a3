/*
 * Decodes the image file at a path into a Bitmap, or null when it cannot be decoded.
 */
package com.dornenex.es.constant;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class imageUtil {

	public static Bitmap getBitmapfromPath(String path) {
		return BitmapFactory.decodeFile(path);
	}
}
