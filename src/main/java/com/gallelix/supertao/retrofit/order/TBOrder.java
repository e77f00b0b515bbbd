/*
 * Holds one order record as public fields and derives display strings from its status, which takes
 * the ORDER_DESPOSITE_ constant values 0 to 5 and 14. Most getters are pure mappings from status
 * to text or HTML font markup, but toAmountInfo also replaces a null detailDesc with an empty
 * string. The object is a Parcelable whose writeToParcel and Parcel constructor must keep the same
 * field order, including the cardStat list of CardStats.
 */
package com.gallelix.supertao.retrofit.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TBOrder implements Parcelable {
    public int id;
    /**
     * Starts empty for objects built with the no-argument constructor; the Parcel constructor
     * overwrites it with whatever string was written, which may be null.
     */
    public String orderId = "";
    public int status;
    public String multiple;
    public String amount;
    public String depositAmount;
    public String buyTime;
    public String logTime;
    public String saveTime;
    public String gid;//商品id
    public String gpic;
    public String gname;//商品名 maxLength:35
    public boolean needLog;
    public int orderType;
    public int cardStatus;
    public int unclaimed;
    public List<CardStats> cardStat;
    public String semanticTime;

    public String desc;
    public String detailDesc;

    /**
     * Status codes compared against status; 14 counts as a failure in isFailure and isFailureOrder
     * and gets its own color in toAmountInfo and getOrderBeizhu.
     */
    public static final int ORDER_DESPOSITE_FINISH = 1;//已完成
    public static final int ORDER_DESPOSITE_FAILURE_DDGB = 2;//订单关闭
    public static final int ORDER_DESPOSITE_NOTPAY = 3;//未付款
    public static final int ORDER_DESPOSITE_FAILURE_DDTK = 4;//订单退款
    public static final int ORDER_DESPOSITE_TOBE = 5;//待结算
    public static final int ORDER_DESPOSITE_ONGOING = 0;//记录中
    public static final int ORDER_DESPOSITE_FAILURE_CWX = 14;


    /**
     * Unlike PddOrder, this does not parse amount, so any non-empty amount counts and "0" gives
     * true. Status 14 or a null or empty amount gives false.
     */
    public boolean hasSavedAmount() {
        if (status == ORDER_DESPOSITE_FINISH && TextUtils.isEmpty(amount)) {
            return false;
        }

        if (status == ORDER_DESPOSITE_FAILURE_CWX) {
            return false;
        }

        return !TextUtils.isEmpty(amount);
    }

    public boolean hasTime(String time) {
        return !TextUtils.isEmpty(time);
    }

    /**
     * Splits on hyphens and spaces and returns the second and third pieces with month and day
     * markers, so "yyyy-MM-dd HH:mm" yields MM and dd. It needs at least three pieces, and null or
     * empty input gives an empty string.
     */
    public String toDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String[] array = time.split("[- ]");
        return array[1] + "月" + array[2] + "日";
    }

    /**
     * Replaces a null or empty detailDesc with an empty string in the object itself. It then wraps
     * it in a font tag for status 0, 1 and 5, for 14 in a different color, and for 3 without gid;
     * other cases return it plain.
     */
    public String toAmountInfo() {
        String amountInfo;
        if (TextUtils.isEmpty(detailDesc)) {
            detailDesc = "";
        }
        if (status == ORDER_DESPOSITE_ONGOING) {
            amountInfo = "<font color=#FF6742>" + detailDesc + "</font>";
        } else if (status == ORDER_DESPOSITE_FINISH) {
            amountInfo = "<font color=#FF6742>" + detailDesc + "</font>";
        } else if (status == ORDER_DESPOSITE_FAILURE_DDGB) {
            if (TextUtils.isEmpty(gid)) {
                amountInfo = detailDesc;
            } else {
                amountInfo = detailDesc;
            }
        } else if (status == ORDER_DESPOSITE_NOTPAY) {
            if (TextUtils.isEmpty(gid)) {
                amountInfo = "<font color=#FF6742>" + detailDesc + "</font>";
            } else {
                amountInfo = detailDesc;
            }
        } else if (status == ORDER_DESPOSITE_FAILURE_DDTK) {
            amountInfo = detailDesc;
        } else if (status == ORDER_DESPOSITE_TOBE) {
            amountInfo = "<font color=#FF6742>" + detailDesc + "</font>";
        } else if (status == ORDER_DESPOSITE_FAILURE_CWX) {
            amountInfo = "<font color=#FF3D47>" + detailDesc + "</font>";
        } else {
            amountInfo = detailDesc;
        }
        return amountInfo;
    }

    /**
     * Only ONGOING and NOTPAY have a hint; other statuses give an empty string.
     */
    public String getStatusHint() {
        String hint = "";
        if (status == ORDER_DESPOSITE_ONGOING) {
            hint = "正在为您记录订单，请稍后关注！";
        } else if (status == ORDER_DESPOSITE_NOTPAY) {
            hint = "您的订单未付款，付款后自动为您存入！";
        }
        return hint;
    }

    /**
     * Truncation to 35 characters plus "..." is returned; gname itself is left whole.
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

    public boolean hasGoodsInfo() {
        return !TextUtils.isEmpty(gname);
    }

    public boolean isGoodsInfo() {
        // Checks gid, while hasGoodsInfo checks gname, so the two can disagree.
        return !TextUtils.isEmpty(gid);
    }

    /**
     * Counts closed, refunded and status 14 orders, while isFailureOrder counts status 14 alone.
     */
    public boolean isFailure() {
        return status == ORDER_DESPOSITE_FAILURE_DDGB || status == ORDER_DESPOSITE_FAILURE_DDTK || status == ORDER_DESPOSITE_FAILURE_CWX;
    }

    public boolean isNopay() {
        if (status == ORDER_DESPOSITE_NOTPAY) {
            return !TextUtils.isEmpty(amount);
        }
        return false;
    }

    /**
     * Returns logTime up to its first space, or logTime itself when it is null or empty.
     */
    public String getParsingDate() {
        if (!TextUtils.isEmpty(logTime) && !logTime.equals("")) {
            String[] arry = logTime.split(" ");
            if (arry.length >= 1) {
                return arry[0];
            }
        }
        return logTime;

    }

    /**
     * FINISH and TOBE embed amount as stored, with TOBE inside an attribute-free font tag. Closed
     * orders give an empty string, as unknown statuses do.
     */
    public String getOrderAmount() {
        String orderAmount = "";
        if (status == ORDER_DESPOSITE_FAILURE_DDGB) {
            orderAmount = "";
        } else if (status == ORDER_DESPOSITE_NOTPAY) {
            orderAmount = "订单未付款，付款后自动为您存入！";
        } else if (status == ORDER_DESPOSITE_FINISH) {
            orderAmount = "订单金额：" + this.amount + " 元";
        } else if (status == ORDER_DESPOSITE_FAILURE_DDTK) {
            orderAmount = "订单退款，存入无效";
        } else if (status == ORDER_DESPOSITE_TOBE) {
            orderAmount = "订单金额：<font>" + this.amount + "</font> 元";
        } else if (status == ORDER_DESPOSITE_ONGOING) {
            orderAmount = "正在记录中";
        }
        return orderAmount;
    }

    /**
     * Only ONGOING, NOTPAY and closed orders get a detail hint; ONGOING and closed add two line
     * breaks and a colored second line.
     */
    public String getOrderDetailHint() {
        String detailHint = "";
        if (status == ORDER_DESPOSITE_ONGOING) {
            detailHint = "正在获取订单详情，点击进入淘宝查看该订单<br><br><font color=#a5a5a5>请稍后关注...</font>";
        } else if (status == ORDER_DESPOSITE_NOTPAY) {
            detailHint = "您的订单未付款，点击进入淘宝查看该订单";
        } else if (status == ORDER_DESPOSITE_FAILURE_DDGB) {
            detailHint = "您的订单已关闭，点击进入淘宝查看该订单<br><br><font color=#a5a5a5>请稍后关注...</font>";
        }
        return detailHint;
    }

    public static final Parcelable.Creator<TBOrder> CREATOR = new Parcelable.Creator<TBOrder>() {
        @Override
        public TBOrder createFromParcel(Parcel source) {
            return new TBOrder(source);
        }

        @Override
        public TBOrder[] newArray(int size) {
            return new TBOrder[size];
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
        dest.writeString(this.multiple);
        dest.writeString(this.amount);
        dest.writeString(this.depositAmount);
        dest.writeString(this.buyTime);
        dest.writeString(this.logTime);
        dest.writeString(this.saveTime);
        dest.writeString(this.gid);
        dest.writeString(this.gpic);
        dest.writeString(this.gname);
        dest.writeByte(this.needLog ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orderType);
        dest.writeInt(this.cardStatus);
        dest.writeInt(this.unclaimed);
        // cardStat is written with writeList and read back into a new ArrayList using the
        // CardStats class loader; its position in the sequence must stay the same in both methods.
        dest.writeList(this.cardStat);
        dest.writeString(this.semanticTime);
        dest.writeString(this.desc);
        dest.writeString(this.detailDesc);
    }

    public TBOrder() {
    }

    protected TBOrder(Parcel in) {
        this.id = in.readInt();
        this.orderId = in.readString();
        this.status = in.readInt();
        this.multiple = in.readString();
        this.amount = in.readString();
        this.depositAmount = in.readString();
        this.buyTime = in.readString();
        this.logTime = in.readString();
        this.saveTime = in.readString();
        this.gid = in.readString();
        this.gpic = in.readString();
        this.gname = in.readString();
        this.needLog = in.readByte() != 0;
        this.orderType = in.readInt();
        this.cardStatus = in.readInt();
        this.unclaimed = in.readInt();
        this.cardStat = new ArrayList<CardStats>();
        in.readList(this.cardStat, CardStats.class.getClassLoader());
        this.semanticTime = in.readString();
        this.desc = in.readString();
        this.detailDesc = in.readString();
    }

    /**
     * 是否失败
     */
    public boolean isFailureOrder() {
        return status == ORDER_DESPOSITE_FAILURE_CWX;
    }

    /**
     * Wraps desc in a font tag whose color depends only on whether status is 14.
     */
    public String getOrderBeizhu() {
        String orderBeizhu = "";
        if (status == ORDER_DESPOSITE_FAILURE_CWX) {
            orderBeizhu = "<font color=#FF3D47>" + desc + "</font>";
        } else {
            orderBeizhu = "<font color=#999999>" + desc + "</font>";
        }
        return orderBeizhu;
    }
}
