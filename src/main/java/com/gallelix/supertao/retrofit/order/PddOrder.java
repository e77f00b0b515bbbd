/*
 * Holds one order record as public fields and turns its status code and strings into display text:
 * titles, dates, amount lines and hints, several wrapped in HTML font tags. Status uses the same
 * numbers 0 to 5 as TBOrder's ORDER_DESPOSITE_ constants and picks the same texts for them.
 * Instances pass between Android components through writeToParcel and the Parcel constructor,
 * which must handle fields in one shared order.
 */
package com.gallelix.supertao.retrofit.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.gallelix.supertao.util.DateTimeUtils;

public class PddOrder implements Parcelable {
    public int id;
    public String orderId;
    public int status;
    public String amount;
    public String buyTime;
    public String logTime;
    public String saveTime;
    public String gid;//商品id
    public String gpic;
    public String gname;//商品名 maxLength:35
    public boolean needLog;
    public int orderType;
    public String semanticTime;//语义化时间
    public String desc;
    public String detailDesc;//详细描述 用于显示在金额字段

    /**
     * True only when amount, after its commas are removed, parses to a float above 0.00001. For
     * example, "1,250.5" gives 1250.5 and true, while "0.00", null, empty or non-numeric text such
     * as "abc" gives false.
     */
    public boolean hasSavedAmount() {
        if (status == 1 && TextUtils.isEmpty(amount)) {
            return false;
        }
        if (TextUtils.isEmpty(amount)) {
            return false;
        }
        float amountF;
        try {
            amountF = Float.valueOf(this.amount.replace(",", "")).floatValue();
            if (amountF > 0.00001f) {
                return true;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return false;
    }

    /**
     * Returns gname cut to its first 35 characters plus "..." when longer; gname itself is left
     * whole.
     */
    public String showTitle() {
        if (TextUtils.isEmpty(gname)) {
            return "";
        }
        if (gname.length() > 35) {
            return gname.substring(0, 35) + "...";
        }
        return gname;
    }

    public boolean hasTime(String time) {
        return !TextUtils.isEmpty(time);
    }

    /**
     * Splits on hyphens and spaces and joins the second and third pieces with month and day
     * markers, so a value shaped "yyyy-MM-dd HH:mm" yields its MM and dd. Input needs at least
     * three pieces, and null or empty input gives an empty string.
     */
    public String toDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String[] array = time.split("[- ]");
        return array[1] + "月" + array[2] + "日";
    }

    /**
     * Sets detailDesc itself to an empty string when it is null or empty. It then returns
     * detailDesc wrapped in a colored font tag for status 0, 1 and 5 and for status 3 with no gid;
     * every other case returns it as plain text.
     */
    public String toAmountInfo() {
        String amountInfo;
        if (TextUtils.isEmpty(detailDesc)) {
            detailDesc = "";
        }
        if (status == 0) {
            amountInfo = "<font color=#FF6742>" + detailDesc + "</font>";
        } else if (status == 1) {
            amountInfo = "<font color=#FF6742>" + detailDesc + "</font>";
        } else if (status == 2) {
            if (TextUtils.isEmpty(gid)) {
                amountInfo = detailDesc;
            } else {
                amountInfo = detailDesc;
            }
        } else if (status == 3) {
            if (TextUtils.isEmpty(gid)) {
                amountInfo = "<font color=#FF6742>" + detailDesc + "</font>";
            } else {
                amountInfo = detailDesc;
            }
        } else if (status == 4) {
            amountInfo = detailDesc;
        } else if (status == 5) {
            amountInfo = "<font color=#FF6742>" + detailDesc + "</font>";
        } else {
            amountInfo = detailDesc;
        }
        return amountInfo;
    }

    /**
     * Only status 0 and 3 have a hint; every other status gives an empty string.
     */
    public String getStatusHint() {
        String hint = "";
        if (status == 0) {
            hint = "正在为您记录订单，请稍后关注！";
        } else if (status == 3) {
            hint = "您的订单未付款，付款后自动为您存入！";
        }
        return hint;
    }

    public boolean hasGoodsInfo() {
        return !TextUtils.isEmpty(gname);
    }

    /**
     * Same test as hasGoodsInfo, since both look only at gname, whereas TBOrder.isGoodsInfo looks
     * at gid.
     */
    public boolean isGoodsInfo() {
        return !TextUtils.isEmpty(gname);
    }

    /**
     * Status 2 and 4 count as failures here, while TBOrder also counts its status 14.
     */
    public boolean isFailure() {
        return status == 2 || status == 4;
    }

    public boolean isNopay() {
        if (status == 3) {
            return !TextUtils.isEmpty(amount);
        }
        return false;
    }

    /**
     * Returns the part of logTime before its first space, or logTime unchanged when it is null or
     * empty.
     */
    public String getParsingDate() {
        if (!TextUtils.isEmpty(logTime)) {
            String[] arry = logTime.split(" ");
            if (arry.length >= 1) {
                return arry[0];
            }
        }
        return logTime;

    }

    /**
     * Status 1 and 5 embed amount as stored, with 5 inside an attribute-free font tag. Statuses 0,
     * 2, 3 and 4 map to fixed texts, and any other status maps to an empty string.
     */
    public String getOrderAmount() {
        String orderAmount = "";
        if (status == 2) {
            orderAmount = "订单关闭";
        } else if (status == 3) {
            orderAmount = "订单未付款，付款后自动为您存入！";
        } else if (status == 1) {
            orderAmount = "订单金额：" + this.amount + " 元";
        } else if (status == 4) {
            orderAmount = "订单退款，存入无效";
        } else if (status == 5) {
            orderAmount = "订单金额：<font >" + this.amount + "</font> 元";
        } else if (status == 0) {
            orderAmount = "正在记录中";
        }
        return orderAmount;
    }

    /**
     * Only status 0, 3 and 2 have a detail hint; the 0 and 2 texts add two HTML line breaks and a
     * colored second line.
     */
    public String getOrderDetailHint() {
        String detailHint = "";
        if (status == 0) {
            detailHint = "正在获取订单详情，点击进入淘宝查看该订单<br><br><font color=#a5a5a5>请稍后关注...</font>";
        } else if (status == 3) {
            detailHint = "您的订单未付款，点击进入淘宝查看该订单";
        } else if (status == 2) {
            detailHint = "您的订单已关闭，点击进入淘宝查看该订单<br><br><font color=#a5a5a5>请稍后关注...</font>";
        }
        return detailHint;
    }

    public static final Parcelable.Creator<PddOrder> CREATOR = new Parcelable.Creator<PddOrder>() {
        @Override
        public PddOrder createFromParcel(Parcel source) {
            return new PddOrder(source);
        }

        @Override
        public PddOrder[] newArray(int size) {
            return new PddOrder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor field by field; needLog travels as a byte, 1
     * for true and 0 for false.
     */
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
        dest.writeByte(this.needLog ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orderType);
        dest.writeString(this.semanticTime);
        dest.writeString(this.desc);
        dest.writeString(this.detailDesc);
    }

    public PddOrder() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so a new field has to be added
     * at the same position in both methods.
     */
    protected PddOrder(Parcel in) {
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
     * Unlike getParsingDate, treats logTime as a decimal long and formats it with
     * DateTimeUtils.getShortTime; text that is not a whole number makes Long.parseLong throw
     * NumberFormatException.
     */
    public String getCreateTime() {
        if (TextUtils.isEmpty(logTime)) return "";
        return DateTimeUtils.getShortTime(Long.parseLong(logTime));
    }
}
