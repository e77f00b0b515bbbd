/*
 * Order record with a status code, amount, times and goods fields, plus helpers that turn them
 * into display text or HTML snippets, and Parcelable support. Most helpers branch on status 0 to
 * 5: 2 and 4 count as failed, 3 as unpaid, and 0 shows a still-recording message. The Parcel
 * constructor must read fields in the same order writeToParcel writes them, and the public no-arg
 * constructor allows plain creation.
 */
package com.gallelix.supertao.retrofit.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.gallelix.supertao.util.DateTimeUtils;

/**
 * 京东订单
 */
public class JDOrder implements Parcelable {
    public int id;
    public String orderId;
    public int status;  //订单状态
    public String amount;
    public String buyTime;
    public String logTime;
    public String saveTime;
    public String gid;
    public String gpic;
    public String gname;
    public boolean needLog;
    public int orderType;
    public String semanticTime; //语义化的日期
    public String desc; //订单简介（更多）
    public String detailDesc;    //订单描叙

    /**
     * The result depends only on amount, whatever the status. Thousands commas are stripped and
     * the value must exceed 1E-5, so "1,234.50" becomes 1234.5 and gives true. An empty or
     * unparsable amount gives false.
     */
    public boolean hasSavedAmount() {
        if (status == 1 || !TextUtils.isEmpty(amount)) {
            if (TextUtils.isEmpty(amount)) {
                return false;
            }
            String temp = amount.replace(",", "");
            try {
                return (Float.valueOf(temp) > 1E-5F);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * A null or empty gname gives "". A 40-character name gives its first 35 characters plus
     * "...".
     */
    public String showTitle() {
        // Cuts names over 35 characters; gname itself is left whole.
        return TextUtils.isEmpty(gname) ? "" : gname.length() > 35 ? gname.substring(0, 35) + "..." : gname;
    }

    /**
     * Checks the string passed in, not a field of this order, so any order field can be tested.
     */
    public boolean hasTime(String time) {
        return !TextUtils.isEmpty(time);
    }

    /**
     * Splits on dashes and spaces and keeps the parts at index 1 and 2, so the sample gives
     * 05月12日. The input needs at least year, month and day parts.
     */
    public String toDate(String time) {
        if (TextUtils.isEmpty(time)) return "";
        // 2016-05-12 10:18:33
        String[] dt = time.split("[- ]");
        return dt[1] + "月" + dt[2] + "日";
    }

    /**
     * A null or empty detailDesc is replaced with "" on the object itself. Statuses 0, 1 and 5,
     * and status 3 without a gid, get the text inside a font-color tag. Every other case returns
     * detailDesc unchanged.
     */
    public String toAmountInfo() {
        if (TextUtils.isEmpty(detailDesc)) {
            detailDesc = "";
        }
        return status == 0 ? "<font color=#FF6742>" + detailDesc + "</font>" :
                status == 1 ? "<font color=#FF6742>" + detailDesc + "</font>" :
                        status == 2 ? TextUtils.isEmpty(gid) ? detailDesc : detailDesc :
                                status == 3 ? TextUtils.isEmpty(gid) ? "<font color=#FF6742>" + detailDesc + "</font>" : detailDesc :
                                        status == 4 ? detailDesc : status == 5 ? "<font color=#FF6742>" + detailDesc + "</font>" : detailDesc;
    }

    /**
     * Gives a waiting note for status 0, a pay-to-deposit note for status 3, and "" otherwise.
     */
    public String getStatusHint() {
        return status == 0 ? "正在为您记录订单，请稍后关注！" : status == 3 ? "您的订单未付款，付款后自动为您存入！" : "";
    }

    /**
     * Tests the goods name, while isGoodsInfo below tests the goods id.
     */
    public boolean hasGoodsInfo() {
        return !TextUtils.isEmpty(gname);
    }

    public boolean isGoodsInfo() {
        return !TextUtils.isEmpty(gid);
    }

    /**
     * Statuses 2 and 4 count as failed.
     */
    public boolean isFailure() {
        return status == 2 || status == 4;
    }

    /**
     * Status 3 only counts as unpaid when an amount is present.
     */
    public boolean isNopay() {
        return status == 3 && !TextUtils.isEmpty(amount);
    }

    /**
     * Keeps the text before the first space, so "2016-05-12 10:18:33" gives "2016-05-12". A null
     * or empty value, or one made only of spaces (which splits to no parts), is returned
     * unchanged.
     */
    public String getParsingDate() {
        if (TextUtils.isEmpty(logTime)) return logTime;
        String[] strs = logTime.split(" ");
        return strs.length >= 1 ? strs[0] : logTime;
    }

    /**
     * Statuses 1 and 5 show the amount with a unit, with 5 placing it in a font tag. Statuses 0,
     * 2, 3 and 4 show fixed texts, and any other code gives "".
     */
    public String getOrderAmount() {
        return status == 2 ? "订单关闭" : status == 3 ? "订单未付款，付款后自动为您存入！" :
                status == 1 ? "订单金额：" + amount + " 元" : status == 4 ? "订单退款，存入无效" :
                        status == 5 ? "订单金额：<font >" + amount + "</font> 元" : status == 0 ? "正在记录中" : "";
    }

    /**
     * Only statuses 0, 3 and 2 have a hint, and 0 and 2 add an HTML line break and a font-tagged
     * second line. Other statuses give "".
     */
    public String getOrderDetailHint() {
        return status == 0 ? "正在获取订单详情，点击进入淘宝查看该订单<br><br><font color=#a5a5a5>请稍后关注...</font>" :
                status == 3 ? "您的订单未付款，点击进入淘宝查看该订单" :
                        status == 2 ? "您的订单已关闭，点击进入淘宝查看该订单<br><br><font color=#a5a5a5>请稍后关注...</font>" : "";
    }

    public JDOrder() {
    }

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
        // The boolean is written as one byte, 1 or 0, and read back as nonzero meaning true.
        dest.writeByte(this.needLog ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orderType);
        dest.writeString(this.semanticTime);
        dest.writeString(this.desc);
        dest.writeString(this.detailDesc);
    }

    /**
     * Mirrors writeToParcel field for field. A new field must be added at the same position in
     * both methods.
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
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<JDOrder> CREATOR = new Parcelable.Creator<JDOrder>() {
        @Override
        public JDOrder createFromParcel(Parcel source) {
            return new JDOrder(source);
        }

        @Override
        public JDOrder[] newArray(int size) {
            return new JDOrder[size];
        }
    };


    /**
     * Parses logTime as a long and passes it to DateTimeUtils.getShortTime. An empty value gives
     * "", and non-numeric text throws NumberFormatException.
     */
    public String getCreateTime() {
        return TextUtils.isEmpty(logTime) ? "" : DateTimeUtils.getShortTime((Long.parseLong(logTime)));
    }
}
