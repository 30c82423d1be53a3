/*
 * Robolectric tests that drive the screens end to end: the main screen, the settings screen
 * reached from its button, the editor and help. Each test starts from restart, which clears the
 * static state. Most tests call launch, which stores one user with two records before building
 * BodyFatActivity. Helpers open the next started activity, click dialog buttons and read stored
 * preferences, then assert on views, Intents, toasts and files.
 */
package com.dornenex.es.system;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.dornenex.es.cache.CacheHelper;
import com.dornenex.es.constant.UtilConstants;
import com.dornenex.es.db.DBHelper;
import com.dornenex.es.entity.Records;
import com.dornenex.es.entity.UserModel;
import com.dornenex.iwellness4.system.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * The newer of the two stored record times, which the launch-based tests expect to see first.
	 */
	private static final String NEW = "2026-02-01 08:00:00";

	/**
	 * Uses the same application database as the activities, so rows written here are the ones they
	 * read.
	 */
	private final DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());

	@Before
	public void restart() {
		// Static fields can outlive a test; a null su makes BodyFatActivity reload the scale and
		// unit from preferences.
		UtilConstants.su = null;
		UtilConstants.CURRENT_USER = null;
		UtilConstants.CURRENT_SCALE = UtilConstants.BODY_SCALE;
		UtilConstants.CHOICE_UNIT = UtilConstants.UNIT_KG;
	}

	/** Stores Ann with an older and a newer record, and launches. */
	private ActivityController<BodyFatActivity> launch(boolean store) {
		if (store) {
			// Id 0 makes saveUser insert, and on a fresh database the generated id is 1, which the
			// record rows use as userId.
			db.saveUser(new UserModel(0, "Ann", 170, UtilConstants.UNIT_KG, null));
			// 70 gets the older time and 68.5 the newer one; the other columns are water 55, fat
			// 20, bone 3, visceral fat 8, BMR 1500, muscle 50 and BMI 0.
			for (Object w : new Object[] { 70, 68.5 }) {
				db.getWritableDatabase().execSQL("INSERT INTO records VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
						new Object[] { 1, w.equals(70) ? "2026-01-01 08:00:00" : NEW, w, 55, 20, 3, 8, 1500, 50, 0 });
			}
		}
		// setup runs create, start and resume, so the main screen has already loaded the user and
		// records.
		return Robolectric.buildActivity(BodyFatActivity.class).setup();
	}

	private <T extends Activity> T next(Activity from, Class<T> type) {
		// Builds the target from the Intent the activity last started, so its extras arrive as
		// they would in the app.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private UserDetailInfoActivity settings(ActivityController<BodyFatActivity> main) {
		main.get().findViewById(R.id.setting_btn).performClick();
		return next(main.get(), UserDetailInfoActivity.class);
	}

	private String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Opens a row's dialog, clicks one button and checks that the dialog closed; it then returns
	 * key's value in lefuconfig, or null when key is null.
	 */
	private String choose(Activity a, int row, int button, String key) {
		a.findViewById(row).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.findViewById(button).performClick();
		assertFalse(dialog.isShowing());
		return key == null ? null : UtilConstants.su.readSharedPreferences("lefuconfig", key, null);
	}

	@Test
	public void launchShowsNewestRecordAndSettingsSharesIt() {
		ActivityController<BodyFatActivity> main = launch(true);
		assertEquals("Ann", text(main.get(), R.id.name_tv));
		// After restart the unit is kg, so 68.5 is shown as stored, followed by the kg unit
		// string.
		assertEquals(NEW + "\n68.5kg", text(main.get(), R.id.record_tv));
		UserDetailInfoActivity settings = settings(main);
		assertEquals("Ann", text(settings, R.id.username_tv));
		assertTrue(settings.onCreateOptionsMenu(new PopupMenu(settings, null).getMenu()));

		settings.findViewById(R.id.share_layout).performClick();
		Intent send = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// BMI 0 is computed: 68.5 / 1.7²
		assertEquals("Ann\nTime: " + NEW + "\nWeight: 68.5kg\nBody water: 55.0%\nBody fat: 20.0%\nBone: 3.0kg\n"
				+ "BMI: 23.7\nVisceral fat: 8.0\nBMR: 1500.0 kcal\nMuscle mass: 50.0kg\n", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void bathroomScaleSharesWeightAndBmiOnlyInPounds() {
		// The stored BMI 22.04 is expected as 22.0, and since st is not kg, 68.5 kg is expected as
		// 151.0 lb.
		UtilConstants.CURRENT_USER = new UserModel(1, "Ann", 170, UtilConstants.UNIT_ST, null);
		UtilConstants.CURRENT_SCALE = UtilConstants.BATHROOM_SCALE;
		// Built directly with the record as an extra, so no database rows are needed.
		UserDetailInfoActivity settings = Robolectric.buildActivity(UserDetailInfoActivity.class, new Intent()
				.putExtra("com.record", new Records(NEW, 68.5f, 55, 20, 3, 8, 1500, 50, 22.04f))).setup().get();
		settings.findViewById(R.id.share_layout).performClick();
		assertEquals("Ann\nTime: " + NEW + "\nWeight: 151.0lb\nBMI: 22.0\n",
				shadowOf(settings).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void headShowsPhotoOnlyForARealPath() throws Exception {
		File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "head.png");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		for (String path : new String[] { photo.getPath(), "null" }) {
			UtilConstants.CURRENT_USER = new UserModel(1, "Ann", 170, UtilConstants.UNIT_KG, path);
			ImageView head = Robolectric.buildActivity(UserDetailInfoActivity.class).setup().get()
					.findViewById(R.id.reviseHead);
			// != compares references, which separates the cases here because path is the same
			// literal on the second pass.
			assertEquals(path != "null", head.getDrawable() instanceof BitmapDrawable);
		}
	}

	@Test
	public void unitAndScaleAreStoredAndInForceAtNextLaunch() {
		UserDetailInfoActivity settings = settings(launch(true));
		// Each choice is expected to be stored in lefuconfig; lb comes last, so CHOICE_UNIT ends
		// at lb.
		assertEquals("kg", choose(settings, R.id.unit_layout, R.id.kg_button, "unit"));
		assertEquals("st", choose(settings, R.id.unit_layout, R.id.st_button, "unit"));
		assertEquals("lb", choose(settings, R.id.unit_layout, R.id.lb_button, "unit"));
		assertEquals(UtilConstants.UNIT_LB, UtilConstants.CHOICE_UNIT);
		assertEquals("bodyfat", choose(settings, R.id.scale_layout, R.id.bodyfat_button, "scale"));
		assertEquals("bathroom", choose(settings, R.id.scale_layout, R.id.bathroom_button, "scale"));

		// restart clears the statics but not the preferences, so the next launch reads lb and
		// bathroom back, showing 151.0lb.
		restart();
		// false, because the user and records are already stored.
		assertEquals(NEW + "\n151.0lb", text(launch(false).get(), R.id.record_tv));
		assertEquals(UtilConstants.BATHROOM_SCALE, UtilConstants.CURRENT_SCALE);
	}

	@Test
	public void saveWritesEveryRecordOrSaysWhyNot() throws Exception {
		UserDetailInfoActivity settings = settings(launch(true));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		choose(settings, R.id.save_layout, R.id.txt_button, null);
		String[] lines = new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(),
				"myrecords.txt").toPath()), "UTF-8").split("\n");
		// Expects one leading line and then one line per record, newest first, each starting with
		// its time and its weight in Kg.
		assertEquals(3, lines.length);
		assertTrue(lines[1].startsWith(NEW + " Weight:68.5Kg"));
		assertTrue(lines[2].startsWith("2026-01-01 08:00:00 Weight:70.0Kg"));

		// Emptying only the cached list is expected to bring the no-records toast.
		CacheHelper.recordListDesc.clear();
		choose(settings, R.id.save_layout, R.id.txt_button, null);
		assertEquals("No records to save.", ShadowToast.getTextOfLatestToast());
		// With storage removed the toast changes; close_button only dismisses the dialog.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		choose(settings, R.id.save_layout, R.id.txt_button, null);
		assertEquals("No SDCard!", ShadowToast.getTextOfLatestToast());
		choose(settings, R.id.save_layout, R.id.close_button, null);
	}

	@Test
	public void contactAndAboutRowsOpenMailAndHelp() {
		UserDetailInfoActivity settings = settings(launch(true));
		settings.findViewById(R.id.linke_contract).performClick();
		// The started Intent carries the mail Intent as its EXTRA_INTENT.
		Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:contact@company.example", mail.getDataString());
		assertEquals("Feedback(Body Fat Scale)", mail.getStringExtra(Intent.EXTRA_SUBJECT));

		settings.findViewById(R.id.about_layout).performClick();
		assertTrue(shadowOf(settings).peekNextStartedActivity().getBooleanExtra("IsHelp", false));
		HelperActivity help = next(settings, HelperActivity.class);
		assertEquals(help.getString(R.string.help_text),
				((TextView) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
	}

	@Test
	public void homeAndBackReturnToTheMainScreenOfTheScale() {
		ActivityController<BodyFatActivity> main = launch(true);
		// The first pass runs with the body-fat scale and the second after bathroom is set at the
		// loop's end, so both targets are checked.
		for (Class<?> type : new Class<?>[] { BodyFatActivity.class, BathScaleActivity.class }) {
			UserDetailInfoActivity settings = settings(main);
			settings.findViewById(R.id.home_img_btn).performClick();
			Intent home = shadowOf(settings).getNextStartedActivity();
			assertEquals(type.getName(), home.getComponent().getClassName());
			assertEquals(1, home.getIntExtra("ItemID", 0));
			assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, home.getFlags());
			assertTrue(settings.isFinishing());

			settings = settings(main);
			assertTrue(settings.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			ShadowActivity.IntentForResult back = shadowOf(settings).getNextStartedActivityForResult();
			assertEquals(type.getName(), back.intent.getComponent().getClassName());
			// Back is expected to start the main screen for a result with request code 99 and to
			// finish the settings screen.
			assertEquals(99, back.requestCode);
			assertTrue(settings.isFinishing());
			UtilConstants.CURRENT_SCALE = UtilConstants.BATHROOM_SCALE;
		}
	}

	@Test
	public void firstLaunchCreatesTheUserInTheEditorAndRefusesAnEmptyName() {
		// With an empty database, the main screen opens the editor on its first resume.
		ActivityController<BodyFatActivity> main = launch(false);
		UserAddNewActivity editor = next(main.get(), UserAddNewActivity.class);
		((EditText) editor.findViewById(R.id.height_et)).setText("180");
		editor.findViewById(R.id.save_btn).performClick();
		assertEquals("Enter a name and a height.", ShadowToast.getTextOfLatestToast());
		// With the name missing, nothing is stored: getUser(0) finds no first user.
		assertNull(db.getUser(0));

		((EditText) editor.findViewById(R.id.name_et)).setText("Bob");
		editor.findViewById(R.id.save_btn).performClick();
		assertTrue(editor.isFinishing());
		// Pausing and resuming reruns onResume, which now finds the saved user first.
		main.pause().resume();
		assertEquals("Bob", text(main.get(), R.id.name_tv));
	}

	@Test
	public void infoRowEditsTheUserThatTheMainScreenShows() {
		ActivityController<BodyFatActivity> main = launch(true);
		UserDetailInfoActivity settings = settings(main);
		settings.findViewById(R.id.info_layout).performClick();
		UserAddNewActivity editor = next(settings, UserAddNewActivity.class);
		EditText name = editor.findViewById(R.id.name_et);
		assertEquals("Ann", name.getText().toString());
		name.setText("Anna");
		editor.findViewById(R.id.save_btn).performClick();
		// The editor changed the shared user and saved it under id 1, so the reload shows the new
		// name.
		main.pause().resume();
		assertEquals("Anna", text(main.get(), R.id.name_tv));
	}
}
