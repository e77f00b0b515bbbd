/*
 * Models one order record with a status code, amount strings, goods fields, time strings and a
 * list of CardStats, and turns that state into display text. Most helpers compare status with the
 * ORDER_DESPOSITE_ constants, and several also check ptype, where the exact string "3" selects a
 * separate set of results. Some returned strings contain font or br tags, which show as literal
 * text unless rendered as HTML. The object round-trips through a Parcel, with the nested CardStats
 * list written by writeList and read back with the CardStats class loader.
 */
package com.gallelix.supertao.retrofit.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.gallelix.supertao.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable order record; writeToParcel and the Parcel constructor must agree on the order of
 * every field.
 */
public class AllOrder implements Parcelable {
    /**
     * Values compared with status; no constant fills 6 to 13, so toAmountInfo sends those codes
     * and any other unmatched value to its final cancelled text.
     */
    public static final int ORDER_DESPOSITE_ONGOING = 0;           //正在记录
    public static final int ORDER_DESPOSITE_FINISH = 1;            //完成存入
    public static final int ORDER_DESPOSITE_FAILURE_DDGB = 2;      //订单关闭
    public static final int ORDER_DESPOSITE_NOTPAY = 3;            //订单未付款
    public static final int ORDER_DESPOSITE_FAILURE_DDTK = 4;      //订单退款
    public static final int ORDER_DESPOSITE_TOBE = 5;              //追单记录
    public static final int ORDER_DESPOSITE_FAILURE_CWX=14;              //错误信息


    public int id;
    public String orderId;
    public int status;          //0:正在记录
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
    public String ptype;
    public String semanticTime;
    public String detail;
    //退款说明
    public String refusal_reasons;
    public String desc;
    public String detailDesc;

    /**
     * Returns -1 for a null ptype and otherwise Integer.parseInt, so "3" gives 3 while "" or
     * non-numeric text throws NumberFormatException.
     */
    public int getIntPtype() {
        if (ptype == null) {
            return -1;
        }
        return Integer.parseInt(ptype);
    }

