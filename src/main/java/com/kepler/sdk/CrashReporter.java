/*
 * Sends caught exceptions and messages to the crash library when the SDK is enabled, crash
 * reporting is on, and the settings do not block the tag.
 */
package com.kepler.sdk;

import com.jingdong.crash.sdk.JdCrashController;

/**
 * Jd崩溃统计
 */
public class CrashReporter {

	static boolean isTagBlocked(final String theTag) {
		return SdkSettings.getInstance().isCrashTagBlocked(theTag);
	}

	public static  void reportException(Throwable exception, String tag) {

		if (SdkState.getInstance().isEnabled() && AuthUrlConstants.crashEnabled) {
			if (!isTagBlocked(tag)) {

				JdCrashController.postCatchedExceptionByTag(exception, tag);


			}
		}

	}


	public static  void reportMessage(String message, String tag) {
		if (SdkState.getInstance().isEnabled() && AuthUrlConstants.crashEnabled) {
			if (!isTagBlocked(tag)) {

				// Wrapping the message in an Exception lets it use the same tag-based posting
				// call.
				JdCrashController.postCatchedExceptionByTag(new Exception(message), tag);


			}
		}
	}
}
