/*
 * Data holder for a round result: counts and flags as ints, award and sign amounts as floats, and
 * a barrage list of member names with amounts. The result has its own smaller NextData shape,
 * distinct from ZsjcIndex.NextData. signOptions reuses ZsjcIndex.SignOption, so both responses
 * parse options into the same type.
 */
package com.gallelix.supertao.retrofit.zsjc;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ZsjcResult {
    /**
     * trueCount : 0    拥有几次正确答案
     * hasNext : 0      是否有下一场
     * awardAmount : 0  获得奖金
     * noAnswer : 0     当前是否未答题
     * isSign : 0   当前答题人报名状态，0未报名，1已报名
     * resultDesc : 很遗憾，答错3道题，与奖金无缘
     */

    public int trueCount;
    public int hasNext;
    public float awardAmount;
    public int noAnswer;
    public int isSign;
    public String resultDesc;
    /**
     * 200 stays when the key is absent, as with ZsjcIndex.
     */
    public int minDeposit = 200;//获取视频列表要求的最低积分


    public List<Barrage> barrage = new ArrayList<>();

    /**
     * signAmount : 0       布丁
     */

    public float signAmount;

    /**
     * totalPrize : 6000000.00000              奖品总额
     * nextTimeStages : 1                      下一个倒计时阶段
     */

    public NextData nextData;

    /**
     * signOption : [{"amount":"10","grade":1},{"amount":"30","grade":2},{"amount":"50","grade":3}]
     */
    @SerializedName("signOption")
    public List<ZsjcIndex.SignOption> signOptions = new ArrayList<>();

    /**
     * totalPrize is a top-level string here, separate from nextData.
     */
    public String totalPrize;

    /**
     * Each entry's awardAmount is filled from partitionAmount, not from the outer awardAmount key;
     * memberName defaults to an empty string.
     */
    public static class Barrage {
        /**
         * partitionAmount : 30     瓜分
         * memberName : 名称
         */
        @SerializedName(value = "partitionAmount")
        public float awardAmount;
        public String memberName = "";
    }

    /**
     * timeStages : 3        不等于1 表示出结果或者其他了，当没有第一个字段的时候，可以依据这个来判断是否为第一次答题
     * themeId : 1      场次编号
     * timeDesc : 无
     */
    public static class NextData {
        public String timeDesc;
        public int themeId;
        public int nextTimeStages;
        public int timeStages;
    }
}