    // 是否有存入金额
    public boolean hasSavedAmount() {
        if (status == ORDER_DESPOSITE_FINISH) {
            if (TextUtils.isEmpty(depositAmount)) {
                return false;
            }
        }
        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(depositAmount)) {
            return false;
        }
        try {
            // Commas are stripped so grouped values parse: "1,234.50" becomes "1234.50" and gives
            // true, while "0" gives false and "abc" is caught and gives false.
            return Float.valueOf(depositAmount.replace(",", "")) > 1e-05F;
        } catch (NumberFormatException e) {
            return false;
        }

    }

    public String showTitle() {
        if (TextUtils.isEmpty(gname)) {
            return "";
        }
        // Titles longer than 35 characters are cut to 35 plus "..."; gname itself is left whole.
        if (gname.length() > 35) {
            return gname.substring(0, 35) + "...";
        }
        return gname;
    }

    /**
     * Splits on '-' or a space and joins the second and third pieces with the 月 and 日 markers, so
     * a "yyyy-MM-dd HH:mm" string gives "MM月dd日"; fewer than three pieces throws
     * ArrayIndexOutOfBoundsException.
     */
    public String toDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String[] dates = date.split("[- ]");
        return dates[1] + "月" + dates[2] + "日";
    }

    /**
     * Only ONGOING and NOTPAY produce a hint; every other status yields an empty string.
     */
    public String getStatusHint() {
        if (status == ORDER_DESPOSITE_ONGOING) {
            return "正在为您记录订单，请稍后关注！";
        }
        if (status == ORDER_DESPOSITE_NOTPAY) {
            return "您的订单未付款，付款后自动为您存入！";
        }
        return "";
    }

    public boolean hasGoodsInfo() {
        return !TextUtils.isEmpty(gname);
    }

    public boolean isGoodsInfo() {
        return !TextUtils.isEmpty(gid);
    }

    //是否是记录失败的订单
    public boolean isFailure() {
        return status == ORDER_DESPOSITE_FAILURE_DDGB || status == ORDER_DESPOSITE_FAILURE_DDTK || status == ORDER_DESPOSITE_FAILURE_CWX;
    }

    /**
     * True only for NOTPAY orders that also carry a non-empty amount.
     */
    public boolean isNopay() {
        return status == ORDER_DESPOSITE_NOTPAY ? !TextUtils.isEmpty(amount) : false;
    }

    /**
     * Returns logTime up to its first space; a null or empty logTime comes back unchanged, and an
     * all-space logTime splits to an empty array and is also returned unchanged.
     */
    public String getParsingDate() {
        if (TextUtils.isEmpty(logTime) || logTime.equals("")) {
            return logTime;
        }
        String[] parsingDates = logTime.split(" ");
        if (parsingDates.length >= 1) {
            return parsingDates[0];
        }
        return logTime;
    }

    //是否显示拍下信息
    public boolean isShowPai() {
        // A null ptype counts as showing; only the exact string "3" hides it.
        if (ptype == null){
            return true;
        }
        return !ptype.equals("3");
    }

    /**
     * A null ptype gives ""; ptype "3" shows the amount only for FINISH with a non-empty amount;
     * any other ptype maps each known status to a fixed message, with FINISH and TOBE embedding
     * amount.
     */
    public String getOrderAmount() {

        if (ptype == null) {
            return "";
        }
        if (ptype.equals("3")) {
            if (!TextUtils.isEmpty(amount) && status == ORDER_DESPOSITE_FINISH) {
                return "订单金额：" + amount + "元";
            }
            return "";
        }
        if (status == ORDER_DESPOSITE_FAILURE_DDGB) {
            return "订单关闭";
        }
        if (status == ORDER_DESPOSITE_NOTPAY) {
            return "订单未付款，付款后自动为您存入！";
        }
        if (status == ORDER_DESPOSITE_FINISH) {
            return "订单金额：" + amount + " 元";
        }
        if (status == ORDER_DESPOSITE_FAILURE_DDTK) {
            return "订单退款，存入无效";
        }
        if (status == ORDER_DESPOSITE_TOBE) {
            return "订单金额：" + amount + "</font> 元";
        }
        if (status == ORDER_DESPOSITE_ONGOING) {
            return "正在记录中";

        }

        return "";
    }

    /**
     * DDTK and TOBE return refusal_reasons as it stands, which can be null; FINISH returns the
     * amount line; all other statuses give "".
     */
    public String getReceiptOrderAmount() {
        if (status == ORDER_DESPOSITE_FAILURE_DDTK || status == ORDER_DESPOSITE_TOBE) {
            return refusal_reasons;
        }
        if (status == ORDER_DESPOSITE_FINISH) {
            return "订单金额：" + amount + "元";
        }
        return "";
    }

    /**
     * Returns refusal_reasons only when ptype is "3", refusal_reasons is non-empty and detail is
     * exactly "" (non-null but empty); a null in any of the three fields gives "".
     */
    public String getRefusalReasons() {
        if (refusal_reasons == null || detail == null || ptype == null){
            return "";
        }
        if (ptype.equals("3")) {
            if (!TextUtils.isEmpty(refusal_reasons) && TextUtils.isEmpty(detail)) {
                return refusal_reasons;
            } else {
                return "";
            }
        }
        return "";
    }

    /**
     * Always the opposite of isShowPai: null ptype gives false here and true there, and "3" gives
     * true here and false there.
     */
    public boolean isShowRece() {
        if ( ptype == null) {
            return false;
        }
        return ptype.equals("3");
    }

    /**
     * detail is exposed only for FINISH orders; other statuses get "".
     */
    public String getDetail() {
        if (!TextUtils.isEmpty(detail) && status == ORDER_DESPOSITE_FINISH) {
            return detail;
        }
        return "";
    }

    /**
     * Only ONGOING, NOTPAY and DDGB give a hint; the ONGOING and DDGB texts add br breaks and a
     * grey font line.
     */
    public String getOrderDetailHint() {
        if (status == ORDER_DESPOSITE_ONGOING) {
            return "正在获取订单详情，点击进入查看该订单<br><br><font color=#a5a5a5>请稍后关注...</font>";
        }
        if (status == ORDER_DESPOSITE_NOTPAY) {
            return "您的订单未付款，点击进入查看该订单";
        }
        if (status == ORDER_DESPOSITE_FAILURE_DDGB) {
            return "您的订单已关闭，点击进入查看该订单<br><br><font color=#a5a5a5>请稍后关注...</font>";
        }
        return "";
    }

    /**
     * Parcelable requires this static field; the Android framework looks it up to rebuild single
     * AllOrder objects and arrays.
     */
    public static final Creator<AllOrder> CREATOR = new Creator<AllOrder>() {
        @Override
        public AllOrder createFromParcel(Parcel in) {
            return new AllOrder(in);
        }

        @Override
        public AllOrder[] newArray(int size) {
            return new AllOrder[size];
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
        // needLog travels as one byte, 1 for true and 0 for false, matching readByte() != 0 in the
        // Parcel constructor.
        dest.writeByte(this.needLog ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orderType);
        dest.writeInt(this.cardStatus);
        dest.writeInt(this.unclaimed);
        // Each CardStats element goes through its own Parcelable code, so its field order must
        // also stay in step between write and read.
        dest.writeList(this.cardStat);
        dest.writeString(this.ptype);
        dest.writeString(this.semanticTime);
        dest.writeString(this.detail);
        dest.writeString(this.refusal_reasons);
        dest.writeString(this.desc);
        dest.writeString(this.detailDesc);
    }

    /**
     * Leaves every field at its Java default: null strings, 0 ints, false needLog and a null
     * cardStat.
     */
    public AllOrder() {
    }

    protected AllOrder(Parcel in) {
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
        // A new ArrayList is created before reading, so an unparcelled order never has a null
        // cardStat.
        this.cardStat = new ArrayList<CardStats>();
        // The CardStats class loader lets readList locate the CardStats CREATOR for each element.
        in.readList(this.cardStat, CardStats.class.getClassLoader());
        this.ptype = in.readString();
        this.semanticTime = in.readString();
        this.detail = in.readString();
        this.refusal_reasons = in.readString();
        this.desc = in.readString();
        this.detailDesc = in.readString();
    }

    /**
     * Here logTime must be a whole-number string for Long.parseLong, unlike getParsingDate, which
     * splits it on spaces; a value containing a space or dash throws NumberFormatException.
     */
    public String getCreateTime() {
        if (TextUtils.isEmpty(logTime)) {
            return "";
        }
        return DateTimeUtils.getShortTime(Long.parseLong(logTime));
    }

    /**
     * CWX error orders show desc in red #FF3D47; every other status shows it in grey #999999.
     */
    public String getOrderBeizhu() {
        if (status == ORDER_DESPOSITE_FAILURE_CWX) {
            return "<font color=#FF3D47>" + desc + "</font>";
        } else {
            return "<font color=#999999>" + desc + "</font>";
        }
    }

    /**
     * FINISH shows depositAmount rather than amount; DDGB and NOTPAY change text depending on
     * whether gid is empty, an empty gid turning DDGB into a failed-record message and NOTPAY into
     * the recording text; TOBE reuses the recording text, and any unmatched status gets the
     * cancelled message.
     */
    public String toAmountInfo() {
        if (status == ORDER_DESPOSITE_ONGOING) {
            return "<font color=#FF6742>正在记录订单</font>";
        }
        if (status == ORDER_DESPOSITE_FINISH) {
            return "<font color=#FF6742>￥" + depositAmount + "元</font>";
        }
        if (status == ORDER_DESPOSITE_FAILURE_DDGB) {
            if (TextUtils.isEmpty(gid)) {
                return "订单记录失败";
            } else {
                return "订单关闭";
            }
        }
        if (status == ORDER_DESPOSITE_NOTPAY) {
            if (TextUtils.isEmpty(gid)) {
                return "<font color=#FF6742>正在记录订单</font>";
            } else {
                return "订单未付款，付款后将自动为您存入";
            }
        }
        if (status == ORDER_DESPOSITE_FAILURE_DDTK) {
            return "订单退款，存入无效";
        }
        if (status == ORDER_DESPOSITE_TOBE) {
            return "<font color=#FF6742>正在记录订单</font>";
        }
        return "订单已取消，无可存入金额";
    }

}
