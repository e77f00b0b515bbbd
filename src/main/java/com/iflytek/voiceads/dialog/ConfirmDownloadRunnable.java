package com.iflytek.voiceads.dialog;

import android.app.Activity;

/**
 * Shows the cancelable dialog, whose action installs path through ConfirmDownloadCallback.
 */
class ConfirmDownloadRunnable implements Runnable {

	final DownloadDialog owner;
	final Activity activity;
	final String path;

	ConfirmDownloadRunnable(DownloadDialog owner, Activity activity,
			String path) {
		this.owner = owner;
		this.activity = activity;
		this.path = path;
	}

	@Override
	public void run() {
		this.owner.showCancelableDialog(this.activity,
				new ConfirmDownloadCallback(this));
	}
}
