/*
 * Main screen of a tunnel client: it loads a JSON configuration, lets the user pick protocol,
 * server and port or type a custom host, and starts or stops the connection through ServiceConfig.
 * Data flows from loadConfig through ConfigLoader to applyConfig, which fills the protocol
 * spinner; filterServers then narrows servers by protocol, and loadPorts fills the port spinner
 * for the selected server. Selected positions and field text are saved in the shared preferences
 * and restored as clamped indexes. Status changes arrive through updateState, are posted to the
 * main thread and handled by showStatus, which also ends the 30-second timeout that connect
 * starts.
 */
package com.dradaro.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.dradaro.net.activities.BaseActivity;
import com.slipkprojects.ultrasshservice.logger.ConnectionStatus;
import com.slipkprojects.ultrasshservice.logger.SkStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

import adapters.ServerListAdapter;
import adapters.SpinnerItemAdapter;
import ads.AdsManager;
import ads.InterstitialAds;
import config.ConfigManager;
import service.ConfigLoader;
import service.ServiceConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The methods without a Java body are native and bound when the class initializes.
 * The fields are the state those methods share, and each helper class in this package keeps a
 * reference back to one instance.
 */
public class DradaroMainActivity
		extends BaseActivity
		implements DrawerLayout.DrawerListener,
		View.OnClickListener, RadioGroup.OnCheckedChangeListener,
		CompoundButton.OnCheckedChangeListener, SkStatus.StateListener {
	private SwitchCompat autoSwitch;
	private Button connectButton;
	private ImageButton menuButton;
	private Spinner portSpinner, serverSpinner, protocolSpinner;
	private RadioGroup radioGroup;
	private TextView titleText, timeText, statusText, speedText, messageText;
	private LinearLayout modePanel, serverPanel, protocolPanel, advancedPanel, userPanel, passPanel;
	private TextInputEditText hostInput, userInput, passInput;
	private TextView userText, passText;
	private Handler handler;
	
	private ServiceConfig serviceConfig;
	private AdsManager adsManager;
	private ConfigManager configManager;
	/**
	 * Default preferences, assigned in onCreate and static so the listener classes of this package
	 * can write to it; nothing may use it before onCreate has run.
	 */
	public static SharedPreferences prefs;
	
	private Toolbar toolbar;
	private TabLayout tabLayout;
	private ViewPager viewPager;
	private FloatingActionButton fab;
	private RecyclerView recyclerView;
	private ServerListAdapter listAdapter;
	/**
	 * Every server object from the last parsed configuration; filteredServers holds those matching
	 * the selected protocol, and server spinner positions index into filteredServers.
	 */
	private ArrayList<JSONObject> servers;
	private ArrayList<JSONObject> filteredServers;
	private LinearLayout contentLayout;
	private Button retryButton;
	private ProgressDialog progressDialog;
	private AlertDialog dialog;
	
	private SpinnerItemAdapter portAdapter;
	private SpinnerItemAdapter serverAdapter;
	
	/**
	 * Static flags shared with the listener classes: autoSwitchOn mirrors the switch, connected
	 * mirrors the last status, and adsReady and rewardReady are written by the ad callbacks.
	 */
	public static boolean autoSwitchOn;
	public static boolean connected;
	public static boolean vpnActive;
	public static boolean adsReady;
	public static boolean rewardReady;
	private boolean isReconnecting = false;
	/**
	 * Set by connect when the typed password differs from the saved one; showStatus then offers to
	 * save it once the connection succeeds.
	 */
	private boolean pendingLogin;
	/**
	 * elapsedRealtime at the last CONNECTED status, the base of the clock shown by updateTime.
	 */
	private long connectedSince;
	/**
	 * Non-null while a connection attempt is pending; connect, disconnect and showStatus cancel
	 * and clear it, and while it exists the button reads disconnect.
	 */
	public static CountDownTimer timeoutTimer;
	public static CountDownTimer reconnectTimer;
	/**
	 * Selected tab, static so a recreated activity reopens the same page.
	 */
	public static int tabIndex;
	private boolean adsShowing = false;
	private InterstitialAds interstitialAds;
	
	private static final String[] LABELS = null;
	
	private BroadcastReceiver receiver;
	
	// Registers the native implementations of this class's methods.
	static {
		DtcLoader.registerNativesForClass(29, DradaroMainActivity.class);
		Hidden0.special_clinit_29_00(DradaroMainActivity.class);
	}
	
	/**
	 * One receiver per instance; onResume registers it and onPause unregisters it.
	 */
	public DradaroMainActivity() {
		receiver = new MainBroadcastReceiver(this);
	}
	
	static native void access$12500(DradaroMainActivity activity);
	
	private native void A0();
	
	static native AlertDialog access$14100(DradaroMainActivity activity);
	
	private native void B0();
	
	static native void access$14800(DradaroMainActivity activity);
	
	private native void C0(boolean value);
	
	static native AlertDialog access$16200(DradaroMainActivity activity, AlertDialog dialog);
	
	private native void D0();
	
	static native ServerListAdapter access$16300(DradaroMainActivity activity);
	
	public static native void E0(Context context);
	
	static native Toolbar access$18500(DradaroMainActivity activity);
	
	static native ServiceConfig access$20000(DradaroMainActivity activity);
	
	/**
	 * Static bridge letting ConfigCallback call the private applyConfig; returns its success flag.
	 */
	static boolean applyConfig(DradaroMainActivity activity, String text) {
		return activity.applyConfig(text);
	}
	
	/**
	 * Lets StatusRunnable reach the private showStatus.
	 */
	static void showStatus(DradaroMainActivity activity, String text) {
		activity.showStatus(text);
	}
	
	static native void access$23400(DradaroMainActivity activity);
	
	static native void access$23700(DradaroMainActivity activity, String text);
	
	static native void access$23800(DradaroMainActivity activity);
	
	static native Spinner access$24400(DradaroMainActivity activity);
	
	static native void access$24500(DradaroMainActivity activity);
	
	static native Spinner access$24800(DradaroMainActivity activity);
	
	/**
	 * Gives TimeoutTimer the label where it counts the seconds of an attempt.
	 */
	static TextView getTimeText(DradaroMainActivity activity) {
		return activity.timeText;
	}
	
	static native void access$26500(DradaroMainActivity activity);
	
	static native boolean access$26700(DradaroMainActivity activity, boolean value);
	
	/**
	 * Lets DialogLogoutListener reach the private clearLogin.
	 */
	static void clearLogin(DradaroMainActivity activity) {
		activity.clearLogin();
	}
	
	static native AdsManager access$27600(DradaroMainActivity activity);
	
	static native Button access$28700(DradaroMainActivity activity);
	
	static native ProgressDialog access$28800(DradaroMainActivity activity);
	
	static native ProgressDialog access$29500(DradaroMainActivity activity, ProgressDialog dialog);
	
	static native void access$29600(DradaroMainActivity activity);
	
	static native boolean access$29700(DradaroMainActivity activity, boolean value);
	
	static native void access$30200(DradaroMainActivity activity, long value);
	
	static native void access$30300(DradaroMainActivity activity);
	
	static native void access$30400(DradaroMainActivity activity);
	
	private native void c0(long value);
	
	private native void d0();
	
	private native void e0();
	
	private native void g0();
	
	/**
	 * Updates the screen for a status name; text must be the exact name of a ConnectionStatus
	 * constant, because valueOf throws IllegalArgumentException for anything else.
	 */
	private void showStatus(String text) {
		ConnectionStatus status = ConnectionStatus.valueOf(text);
		statusText.setText(text);
		connected = status == ConnectionStatus.CONNECTED;
		// Success and authentication failure both end the attempt, so the timeout must not fire
		// later and disconnect or switch servers.
		if ((connected || status == ConnectionStatus.AUTH_FAILED) && timeoutTimer != null) {
			timeoutTimer.cancel();
			timeoutTimer = null;
		}
		if (connected) {
			// Resets the clock base; updateTime then starts its one-second refresh loop.
			connectedSince = SystemClock.elapsedRealtime();
			updateTime();
			// Offer to store the password only when connect saw a new one; cancel leaves the saved
			// value unchanged.
			if (pendingLogin) dialog = new AlertDialog.Builder(this).setMessage(R.string.save_password)
					.setPositiveButton(android.R.string.ok, new DialogSaveListener(this)).setNegativeButton(android.R.string.cancel, null).show();
		} else if (status == ConnectionStatus.AUTH_FAILED) {
			dialog = new AlertDialog.Builder(this).setMessage(R.string.auth_failed).setPositiveButton(android.R.string.ok, new DialogOkListener(this)).show();
		}
		// Same test as onClick: while connected or an attempt is pending, a click disconnects.
		connectButton.setText(connected || timeoutTimer != null ? R.string.disconnect : R.string.connect);
	}
	
	/**
	 * Parses configuration text and rebuilds the selectors; returns false after offering a retry
	 * when ConfigManager rejects the text, true otherwise.
	 */
	private boolean applyConfig(String text) {
		// The loading dialog is closed on both outcomes, before parsing.
		if (progressDialog != null) progressDialog.dismiss();
		try {
			configManager = new ConfigManager(text);
		} catch (JSONException e) {
			// On failure the previous configuration and lists stay in place, and reconnecting
			// callers see false.
			retryButton.setVisibility(View.VISIBLE);
			dialog = new AlertDialog.Builder(this).setMessage(R.string.config_error).setPositiveButton(R.string.retry, new DialogRetryListener(this)).show();
			return false;
		}
		retryButton.setVisibility(View.GONE);
		servers = configManager.servers;
		protocolSpinner.setAdapter(new SpinnerItemAdapter(this, configManager.protocols));
		// Restores the saved protocol clamped to the last index: a saved 3 with two protocols
		// selects 1; an empty list gives -1.
		protocolSpinner.setSelection(Math.min(prefs.getInt("protocol", 0), configManager.protocols.size() - 1));
		filterServers();
		String message = configManager.message;
		messageText.setText(message);
		// Shown only when non-empty and not already confirmed; confirming stores it as "notice".
		if (!message.isEmpty() && !message.equals(prefs.getString("notice", null)))
			dialog = new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, new DialogConfirmListener(this, message)).show();
		return true;
	}
	
	private void clearLogin() {
		userInput.setText("");
		passInput.setText("");
		// Removes both stored credentials after the fields are emptied.
		prefs.edit().remove("user").remove("pass").apply();
	}
	
	private native void l0();
	
	private native void m0();
	
	private native void n0();
	
	private native void o0(String text);
	
	private native void p0();
	
	private native void q0();
	
	private native void r0();
	
	private native void t0(int index, boolean value);
	
	private native void w0();
	
	private native void z0();
	
	@Override
	public void onDrawerStateChanged(int newState) {
	}
	
	/**
	 * The timer is stopped first so its onFinish cannot run after the stop and start another
	 * attempt; with nothing pending it is already null and only the stop call runs.
	 */
	public void disconnect() {
		if (timeoutTimer != null) timeoutTimer.cancel();
		timeoutTimer = null;
		serviceConfig.stop();
	}
	
	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
	}
	
	/**
	 * Reads host, port and credentials from the form and starts the tunnel under a timeout;
	 * nothing starts while a field is missing.
	 */
	public void connect() {
		String user = userInput.getText().toString(), pass = passInput.getText().toString(), port = (String) portSpinner.getSelectedItem();
		int server = serverSpinner.getSelectedItemPosition();
		// Custom mode takes the typed host; otherwise the host of the selected filtered server, or
		// empty when no server is selected (position -1).
		String host = radioGroup.getCheckedRadioButtonId() == R.id.customMode ? hostInput.getText().toString()
				: server < 0 ? "" : filteredServers.get(server).optString("host");
		if (user.isEmpty() || pass.isEmpty() || host.isEmpty() || port == null) {
			dialog = new AlertDialog.Builder(this).setMessage(R.string.fill_fields).setPositiveButton(android.R.string.ok, new DialogOkListener(this)).show();
			return;
		}
		// An interstitial is shown only when the ad callbacks report one loaded.
		if (adsReady) interstitialAds.show();
		// Compared with the saved password, or with empty when none is saved.
		pendingLogin = !pass.equals(prefs.getString("pass", ""));
		if (timeoutTimer != null) timeoutTimer.cancel();
		// 30000 ms at 1000 ms intervals: about thirty ticks, then onFinish.
		timeoutTimer = new TimeoutTimer(this, 30000, 1000).start();
		// The port text must be a decimal integer, since Integer.parseInt rejects anything else
		// with NumberFormatException.
		serviceConfig.start(host, Integer.parseInt(port), user, pass);
	}
	
	@Override
	public void onBackPressed() {
		// Back never closes the screen directly; exit goes through DialogExitListener, which
		// disconnects first.
		dialog = new AlertDialog.Builder(this).setMessage(R.string.exit_question).setPositiveButton(R.string.exit, new DialogExitListener(this))
				.setNegativeButton(android.R.string.cancel, new DialogDismissListener(this)).show();
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Static copy read by TimeoutTimer when it decides whether to try the next server.
		autoSwitchOn = isChecked;
		prefs.edit().putBoolean("auto", isChecked).apply();
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Custom mode hides the server picker and shows the host panel; the choice is saved for
		// onCreate.
		boolean custom = checkedId == R.id.customMode;
		serverPanel.setVisibility(custom ? View.GONE : View.VISIBLE);
		advancedPanel.setVisibility(custom ? View.VISIBLE : View.GONE);
		prefs.edit().putBoolean("custom", custom).apply();
	}
	
	@Override
	public void onClick(View view) {
		// The floating button plays a rewarded video when one is loaded; any other view, here the
		// connect button, toggles the connection.
		if (view == fab) {
			if (rewardReady) adsManager.showRewardedVideo();
		} else if (connected || timeoutTimer != null) disconnect();
		else connect();
	}
	
	@Override
	public native void onConfigurationChanged(Configuration newConfig);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: prefs and filteredServers must exist before the listeners and adapter
		// that use them, and loadConfig runs last because applyConfig touches views found here.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Main-looper handler that runs status updates and the clock on the UI thread.
		handler = new Handler(Looper.getMainLooper());
		serviceConfig = new ServiceConfig();
		filteredServers = new ArrayList<>();
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		menuButton = findViewById(R.id.menuButton);
		menuButton.setOnClickListener(new ClickListener(this));
		((DrawerLayout) findViewById(R.id.drawerLayout)).addDrawerListener(this);
		viewPager = findViewById(R.id.viewPager);
		viewPager.setAdapter(new TitlePagerAdapter(Arrays.asList(getString(R.string.tab_connect), getString(R.string.tab_servers))));
		viewPager.addOnPageChangeListener(new PageChangeListener(this));
		// Restores the tab stored by PageChangeListener.
		viewPager.setCurrentItem(tabIndex);
		tabLayout = findViewById(R.id.tabLayout);
		tabLayout.setupWithViewPager(viewPager);
		statusText = findViewById(R.id.statusText);
		timeText = findViewById(R.id.timeText);
		messageText = findViewById(R.id.messageText);
		serverPanel = findViewById(R.id.serverPanel);
		advancedPanel = findViewById(R.id.advancedPanel);
		protocolSpinner = findViewById(R.id.protocolSpinner);
		protocolSpinner.setOnItemSelectedListener(new PrefSpinnerListener(this, prefs));
		serverSpinner = findViewById(R.id.serverSpinner);
		serverSpinner.setOnItemSelectedListener(new SpinnerItemListener(this));
		portSpinner = findViewById(R.id.portSpinner);
		portSpinner.setOnItemSelectedListener(new SecondSpinnerListener(this));
		recyclerView = findViewById(R.id.recyclerView);
		recyclerView.setAdapter(listAdapter = new ServerListAdapter(filteredServers, serverSpinner, viewPager));
		retryButton = findViewById(R.id.retryButton);
		retryButton.setOnClickListener(new ButtonClickListener(this));
		hostInput = findViewById(R.id.hostInput);
		hostInput.setText(prefs.getString("host", ""));
		hostInput.addTextChangedListener(new PrefFieldWatcher(this, prefs));
		userInput = findViewById(R.id.userInput);
		userInput.setText(prefs.getString("user", ""));
		userInput.addTextChangedListener(new PrefTextWatcher(this, prefs));
		passInput = findViewById(R.id.passInput);
		// The password field gets no watcher; its value is saved only by savePassword.
		passInput.setText(prefs.getString("pass", ""));
		radioGroup = findViewById(R.id.radioGroup);
		radioGroup.setOnCheckedChangeListener(this);
		// The listener is attached before check so onCheckedChanged sets panel visibility for the
		// restored mode.
		radioGroup.check(prefs.getBoolean("custom", false) ? R.id.customMode : R.id.serverMode);
		autoSwitch = findViewById(R.id.autoSwitch);
		// Restored before the listener is attached, so restoring causes no preference write.
		autoSwitch.setChecked(autoSwitchOn = prefs.getBoolean("auto", false));
		autoSwitch.setOnCheckedChangeListener(this);
		connectButton = findViewById(R.id.connectButton);
		connectButton.setOnClickListener(this);
		fab = findViewById(R.id.fab);
		fab.setOnClickListener(this);
		interstitialAds = new InterstitialAds(this);
		adsManager = new AdsManager(this, new InterstitialHandler(this), new RewardedVideoHandler(this));
		// Initial fetch; its result reaches applyConfig through ConfigCallback without
		// reconnecting.
		loadConfig();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onDrawerClosed(View drawerView) {
	}
	
	@Override
	public void onDrawerOpened(View drawerView) {
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any item other than update is treated as logout and asks for confirmation.
		if (item.getItemId() == R.id.update) loadConfig();
		else dialog = new AlertDialog.Builder(this).setMessage(R.string.logout_question).setPositiveButton(R.string.logout, new DialogLogoutListener(this))
				.setNegativeButton(android.R.string.cancel, null).show();
		return true;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Status updates and connectivity broadcasts are received only while resumed; onResume
		// adds both back.
		SkStatus.removeStateListener(this);
		unregisterReceiver(receiver);
	}
	
	@Override
	public native void onPostCreate(Bundle savedInstanceState, PersistableBundle persistentState);
	
	@Override
	public void onResume() {
		super.onResume();
		SkStatus.addStateListener(this);
		registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}
	
	public void savePassword() {
		prefs.edit().putString("pass", passInput.getText().toString()).apply();
	}
	
	public native void u0(Button button, Activity activity);
	
	@Override
	public void updateState(String state, String message, int level, ConnectionStatus status, Intent intent) {
		// Posted to the main looper because showStatus updates views, whatever thread reports the
		// state.
		handler.post(new StatusRunnable(this, status));
	}
	
	/**
	 * Shows the time since connectedSince and reschedules itself through UiRunnable each second,
	 * stopping at the first run after connected turns false; 125000 ms elapsed gives 125, shown as
	 * 02:05.
	 */
	protected void updateTime() {
		if (!connected) return;
		timeText.setText(DateUtils.formatElapsedTime((SystemClock.elapsedRealtime() - connectedSince) / 1000));
		handler.postDelayed(new UiRunnable(this), 1000);
	}
	
	public void loadConfig() {
		// The progress dialog stays until applyConfig dismisses it.
		progressDialog = ProgressDialog.show(this, null, getString(R.string.loading));
		ConfigLoader.load(this, new ConfigCallback(this, false));
	}
	
	/**
	 * Advances to the next server with wrap-around: with three servers and index 2 selected,
	 * (2+1)%3 selects 0; with none selected (-1) it selects 0.
	 */
	public void connectNextServer() {
		int count = serverSpinner.getCount();
		if (count > 0) serverSpinner.setSelection((serverSpinner.getSelectedItemPosition() + 1) % count);
		// Ports are reloaded directly so connect reads the new server's ports without waiting for
		// the spinner listener.
		loadPorts();
		connect();
	}
	
	/**
	 * Fills the port spinner from the selected filtered server's "ports" array, or an empty list
	 * when none is selected, and restores the saved port index clamped to the list.
	 */
	void loadPorts() {
		int server = serverSpinner.getSelectedItemPosition();
		List<String> ports = new ArrayList<>();
		JSONArray list = server < 0 ? new JSONArray() : filteredServers.get(server).optJSONArray("ports");
		for (int i = 0; i < list.length(); i++) ports.add(list.optString(i));
		portSpinner.setAdapter(new SpinnerItemAdapter(this, ports));
		portSpinner.setSelection(Math.min(prefs.getInt("port", 0), ports.size() - 1));
	}
	
	public native void y0(Activity activity);
	
	/**
	 * Keeps servers whose "protocol" string equals the selected protocol item, in configuration
	 * order, then refreshes the server spinner, the list and the ports.
	 */
	public void filterServers() {
		Object protocol = protocolSpinner.getSelectedItem();
		List<String> names = new ArrayList<>();
		// Cleared and refilled in place, never reassigned, so the object given to
		// ServerListAdapter in onCreate stays this field's object; names is built in the same
		// order, so spinner positions index filteredServers.
		filteredServers.clear();
		for (JSONObject server : servers) {
			if (!server.optString("protocol").equals(protocol)) continue;
			filteredServers.add(server);
			names.add(server.optString("name"));
		}
		serverSpinner.setAdapter(new SpinnerItemAdapter(this, names));
		// Saved server index clamped to the last entry, as for protocols.
		serverSpinner.setSelection(Math.min(prefs.getInt("server", 0), names.size() - 1));
		listAdapter.notifyDataSetChanged();
		loadPorts();
	}
	
	/**
	 * Pager over pages already present in the ViewPager layout; titles sets the page count, two as
	 * built in onCreate.
	 */
	public class TitlePagerAdapter extends PagerAdapter {
		private List<String> titles;
		
		static {
			DtcLoader.registerNativesForClass(28, TitlePagerAdapter.class);
			Hidden0.special_clinit_28_50(TitlePagerAdapter.class);
		}
		
		public TitlePagerAdapter(List<String> titles) {
			this.titles = titles;
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Returns the existing child at that position instead of creating one, so the layout's
			// pages must match the titles in order.
			return container.getChildAt(position);
		}
		
		@Override
		public int getCount() {
			return titles.size();
		}
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			return titles.get(position);
		}
	}
}
