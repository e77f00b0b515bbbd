package com.iflytek.voiceads.dialog;

import com.iflytek.voiceads.update.core.download.DownloadManager;

class CancelableDownloadCallback implements DownloadDialog.CancelableCallback {

	final CancelableDownloadRunnable task;

	CancelableDownloadCallback(CancelableDownloadRunnable task) {
		this.task = task;
	}

	@Override
	public void onAction() {
		DownloadManager.getInstance(this.task.activity).startDownload("正在下载",
				this.task.path);
		// After the download starts, the listener hears onCancel, not onConfirm, and is then
		// cleared.
		if (this.task.owner.listener != null) {
			this.task.owner.listener.onCancel();
			this.task.owner.listener = null;
		}

	}
}
