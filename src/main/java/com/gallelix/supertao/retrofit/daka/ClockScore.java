/*
 * One page of clock score records: paging values, an orderStr summary, an overview header and the
 * item list. Each getOverview method reports whether one overview field has text, returning false
 * when overview is null or when the field is null or empty.
 */
package com.gallelix.supertao.retrofit.daka;

import android.text.TextUtils;

import java.util.List;

public class ClockScore {
    public int start;
    public int next;/*下一页页码,-1为没有更多数据*/
    public boolean hasMore;//是否翻过页
    public String orderStr;//"全程/参与/成功(条)"
    public ClockScoreView overview;//内容头部（备注）
    public List<ClockScoreItems> items;//时间记录数组

    /**
     * With the sample overview, where cost is "", this returns false while the other three getters
     * return true. A ClockScoreView built by its constructor holds "--", which counts as text and
     * gives true.
     */
    public boolean getOverviewCost() {
        if (overview != null) {
            if (TextUtils.isEmpty(overview.cost)) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public boolean getOverviewPrize() {
        if (overview != null) {
            if (TextUtils.isEmpty(overview.prize)) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks signDays the same way getOverviewCost checks cost.
     */
    public boolean getOverviewSignDays() {
        if (overview != null) {
            if (TextUtils.isEmpty(overview.signDays)) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public boolean getOverviewSuccessDays() {
        if (overview != null) {
            if (TextUtils.isEmpty(overview.successDays)) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
/*
{
        "start": 1,
        "next": -1,
        "hasMore": false,
        "orderStr": "4/4/4",
        "overview": {
        "cost": "",
        "successDays": "34",
        "signDays": "56",
        "prize": "239.80"
        },
        "items": [
        {
        "id": "7",
        "date": "2017/08/07",
        "cost": "-100.00",
        "result": "+500.00",
        "state": "3"
        },
        {
        "id": "6",
        "date": "2017/08/07",
        "cost": "-100.00",
        "result": "+400.00",
        "state": "2"
        },
        {
        "id": "5",
        "date": "2017/08/07",
        "cost": "-10000.00",
        "result": "递延失败",
        "state": "1"
        },
        {
        "id": "4",
        "date": "2017/08/07",
        "cost": "-100.00",
        "result": "冻结中",
        "state": "3"
        }
        ]

        }*/
