/*
 * Limits one connection attempt: connect starts it for 30 seconds with one-second ticks, and
 * showStatus cancels it on success or authentication failure.
 */
package com.dradaro.net;

import android.os.CountDownTimer;

import androidx.appcompat.app.AlertDialog;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class TimeoutTimer extends CountDownTimer {
	/**
	 * Counts ticks from this timer's start, so the label reads 1 s, 2 s and so on.
	 */
	int ticks = 0;
	 final DradaroMainActivity activity;
	
	static {
		DtcLoader.registerNativesForClass(4, TimeoutTimer.class);
		Hidden0.special_clinit_4_30(TimeoutTimer.class);
	}
	
	TimeoutTimer(DradaroMainActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}
	
	@Override
	public void onTick(long millisUntilFinished) {
		DradaroMainActivity.getTimeText(activity).setText(++ticks + " s");
	}
	
	@Override
	public void onFinish() {
		// On expiry the attempt is stopped, then either the next server is tried automatically or
		// the user is asked.
		activity.disconnect();
		if (DradaroMainActivity.autoSwitchOn) activity.connectNextServer();
		else new AlertDialog.Builder(activity).setMessage(R.string.timeout).setPositiveButton(R.string.next, new DialogClickListener(activity))
				.setNegativeButton(android.R.string.cancel, new DialogCancelListener(activity)).show();
	}
}
