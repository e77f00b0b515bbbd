/*
 * Holds one page of the score-list response plus its summary. next is the cursor for the following
 * page, and the activity takes it only while hasMore is true.
 */
package com.gallelix.supertao.ui.daka;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class DakaMyScoreInfo implements Serializable {
    public int next;
    public int start;
    public boolean hasMore;
    public DakaMyScoreOview overview;
    public String orderStr;
    public List<DakaMyScoreItems> items;

    /**
     * Each getOverview method is true only when overview exists and its field is non-null and
     * non-empty, so the "--" defaults count as present.
     */
    public boolean getOverviewPrize() {
        if (overview != null && !TextUtils.isEmpty(overview.prize))
            return true;
        else
            return false;
    }

    public boolean getOverviewCost() {
        if (overview != null && !TextUtils.isEmpty(overview.cost))
            return true;
        else
            return false;
    }

    public boolean getOverviewSignDays() {
        if (overview != null && !TextUtils.isEmpty(overview.signDays))
            return true;
        else
            return false;
    }

    public boolean getOverviewSuccessDays() {
        if (overview != null && !TextUtils.isEmpty(overview.successDays))
            return true;
        else
            return false;
    }
}
