/*
 * Tests of the drawer and logout, the back-button confirmation and the ads flags; Appodeal here
 * reports loads and shows synchronously, so the flags can be checked right after each step.
 */
package com.dradaro.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MenuAndAdsTest extends AppTest {
	@Test
	public void menuButtonOpensTheDrawerAndLogOutForgetsTheUserAndDisconnects() {
		DradaroMainActivity activity = launch();
		dialog().dismiss();
		activity.findViewById(R.id.menuButton).performClick();
		// The drawer opens through posted animation steps, which a second of looper time lets run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
		drawer.computeScroll(); // the drawing frame that Robolectric does not run
		waitFor(() -> drawer.isDrawerOpen(GravityCompat.START));
		connect(activity, 1, "secret");
		waitFor(() -> DradaroMainActivity.connected);
		// Answers the save-password dialog, so that the logout confirmation becomes the latest
		// dialog.
		press(DialogInterface.BUTTON_POSITIVE);
		// performIdentifierAction returns true only when the menu item was handled.
		assertTrue(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.logout, 0));
		press(DialogInterface.BUTTON_POSITIVE);
		waitFor(() -> text(activity, R.id.statusText).equals("NOTCONNECTED"));
		assertEquals("", text(activity, R.id.userInput));
		assertEquals("", text(activity, R.id.passInput));
		assertNull(PreferenceManager.getDefaultSharedPreferences(activity).getString("user", null));
		assertNull(PreferenceManager.getDefaultSharedPreferences(activity).getString("pass", null));
	}

	@Test
	public void backAsksBeforeItExits() {
		DradaroMainActivity activity = launch();
		dialog().dismiss();
		activity.onBackPressed();
		// Negative cancels the exit; positive finishes the activity.
		press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void fabShowsTheRewardedVideoAndConnectingShowsTheInterstitial() {
		DradaroMainActivity activity = launch();
		dialog().dismiss();
		assertTrue(DradaroMainActivity.rewardReady && DradaroMainActivity.adsReady);
		activity.findViewById(R.id.fab).performClick();
		// The rewarded video runs to its end at once, and the app toasts the amount it reported,
		// 1.
		assertEquals("You earned 1 reward", ShadowToast.getTextOfLatestToast());
		assertFalse(DradaroMainActivity.rewardReady);
		connect(activity, 1, "secret");
		// Connecting shows the interstitial, which clears adsReady.
		assertFalse(DradaroMainActivity.adsReady);
	}
}
