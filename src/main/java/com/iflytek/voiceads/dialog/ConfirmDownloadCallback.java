package com.iflytek.voiceads.dialog;

class ConfirmDownloadCallback implements DownloadDialog.CancelableCallback {

	final ConfirmDownloadRunnable task;

	ConfirmDownloadCallback(ConfirmDownloadRunnable task) {
		this.task = task;
	}

	@Override
	public void onAction() {
		// Installs path and, unlike CancelableDownloadCallback, leaves the owner's listener
		// untouched.
		this.task.owner.installApk(this.task.path);
	}
}
