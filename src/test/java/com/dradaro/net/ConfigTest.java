/*
 * Tests of what the config drives: the filled spinners, list and notice, retry after a failed
 * load, filtering and persisted choices, and the server-list rows.
 */
package com.dradaro.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import java.util.List;

public class ConfigTest extends AppTest {
	@Test
	public void serversOfTheFirstProtocolLoadAndTheNoticeShowsOnce() {
		DradaroMainActivity activity = launch();
		assertEquals(List.of("SSH", "SSL"), items(activity, R.id.protocolSpinner));
		// Only servers whose protocol is the selected first protocol, SSH, are listed, so Secure
		// is left out.
		assertEquals(List.of("Silent", "Local"), items(activity, R.id.serverSpinner));
		assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
		assertEquals("Hello", text(activity, R.id.messageText));
		assertEquals("Hello", message());
		press(DialogInterface.BUTTON_POSITIVE);
		// A second launch reads the same preferences, and the notice dialog does not show again.
		launch();
		assertNull(dialog());
	}

	@Test
	public void aMissingOrBadConfigOffersRetryUntilItLoads() {
		// A null config makes the HTTP server answer 404, so the load fails and the retry button
		// shows.
		config = null;
		DradaroMainActivity activity = launch();
		assertTrue(activity.findViewById(R.id.retryButton).isShown());
		// Truncated JSON: the next retry fetches it, parsing fails, and an error dialog appears
		// with nothing filled.
		config = "{'protocols': ";
		dialog().dismiss();
		activity.findViewById(R.id.retryButton).performClick();
		waitFor(() -> dialog() != null);
		assertEquals(0, spinner(activity, R.id.protocolSpinner).getCount());
		config = config + "['SSH'], 'servers': []}";
		// The completed config is already being served when the dialog's positive button retries
		// the load.
		press(DialogInterface.BUTTON_POSITIVE);
		waitFor(() -> items(activity, R.id.protocolSpinner).size() == 1);
		assertEquals(View.GONE, activity.findViewById(R.id.retryButton).getVisibility());
	}

	@Test
	public void choicesFilterTheServersAndSurviveARestart() {
		config = config.replace("'SSL']", "'SSL', 'UDP']");
		DradaroMainActivity activity = launch();
		// Index 2 is UDP, which no server uses, so both the server and the port spinners empty.
		spinner(activity, R.id.protocolSpinner).setSelection(2);
		waitFor(() -> items(activity, R.id.serverSpinner).isEmpty() && items(activity, R.id.portSpinner).isEmpty());
		spinner(activity, R.id.protocolSpinner).setSelection(1);
		waitFor(() -> items(activity, R.id.serverSpinner).equals(List.of("Secure")));
		assertEquals(List.of("443", "444", "445"), items(activity, R.id.portSpinner));
		spinner(activity, R.id.portSpinner).setSelection(2);
		// Custom mode swaps the server panel for the advanced panel.
		activity.findViewById(R.id.customMode).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.advancedPanel).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.serverPanel).getVisibility());
		type(activity, R.id.hostInput, "example.test");
		type(activity, R.id.userInput, "alice");
		activity.findViewById(R.id.autoSwitch).performClick();
		assertTrue(DradaroMainActivity.autoSwitchOn);
		waitFor(() -> true);

		// Relaunch: the protocol, port, mode, typed fields and auto-switch flag all come back.
		DradaroMainActivity again = launch();
		assertEquals("SSL", spinner(again, R.id.protocolSpinner).getSelectedItem());
		assertEquals("445", spinner(again, R.id.portSpinner).getSelectedItem());
		assertEquals(View.VISIBLE, again.findViewById(R.id.advancedPanel).getVisibility());
		assertEquals("example.test", text(again, R.id.hostInput));
		assertEquals("alice", text(again, R.id.userInput));
		assertTrue(DradaroMainActivity.autoSwitchOn);
	}

	@Test
	public void aServerListRowPicksThatServerAndItsPorts() {
		DradaroMainActivity activity = launch();
		ViewPager pager = activity.findViewById(R.id.viewPager);
		pager.setCurrentItem(1);
		waitFor(() -> true);
		((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.performClick();
		// Local lists two ports, so a port spinner with two items shows that its ports were
		// loaded.
		waitFor(() -> items(activity, R.id.portSpinner).size() == 2);
		assertEquals("Local", spinner(activity, R.id.serverSpinner).getSelectedItem());
		assertEquals(0, pager.getCurrentItem());
		assertEquals("Local", spinner(launch(), R.id.serverSpinner).getSelectedItem());
	}
}
