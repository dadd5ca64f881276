/*
 * Connection tests against AppTest's servers, where server 0 (Silent) never answers and server 1
 * (Local) accepts user and secret; time passes through the main looper's fake clock, not through
 * real waiting.
 */
package com.dradaro.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class ConnectTest extends AppTest {
	@Test
	public void rightPasswordConnectsCountsTheTimeAndASecondTapDisconnects() {
		DradaroMainActivity activity = launch();
		dialog().dismiss();
		connect(activity, 1, "secret");
		waitFor(() -> text(activity, R.id.statusText).equals("CONNECTED"));
		assertTrue(DradaroMainActivity.connected);
		assertEquals("Disconnect", text(activity, R.id.connectButton));
		// A successful login asks to save the password; yes stores it under the "pass" preference.
		assertEquals("Save this password?", message());
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("secret", PreferenceManager.getDefaultSharedPreferences(activity).getString("pass", null));
		// Advancing the main looper's clock by 3 s runs the timer's posted ticks, so the connected
		// time shows 00:03.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals("00:03", text(activity, R.id.timeText));
		activity.findViewById(R.id.connectButton).performClick();
		waitFor(() -> text(activity, R.id.statusText).equals("NOTCONNECTED"));
		assertFalse(DradaroMainActivity.connected);
		assertEquals("Connect", text(activity, R.id.connectButton));
	}

	@Test
	public void wrongPasswordFailsAndAnEmptyOneIsNotTried() {
		DradaroMainActivity activity = launch();
		dialog().dismiss();
		connect(activity, 1, "wrong");
		// The tunnel reports a rejected password as AUTH_FAILED, which the app shows as a dialog.
		waitFor(() -> text(activity, R.id.statusText).equals("AUTH_FAILED"));
		assertEquals("Wrong user or password.", message());
		assertFalse(DradaroMainActivity.connected);
		press(DialogInterface.BUTTON_POSITIVE);
		int tries = logins.get();
		// An empty password is refused before any tunnel starts: the login count and the last
		// status stay unchanged.
		connect(activity, 1, "");
		assertEquals("Fill in the user, the password and the host.", message());
		waitFor(() -> true);
		assertEquals(tries, logins.get());
		assertEquals("AUTH_FAILED", text(activity, R.id.statusText));
	}

	@Test
	public void aSilentServerTimesOutIntoTheNextServer() {
		DradaroMainActivity activity = launch();
		dialog().dismiss();
		// Auto-switch on: a connect that gets no answer moves on to the next server by itself.
		activity.findViewById(R.id.autoSwitch).performClick();
		connect(activity, 0, "secret");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals("6 s", text(activity, R.id.timeText));
		// After 30 s in all, the attempt times out and, with auto-switch, Local is selected and
		// connects.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
		waitFor(() -> text(activity, R.id.statusText).equals("CONNECTED"));
		assertEquals("Local", spinner(activity, R.id.serverSpinner).getSelectedItem());

		activity.findViewById(R.id.connectButton).performClick();
		// Auto-switch off: the same timeout asks first, and yes tries the next server.
		activity.findViewById(R.id.autoSwitch).performClick();
		connect(activity, 0, "secret");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertEquals("The server did not answer in time. Try the next server?", message());
		press(DialogInterface.BUTTON_POSITIVE);
		waitFor(() -> text(activity, R.id.statusText).equals("CONNECTED"));
	}

	@Test
	public void aNetworkChangeReloadsAndReconnectsOnlyWhileConnected() throws Exception {
		DradaroMainActivity activity = launch();
		dialog().dismiss();
		type(activity, R.id.userInput, "user");
		type(activity, R.id.passInput, "secret");
		// A connectivity change while disconnected must start nothing: no timeout timer is set
		// after half a second of real time.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		Thread.sleep(500);
		waitFor(() -> true);
		assertNull(DradaroMainActivity.timeoutTimer);
		connect(activity, 1, "secret");
		waitFor(() -> DradaroMainActivity.connected);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// While connected, the same broadcast reconnects, which makes a second SSH login.
		waitFor(() -> logins.get() == 2 && DradaroMainActivity.connected);
	}
}
