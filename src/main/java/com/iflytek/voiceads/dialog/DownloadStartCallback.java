package com.iflytek.voiceads.dialog;

import com.iflytek.voiceads.update.core.download.DownloadManager;

class DownloadStartCallback implements DownloadDialog.DownloadCallback {

	final DownloadRunnable task;

	DownloadStartCallback(DownloadRunnable task) {
		this.task = task;
	}

	@Override
	public void onAction() {
		// Starts a download of the runnable's path with a fixed title.
		DownloadManager.getInstance(this.task.activity).startDownload("正在下载",
				this.task.path);
	}
}
