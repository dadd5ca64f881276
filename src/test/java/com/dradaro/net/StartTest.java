/*
 * Checks the path from launcher to main screen and the crash handler. The first test removes the
 * config_url preference, so the config comes from the config_url resource, and dumps the texts
 * visible in the main window and any open dialog to standard output.
 */
package com.dradaro.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Also the app's start (see README): it loads the config from the config_url setting and prints the main screen. */
public class StartTest extends AppTest {
	@Test
	public void launcherOpensTheMainScreenWithItsToolbarAndTwoTabs() {
		// Whether that load succeeds or fails, launch() returns once the retry button or the
		// protocols show.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().remove("config_url").commit();
		DradaroMainActivity activity = launch();
		print(activity.getWindow().getDecorView());
		if (dialog() != null) print(dialog().getWindow().getDecorView());
		assertEquals("Dradaro Net", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
		TabLayout tabs = activity.findViewById(R.id.tabLayout);
		assertEquals(2, tabs.getTabCount());
		assertEquals("Connect", tabs.getTabAt(0).getText().toString());
		assertEquals("Servers", tabs.getTabAt(1).getText().toString());
		tabs.getTabAt(1).select();
		ViewPager pager = activity.findViewById(R.id.viewPager);
		assertEquals(1, pager.getCurrentItem());
		// Selecting a tab moves the pager and is recorded in the static tabIndex.
		assertEquals(1, DradaroMainActivity.tabIndex);
	}

	/**
	 * Walks the view tree depth-first, skipping a hidden view with its whole subtree, and prints
	 * each shown TextView's text, or its hint when the text is empty.
	 */
	static void print(View view) {
		if (!view.isShown()) return;
		CharSequence shown = !(view instanceof TextView) ? null : ((TextView) view).length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint();
		if (shown != null) System.out.println(view.getClass().getSimpleName() + ": " + shown);
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
	}

	@Test
	public void anUncaughtExceptionOpensTheCrashScreenWithItsTrace() {
		// Calls the handler that the app installed as default directly, in place of a real crash;
		// that handler is expected to start ErrosNoApp.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
		Intent crash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ErrosNoApp.class.getName(), crash.getComponent().getClassName());
		ErrosNoApp screen = Robolectric.buildActivity(ErrosNoApp.class, crash).setup().get();
		// The crash screen's content is a container whose first child holds the trace text.
		ViewGroup scroll = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		TextView trace = (TextView) scroll.getChildAt(0);
		assertTrue(trace.getText().toString().contains("IllegalStateException: boom"));
	}
}
