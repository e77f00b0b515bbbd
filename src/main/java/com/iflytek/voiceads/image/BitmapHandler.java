package com.iflytek.voiceads.image;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Callbacks run on the looper passed in; messages whose what is not 1 are ignored.
 */
class BitmapHandler extends Handler {

	final ImageLoader loader;

	BitmapHandler(ImageLoader loader, Looper looper) {
		super(looper);
		this.loader = loader;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// A bitmap finished loading; hand it to the loader's callback.
			this.loader.callback.onBitmapLoaded((Bitmap) msg.obj);
			break;
		default:
			break;
		}

		super.handleMessage(msg);
	}
}
