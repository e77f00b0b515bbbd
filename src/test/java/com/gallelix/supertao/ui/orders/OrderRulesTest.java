package com.gallelix.supertao.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.retrofit.user.OrderDetail;
import com.gallelix.supertao.retrofit.user.ReceiptsOrder;
import com.gallelix.supertao.retrofit.user.TBOrder;
import com.gallelix.supertao.ui.v2.order.AllOrder;
import com.gallelix.supertao.widget.CountDownView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The order rules the order screens show: amounts, states, dates and the merchant countdown. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {

    private static AllOrder order(int status, String amount, String deposit, String gid) {
        AllOrder o = new AllOrder();
        o.status = status;
        o.amount = amount;
        o.depositAmount = deposit;
        o.gid = gid;
        return o;
    }

    @Test
    public void savedAmountNeedsAnAmountAndAPositiveDeposit() {
        assertTrue(order(1, "1,234.50", "1,234.50", "g").hasSavedAmount());
        assertFalse(order(1, "10.00", "0.00", "g").hasSavedAmount());
        assertFalse(order(0, "", "5.00", "g").hasSavedAmount());
        assertFalse(order(1, "10.00", "", "g").hasSavedAmount());
        assertFalse(order(0, "10.00", null, "g").hasSavedAmount()); // a running order the server has not priced yet
        assertFalse(order(0, "10.00", "n/a", "g").hasSavedAmount());
    }

    @Test
    public void statesGiveTheAmountLine() {
        assertEquals("<font color=#FF6742>￥1.50元</font>", order(1, "15.00", "1.50", "g").toAmountInfo());
        assertEquals("订单记录失败", order(2, "", "", "").toAmountInfo());
        assertEquals("订单关闭", order(2, "", "", "g").toAmountInfo());
        assertEquals("订单未付款，付款后将自动为您存入", order(3, "9.90", "", "g").toAmountInfo());
        assertEquals("订单退款，存入无效", order(4, "", "", "g").toAmountInfo());
        assertTrue(order(14, "", "", "g").isFailure());
        assertFalse(order(3, "", "", "g").isFailure());
        assertTrue(order(3, "9.90", "", "g").isNopay());
        assertFalse(order(3, "", "", "g").isNopay());

        TBOrder tb = new TBOrder();
        tb.status = TBOrder.ORDER_DESPOSITE_FINISH;
        tb.amount = "15.00";
        assertEquals("订单金额：15.00 元", tb.getOrderAmount());
        tb.status = TBOrder.ORDER_DESPOSITE_FAILURE_DDTK;
        assertEquals("订单退款，存入无效", tb.getOrderAmount());

        ReceiptsOrder receipt = new ReceiptsOrder();
        receipt.amount = "20.00";
        receipt.refusalReasons = "看不清";
        receipt.state = 1;
        assertEquals("订单金额：20.00元", receipt.getOrderAmount());
        assertEquals("", receipt.getRefusalReasons());
        receipt.state = 2;
        assertEquals("看不清", receipt.getOrderAmount());
        assertTrue(receipt.isFailure());
    }

    @Test
    public void datesAreCutFromTheServerTime() {
        assertEquals("03月07日", new AllOrder().toDate("2020-03-07 10:00:00"));
        assertEquals("", new AllOrder().toDate(""));
        TBOrder tb = new TBOrder();
        tb.logTime = "2020-03-07 10:00:00";
        assertEquals("2020-03-07", tb.getParsingDate());
    }

    @Test
    public void anOrderPassedInAnIntentKeepsItsFields() {
        com.gallelix.supertao.retrofit.order.AllOrder sent = new com.gallelix.supertao.retrofit.order.AllOrder();
        sent.unclaimed = 2;
        sent.cardStat = new ArrayList<>();
        sent.ptype = "3";
        sent.detailDesc = "已存入";
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        com.gallelix.supertao.retrofit.order.AllOrder got = com.gallelix.supertao.retrofit.order.AllOrder.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(2, got.unclaimed);
        assertTrue(got.cardStat.isEmpty());
        assertEquals("3", got.ptype);
        assertEquals("已存入", got.detailDesc);
    }

    @Test
    public void anOrderDetailParsesFromTheServerReply() {
        OrderDetail detail = new Gson().fromJson(
                "{\"id\":7,\"orderId\":\"T100\",\"status\":1,\"gid\":\"g1\",\"gname\":\"杯子\",\"logDate\":\"2020-03-07\"}",
                OrderDetail.class);
        assertEquals(7, detail.id);
        assertEquals("T100", detail.orderId);
        assertEquals(TBOrder.ORDER_DESPOSITE_FINISH, detail.status);
        assertEquals("2020-03-07", detail.logDate);
        assertTrue(detail.hasGoodsInfo());
        assertEquals("杯子", detail.showTitle());
    }

    @Test
    public void merchantCountdownSplitsTheTimeAndTellsWhenItEnds() throws Exception {
        CountDownView view = new CountDownView(RuntimeEnvironment.getApplication(), null);
        view.setLeftTime(90061000L); // 1 day 1:01:01
        assertEquals("01", ((TextView) view.findViewById(R.id.tv_day)).getText().toString());
        assertEquals("01", ((TextView) view.findViewById(R.id.tv_hour)).getText().toString());
        assertEquals("01", ((TextView) view.findViewById(R.id.tv_second)).getText().toString());

        AtomicInteger ended = new AtomicInteger();
        view.setCountDownTimerListener(ended::incrementAndGet);
        view.setLeftTime(1000L);
        view.start();
        for (int i = 0; i < 30 && ended.get() == 0; i++) {
            Thread.sleep(100);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(1, ended.get());
        assertEquals("--", ((TextView) view.findViewById(R.id.tv_second)).getText().toString());
    }
}
