/*
 * Adds package-related fields to the id parameters: a package name, a channel package name and a
 * boolean flag. Each is read with a default when absent.
 */
package com.oppo.link.params;

import com.oppo.link.exception.ParamNotFoundException;

import java.util.Map;

public final class PkgParams extends IdParams {
    private PkgParams(Map map) {
        super(map);
    }

    private static final String pkgKey = "pkg";
    private static final String chPkgKey = "chpkg";
    private static final String atdKey = "atd";


    public static PkgParams of(Map extras) {
        return new PkgParams(extras);
    }

    private PkgParams setPkg(String pkgStr) {
        // put returns the same object, so the cast to PkgParams always holds.
        return (PkgParams) this.put(pkgKey, pkgStr);
    }

    private PkgParams setChannelPkg(String chPkgStr) {
        return (PkgParams) this.put(chPkgKey, chPkgStr);
    }

    private PkgParams markAtd() {
        // Stores a Boolean, which getBoolean returns without parsing.
        return (PkgParams) this.put(atdKey, true);
    }


    private String getChannelPkg() {
        String res = "";
        try {
            res = (String) get(chPkgKey);
        } catch (ParamNotFoundException e) {
        }
        return res;
    }

    public final String getPkg() {
        String res = "";
        try {
            res = (String) get(pkgKey);
        } catch (ParamNotFoundException e) {
        }
        return res;
    }

    public final boolean isAtd() {
        boolean res = false;
        try {
            // A missing key gives false, as does a collected map, since "" parses to false. A
            // value that is neither Boolean nor String still throws ClassCastException.
            res = getBoolean(atdKey);
        } catch (ParamNotFoundException e) {
        }
        return res;
    }
}
