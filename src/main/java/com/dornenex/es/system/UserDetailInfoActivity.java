/*
 * Runs the settings screen for the current user: it shows the name and photo from the shared
 * UtilConstants state, and each row opens the profile editor, picks a weight unit, picks a scale
 * type, saves cached records as a text file, shares the record passed in the intent as plain text,
 * opens help, or starts an email. onCreate reads the record extra, builds views in initView, then
 * wires the rows in setOnClick. Each bottom dialog is built afresh when its row is tapped, and its
 * handle is kept in a field so the shared listeners can dismiss it. Unit and scale choices go both
 * to preferences and to static fields in UtilConstants.
 */
package com.dornenex.es.system;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dornenex.es.cache.CacheHelper;
import com.dornenex.es.constant.UtilConstants;
import com.dornenex.es.constant.imageUtil;
import com.dornenex.es.entity.Records;
import com.dornenex.es.util.FileUtils;
import com.dornenex.es.util.SharedPreferencesUtil;
import com.dornenex.es.util.StringUtils;
import com.dornenex.es.util.UtilTooth;
import com.dornenex.iwellness4.system.R;

import java.io.IOException;

public class UserDetailInfoActivity extends Activity {

	/**
	 * Rows of the settings list; itemOnClickListener compares the clicked view against these exact
	 * references.
	 */
	private RelativeLayout info_layout, unit_layout, save_layout, share_layout,
			scale_layout, about_layout;

	private RelativeLayout contact_layout;

	private ImageView home_img_btn;
	private ImageView head_img;

	/**
	 * Dialog buttons, reassigned each time their dialog is shown, so they always point at the
	 * views of the most recently built dialog.
	 */
	private Button kg_btn, lb_btn, st_btn, txt_btn, close_btn;
	private Button bodyfat_btn, bathroom_btn;

	private TextView name_tv;

	/**
	 * Record handed over by the caller under "com.record"; it stays null when the extra is absent,
	 * and then the share row does nothing.
	 */
	private Records curRecord;

	/**
	 * Each handle stays null until its dialog is first shown; the listeners call dismiss on them,
	 * so a button must belong to a dialog that was built through the matching show method.
	 */
	private AlertDialog alertDialog;
	private AlertDialog savesAlertDialog;
	private AlertDialog shareAlertDialog;
	private AlertDialog scaleAlertDialog;

	/**
	 * Created in initView; the txt save path uses it to check for the SD card and to create and
	 * write the file.
	 */
	private FileUtils fileutil = null;

	/**
	 * This is assigned at the end of onCreate so other screens can reach the running instance.
	 * onDestroy clears it again.
	 */
	public static UserDetailInfoActivity detailActivity = null;

