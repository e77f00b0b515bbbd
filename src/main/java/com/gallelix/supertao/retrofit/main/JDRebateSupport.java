/*
 * Reports whether a JD rebate applies, with the rebate URL and nested business amounts for
 * earnings, deposit and limit text.
 */
package com.gallelix.supertao.retrofit.main;

import java.io.Serializable;

public class JDRebateSupport {
    public boolean result;
    public String url; // 获得返利地址
    public JDRebateSupport.Business business;

    /**
     * Only this inner class is Serializable; the outer JDRebateSupport is not.
     */
    public class Business implements Serializable {
        public String multiple; // 赚取金额
        public String depositAmount; // 押金金额
        public String multipleInfo; // 返利上限说明

        public Business() {
        }
    }
}
