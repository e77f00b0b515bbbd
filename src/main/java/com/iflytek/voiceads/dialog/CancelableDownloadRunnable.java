package com.iflytek.voiceads.dialog;

import android.app.Activity;

/**
 * Like DownloadRunnable, but it shows the cancelable dialog with a download callback.
 */
class CancelableDownloadRunnable implements Runnable {

	final DownloadDialog owner;
	final Activity activity;
	final String path;

	CancelableDownloadRunnable(DownloadDialog owner, Activity activity,
			String path) {
		this.owner = owner;
		this.activity = activity;
		this.path = path;
	}

	@Override
	public void run() {
		this.owner.showCancelableDialog(this.activity,
				new CancelableDownloadCallback(this));
	}
}
