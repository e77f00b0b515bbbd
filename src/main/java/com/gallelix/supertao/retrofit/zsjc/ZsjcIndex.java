/*
 * Data holder for the index response. NextData carries timing and status fields, SignInfo a sign
 * amount string, and each SignOption pairs an amount string with an int grade. Defaults of 200 and
 * "3" stay in place when those keys are missing, and signOptions starts empty.
 */
package com.gallelix.supertao.retrofit.zsjc;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ZsjcIndex {
    /**
     * nowTime : 服务器当前时间
     * nextTimeStages : 1 当前在第一个阶段倒计时(1第一场倒计时，2第二场倒计时，3-24  3点或24点所有场次都结束,领取奖励)
     * themeId : 1 当前活动id,这场没有结束，该id也不变  用于区分答题请求道的服务器，和API请求地址同一个id
     * timeDesc : 无
     * startTime : 开始时间
     * isSign : 0  当前答题人报名状态，0未报名，1已报名
     * timeStages : 1 纯粹是为了区分是倒计时还是活动阶段，1是倒计时，2为活动阶段
     * totalPrize : 1000000.00000 奖品总额
     */

    public NextData nextData;

    /**
     * 200 survives whenever the response omits minDeposit, because Gson builds this class through
     * its no-arg constructor.
     */
    public int minDeposit = 200;//获取视频列表要求的最低积分,填答题需要的布丁
    /**
     * Kept as a string, so any numeric use needs parsing.
     */
    public String stopSignMin = "3";//多少分钟停止报名
    public String themeImage;

    /**
     * signAmount : 0  布丁
     */

    public SignInfo signInfo;

    /**
     * hasNext : 0
     */
    public int hasNext;

    /**
     * signOption : [{"amount":"10","grade":1},{"amount":"30","grade":2},{"amount":"50","grade":3}]
     */
    @SerializedName("signOption")
    public List<SignOption> signOptions = new ArrayList<>();

    public static class SignOption {
        /**
         * amount : 10
         * grade : 1
         */

        public String amount;
        public int grade;
    }

    public static class SignInfo {
        public String signAmount;
    }

    /**
     * Stage, theme and sign values are ints, while the times and prize stay strings, so arithmetic
     * on those needs parsing first.
     */
    public static class NextData {
        public String nowTime;
        public int nextTimeStages;
        public int themeId;
        public String timeDesc;
        public String startTime;
        public int isSign;
        public int timeStages;
        public String totalPrize;
    }
}
