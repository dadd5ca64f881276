/*
 * Base for the app's Robolectric tests: it runs real servers on loopback and drives the real
 * activities through their views. The SSH server and the silent socket are static and started once
 * per JVM, while the HTTP server, its config text and the config_url preference are set up anew
 * before each test, so a test may edit config before calling launch(). The activity's static flags
 * are reset here too, because they outlive each activity.
 */
package com.dradaro.net;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/** The app against servers on loopback: config (404 while null), SSH (user/secret), and one that never answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static SshServer sshd;
	/**
	 * Accepts TCP connections into its backlog but never reads or writes, so an SSH client
	 * connects and then waits for a banner until it times out.
	 */
	static ServerSocket silent;
	static final AtomicInteger logins = new AtomicInteger();
	HttpServer http;
	String config;
	ActivityController<DradaroMainActivity> controller;

	@Before
	public void startServers() throws Exception {
		if (sshd == null) {
			sshd = SshServer.setUpDefaultServer();
			sshd.setHost("127.0.0.1");
			sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
			// incrementAndGet() > 0 always holds, so every password attempt is counted before the
			// credentials are checked.
			sshd.setPasswordAuthenticator((user, password, session) -> logins.incrementAndGet() > 0 && user.equals("user") && password.equals("secret"));
			sshd.start();
			silent = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
		}
		logins.set(0);
		DradaroMainActivity.connected = false;
		DradaroMainActivity.timeoutTimer = null;
		DradaroMainActivity.tabIndex = 0;
		// Single-quoted JSON, which org.json accepts; the first %d becomes the silent port and the
		// second the SSH port, so server 0 (Silent) never answers, server 1 (Local) logs in, and
		// Secure is the only SSL server.
		config = ("{'message': 'Hello', 'protocols': ['SSH', 'SSL'], 'servers': [{'name': 'Silent', 'host': '127.0.0.1', 'protocol': 'SSH', 'ports': ['%d']},"
				+ "{'name': 'Local', 'host': '127.0.0.1', 'protocol': 'SSH', 'ports': ['%d', '1']}, {'name': 'Secure', 'host': '127.0.0.1', 'protocol': 'SSL', 'ports': ['443', '444', '445']}]}")
				.formatted(silent.getLocalPort(), sshd.getPort());
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/", exchange -> {
			// config is read on each request, so changing it between requests changes what the
			// next load sees; null gives a 404 with no body (length -1).
			byte[] body = config == null ? new byte[0] : config.getBytes();
			exchange.sendResponseHeaders(config == null ? 404 : 200, body.length == 0 ? -1 : body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		http.start();
		// commit writes synchronously, so the preference is in place before launch() makes
		// ConfigLoader read it.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("config_url", "http://127.0.0.1:" + http.getAddress().getPort() + "/config.json").commit();
	}

	@After
	public void stopServers() {
		close();
		http.stop(0);
	}

	/** Starts the app from its launcher, as a user does, and waits for the config to load. */
	DradaroMainActivity launch() {
		// Closing first means that a second launch in one test acts as a restart of the app.
		close();
		Robolectric.buildActivity(LauncherActivity.class).setup();
		// The launcher's setup starts the main activity; its intent is taken from Robolectric and
		// used to build that activity.
		controller = Robolectric.buildActivity(DradaroMainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
		DradaroMainActivity activity = controller.get();
		// Ready means either a failed load (retry button shown) or a loaded config (protocols
		// filled).
		waitFor(() -> activity.findViewById(R.id.retryButton).isShown() || spinner(activity, R.id.protocolSpinner).getCount() > 0);
		return activity;
	}

	/** Leaves the main screen, disconnected. */
	void close() {
		if (controller == null) return;
		controller.get().disconnect();
		controller.pause().stop().destroy();
		controller = null;
	}

	/** Runs the main thread's work until done holds, for ten seconds at most. */
	static void waitFor(BooleanSupplier done) {
		for (long end = System.currentTimeMillis() + 10000; ; ) {
			// Running the main looper's queue delivers work posted from other threads, such as
			// ConfigLoader's callback.
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) return;
			assertTrue("timed out", System.currentTimeMillis() < end);
			// Sleeps 20 ms between passes so that background threads (the config fetch, the SSH
			// login) can progress in real time.
			LockSupport.parkNanos(20_000_000);
		}
	}

	static String text(DradaroMainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static Spinner spinner(DradaroMainActivity activity, int id) {
		return activity.findViewById(id);
	}

	static List<String> items(DradaroMainActivity activity, int spinnerId) {
		Spinner spinner = spinner(activity, spinnerId);
		List<String> items = new ArrayList<>();
		for (int i = 0; i < spinner.getCount(); i++) items.add((String) spinner.getItemAtPosition(i));
		return items;
	}

	/** The dialog shown last, if it is an alert and still showing. */
	static AlertDialog dialog() {
		// ShadowDialog keeps the latest dialog after it is dismissed, hence the isShowing check;
		// press and message throw NullPointerException when this is null.
		return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
	}

	/** Taps a button of the dialog shown last. */
	static void press(int which) {
		dialog().getButton(which).performClick();
		waitFor(() -> true);
	}

	static String message() {
		return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
	}

	static void type(DradaroMainActivity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	/** Fills the form as a user does and taps the connect button. */
	static void connect(DradaroMainActivity activity, int server, String password) {
		type(activity, R.id.userInput, "user");
		type(activity, R.id.passInput, password);
		spinner(activity, R.id.serverSpinner).setSelection(server);
		// One idle pass lets the spinner's posted selection callback run before the connect button
		// reads the form.
		waitFor(() -> true);
		activity.findViewById(R.id.connectButton).performClick();
	}
}
