/*
 * Base of the route parameter wrappers. It adds five navigation-related string fields, each read
 * under a fixed key, plus a set of public numeric-string constants. Every getter returns "" when
 * its key is missing.
 */
package com.oppo.link.params;

import com.oppo.link.LinkParams;
import com.oppo.link.exception.ParamNotFoundException;

import java.util.Map;

public class RouteParams extends LinkParams {
    /**
     * Public string constants; each holds the decimal text its name ends with.
     */
    public static final String code0 = "0";
    public static final String code1 = "1";
    public static final String code4 = "4";
    public static final String code5 = "5";
    public static final String code6 = "6";
    public static final String code7 = "7";
    public static final String code8 = "8";
    public static final String code9 = "9";
    public static final String code10= "10";
    public static final String code11= "11";
    public static final String code12= "12";
    public static final String code13= "13";
    public static final String code14= "14";

    /**
     * Protected, so instances come only from subclasses or the private of factory.
     */
    protected RouteParams(Map map) {
        super(map);
    }



    private static final String goBackKey = "goback";
    private static final String enterIdKey = "enterId";
    private static final String enterModKey = "enterMod";
    /**
     * Unlike the other keys, this one is mixed-case with a hyphen, and the map's key must match it
     * exactly.
     */
    private static final String extModuleKey = "Ext-Module";
    private static final String enterMod2Key = "enterMod2";

    private static RouteParams of(Map extras) {
        return new RouteParams(extras);
    }

    private RouteParams setGoBack(String goBackStr) {
        // put returns this, so the cast back to RouteParams always holds.
        return (RouteParams) this.put(goBackKey, goBackStr);
    }

    private RouteParams setEnterId(String enterIdStr) {
        return (RouteParams) this.put(enterIdKey, enterIdStr);
    }

    private RouteParams setEnterMod(String enterModStr) {
        return (RouteParams) this.put(enterModKey, enterModStr);
    }

    private RouteParams setExtModule(String extModuleStr) {
        return (RouteParams) this.put(extModuleKey, extModuleStr);
    }

    private RouteParams setEnterMod2(String enterMod2Str) {
        return (RouteParams) this.put(enterMod2Key, enterMod2Str);
    }

    public final String getGoBack() {
        String res = "";
        try {
            // Only a missing key is absorbed; a value stored as a non-String type throws
            // ClassCastException from the cast.
            res = (String) get(goBackKey);
        } catch (ParamNotFoundException e) {
        }
        return res;
    }

    public final String getEnterId() {
        String res = "";
        try {
            res = (String) get(enterIdKey);
        } catch (ParamNotFoundException e) {
        }
        return res;
    }

    public final String getEnterMod() {
        String res = "";
        try {
            res = (String) get(enterModKey);
        } catch (ParamNotFoundException e) {
        }
        return res;

    }

    public final String getExtModule() {
        String res = "";
        try {
            res = (String) get(extModuleKey);
        } catch (ParamNotFoundException e) {
        }
        return res;

    }

    public final String getEnterMod2() {
        String res = "";
        try {
            res = (String) get(enterMod2Key);
        } catch (ParamNotFoundException e) {
        }
        return res;

    }


}
