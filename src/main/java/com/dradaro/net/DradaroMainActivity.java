package com.dradaro.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PersistableBundle;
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

import java.util.ArrayList;
import java.util.List;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

import adapters.ServerListAdapter;
import adapters.SpinnerItemAdapter;
import ads.AdsManager;
import ads.InterstitialAds;
import config.ConfigManager;
import service.ServiceConfig;

import org.json.JSONObject;

/**
 * Apart from the constructor, every method here is native and bound when the class initializes.
 * The fields are the state those methods share, and each helper class in this package keeps a
 * reference back to one instance.
 */
public class DradaroMainActivity
		extends BaseActivity
		implements DrawerLayout.e_2,
		View.OnClickListener, RadioGroup.OnCheckedChangeListener,
		CompoundButton.OnCheckedChangeListener, com.slipkprojects.ultrasshservice.logger.a_2.c_2 {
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
	 * Static, so one reference is shared by all instances and outlives any single activity within
	 * the process.
	 */
	public static SharedPreferences prefs;
	
	private Toolbar toolbar;
	private TabLayout tabLayout;
	private ViewPager viewPager;
	private FloatingActionButton fab;
	private RecyclerView recyclerView;
	private ServerListAdapter listAdapter;
	private ArrayList<JSONObject> servers;
	private ArrayList<JSONObject> filteredServers;
	private LinearLayout contentLayout;
	private Button retryButton;
	private ProgressDialog progressDialog;
	private androidx.appcompat.app.c_2 dialog;
	
	private SpinnerItemAdapter portAdapter;
	private SpinnerItemAdapter serverAdapter;
	
	/**
	 * These flags, timers and the tab index are static. They keep their values when the activity
	 * is destroyed and recreated in the same process, and reset only when the class loads again.
	 */
	public static boolean autoSwitchOn;
	public static boolean connected;
	public static boolean vpnActive;
	public static boolean adsReady;
	public static boolean rewardReady;
	/**
	 * Starts false for every new instance, unlike the static flags above, which carry over.
	 */
	private boolean isReconnecting = false;
	private boolean pendingLogin;
	/**
	 * A running CountDownTimer keeps counting after the activity is destroyed until cancel() is
	 * called. Cancel the old timer before replacing the reference, or both keep firing.
	 */
	public static CountDownTimer timeoutTimer;
	public static CountDownTimer reconnectTimer;
	public static int tabIndex;
	private boolean adsShowing = false;
	private InterstitialAds interstitialAds;
	
	private static final String[] LABELS = null;
	
	private BroadcastReceiver receiver;
	
	// Registers the native implementations of this class's methods.
	static {
		// Must run before any native method is called. Without the registration, the first call
		// throws UnsatisfiedLinkError.
		DtcLoader.registerNativesForClass(29, DradaroMainActivity.class);
		Hidden0.special_clinit_29_00(DradaroMainActivity.class);
	}
	
	public DradaroMainActivity() {
		// Built per instance before onCreate, so the receiver always refers to this activity. It
		// keeps the activity reachable for as long as it is registered.
		receiver = new MainBroadcastReceiver(this);
	}
	
	static native void access$12500(DradaroMainActivity activity);
	
	private native void A0();
	
	static native androidx.appcompat.app.c_2 access$14100(DradaroMainActivity activity);
	
	private native void B0();
	
	static native void access$14800(DradaroMainActivity activity);
	
	private native void C0(boolean value);
	
	static native androidx.appcompat.app.c_2 access$16200(DradaroMainActivity activity, androidx.appcompat.app.c_2 dialog);
	
	private native void D0();
	
	static native ServerListAdapter access$16300(DradaroMainActivity activity);
	
	public static native void E0(Context context);
	
	static native Toolbar access$18500(DradaroMainActivity activity);
	
	static native ServiceConfig access$20000(DradaroMainActivity activity);
	
	static native boolean access$23200(DradaroMainActivity activity, String text);
	
	static native void access$23300(DradaroMainActivity activity, String text);
	
	static native void access$23400(DradaroMainActivity activity);
	
	static native void access$23700(DradaroMainActivity activity, String text);
	
	static native void access$23800(DradaroMainActivity activity);
	
	static native Spinner access$24400(DradaroMainActivity activity);
	
	static native void access$24500(DradaroMainActivity activity);
	
	static native Spinner access$24800(DradaroMainActivity activity);
	
	static native TextView access$25400(DradaroMainActivity activity);
	
	static native void access$26500(DradaroMainActivity activity);
	
	static native boolean access$26700(DradaroMainActivity activity, boolean value);
	
	static native void access$27000(DradaroMainActivity activity);
	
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
	
	private native void h0(String text);
	
	private native boolean j0(String text);
	
	private native void k0();
	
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
	public native void b(int newState);
	
	public native void f0();
	
	@Override
	public native void h(View drawerView, float slideOffset);
	
	public native void i0();
	
	@Override
	public native void onBackPressed();
	
	@Override
	public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
	
	@Override
	public native void onCheckedChanged(RadioGroup group, int checkedId);
	
	@Override
	public native void onClick(View view);
	
	@Override
	public native void onConfigurationChanged(Configuration newConfig);
	
	@Override
	protected native void onCreate(Bundle savedInstanceState);
	
	@Override
	public native boolean onCreateOptionsMenu(Menu menu);
	
	@Override
	protected native void onDestroy();
	
	@Override
	public native void onDrawerClosed(View drawerView);
	
	@Override
	public native void onDrawerOpened(View drawerView);
	
	@Override
	public native boolean onOptionsItemSelected(MenuItem item);
	
	@Override
	protected native void onPause();
	
	/**
	 * This two-argument form runs only for activities with a persistable mode. Other launches go
	 * through onPostCreate(Bundle) alone.
	 */
	@Override
	public native void onPostCreate(Bundle savedInstanceState, PersistableBundle persistentState);
	
	@Override
	public native void onResume();
	
	public native void s0();
	
	public native void u0(Button button, Activity activity);
	
	@Override
	public native void updateState(String state, String message, int level, ConnectionStatus status, Intent intent);
	
	protected native void v0();
	
	public native void x();
	
	public native void x0();
	
	native void y();
	
	public native void y0(Activity activity);
	
	public native void z();
	
	/**
	 * Non-static inner class, so it can only be created through an activity instance. It keeps
	 * that activity reachable while the pager holds it.
	 */
	public class TitlePagerAdapter extends PagerAdapter {
		private List<String> titles;
		
		static {
			DtcLoader.registerNativesForClass(28, TitlePagerAdapter.class);
			Hidden0.special_clinit_28_50(TitlePagerAdapter.class);
		}
		
		public TitlePagerAdapter(List<String> titles) {
			// Keeps the caller's list itself, so later changes to it show through here. When the
			// count changes, the pager still needs notifyDataSetChanged() or it throws.
			this.titles = titles;
		}
		
		@Override
		public native Object instantiateItem(ViewGroup container, int position);
		
		@Override
		public native int getCount();
		
		@Override
		public native boolean isViewFromObject(View view, Object object);
		
		@Override
		public native CharSequence getPageTitle(int position);
	}
}
