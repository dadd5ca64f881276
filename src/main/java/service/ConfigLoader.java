/*
 * Reads the URL on the caller's thread, fetches on a new thread, and posts the result through a
 * Handler bound to the main looper, so onLoaded runs on the main thread whichever thread called
 * load.
 */
package service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.dradaro.net.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches the config over HTTP off the main thread and calls back on the main thread with the
 * body, or null when it could not be had. The URL is a setting: the config_url string resource,
 * overridden by the "config_url" preference.
 */
public class ConfigLoader {
	public interface Callback {
		void onLoaded(String configJson);
	}

	public static void load(Context context, Callback callback) {
		String url = PreferenceManager.getDefaultSharedPreferences(context).getString("config_url", context.getString(R.string.config_url));
		Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			String body = fetch(url);
			main.post(() -> callback.onLoaded(body));
		}).start();
	}

	private static String fetch(String url) {
		// Any IOException, including a malformed URL or an HTTP error status such as 404 that
		// makes openStream throw, turns into null.
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return null;
		}
	}
}
