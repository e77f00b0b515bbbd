/*
 * Two counts kept as text, which show a dash placeholder when the JSON omits them.
 */
package com.gallelix.supertao.retrofit.tthb;

public class BphbIndex {
    public String ignitionCount = "- -";
    public String dayRedpacketCount = "- -";
}
