/*
 * Holds one receipt order as public fields and derives display strings from its state code; most
 * getters return an empty string when the state does not allow the data. It is sent between
 * Android components as a Parcelable, with writeToParcel and the Parcel constructor sharing one
 * field order.
 */
package com.gallelix.supertao.retrofit.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ReceiptsOrder implements Parcelable {
    public int id;
    public String orderId;//订单号 maxLength:35
    public int state;//状态
    public String amount;//订单金额
    public String dateTime;
    public String verifyTime;//审核时间
    public String image;
    public String refusalReasons;//拒绝理由
    public String mark;//备注
    public String depositAmount;
    public String semanticTime;//语义化时间

    public boolean isFailure(){
        return state ==2 || state==4;
    }

    public ReceiptsOrder() {
    }
    /**
     * Returns orderId shortened to 35 characters plus "..."; orderId itself is left whole.
     */
    public String showTitle(){
        if(TextUtils.isEmpty(orderId)){
            return "";
        }
        if(orderId.length() > 35){
            return orderId.substring(0,35)+"...";
        }
        return orderId;
    }

    /**
     * Puts depositAmount after a currency sign inside a colored font tag.
     */
    public String toAmountInfo() {
        return "<font color=#FF6742>￥" + this.depositAmount + "</font>";
    }

    /**
     * State 0 or 2 returns refusalReasons as stored, which may be null or empty. State 1 gives an
     * amount line, and every other state gives an empty string.
     */
    public String getOrderAmount() {

        if (state == 0 || state == 2) {
            return refusalReasons;
        } else if (state == 1) {
            return "订单金额：" + this.amount + "元";
        } else {
            return "";
        }
    }
    /**
     * Unlike getOrderAmount, this also covers state 4 and 5 and never returns null, because the
     * reason shows only when it is non-empty.
     */
    public String getRefusalReasons() {

       if( !TextUtils.isEmpty(refusalReasons) && (state == 0 || state == 2 || state ==4 || state==5)){
           return refusalReasons;
       }else{
           return "";
       }
    }
    /**
     * Amount is shown only for state 1 and only when it is non-empty.
     */
    public String getAmount() {
        if (!TextUtils.isEmpty(amount) && state == 1) {
            return "订单金额：" + this.amount + "元";
        } else {
            return "";
        }
    }
    /**
     * Same gate as getAmount: state 1 and a non-empty mark.
     */
    public String getMark() {
        if (!TextUtils.isEmpty(mark) && state == 1) {
            return mark;
        } else {
            return "";
        }
    }

    public String getParsingTime() {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        // Splitting on the space between date and time gives the time part as the second element;
        // without a time part "" is returned.
        String[] split = dateTime.split(" ");
        if (split.length > 1) {
           return split[1];
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly.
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
     * Rebuilds instances and arrays from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<ReceiptsOrder> CREATOR = new Parcelable.Creator<ReceiptsOrder>() {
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
