/*
 * Order record that can be passed between Android components as a Parcelable and turns its integer
 * status into display text. The status constants drive the formatters getOrderAmount,
 * getOrderDetailHint, getStatusHint, toAmountInfo and getOrderBeizhu, which pick a string per
 * status and often wrap it in a coloured font tag. The Parcel constructor and writeToParcel must
 * handle fields in the same order. Helpers such as showTitle and getParsingDate derive values
 * without touching fields, while toAmountInfo writes "" back into an empty detailDesc.
 */
package com.gallelix.supertao.retrofit.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TBOrder implements Parcelable {
    /**
     * Status codes are not contiguous: 6 to 13 have no constant, and any status outside this set
     * falls to the default branch of each formatter.
     */
    public static final int ORDER_DESPOSITE_ONGOING = 0;
    public static final int ORDER_DESPOSITE_FINISH = 1;
    public static final int ORDER_DESPOSITE_FAILURE_DDGB = 2;//订单关闭
    public static final int ORDER_DESPOSITE_NOTPAY = 3;//订单未付款
    public static final int ORDER_DESPOSITE_FAILURE_DDTK = 4;//订单退款
    public static final int ORDER_DESPOSITE_TOBE = 5;
    public static final int ORDER_DESPOSITE_FAILURE_CWX = 14;

    /**
     * Declared explicitly because the Parcel constructor would otherwise remove Java's implicit
     * no-argument constructor.
     */
    public TBOrder() {

    }

    public int id;
    /**
     * Starts as "", but unparceling overwrites it with whatever string was written, which can be
     * null.
     */
    public String orderId = "";
    public int status;
    public String multiple;
    public String amount;
    public String depositAmount;
    public String buyTime;
    public String logTime;
    public String saveTime;
    public String gid;
    public String gpic;
    public String gname;
    public boolean needLog;
    public int orderType;
    public int cardStatus;
    public int unclaimed;
    public List<CardStats> cardStat;
    public String semanticTime; //语义化时间
    public String desc;
    public String detailDesc;


    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only shifts every later read.
     */
    protected TBOrder(Parcel in) {
        id = in.readInt();
        orderId = in.readString();
        status = in.readInt();
        multiple = in.readString();
        amount = in.readString();
        depositAmount = in.readString();
        buyTime = in.readString();
        logTime = in.readString();
        saveTime = in.readString();
        gid = in.readString();
        gpic = in.readString();
        gname = in.readString();
        // needLog travels as a byte, 1 for true and 0 for false.
        needLog = in.readByte() != 0;
        orderType = in.readInt();
        cardStatus = in.readInt();
        unclaimed = in.readInt();
        // A fresh list is created before readList fills it, so cardStat is non-null after
        // unparceling; the element class's loader lets its entries be recreated.
        cardStat = new ArrayList<CardStats>();
        in.readList(cardStat, CardStats.class.getClassLoader());
        semanticTime = in.readString();
        desc = in.readString();
        detailDesc = in.readString();
    }

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the protected constructor
     * and newArray only allocates an empty array.
     */
    public static final Creator<TBOrder> CREATOR = new Creator<TBOrder>() {
        @Override
        public TBOrder createFromParcel(Parcel in) {
            return new TBOrder(in);
        }

        @Override
        public TBOrder[] newArray(int size) {
            return new TBOrder[size];
        }
    };


    /**
     * Returns the part of logTime before the first space, so "A B" gives "A". Null or empty
     * logTime is returned unchanged, and a string of only spaces splits into an empty array, so it
     * is returned unchanged too.
     */
    public String getParsingDate() {
        if (!TextUtils.isEmpty(logTime) && !logTime.equals("")) {
            String[] date = logTime.split(" ");
            if (date.length >= 1)
                return date[0];
        }
        return logTime;
    }




    /**
     * True exactly when amount is non-empty and status is not FAILURE_CWX: status 1 with amount ""
     * gives false, status 5 with "3.5" gives true, status 14 with "3.5" gives false.
     */
    public boolean hasSavedAmount() {
        if (status == ORDER_DESPOSITE_FINISH && TextUtils.isEmpty(amount)) {
            return false;
        }
        if (status != ORDER_DESPOSITE_FAILURE_CWX && !TextUtils.isEmpty(amount)) {
            return true;
        }
        return false;
    }

    /**
     * Tests only its argument and reads no field of the order.
     */
    public boolean hasTime(String detailTime) {
        return !TextUtils.isEmpty(detailTime);
    }

    /**
     * Splits on hyphens and spaces and joins the second and third parts with the month and day
     * characters, so "Y-M-D h:m" becomes "M月D日". Null or empty input returns ""; input with fewer
     * than three parts throws ArrayIndexOutOfBoundsException.
     */
    public String toDate(String date) {
        if (TextUtils.isEmpty(date)) return "";
        String[] arrays = date.split("[- ]");
        return arrays[1] + "月" + arrays[2] +"日";
    }

    public String toAmountInfo() {
        // Stores "" back into detailDesc when it is null or empty, so the field is non-null
        // afterwards.
        if (TextUtils.isEmpty(detailDesc)) {
            detailDesc = "";
        }
        // Statuses 0, 1 and 5, and NOTPAY without a gid, get #FF6742; FAILURE_CWX gets #FF3D47;
        // closed, refunded, NOTPAY with a gid and unknown statuses return plain text.
        if (status == ORDER_DESPOSITE_ONGOING) {
            return "<font color=#FF6742>" + detailDesc + "</font>";
        } else if (status == ORDER_DESPOSITE_FINISH) {
            return "<font color=#FF6742>" + detailDesc + "</font>";
        } else if (status == ORDER_DESPOSITE_FAILURE_DDGB) {
            if (TextUtils.isEmpty(gid)) return detailDesc;
            return detailDesc;
        } else if (status == ORDER_DESPOSITE_NOTPAY) {
            if (TextUtils.isEmpty(gid)) return "<font color=#FF6742>" + detailDesc + "</font>";
            return detailDesc;
        } else if (status == ORDER_DESPOSITE_FAILURE_DDTK) {
            return detailDesc;
        } else if (status == ORDER_DESPOSITE_TOBE) {
            return "<font color=#FF6742>" + detailDesc + "</font>";
        } else if (status == ORDER_DESPOSITE_FAILURE_CWX) {
            return "<font color=#FF3D47>" + detailDesc + "</font>";
        }
        return detailDesc;
    }

    /**
     * Only statuses 0 and 3 produce a hint. Every other status gives an empty string.
     */
    public String getStatusHint() {
        if (status == ORDER_DESPOSITE_ONGOING) return "正在为您记录订单，请稍后关注！";
        else if (status == ORDER_DESPOSITE_NOTPAY) return "您的订单未付款，付款后自动为您存入！";
        return "";
    }

    /**
     * Names longer than 35 characters are cut to 35 plus "...". gname itself is left whole.
     */
    public String showTitle() {
        String title;
        if (TextUtils.isEmpty(gname)) {
            title = "";
        } else {
            if (gname.length() > 35) {
                title = gname.substring(0, 35) + "...";
            } else {
                title = gname;
            }
        }
        return title;
    }

    /**
     * Checks gname, whereas isGoodsInfo checks gid, so the two can disagree.
     */
    public boolean hasGoodsInfo() {
        return !TextUtils.isEmpty(gname);
    }

    public boolean isGoodsInfo() {
        return !TextUtils.isEmpty(gid);
    }

    /**
     * True for statuses 2, 4 and 14; isFailureOrder matches only 14.
     */
    public boolean isFailure(){
        return status == ORDER_DESPOSITE_FAILURE_DDGB || status == ORDER_DESPOSITE_FAILURE_DDTK || status == ORDER_DESPOSITE_FAILURE_CWX;
    }

    public boolean isFailureOrder(){
        return status == ORDER_DESPOSITE_FAILURE_CWX;
    }

    /**
     * Needs both the NOTPAY status and a non-empty amount.
     */
    public boolean isNopay(){
        return status == ORDER_DESPOSITE_NOTPAY && !TextUtils.isEmpty(amount);
    }

    /**
     * Only FINISH and TOBE include amount, TOBE inside a bare font tag; NOTPAY, DDTK and ONGOING
     * give fixed text, and DDGB or any other status gives "".
     */
    public String getOrderAmount(){
        if(status == ORDER_DESPOSITE_FAILURE_DDGB){
            return "";
        }else if(status == ORDER_DESPOSITE_NOTPAY){
            return "订单未付款，付款后自动为您存入！";
        }else if(status == ORDER_DESPOSITE_FINISH){
            return "订单金额：" + amount + " 元";
        }else if(status == ORDER_DESPOSITE_FAILURE_DDTK){
            return "订单退款，存入无效";
        }else if(status == ORDER_DESPOSITE_TOBE){
            return "订单金额：<font>" + amount + "</font> 元";
        }else if(status == ORDER_DESPOSITE_ONGOING){
            return "正在记录中";
        }
        return "";
    }

    /**
     * Only ONGOING, NOTPAY and DDGB produce text; ONGOING and DDGB add line breaks and a grey
     * #a5a5a5 trailer.
     */
    public String getOrderDetailHint(){
        if(status == ORDER_DESPOSITE_ONGOING){
            return "正在获取订单详情，点击进入淘宝查看该订单<br><br><font color=#a5a5a5>请稍后关注...</font>";
        }else if(status == ORDER_DESPOSITE_NOTPAY){
            return "您的订单未付款，点击进入淘宝查看该订单";
        }else if(status == ORDER_DESPOSITE_FAILURE_DDGB){
            return "您的订单已关闭，点击进入淘宝查看该订单<br><br><font color=#a5a5a5>请稍后关注...</font>";
        }
        return "";
    }

    /**
     * Wraps desc in #FF3D47 for FAILURE_CWX and in #999999 for every other status.
     */
    public String getOrderBeizhu(){
        if(status == ORDER_DESPOSITE_FAILURE_CWX){
            return "<font color=#FF3D47>" + desc + "</font>";
        }else return "<font color=#999999>" + desc + "</font>";
    }

    /**
     * Returns 0 because writeToParcel writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor's read order field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(orderId);
        dest.writeInt(status);
        dest.writeString(multiple);
        dest.writeString(amount);
        dest.writeString(depositAmount);
        dest.writeString(buyTime);
        dest.writeString(logTime);
        dest.writeString(saveTime);
        dest.writeString(gid);
        dest.writeString(gpic);
        dest.writeString(gname);
        dest.writeByte((byte) (needLog ? 1 : 0));
        dest.writeInt(orderType);
        dest.writeInt(cardStatus);
        dest.writeInt(unclaimed);
        dest.writeList(cardStat);
        dest.writeString(semanticTime);
        dest.writeString(desc);
        dest.writeString(detailDesc);
    }
}
