/*
 * Robolectric tests for MainActivity. The first test stubs telephony, secure settings and build
 * values before building the activity, then checks that label and value texts appear in order. The
 * second test builds the activity with nothing stubbed and expects the IMEI and IMSI boxes to be
 * blank. The third test checks that the Settings menu item starts a browser view intent, and that
 * nothing starts once Robolectric checks whether activities resolve.
 */
package com.zenlavik.mobileinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The cast assumes the id belongs to a TextView; any other view type throws
	 * ClassCastException.
	 */
	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsEachDeviceValueUnderItsLabel() {
		// Stubs are set before the activity is built so they are already in place when setup runs
		// the lifecycle.
		Context app = RuntimeEnvironment.getApplication();
		TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(phone).setDeviceId("35693803");
		shadowOf(phone).setSubscriberId("31026000");
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d");
		ShadowBuild.setManufacturer("Acme");
		ShadowBuild.setModel("A1");

		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		assertEquals(MobileInfo.class, activity.getApplication().getClass());
		// Labels and values alternate, read from R.id.txt_imei + i, so the layout ids must be
		// consecutive in this order; for example, i = 1 reads txt_imei + 1 and expects "35693803".
		// Wi-Fi MAC is not stubbed.
		String[] shown = {"IMEI", "35693803", "IMSI", "31026000", "Wi-Fi MAC", "02:00:00:00:00:00",
				"Android ID", "9774d56d", "Manufacturer", "Acme", "Model", "A1"};
		for (int i = 0; i < shown.length; i++) {
			assertEquals(shown[i], text(activity, R.id.txt_imei + i));
		}
	}

	@Test
	public void leavesImeiAndImsiEmptyWithoutSim() {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		// Joining both texts makes the assertion pass only if each box is empty.
		assertEquals("", text(activity, R.id.box_imei) + text(activity, R.id.box_imsi));
	}

	@Test
	public void menuItemOpensTheArticleInTheBrowser() {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		MenuItem item = menu.findItem(R.id.menu_settings);
		assertEquals("Settings", item.getTitle().toString());

		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://www.site.example/article.asp?id=3351", intent.getDataString());
		assertEquals("com.android.browser/.BrowserActivity", intent.getComponent().flattenToShortString());

		// With checking on, an intent that resolves to no activity is not recorded, so the second
		// selection leaves nothing queued and must not throw.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
