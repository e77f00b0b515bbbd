/*
 * Adds source fields to the route parameters: a source, a timestamp and a third string under "ck".
 * Each is stored and read as a String, with "" as the default.
 */
package com.oppo.link.params;

import com.oppo.link.exception.ParamNotFoundException;

import java.util.Map;

public final class SrcParams extends RouteParams {
    private SrcParams(Map map) {
        super(map);
    }

    private static final String srcKey = "src";
    private static final String tsKey = "ts";
    private static final String ckKey = "ck";

    public static SrcParams of(Map extras) {
        return new SrcParams(extras);
    }

    private SrcParams setSrc(String srcStr) {
        return (SrcParams) this.put(srcKey, srcStr);
    }

    private SrcParams setTs(String tsStr) {
        // String.valueOf turns a null argument into the four-character text "null", so getTs then
        // returns "null" instead of the "" a missing key gives.
        return (SrcParams) this.put(tsKey, String.valueOf(tsStr));
    }

    private SrcParams setCk(String ckStr) {
        return (SrcParams) this.put(ckKey, ckStr);
    }

    private String getCk() {
        String res = "";
        try {
            res = (String) get(ckKey);
        } catch (ParamNotFoundException e) {
        }
        return res;
    }

    public final String getSrc() {
        String res = "";
        try {
            res = (String) get(srcKey);
        } catch (ParamNotFoundException e) {
        }
        return res;
    }

    public final String getTs() {
        String res = "";
        try {
            // The value is cast, not converted, so a numeric value stored under ts throws
            // ClassCastException.
            res = (String) get(tsKey);
        } catch (ParamNotFoundException e) {
        }
        return res;
    }


}
