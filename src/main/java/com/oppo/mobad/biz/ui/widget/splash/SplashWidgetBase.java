/*
 * Holds the weak activity reference and the app's splash event listener for subclasses; the weak
 * reference does not keep the activity from being garbage-collected.
 */
package com.oppo.mobad.biz.ui.widget.splash;

import com.oppo.mobad.biz.ui.listener.splash.SplashEventListener;
import com.oppo.mobad.biz.ui.widget.WidgetBase;

import java.lang.ref.WeakReference;

public class SplashWidgetBase extends WidgetBase {
	protected WeakReference activityRef;
	protected SplashEventListener listener;

	public SplashWidgetBase(WeakReference activityRef,
			SplashEventListener listener) {
		this.activityRef = activityRef;
		this.listener = listener;
	}
}
