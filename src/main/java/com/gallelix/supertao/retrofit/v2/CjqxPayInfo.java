/*
 * Lists payment types as id and name and payment options as amount, grade and status, with a
 * description; both lists start empty, not null.
 */
package com.gallelix.supertao.retrofit.v2;

import java.util.ArrayList;
import java.util.List;

public class CjqxPayInfo {
    public static class PayType {
        public String id;
        public String name;
    }

    public static class PayInfo {
        public String payAmount;
        public int grade;
        public int status;
    }

    public List<PayType> payType = new ArrayList<>();
    public String desc;
    public List<PayInfo> payList = new ArrayList<>();
}
