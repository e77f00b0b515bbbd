package com.gallelix.supertao.util;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.gallelix.supertao.ui.v2.main.HuaFragment;

/** The tab switching helpers live on the v2 HuaFragment; this is the name the older screen uses. */
public class FragmentUtil {

    public static void add(FragmentManager fm, int id, Fragment f) {
        HuaFragment.add(fm, id, f);
    }

    public static Fragment showTab(FragmentManager fm, int id, @Nullable Fragment pre, Fragment f) {
        return HuaFragment.showTab(fm, id, pre, f);
    }
}
