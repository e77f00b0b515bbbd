/*
 * Receipt order with a state code, amounts, times, an image and review notes, plus helpers that
 * choose which text to show for each state, and Parcelable support. States 2 and 4 count as
 * failed. getAmount and getMark return text only for state 1, and getRefusalReasons only for
 * states 0, 2, 4 and 5. The Parcel constructor reads fields in the order writeToParcel writes
 * them.
 */
package com.gallelix.supertao.retrofit.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/*收据订单
 **/
public class ReceiptsOrder implements Parcelable {
    public int id;
    public String orderId;
    public int state;

    public String amount; //订单金额
    public String dateTime;
    public String verifyTime;//审核时间
    public String image;
    public String refusalReasons;
    public String mark;
    public String depositAmount;
//    返利金额
    public String semanticTime;


    /**
     * Empty constructor, so instances can be created without a Parcel.
     */
    public ReceiptsOrder(){
    }

    public boolean isFailure() {
        return state == 2 || state == 4;
    }

    /**
     * A null or empty orderId gives "". A 40-character id gives its first 35 characters plus
     * "...".
     */
    public String showTitle() {
        // Cuts orderId when longer than 35 characters; orderId itself is left whole.
        return TextUtils.isEmpty(orderId) ? "" : orderId.length() > 35 ? orderId.substring(0, 35) + "..." : orderId;
    }

    /**
     * Wraps depositAmount in a font tag after a yuan sign. A null depositAmount is concatenated as
     * the text "null".
     */
    public String toAmountInfo() {
        return "<font color=#FF6742>￥" + depositAmount + "</font>";
    }

    /**
     * States 0 and 2 return refusalReasons as it is, even if null or empty. State 1 returns the
     * amount line, and any other state returns "". Unlike getRefusalReasons, this method does not
     * cover states 4 and 5.
     */
    public String getOrderAmount() {
        return state == 0 || state == 2 ? refusalReasons : state == 1 ? "订单金额：" + amount + "元" : "";
    }

    /**
     * Returns "" unless refusal text exists and the state is 0, 2, 4 or 5.
     */
    public String getRefusalReasons() {
        return !TextUtils.isEmpty(refusalReasons) && (state == 0|| state ==2|| state == 4|| state == 5) ? refusalReasons : "";
    }

    /**
     * Returns the amount line only for state 1 with a non-empty amount, so "12.5" gives
     * 订单金额：12.5元.
     */
    public String getAmount() {
        return !TextUtils.isEmpty(amount) && state == 1 ? "订单金额：" + amount + "元" : "";
    }

    /**
     * Returns the mark only for state 1 when it is non-empty.
     */
    public String getMark() {
        return !TextUtils.isEmpty(mark) && state == 1 ? mark : "";
    }

    /**
     * Takes the second space-separated part, so "2016-05-12 10:18:33" gives "10:18:33". A value
     * with no space gives "".
     */
    public String getParsingTime() {
        if (TextUtils.isEmpty(dateTime)) return "";
        String[] strs = dateTime.split(" ");
        return strs.length > 1 ? strs[1] : "";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eleven fields in a fixed order that the Parcel constructor mirrors.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.orderId);
        dest.writeInt(this.state);
        dest.writeString(this.amount);
        dest.writeString(this.dateTime);
        dest.writeString(this.verifyTime);
        dest.writeString(this.image);
        dest.writeString(this.refusalReasons);
        dest.writeString(this.mark);
        dest.writeString(this.depositAmount);
        dest.writeString(this.semanticTime);
    }

    /**
     * Reads fields in exactly the write order. A new field must be added at the same position in
     * both methods.
     */
    protected ReceiptsOrder(Parcel in) {
        this.id = in.readInt();
        this.orderId = in.readString();
        this.state = in.readInt();
        this.amount = in.readString();
        this.dateTime = in.readString();
        this.verifyTime = in.readString();
        this.image = in.readString();
        this.refusalReasons = in.readString();
        this.mark = in.readString();
        this.depositAmount = in.readString();
        this.semanticTime = in.readString();
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<ReceiptsOrder> CREATOR = new Creator<ReceiptsOrder>() {
        @Override
        public ReceiptsOrder createFromParcel(Parcel source) {
            return new ReceiptsOrder(source);
        }

        @Override
        public ReceiptsOrder[] newArray(int size) {
            return new ReceiptsOrder[size];
        }
    };
}
