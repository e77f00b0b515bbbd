package com.iflytek.voiceads.dialog;

import android.app.Activity;

/**
 * Shows the plain download dialog; confirming starts a download of path.
 */
class DownloadRunnable implements Runnable {

	final DownloadDialog owner;
	final Activity activity;
	final String path;

	DownloadRunnable(DownloadDialog owner, Activity activity, String path) {
		this.owner = owner;
		this.activity = activity;
		this.path = path;
	}

	@Override
	public void run() {
		this.owner.showDownloadDialog(this.activity,
				new DownloadStartCallback(this));
	}
}
