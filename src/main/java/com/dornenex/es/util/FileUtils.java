/*
 * Writes text to a named file at the external storage root, creating the file if absent; hasSD
 * tells whether that storage is mounted.
 */
package com.dornenex.es.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** Files at the root of external storage. */
public class FileUtils {

	public FileUtils(Context context) {
	}

	public boolean hasSD() {
		return Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState());
	}

	public File createSDFile(String fileName) throws IOException {
		File file = new File(Environment.getExternalStorageDirectory(), fileName);
		file.createNewFile();
		return file;
	}

	public void writeSDFile(String content, String fileName) throws IOException {
		// FileWriter truncates, so existing content is replaced; try-with-resources closes the
		// writer.
		try (FileWriter out = new FileWriter(createSDFile(fileName))) {
			out.write(content);
		}
	}
}
