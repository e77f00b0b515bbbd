package com.iflytek.voiceads.dialog;

import android.app.Activity;

/**
 * Shows the plain download dialog, whose action installs path instead of downloading it.
 */
class InstallDownloadRunnable implements Runnable {

	final DownloadDialog owner;
	final Activity activity;
	final String path;

	InstallDownloadRunnable(DownloadDialog owner, Activity activity,
			String path) {
		this.owner = owner;
		this.activity = activity;
		this.path = path;
	}

	@Override
	public void run() {
		this.owner.showDownloadDialog(this.activity,
				new InstallDownloadCallback(this));
	}
}
