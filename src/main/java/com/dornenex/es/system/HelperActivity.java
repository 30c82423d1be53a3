/*
 * Shows the activity_helper layout and does nothing else.
 */
package com.dornenex.es.system;

import android.app.Activity;
import android.os.Bundle;

import com.dornenex.iwellness4.system.R;

/** The help and about screen. */
public class HelperActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_helper);
	}
}
