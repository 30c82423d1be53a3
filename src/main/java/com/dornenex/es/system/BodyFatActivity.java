/*
 * Launcher screen that, on each resume, loads the user named by the "ItemID" extra, or the first
 * stored user when the extra is absent. It caches that user's records newest first and shows the
 * name with the newest weight in the chosen unit. When no user is stored, it opens the editor
 * once. The settings button passes the newest record on.
 */
package com.dornenex.es.system;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.dornenex.es.cache.CacheHelper;
import com.dornenex.es.constant.UtilConstants;
import com.dornenex.es.db.DBHelper;
import com.dornenex.es.entity.Records;
import com.dornenex.es.util.SharedPreferencesUtil;
import com.dornenex.es.util.UtilTooth;
import com.dornenex.iwellness4.system.R;

/** The launcher and the body-fat scale's main screen: the user of "ItemID" and the newest record. */
public class BodyFatActivity extends Activity {

	private TextView name_tv, record_tv;

	/**
	 * Null when the user has no records; it is passed to the settings screen as "com.record".
	 */
	private Records newest;

	/**
	 * Stops the editor from reopening on every resume while no user exists yet.
	 */
	private boolean editorOpened = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// The scale type and unit chosen on the settings screen.
		if (UtilConstants.su == null) {
			// Guarded by su being null, so the stored choices load once per process rather than on
			// every new instance.
			UtilConstants.su = new SharedPreferencesUtil(this);
			UtilConstants.CURRENT_SCALE = UtilConstants.su.readSharedPreferences(
					"lefuconfig", "scale", UtilConstants.BODY_SCALE);
			UtilConstants.CHOICE_UNIT = UtilConstants.su.readSharedPreferences(
					"lefuconfig", "unit", UtilConstants.UNIT_KG);
		}

		name_tv = (TextView) findViewById(R.id.name_tv);
		record_tv = (TextView) findViewById(R.id.record_tv);
		findViewById(R.id.setting_btn).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(BodyFatActivity.this,
						UserDetailInfoActivity.class);
				intent.putExtra("com.record", newest);
				startActivity(intent);
			}
		});
	}

	/** Loads again on each return, so a user saved in the editor shows. */
	@Override
	protected void onResume() {
		super.onResume();
		DBHelper db = new DBHelper(this);
		UtilConstants.CURRENT_USER = db.getUser(getIntent().getIntExtra("ItemID", 0));
		if (UtilConstants.CURRENT_USER == null) {
			if (!editorOpened) {
				editorOpened = true;
				startActivity(new Intent(this, UserAddNewActivity.class));
			}
		} else {
			// Shared with other screens through CacheHelper; the DESC order puts the newest record
			// at index 0.
			CacheHelper.recordListDesc = db.getRecordsDesc(UtilConstants.CURRENT_USER.getId());
			newest = CacheHelper.recordListDesc.isEmpty() ? null : CacheHelper.recordListDesc.get(0);
			name_tv.setText(UtilConstants.CURRENT_USER.getUserName());
			// In kg the weight shows as stored; any other unit, st included, converts to lb with
			// one decimal, so 68.5 kg shows as 151.0.
			record_tv.setText(newest == null ? "" : newest.getRecordTime() + "\n"
					+ (UtilConstants.UNIT_KG.equals(UtilConstants.CHOICE_UNIT) ? newest.getRweight()
							+ getString(R.string.kg_danwei) : UtilTooth.kgToLB(newest.getRweight())
							+ getString(R.string.lb_danwei)));
		}
		db.close();
	}
}
