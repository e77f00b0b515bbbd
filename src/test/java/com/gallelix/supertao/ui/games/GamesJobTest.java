package com.gallelix.supertao.ui.games;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.gallelix.supertao.JobTest;
import com.gallelix.supertao.common.api.API;

/** Base of the game job tests: a new account logged in as the login screen leaves the session. */
public abstract class GamesJobTest extends JobTest {


    protected static int rows(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    protected static double balance() {
        return Double.parseDouble(API.user().fund(1).toBlocking().first().data.amount);
    }
}
