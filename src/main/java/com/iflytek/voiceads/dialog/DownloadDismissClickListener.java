package com.iflytek.voiceads.dialog;

import android.content.DialogInterface;

class DownloadDismissClickListener implements DialogInterface.OnClickListener {

	final DownloadDialog owner;

	DownloadDismissClickListener(DownloadDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The owner's listener gets no callback and stays set.
		dialog.dismiss();
	}
}
