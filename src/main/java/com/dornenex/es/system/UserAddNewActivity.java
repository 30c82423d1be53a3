/*
 * Editor for the current user, which fills its fields from that user when one exists. On save it
 * checks both fields, then writes the name, height and chosen unit into that user, or into a new
 * one with id 0. It stores the user through DBHelper, makes it current and closes, so the main
 * screen's next resume shows it.
 */
package com.dornenex.es.system;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.Toast;

import com.dornenex.es.constant.UtilConstants;
import com.dornenex.es.db.DBHelper;
import com.dornenex.es.entity.UserModel;
import com.dornenex.iwellness4.system.R;

/** Edits the current user, or creates the first one. */
public class UserAddNewActivity extends Activity {

	private EditText name_et, height_et;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_add_new);

		name_et = (EditText) findViewById(R.id.name_et);
		height_et = (EditText) findViewById(R.id.height_et);
		if (UtilConstants.CURRENT_USER != null) {
			name_et.setText(UtilConstants.CURRENT_USER.getUserName());
			height_et.setText(UtilConstants.CURRENT_USER.getBheight() + "");
		}

		findViewById(R.id.save_btn).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String name = name_et.getText().toString().trim();
				String height = height_et.getText().toString().trim();
				// A field that is blank after trimming refuses the save with a toast and keeps the
				// screen open.
				if ("".equals(name) || "".equals(height)) {
					Toast.makeText(UserAddNewActivity.this, R.string.empty_field,
							Toast.LENGTH_SHORT).show();
					return;
				}
				UserModel user = UtilConstants.CURRENT_USER != null ? UtilConstants.CURRENT_USER
						: new UserModel(0, null, 0, null, null);
				user.setUserName(name);
				user.setBheight(Integer.parseInt(height));
				user.setDanwei(UtilConstants.CHOICE_UNIT);
				DBHelper db = new DBHelper(UserAddNewActivity.this);
				// saveUser gives a new user its generated id, so CURRENT_USER ends up holding the
				// real id.
				db.saveUser(user);
				db.close();
				UtilConstants.CURRENT_USER = user;
				finish();
			}
		});
	}
}
