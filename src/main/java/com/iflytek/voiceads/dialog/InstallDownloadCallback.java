package com.iflytek.voiceads.dialog;

class InstallDownloadCallback implements DownloadDialog.DownloadCallback {

	final InstallDownloadRunnable task;

	InstallDownloadCallback(InstallDownloadRunnable task) {
		this.task = task;
	}

	@Override
	public void onAction() {
		// path is installed as an APK, not downloaded.
		this.task.owner.installApk(this.task.path);
	}
}
