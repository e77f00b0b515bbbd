/*
 * Holds one order record and turns its status code, product type and amounts into display text,
 * much of it wrapped in HTML font tags. The integer status field is compared against the
 * ORDER_DESPOSITE_* constants and drives nearly all the text methods. A ptype of "3" switches
 * several of those methods to a separate branch. Fields are public and set directly, and the
 * methods only read them. Parcelable support writes every field in a fixed order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.gallelix.supertao.ui.v2.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.gallelix.supertao.retrofit.user.CardStats;
import com.gallelix.supertao.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class AllOrder implements Parcelable {
    /**
     * Parcelable factory: createFromParcel delegates to the protected Parcel constructor, and
     * newArray returns a null-filled array of the requested size.
     */
    public static final Creator<AllOrder> CREATOR = new Creator<AllOrder>() {
        @Override
        public AllOrder createFromParcel(Parcel parcel) {
            return new AllOrder(parcel);
        }

        @Override
        public AllOrder[] newArray(int size) {
            return new AllOrder[size];
        }
    };
    /**
     * Status codes compared against status. The values are not contiguous, since 14 stands alone,
     * and isFailure treats only 2, 4 and 14 as failures.
     */
    public static final int ORDER_DESPOSITE_FAILURE_CWX = 14;
    public static final int ORDER_DESPOSITE_FAILURE_DDGB = 2;
    public static final int ORDER_DESPOSITE_FAILURE_DDTK = 4;
    public static final int ORDER_DESPOSITE_FINISH = 1;
    public static final int ORDER_DESPOSITE_NOTPAY = 3;
    public static final int ORDER_DESPOSITE_ONGOING = 0;
    public static final int ORDER_DESPOSITE_TOBE = 5;
    public String amount;
    public List<CardStats> cardStat;
    public int cardStatus;
    public String buyTime;
    public String desc;
    public String detail;
    public String detailDesc;
    public String depositAmount;
    public String gid;
    public String gname;
    public String gpic;
    public int id;
    public String logTime;
    public String multiple;
    public boolean needLog;
    public int orderType;
    public String orderId;
    public String ptype;
    public String refusal_reasons;

    /**
     * Returns -1 when ptype is null and otherwise parses it as a decimal int, so an empty or
     * non-numeric ptype throws NumberFormatException to the caller.
     */
    public int getIntPtype() {
        return this.ptype == null ? -1 : Integer.parseInt(this.ptype);
    }

    public String saveTime;
    public String semanticTime;
    public int status;
    public int unclaimed;

    public boolean hasSavedAmount() {
        if (TextUtils.isEmpty(this.depositAmount) || TextUtils.isEmpty(this.amount)) {
            return false;
        }
        try {
            // Commas are stripped so "1,234.5" parses; any value at or below 0.00001 counts as
            // nothing saved. An empty or null depositAmount has already returned false above.
            if (!(Float.valueOf(this.depositAmount.replace(",", "")).floatValue() > 1.0E-5f)) {
                return false;
            }
            return true;
        } catch (NumberFormatException unused) {
            return false;
        }
    }

    public String showTitle() {
        if (TextUtils.isEmpty(this.gname)) {
            return "";
        }
        // Truncation returns a shortened copy with "..."; gname itself is left whole.
        if (this.gname.length() > 35) {
            // Example: a 40-character name keeps its first 35 characters and gains "...", for 38
            // characters in all.
            String substring = this.gname.substring(0, 35);
            StringBuilder sb = new StringBuilder();
            sb.append(substring);
            sb.append("...");
            return sb.toString();
        }
        return this.gname;
    }

    /**
     * Splits on hyphens and spaces and keeps tokens 1 and 2 followed by month and day markers, so
     * a year-month-day input with an optional time yields month then day. Input with fewer than
     * three tokens throws ArrayIndexOutOfBoundsException.
     */
    public String toDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String[] parts = date.split("[- ]");
        StringBuilder sb = new StringBuilder();
        sb.append(parts[1]);
        sb.append("月");
        sb.append(parts[2]);
        sb.append("日");
        return sb.toString();
    }

    /**
     * Only statuses 0 and 3 produce a hint; every other status yields an empty string.
     */
    public String getStatusHint() {
        if (this.status == ORDER_DESPOSITE_ONGOING) {
            return "正在为您记录订单，请稍后关注！";
        }
        return this.status == ORDER_DESPOSITE_NOTPAY ? "您的订单未付款，付款后自动为您存入！" : "";
    }

    public boolean hasGoodsInfo() {
        return !TextUtils.isEmpty(this.gname);
    }

    public boolean isGoodsInfo() {
        return !TextUtils.isEmpty(this.gid);
    }

    public boolean isFailure() {
        return this.status == ORDER_DESPOSITE_FAILURE_DDGB || this.status == ORDER_DESPOSITE_FAILURE_DDTK || this.status == ORDER_DESPOSITE_FAILURE_CWX;
    }

    /**
     * An unpaid status alone is not enough: an empty or null amount also makes this false.
     */
    public boolean isNopay() {
        return this.status == ORDER_DESPOSITE_NOTPAY && !TextUtils.isEmpty(this.amount);
    }
    /*
    * 解析出日期
    * */
    public String getParsingDate(){
        // A null or empty logTime is returned unchanged, so callers may get null back.
        if(TextUtils.isEmpty(logTime) || logTime.equals("")){
            return logTime;
        }
        // Keeps the text before the first space, so "A B" yields "A"; with no space the whole
        // string comes back.
        String[] date = logTime.split(" ");
        if(date.length >= 1){
            return date[0];
        }
        return logTime;
    }

    /**
     * Exact complement of isShowRece: true for a null ptype and for any value except "3".
     */
    public boolean isShowPai() {
        return this.ptype == null ? true : !this.ptype.equals("3");
    }

    /**
     * A null ptype yields an empty string before status is checked. For ptype "3", only status 1
     * with a non-empty amount gives text, so amount "12.5" becomes 订单金额：12.5元. Other ptypes map
     * each listed status to its own message, and status 14 or any unlisted code returns an empty
     * string.
     */
    public String getOrderAmount() {
        if (this.ptype == null) {
            return "";
        }
        if (this.ptype.equals("3")) {
            if (TextUtils.isEmpty(this.amount) || this.status != 1) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            sb.append("订单金额：");
            sb.append(this.amount);
            sb.append("元");
            return sb.toString();
        } else if (this.status == ORDER_DESPOSITE_FAILURE_DDGB) {
            return "订单关闭";
        } else {
            if (this.status == ORDER_DESPOSITE_NOTPAY) {
                return "订单未付款，付款后自动为您存入！";
            }
            // Unlike the ptype "3" branch, amount is appended without an emptiness check, so a
            // null amount is written as the text "null", and a space precedes the unit.
            if (this.status == ORDER_DESPOSITE_FINISH) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("订单金额：");
                sb2.append(this.amount);
                sb2.append(" 元");
                return sb2.toString();
            } else if (this.status == ORDER_DESPOSITE_FAILURE_DDTK) {
                return "订单退款，存入无效";
            } else {
                if (this.status == ORDER_DESPOSITE_TOBE) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("订单金额：");
                    sb3.append(this.amount);
                    sb3.append("</font> 元");
                    return sb3.toString();
                } else if (this.status == ORDER_DESPOSITE_ONGOING) {
                    return "正在记录中";
                } else {
                    return "";
                }
            }
        }
    }

    /**
     * Statuses 4 and 5 return refusal_reasons as is, which may be null; status 1 formats amount;
     * anything else gives an empty string. ptype is not consulted here.
     */
    public String getReceiptOrderAmount() {
        if (this.status == 4 || this.status == 5) {
            return this.refusal_reasons;
        }
        if (this.status == 1) {
            StringBuilder sb = new StringBuilder();
            sb.append("订单金额：");
            sb.append(this.amount);
            sb.append("元");
            return sb.toString();
        }
        return "";
    }

    public String getRefusalReasons() {
        if (this.refusal_reasons == null || this.detail == null || this.ptype == null) {
            return "";
        }
        if (!this.ptype.equals("3")) {
            return "";
        }
        // A null detail already returned "" above, and a non-empty detail returns "" here. So
        // refusal_reasons comes back only when ptype is "3", refusal_reasons is non-empty and
        // detail is exactly the empty string.
        return (TextUtils.isEmpty(this.refusal_reasons) || !TextUtils.isEmpty(this.detail)) ? "" : this.refusal_reasons;
    }

    public boolean isShowRece() {
        return this.ptype != null && this.ptype.equals("3");
    }

    /**
     * detail is exposed only for status 1; any other status gives an empty string.
     */
    public String getDetail() {
        return (TextUtils.isEmpty(this.detail) || this.status != 1) ? "" : this.detail;
    }

    /**
     * Statuses 0 and 2 return HTML with line breaks and a grey font span, status 3 returns plain
     * text, and the rest return an empty string.
     */
    public String getOrderDetailHint() {
        if (this.status == ORDER_DESPOSITE_ONGOING) {
            return "正在获取订单详情，点击进入查看该订单<br><br><font color=#a5a5a5>请稍后关注...</font>";
        }
        if (this.status == ORDER_DESPOSITE_NOTPAY) {
            return "您的订单未付款，点击进入查看该订单";
        }
        return this.status == ORDER_DESPOSITE_FAILURE_DDGB ? "您的订单已关闭，点击进入查看该订单<br><br><font color=#a5a5a5>请稍后关注...</font>" : "";
    }

    /**
     * logTime is parsed as a long here, so it must hold a plain number; a non-numeric value throws
     * NumberFormatException.
     */
    public String getCreateTime() {
        if (TextUtils.isEmpty(this.logTime)) {
            return "";
        }
        return DateTimeUtils.getShortTime(Long.parseLong(this.logTime));
    }

    /**
     * desc is wrapped in a red span for status 14 and a grey span otherwise. StringBuilder appends
     * a null desc as the text "null".
     */
    public String getOrderBeizhu() {
        if (this.status == ORDER_DESPOSITE_FAILURE_CWX) {
            StringBuilder sb = new StringBuilder();
            sb.append("<font color=#FF3D47>");
            sb.append(this.desc);
            sb.append("</font>");
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("<font color=#999999>");
        sb2.append(this.desc);
        sb2.append("</font>");
        return sb2.toString();
    }

    public String toAmountInfo() {
        // Returned for any status without its own branch below, which includes 14 and unlisted
        // codes.
        String fallback = "\u8ba2\u5355\u5df2\u53d6\u6d88\uff0c\u65e0\u53ef\u5b58\u5165\u91d1\u989d";
        if (this.status == ORDER_DESPOSITE_ONGOING) {
            return "<font color=#FF6742>正在记录订单</font>";
        }
        // Shows depositAmount, not amount, inside the highlighted span.
        if (this.status == ORDER_DESPOSITE_FINISH) {
            StringBuilder sb = new StringBuilder();
            sb.append("<font color=#FF6742>￥");
            sb.append(this.depositAmount);
            sb.append("元</font>");
            return sb.toString();
        } else if (this.status == ORDER_DESPOSITE_FAILURE_DDGB) {
            if (TextUtils.isEmpty(this.gid)) {
                return "订单记录失败";
            }
            return "订单关闭";
        } else if (this.status == ORDER_DESPOSITE_NOTPAY) {
            if (TextUtils.isEmpty(this.gid)) {
                return "<font color=#FF6742>正在记录订单</font>";
            }
            return "订单未付款，付款后将自动为您存入";
        } else if (this.status == ORDER_DESPOSITE_FAILURE_DDTK) {
            return "订单退款，存入无效";
        } else {
            if (this.status == ORDER_DESPOSITE_TOBE) {
                return "<font color=#FF6742>正在记录订单</font>";
            }
            return fallback;
        }
    }

    public AllOrder() {
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.orderId);
        parcel.writeInt(this.status);
        parcel.writeString(this.multiple);
        parcel.writeString(this.amount);
        parcel.writeString(this.depositAmount);
        parcel.writeString(this.buyTime);
        parcel.writeString(this.logTime);
        parcel.writeString(this.saveTime);
        parcel.writeString(this.gid);
        parcel.writeString(this.gpic);
        parcel.writeString(this.gname);
        // Booleans go as one byte, 1 for true and 0 for false, and the reader treats any non-zero
        // byte as true.
        parcel.writeByte(this.needLog ? (byte) 1 : 0);
        parcel.writeInt(this.orderType);
        parcel.writeInt(this.cardStatus);
        parcel.writeInt(this.unclaimed);
        parcel.writeString(this.ptype);
        parcel.writeString(this.semanticTime);
        parcel.writeString(this.detail);
        parcel.writeString(this.refusal_reasons);
        parcel.writeString(this.desc);
        parcel.writeString(this.detailDesc);
        parcel.writeList(this.cardStat);
    }

    protected AllOrder(Parcel parcel) {
        this.id = parcel.readInt();
        this.orderId = parcel.readString();
        this.status = parcel.readInt();
        this.multiple = parcel.readString();
        this.amount = parcel.readString();
        this.depositAmount = parcel.readString();
        this.buyTime = parcel.readString();
        this.logTime = parcel.readString();
        this.saveTime = parcel.readString();
        this.gid = parcel.readString();
        this.gpic = parcel.readString();
        this.gname = parcel.readString();
        this.needLog = parcel.readByte() != 0;
        this.orderType = parcel.readInt();
        this.cardStatus = parcel.readInt();
        this.unclaimed = parcel.readInt();
        this.ptype = parcel.readString();
        this.semanticTime = parcel.readString();
        this.detail = parcel.readString();
        this.refusal_reasons = parcel.readString();
        this.desc = parcel.readString();
        this.detailDesc = parcel.readString();
        // A fresh list is created before readList fills it, and the CardStats class loader is
        // passed so its elements can be instantiated.
        this.cardStat = new ArrayList<>();
        parcel.readList(this.cardStat, CardStats.class.getClassLoader());
    }
}
