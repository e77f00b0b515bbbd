/*
 * Models one order record with a status code, an amount, goods fields and time strings, and
 * converts them to display text. Statuses are compared as bare ints 0 to 5, and toAmountInfo wraps
 * detailDesc in an orange font tag for some statuses and returns it plain for others. The object
 * round-trips through a Parcel, and writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package com.gallelix.supertao.retrofit.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.gallelix.supertao.util.DateTimeUtils;

/**
 * 京东的订单记录
 */

public class JDOrder implements Parcelable {
    public int id;
    public String orderId;
    public int status;          //0:正在记录
    public String amount;
    public String buyTime;
    public String logTime;
    public String saveTime;
    public String gid;
    public String gpic;
    public String gname;
    public boolean needLog;
    public int orderType;

    public String semanticTime;
    public String desc;
    public String detailDesc;

    // 是否有存入金额
    public boolean hasSavedAmount() {
        if (status == 1) {
            if (TextUtils.isEmpty(amount)) {
                return false;
            }
        }
        if (TextUtils.isEmpty(amount)) {
            return false;
        }
        try {
            return Float.valueOf(amount.replace(",", "")) > 1e-05F;
        } catch (NumberFormatException e) {
            return false;
        }

    }

    public String showTitle() {
        if (TextUtils.isEmpty(gname)) {
            return "";
        }
        // Long names are cut to 35 characters plus "..."; gname itself is left whole.
        if (gname.length() > 35) {
            return gname.substring(0, 35) + "...";
        }
        return gname;
    }


    /**
     * Tests whatever string is passed in rather than a field; true for any non-null, non-empty
     * value.
     */
    public boolean hasTime(String time) {
        return !TextUtils.isEmpty(time);
    }

    /**
     * Splits on '-' or a space and joins the second and third pieces, so a "yyyy-MM-dd HH:mm"
     * string gives "MM月dd日"; fewer than three pieces throws ArrayIndexOutOfBoundsException.
     */
    public String toDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String[] dates = date.split("[- ]");
        return dates[1] + "月" + dates[2] + "日";
    }

    /**
     * Replaces a null or empty detailDesc with "" on the object itself, so the field stays ""
     * after the call. Statuses 0, 1 and 5, and 3 with an empty gid, get the orange #FF6742
     * wrapper; 2, 4, 3 with a gid, and any other value return detailDesc plain.
     */
    public String toAmountInfo() {
        if (TextUtils.isEmpty(detailDesc)){
            detailDesc = "";
        }
        if (status == 0) {

            return "<font color=#FF6742>" + detailDesc + "</font>";
        }
        if (status == 1) {

            return "<font color=#FF6742>" + detailDesc + "</font>";
        }
        if (status == 2) {
            if (TextUtils.isEmpty(gid)) {
                return detailDesc;
            } else {
                return detailDesc;
            }
        }
        if (status == 3) {
            if (TextUtils.isEmpty(gid)) {
                return "<font color=#FF6742>" + detailDesc + "</font>";
            } else {
                return detailDesc;
            }
        }
        if (status == 4) {
            return detailDesc;
        }
        if (status == 5) {
            return "<font color=#FF6742>" + detailDesc + "</font>";
        }


        return detailDesc;
    }

    /**
     * Only statuses 0 and 3 give a hint; all others give "".
     */
    public String getStatusHint() {
        if (status == 0) {
            return "正在为您记录订单，请稍后关注！";
        }
        if (status == 3) {
            return "您的订单未付款，付款后自动为您存入！";
        }
        return "";
    }

    public boolean hasGoodsInfo() {
        return !TextUtils.isEmpty(gname);
    }

    /**
     * Checks gname, the same field as hasGoodsInfo, so the two always return the same value.
     */
    public boolean isGoodsInfo() {
        return !TextUtils.isEmpty(gname);
    }

    //是否是记录失败的订单
    public boolean isFailure(){
        // Only statuses 2 and 4 count as failure here.
        return status ==2 || status == 4;
    }

    /**
     * True only for status 3 with a non-empty amount.
     */
    public boolean isNopay(){
        return status==3?!TextUtils.isEmpty(amount):false;
    }
    /**
     * Returns logTime up to its first space; null or empty input comes back unchanged, and an
     * all-space logTime splits to an empty array and is also returned unchanged.
     */
    public String getParsingDate() {
        if (TextUtils.isEmpty(logTime)) {
            return logTime;
        }
        String[] parsingDates = logTime.split(" ");
        if (parsingDates.length >= 1){
            return parsingDates[0];
        }
        return logTime;
    }

    /**
     * Ignores ptype; statuses 1 and 5 embed amount, 5 inside a font tag with no attributes, and
     * any unmatched status gives "".
     */
    public String getOrderAmount() {
        if (status == 2) {
            return "订单关闭";
        }
        if (status == 3) {
            return "订单未付款，付款后自动为您存入！";
        }
        if (status == 1) {
            return "订单金额：" + amount + " 元";
        }
        if (status == 4){
            return "订单退款，存入无效";
        }
        if (status == 5) {
            return "订单金额：<font >" + amount + "</font> 元";
        }
        if (status == 0) {
            return "正在记录中";
        }
        return "";
    }

    /**
     * Only statuses 0, 3 and 2 give a hint; 0 and 2 add br breaks and a grey font line.
     */
    public String getOrderDetailHint() {
        if (status == 0) {
            return "正在获取订单详情，点击进入淘宝查看该订单<br><br><font color=#a5a5a5>请稍后关注...</font>";
        }
        if (status == 3) {
            return "您的订单未付款，点击进入淘宝查看该订单";
        }
        if (status == 2) {
            return "您的订单已关闭，点击进入淘宝查看该订单<br><br><font color=#a5a5a5>请稍后关注...</font>";
        }
        return "";
    }

    public static final Creator<JDOrder> CREATOR = new Creator<JDOrder>() {
        @Override
        public JDOrder createFromParcel(Parcel in) {
            return new JDOrder(in);
        }

        @Override
        public JDOrder[] newArray(int size) {
            return new JDOrder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.orderId);
        dest.writeInt(this.status);
        dest.writeString(this.amount);
        dest.writeString(this.buyTime);
        dest.writeString(this.logTime);
        dest.writeString(this.saveTime);
        dest.writeString(this.gid);
        dest.writeString(this.gpic);
        dest.writeString(this.gname);
        // needLog travels as one byte, 1 or 0, matching readByte() != 0 in the Parcel constructor.
        dest.writeByte(this.needLog ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orderType);
        dest.writeString(this.semanticTime);
        dest.writeString(this.desc);
        dest.writeString(this.detailDesc);
    }

    public JDOrder() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, so a new field must be added at the same
     * position in both.
     */
    protected JDOrder(Parcel in) {
        this.id = in.readInt();
        this.orderId = in.readString();
        this.status = in.readInt();
        this.amount = in.readString();
        this.buyTime = in.readString();
        this.logTime = in.readString();
        this.saveTime = in.readString();
        this.gid = in.readString();
        this.gpic = in.readString();
        this.gname = in.readString();
        this.needLog = in.readByte() != 0;
        this.orderType = in.readInt();
        this.semanticTime = in.readString();
        this.desc = in.readString();
        this.detailDesc = in.readString();
    }

    /**
     * logTime must be a plain whole-number string for Long.parseLong here, while getParsingDate
     * splits it on spaces; a value containing a space throws NumberFormatException.
     */
    public String getCreateTime() {
        if (TextUtils.isEmpty(logTime)) {
            return "";
        }
        return DateTimeUtils.getShortTime(Long.parseLong(logTime));
    }
}
