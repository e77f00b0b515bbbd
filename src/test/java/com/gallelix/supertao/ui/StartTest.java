package com.gallelix.supertao.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.JobTest;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.retrofit.v2.MainIndex;
import com.gallelix.supertao.server.BackendServer;
import com.gallelix.supertao.ui.v2.main.ChickFragement;
import com.gallelix.supertao.ui.v2.main.HuaFragment;
import com.gallelix.supertao.ui.v2.main.IndexFragment;
import com.gallelix.supertao.ui.v2.main.MainActivity;
import com.gallelix.supertao.ui.v2.main.ShengFragment;

import ezy.lite.itemholder.adapter.BaseAdapter;
import ezy.lite.util.Prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

/** The program's start on a later run: splash, launch screen, then the main screen's four tabs with the server's data. */
public class StartTest extends JobTest {

    @Test
    public void laterRunReachesTheMainTabs() {
        ShadowChoreographer.setPaused(true); // the tabs animate without end; frames follow the clock
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_CALENDAR);
        Prefs.apply("PREF_WAS_LAUNCHED", true);
        Prefs.apply("PREF_VERSION_CODE", 11040);
        signUp(); // a returning user, signed up before

        Robolectric.buildActivity(SplashActivity.class).setup();
        AnimationShanpingActivity launch = next();
        assertFalse(launch.isFinishing()); // the launch image fades in at 1 s and stays on screen until 4.2 s
        settle(3000);
        MainActivity main = next();
        settle(2000);

        List<Class<?>> tabs = new ArrayList<>();
        Fragment me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded()) tabs.add(f.getClass());
            if (f instanceof IndexFragment) me = f;
        }
        assertTrue(tabs.toString(), tabs.containsAll(Arrays.asList(
                ChickFragement.class, HuaFragment.class, ShengFragment.class, IndexFragment.class)));
        // the me tab lists the server's cards, each read as the kind it names
        List<?> cards = ((BaseAdapter<?>) ((RecyclerView) me.getView().findViewById(R.id.list)).getAdapter()).getList();
        assertTrue(cards.toString(), cards.stream().anyMatch(c -> c instanceof MainIndex.ReMenHuoDong));
    }
}
