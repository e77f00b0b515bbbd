// Stand-in for JD's crash reporter: the crash collection service is absent, so nothing is sent.
package com.jingdong.crash.sdk;

public class JdCrashController {
    public static void postCatchedExceptionByTag(Throwable throwable, String tag) {
    }
}
