/*
 * Prints each label and value that MainActivity shows on Robolectric's device, then where its
 * Settings menu item leads, without asserting anything.
 */
package com.zenlavik.mobileinfo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.Window;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** Starts the app on Robolectric's device; run it with: mvn -q test -Dtest=StartMobileInfo */
@RunWith(RobolectricTestRunner.class)
public class StartMobileInfo {

	@Test
	public void start() {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Reads each id as a label and id + 1 as its value, stepping by two; this assumes the
		// label and value ids alternate.
		for (int id = R.id.txt_imei; id < R.id.box_model; id += 2) {
			System.out.println(((TextView) activity.findViewById(id)).getText() + ": "
					+ ((TextView) activity.findViewById(id + 1)).getText());
		}
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.menu_settings));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// getNextStartedActivity returns null if nothing was started, so this line would then
		// throw.
		System.out.println("Menu opens " + intent.getData() + " in " + intent.getComponent().flattenToShortString());
	}
}
