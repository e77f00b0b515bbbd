package com.iflytek.voiceads.dialog;

import android.content.DialogInterface;

class DismissClickListener2 implements DialogInterface.OnClickListener {

	final DownloadDialog owner;

	DismissClickListener2(DownloadDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The owner's listener gets no callback and stays set.
		dialog.dismiss();
	}
}
