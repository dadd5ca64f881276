/*
 * Parses the config JSON into its message, its protocol names and its server objects, kept in
 * document order.
 */
package config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** The parsed config: its servers, its protocols and its optional message. */
public class ConfigManager {
	public final String message;
	public final ArrayList<String> protocols = new ArrayList<>();
	public final ArrayList<JSONObject> servers = new ArrayList<>();

	public ConfigManager(String json) throws JSONException {
		if (json == null) throw new JSONException("no config");
		JSONObject config = new JSONObject(json);
		// optString yields an empty string when "message" is absent, so message is never null.
		message = config.optString("message");
		// getJSONArray and getString throw on a missing key or a value of another type, so a
		// config lacking either array never yields an object.
		JSONArray list = config.getJSONArray("protocols");
		for (int i = 0; i < list.length(); i++) protocols.add(list.getString(i));
		list = config.getJSONArray("servers");
		for (int i = 0; i < list.length(); i++) servers.add(list.getJSONObject(i));
	}
}