	private Button weixin_btn, msg_btn, xinlang_btn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_detail_info);

		curRecord = (Records) getIntent().getSerializableExtra("com.record");

		initView();
		setOnClick();
		// Set last, so the static reference appears only after views and listeners are in place.
		detailActivity = this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The identity check keeps a newer instance that has already registered itself from being
		// cleared when an older one is destroyed.
		if (detailActivity == this) detailActivity = null;
	}

	private void initView() {
		fileutil = new FileUtils(this);

		info_layout = (RelativeLayout) this.findViewById(R.id.info_layout);
		unit_layout = (RelativeLayout) this.findViewById(R.id.unit_layout);
		save_layout = (RelativeLayout) this.findViewById(R.id.save_layout);
		share_layout = (RelativeLayout) this.findViewById(R.id.share_layout);
		scale_layout = (RelativeLayout) this.findViewById(R.id.scale_layout);
		about_layout = (RelativeLayout) this.findViewById(R.id.about_layout);

		contact_layout = (RelativeLayout) this
				.findViewById(R.id.linke_contract);

		home_img_btn = (ImageView) this.findViewById(R.id.home_img_btn);
		home_img_btn.setOnClickListener(imgOnClickListener);

		head_img = (ImageView) this.findViewById(R.id.reviseHead);
		name_tv = (TextView) this.findViewById(R.id.username_tv);

		// With no current user, the name and head image keep whatever the layout defines.
		if (UtilConstants.CURRENT_USER != null) {
			name_tv.setText(UtilConstants.CURRENT_USER.getUserName());

			// A photo path counts only if it is non-null, non-empty and not the literal text
			// "null"; any of those leaves the default image.
			if (UtilConstants.CURRENT_USER.getPer_photo() != null
					&& !"".equals(UtilConstants.CURRENT_USER.getPer_photo())
					&& !UtilConstants.CURRENT_USER.getPer_photo().equals(
							"null")) {
				System.out.println("------------->>>>"
						+ UtilConstants.CURRENT_USER.getPer_photo());
				Bitmap bitmap = imageUtil
						.getBitmapfromPath(UtilConstants.CURRENT_USER
								.getPer_photo());
				head_img.setImageBitmap(bitmap);
			}
		}

	}

	/**
	 * Must run after initView, since every field used here is assigned there.
	 */
	private void setOnClick() {
		contact_layout.setOnClickListener(itemOnClickListener);
		info_layout.setOnClickListener(itemOnClickListener);
		unit_layout.setOnClickListener(itemOnClickListener);
		save_layout.setOnClickListener(itemOnClickListener);
		share_layout.setOnClickListener(itemOnClickListener);
		scale_layout.setOnClickListener(itemOnClickListener);
		about_layout.setOnClickListener(itemOnClickListener);
	}

	/**
	 * One listener serves every settings row and dispatches by view identity. Each row must
	 * therefore be the exact view stored in initView.
	 */
	OnClickListener itemOnClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {

			if (v == info_layout) {
				Intent intent = new Intent();
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setClass(UserDetailInfoActivity.this,
						UserAddNewActivity.class);
				startActivity(intent);

			} else if (v == unit_layout) {
				showSetUnitDialog();
			} else if (v == save_layout) {
				showSaveasDialog();
			} else if (v == share_layout) {
				// The share text is built line by line in a fixed order: user name, time, weight,
				// body-composition lines, BMI, then visceral fat, BMR and muscle.
				if (curRecord != null) {
					StringBuffer str = new StringBuffer();
					if (UtilConstants.CURRENT_USER != null) {
						str.append(UtilConstants.CURRENT_USER.getUserName());
						str.append("\n");
					}
					str.append(getString(R.string.export_time)
							+ StringUtils.getDateShareString(
									curRecord.getRecordTime(), 6));
					str.append("\n");
					// 体重
					if (UtilConstants.CURRENT_USER.getDanwei().equals(
							UtilConstants.UNIT_KG)) {
						str.append(getString(R.string.export_weight) + curRecord.getRweight());
						str.append(getText(R.string.kg_danwei));
					} else if (UtilConstants.CURRENT_USER.getDanwei().equals(
							UtilConstants.UNIT_LB)
							|| UtilConstants.CURRENT_USER.getDanwei().equals(
									UtilConstants.UNIT_ST)) {
						// LB and ST both print pounds here, with no separate stone value. Math.abs
						// shows a negative stored value as positive.
						str.append(getString(R.string.export_weight) + UtilTooth.kgToLB(Math
								.abs(curRecord.getRweight())));
						str.append(getText(R.string.lb_danwei));
					}
					str.append("\n");

					// With the bathroom scale only weight and BMI are shared; water, fat and bone
					// are added only for other scale types.
					if (!UtilConstants.CURRENT_SCALE
							.equals(UtilConstants.BATHROOM_SCALE)) {
						// 体水分
						str.append(getString(R.string.export_body_Water) + curRecord.getRbodywater() + "%\n");

						// 脂肪
						str.append(getString(R.string.export_body_Fat) + curRecord.getRbodyfat() + "%\n");

						// Bone mass follows the weight rule, with a final branch that prints
						// kilograms for any other unit value.
						if (UtilConstants.CURRENT_USER.getDanwei().equals(
								UtilConstants.UNIT_KG)) {
							str.append(getString(R.string.export_bone) + curRecord.getRbone());
							str.append(getText(R.string.kg_danwei) + "\n");
						} else if (UtilConstants.CURRENT_USER.getDanwei()
								.equals(UtilConstants.UNIT_LB)
								|| UtilConstants.CURRENT_USER.getDanwei()
										.equals(UtilConstants.UNIT_ST)) {
							str.append(getString(R.string.export_bone) + UtilTooth.kgToLB(Math
									.abs(curRecord.getRbone())));
							str.append(getText(R.string.lb_danwei) + "\n");
						} else {
							str.append(getString(R.string.export_bone) + curRecord.getRbone());
							str.append(getText(R.string.kg_danwei) + "\n");
						}
					}

					String bmi;
					// A stored BMI of zero means it is recomputed from weight and height; height
					// is in centimetres and times 0.01 becomes metres, so 175 gives 1.75.
					if (0 == curRecord.getRbmi()) {
						bmi = UtilTooth.countBMI(
								curRecord.getRweight(),
								UtilConstants.CURRENT_USER.getBheight() * 0.01f);
					} else {
						// The onePoint result is joined with an empty string to turn it into a
						// String.
						bmi = UtilTooth.onePoint(curRecord.getRbmi())+"";
					}
					str.append(getString(R.string.export_BMI) + bmi + "\n");

					// Same scale check as above: visceral fat, BMR and muscle appear only for
					// scales other than the bathroom scale.
					if (!UtilConstants.CURRENT_SCALE
							.equals(UtilConstants.BATHROOM_SCALE)) {
						// 内脏脂肪
						str.append(getString(R.string.export_visceral_fat)
								+ curRecord.getRvisceralfat() + "\n");

						// 基础代谢
						str.append(getString(R.string.export_BMR) + curRecord.getRbmr() + " kcal\n");

						// 肌肉
						if (UtilConstants.CURRENT_USER.getDanwei().equals(
								UtilConstants.UNIT_KG)) {
							str.append(getString(R.string.export_muscle_mass) + curRecord.getRmuscle());
							str.append(getText(R.string.kg_danwei) + "\n");
						} else if (UtilConstants.CURRENT_USER.getDanwei()
								.equals(UtilConstants.UNIT_LB)
								|| UtilConstants.CURRENT_USER.getDanwei()
										.equals(UtilConstants.UNIT_ST)) {
							str.append(getString(R.string.export_muscle_mass)
									+ UtilTooth.kgToLB(Math.abs(curRecord.getRmuscle())));
							str.append(getText(R.string.lb_danwei) + "\n");
						} else {
							str.append(getString(R.string.export_muscle_mass) + curRecord.getRmuscle());
							str.append(getText(R.string.kg_danwei) + "\n");
						}
					}

					// ACTION_SEND with type text/plain lets the system offer any app that accepts
					// plain text; no chooser is forced here, unlike the email row.
					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent
							.putExtra(Intent.EXTRA_TEXT, str.toString());
					sendIntent.setType("text/plain");
					startActivity(sendIntent);
				}
			} else if (v == scale_layout) {
				showScaleDialog();
			} else if (v == about_layout) {
				Intent intent = new Intent();
				intent.setClass(UserDetailInfoActivity.this,
						HelperActivity.class);
				intent.putExtra("IsHelp", true);
				// REORDER_TO_FRONT brings an existing HelperActivity in the task forward instead
				// of stacking another one; "IsHelp" is passed as true.
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(intent);
			} else if (v == contact_layout) {
				// The subject is the email_subject text followed by the app name in parentheses.
				String subject = getResources().getString(
						R.string.email_subject)
						+ "("
						+ getResources().getString(R.string.app_name)
						+ ")";
				String mybody = " ";
				Uri uri = Uri.parse("mailto:contact@company.example");
				// ACTION_SENDTO with a mailto URI narrows the targets to mail apps, and
				// createChooser shows a picker titled with the same subject.
				Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
				intent.putExtra(Intent.EXTRA_SUBJECT, subject);
				intent.putExtra(Intent.EXTRA_TEXT, mybody);
				startActivity(Intent.createChooser(intent, subject));
			}
		}
	};
	/**
	 * The unit is written to preferences under "lefuconfig"/"unit" and also mirrored into
	 * CHOICE_UNIT, so it takes effect without rereading preferences. These cases rely on su already
	 * being set. The scale buttons create su when it is null; these do not.
	 */
	OnClickListener unitOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {

			// Each case writes the unit to preferences and to CHOICE_UNIT before dismissing; ids
			// not listed fall through and nothing happens.
			switch (v.getId()) {
			case R.id.kg_button:
				UtilConstants.su.editSharedPreferences("lefuconfig", "unit",
						UtilConstants.UNIT_KG);

				UtilConstants.CHOICE_UNIT = UtilConstants.UNIT_KG;

				alertDialog.dismiss();
				break;
			case R.id.st_button:

				UtilConstants.su.editSharedPreferences("lefuconfig", "unit",
						UtilConstants.UNIT_ST);

				UtilConstants.CHOICE_UNIT = UtilConstants.UNIT_ST;

				alertDialog.dismiss();
				break;
			case R.id.lb_button:

				UtilConstants.su.editSharedPreferences("lefuconfig", "unit",
						UtilConstants.UNIT_LB);

				UtilConstants.CHOICE_UNIT = UtilConstants.UNIT_LB;

				alertDialog.dismiss();
				break;
			default:
				break;
			}

		}
	};

	/**
	 * Serves the home button plus the buttons of the save, scale and share dialogs, dispatching by
	 * view id, so those ids must stay distinct across the layouts.
	 */
	OnClickListener imgOnClickListener = new OnClickListener() {

		@SuppressWarnings("deprecation")
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.home_img_btn:
				home_img_btn.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.home_id));

				// The target screen depends on CURRENT_SCALE, and the current user's id travels as
				// "ItemID"; this needs CURRENT_USER to be set.
				if (UtilConstants.BATHROOM_SCALE
						.equals(UtilConstants.CURRENT_SCALE)) {
					Intent intent1 = new Intent(UserDetailInfoActivity.this,
							BathScaleActivity.class);
					intent1.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					intent1.putExtra("ItemID", UtilConstants.CURRENT_USER.getId());
					startActivity(intent1);
				} else {
					Intent intent1 = new Intent(UserDetailInfoActivity.this,
							BodyFatActivity.class);
					intent1.putExtra("ItemID", UtilConstants.CURRENT_USER.getId());
					intent1.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent1);
				}

				// Finishing here removes this screen, so going back from the scale screen does not
				// return to it.
				finish();
				break;
			case R.id.txt_button:
				// 存为txt文档,记录日期，体重，体水分，脂肪，骨量，内脏脂肪，基础代谢，肌肉
				if (fileutil.hasSD()) {
					// Exports every record in CacheHelper.recordListDesc with values always
					// labelled in kilograms, whatever unit is chosen; a null or empty list gives
					// the "No records" toast.
					if (CacheHelper.recordListDesc != null && CacheHelper.recordListDesc.size() != 0) {
						try {
							// The file is created and then written under the same name; an
							// IOException from either step shows the failure toast instead.
							fileutil.createSDFile("myrecords.txt");
							// The text begins with a newline and each record adds one line of
							// time, weight, water, fat, bone, visceral fat, BMR and muscle.
							String content = "\n";
							for (Records r : CacheHelper.recordListDesc) {
								content += r.getRecordTime()
										+ " Weight:"
										+ r.getRweight()
										+ "Kg,Body Water:"
										+ r.getRbodywater()
										+ "%,Body Fat:"
										+ r.getRbodyfat()
										+ "%,Bone:"
										+ r.getRbone()
										+ "Kg,Visceral Fat:"
										+ r.getRvisceralfat()
										+ ",BMR:"
										+ r.getRbmr()
										+ "，Muscle Mass:" + r.getRmuscle() + "Kg \n";
							}
							fileutil.writeSDFile(content, "myrecords.txt");
							Toast.makeText(UserDetailInfoActivity.this,
									"myrecords.txt  save successfully,please check sdcard.", Toast.LENGTH_LONG).show();
						} catch (IOException e) {
							Toast.makeText(UserDetailInfoActivity.this,
									"Create file failed!", Toast.LENGTH_LONG).show();
						}
					} else {
						Toast.makeText(UserDetailInfoActivity.this,
								"No records to save.", Toast.LENGTH_LONG).show();
					}

				} else {
					Toast.makeText(UserDetailInfoActivity.this,
							"No SDCard!", Toast.LENGTH_LONG).show();
				}
				// The save dialog is dismissed on every outcome: success, failure, no records or
				// no SD card.
				savesAlertDialog.dismiss();
				break;
			case R.id.close_button:
				savesAlertDialog.dismiss();
				break;
			case R.id.bodyfat_button:
				// su is created on demand here so the scale choice can be stored even when no
				// other screen has set it up.
				if (UtilConstants.su == null) {
					UtilConstants.su = new SharedPreferencesUtil(
							UserDetailInfoActivity.this);
				}
				UtilConstants.su.editSharedPreferences("lefuconfig", "scale",
						UtilConstants.BODY_SCALE);
				// CURRENT_SCALE decides which lines the share text contains and which screen home
				// and back open.
				UtilConstants.CURRENT_SCALE = UtilConstants.BODY_SCALE;
				scaleAlertDialog.dismiss();

				break;
			case R.id.bathroom_button:
				if (UtilConstants.su == null) {
					UtilConstants.su = new SharedPreferencesUtil(
							UserDetailInfoActivity.this);
				}
				UtilConstants.su.editSharedPreferences("lefuconfig", "scale",
						UtilConstants.BATHROOM_SCALE);
				UtilConstants.CURRENT_SCALE = UtilConstants.BATHROOM_SCALE;
				scaleAlertDialog.dismiss();
				break;
			// The share dialog buttons only close the dialog; no sharing happens on these paths.
			case R.id.weixin_button:

				shareAlertDialog.dismiss();

				break;
			case R.id.xinlang_button:

				shareAlertDialog.dismiss();

				break;
			case R.id.msg_button:

				shareAlertDialog.dismiss();

				break;
			default:
				break;
			}
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.user_detail_info, menu);
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of zero limits this to the first event of a held back key; other keys and
		// repeats go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (UtilConstants.BATHROOM_SCALE.equals(UtilConstants.CURRENT_SCALE)) {
				Intent intent1 = new Intent(UserDetailInfoActivity.this, BathScaleActivity.class);
				intent1.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
				intent1.putExtra("ItemID", UtilConstants.CURRENT_USER.getId());
				
				// Opens the scale screen that matches CURRENT_SCALE, like the home button but with
				// BROUGHT_TO_FRONT and request code 99, then finishes this screen below.
				startActivityForResult(intent1, 99);
			} else {
				Intent intent1 = new Intent(UserDetailInfoActivity.this, BodyFatActivity.class);
				intent1.putExtra("ItemID", UtilConstants.CURRENT_USER.getId());
				intent1.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
				
				startActivityForResult(intent1, 99);
				
				
			}

			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Builds the unit dialog each time it is called and stores it in alertDialog so
	 * unitOnClickListener can dismiss it.
	 */
	private void showSetUnitDialog() {
		LayoutInflater factory = getLayoutInflater();

		final View textEntryView = factory.inflate(R.layout.unitchoice,
				(ViewGroup) findViewById(R.id.customDialog));

		kg_btn = (Button) textEntryView.findViewById(R.id.kg_button);
		st_btn = (Button) textEntryView.findViewById(R.id.st_button);
		lb_btn = (Button) textEntryView.findViewById(R.id.lb_button);

		kg_btn.setOnClickListener(unitOnClickListener);
		st_btn.setOnClickListener(unitOnClickListener);
		lb_btn.setOnClickListener(unitOnClickListener);

		// show builds and displays the dialog; its window is then moved to the bottom and given
		// the mystyle animations.
		alertDialog = new AlertDialog.Builder(this).setView(textEntryView)
				.show();
		Window dialogWindow = alertDialog.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setWindowAnimations(R.style.mystyle);
	}

	/**
	 * Builds the save dialog; both buttons go to imgOnClickListener, which dismisses
	 * savesAlertDialog after handling them.
	 */
	private void showSaveasDialog() {
		LayoutInflater factory = getLayoutInflater();

		final View textEntryView = factory.inflate(R.layout.savesa,
				(ViewGroup) findViewById(R.id.customDialog));

		txt_btn = (Button) textEntryView.findViewById(R.id.txt_button);
		close_btn = (Button) textEntryView.findViewById(R.id.close_button);

		txt_btn.setOnClickListener(imgOnClickListener);
		close_btn.setOnClickListener(imgOnClickListener);

		savesAlertDialog = new AlertDialog.Builder(this)
				.setView(textEntryView).show();
		Window dialogWindow = savesAlertDialog.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setWindowAnimations(R.style.mystyle);
	}

	/**
	 * Builds the share dialog with three buttons wired to imgOnClickListener, whose cases for them
	 * only dismiss shareAlertDialog.
	 */
	private void showShareDialog() {
		LayoutInflater factory = getLayoutInflater();

		final View textEntryView = factory.inflate(R.layout.share,
				(ViewGroup) findViewById(R.id.customDialog));

		weixin_btn = (Button) textEntryView.findViewById(R.id.weixin_button);
		msg_btn = (Button) textEntryView.findViewById(R.id.msg_button);
		xinlang_btn = (Button) textEntryView.findViewById(R.id.xinlang_button);

		weixin_btn.setOnClickListener(imgOnClickListener);
		msg_btn.setOnClickListener(imgOnClickListener);
		xinlang_btn.setOnClickListener(imgOnClickListener);

		shareAlertDialog = new AlertDialog.Builder(this)
				.setView(textEntryView).show();
		Window dialogWindow = shareAlertDialog.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setWindowAnimations(R.style.mystyle);
	}

	/**
	 * Builds the scale dialog; its two buttons store the scale choice through imgOnClickListener
	 * and then dismiss scaleAlertDialog.
	 */
	private void showScaleDialog() {
		LayoutInflater factory = getLayoutInflater();

		final View textEntryView = factory.inflate(R.layout.scale_chioce,
				(ViewGroup) findViewById(R.id.customDialog));

		bodyfat_btn = (Button) textEntryView.findViewById(R.id.bodyfat_button);
		bathroom_btn = (Button) textEntryView
				.findViewById(R.id.bathroom_button);

		bodyfat_btn.setOnClickListener(imgOnClickListener);
		bathroom_btn.setOnClickListener(imgOnClickListener);

		scaleAlertDialog = new AlertDialog.Builder(this)
				.setView(textEntryView).show();
		Window dialogWindow = scaleAlertDialog.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setWindowAnimations(R.style.mystyle);
	}

}
