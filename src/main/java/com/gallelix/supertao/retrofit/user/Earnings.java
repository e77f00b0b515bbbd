/*
 * Earnings breakdown with a total rate, five rated factors and several title and description
 * texts. guideDesc starts as an empty list, while raisingRates starts null.
 */
package com.gallelix.supertao.retrofit.user;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Earnings {

    public float totalRate;
    public Value usageRate;
    public Value shareRate;
    public Value inviteFriends;
    public Value consumptionAbility;
    public Value shoppingBehavior;
    public List<String> guideDesc = new ArrayList<>();
    public List<ShareItem> raisingRates;
    public String raisingRatesTitle, rateDesc, rateDescTitle, calculateDesc, calculateDescTitle;

    /**
     * Non-static inner class holding one factor's value and whether it went up.
     */
    public class Value {
        public float value;
        public boolean isUp;

        /**
         * Formats value with exactly two decimals, so 3.5 gives "3.50".
         */
        public String toDate() {
            DecimalFormat decimalFormat=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            return decimalFormat.format(value);//format 返回的是字符串
        }
    }
}
