package com.dornenex.es.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dornenex.es.entity.Records;
import com.dornenex.es.entity.UserModel;

import java.util.ArrayList;
import java.util.List;

/** The users and their records. A record enters as a row of records from the scale's weighing. */
public class DBHelper extends SQLiteOpenHelper {

	public DBHelper(Context context) {
		super(context, "scale.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE user (id INTEGER PRIMARY KEY AUTOINCREMENT, userName TEXT,"
				+ " bheigth INTEGER, danwei TEXT, per_photo TEXT)");
		db.execSQL("CREATE TABLE records (userId INTEGER, recordTime TEXT, rweight REAL,"
				+ " rbodywater REAL, rbodyfat REAL, rbone REAL, rvisceralfat REAL, rbmr REAL,"
				+ " rmuscle REAL, rbmi REAL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** The user of this id, or with id 0 the first stored user; null when there is none. */
	public UserModel getUser(int id) {
		try (Cursor c = getReadableDatabase().query("user", null,
				id == 0 ? null : "id = ?", id == 0 ? null : new String[] { id + "" },
				null, null, "id", "1")) {
			return c.moveToFirst() ? new UserModel(c.getInt(0), c.getString(1),
					c.getInt(2), c.getString(3), c.getString(4)) : null;
		}
	}

	/** Inserts a user with id 0 and gives it its new id, else updates its row. */
	public void saveUser(UserModel user) {
		ContentValues values = new ContentValues();
		values.put("userName", user.getUserName());
		values.put("bheigth", user.getBheight());
		values.put("danwei", user.getDanwei());
		values.put("per_photo", user.getPer_photo());
		if (user.getId() == 0) {
			user.setId((int) getWritableDatabase().insert("user", null, values));
		} else {
			getWritableDatabase().update("user", values, "id = ?",
					new String[] { user.getId() + "" });
		}
	}

	public List<Records> getRecordsDesc(int userId) {
		List<Records> list = new ArrayList<Records>();
		try (Cursor c = getReadableDatabase().query("records", null, "userId = ?",
				new String[] { userId + "" }, null, null, "recordTime DESC")) {
			while (c.moveToNext()) {
				list.add(new Records(c.getString(1), c.getFloat(2), c.getFloat(3),
						c.getFloat(4), c.getFloat(5), c.getFloat(6), c.getFloat(7),
						c.getFloat(8), c.getFloat(9)));
			}
		}
		return list;
	}
}
