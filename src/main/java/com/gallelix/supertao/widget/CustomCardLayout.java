/*
 * Hosts six CardView cards around a centre FrameLayout, plays a reveal-and-gather sequence, then
 * lets the user turn one card to draw a reward. showBack flips the cards one after another through
 * a chain of delayed Handler messages. collectCard6 down to collectCard1 then slide them onto the
 * centre, cleanCardNew shakes them, and dispatchCardNew returns them to their laid-out places and
 * enables taps; collectCardNew is a parallel way into the same shake-and-return tail. The click
 * listener and the Handler share the flags canClick, isOpen and clickCount. A closed-state turn
 * asks the server for the card, and that result asks for the reward and posts a refresh event over
 * RxBus.
 */
package com.gallelix.supertao.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.event.TBOrderRefreshEvent;
import com.gallelix.supertao.retrofit.main.OrderCard;
import com.gallelix.supertao.ui.order.dialog.RewardCardDialog;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomCardLayout extends LinearLayout {
    private Context mCtx;
    CardView card1, card2, card3, card4, card5, card6;
    FrameLayout centerLayout;
    private OrderCard orderCard;
    /**
     * Set to true only by message 3000 after the first turn, and never set back to false here, so
     * every later tap takes the open branch of the listener.
     */
    private boolean isOpen = false;
    /**
     * Starts false, so taps are ignored until dispatchCardNew's last animation ends or a Handler
     * reset message arrives; only a closed-state turn clears it again.
     */
    private boolean canClick = false;
    private String orderId;
    private int orderType;
    private int orderPosition;
    /**
     * Counts taps since the last reset; only the tap that brings it to 1 acts.
     */
    private int clickCount = 0;
    private int mType;
    private OpenCardListener openCardListener;

    public CustomCardLayout(Context context) {
        this(context, null);
        mCtx = context;
    }

    public CustomCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mCtx = context;
        // Inflated with attachToRoot true, so the findViewById calls below find the six cards and
        // the centre layout inside this view.
        LayoutInflater.from(mCtx).inflate(R.layout.layout_customer_card, this, true);
        card1 = (CardView) findViewById(R.id.card1);
        card2 = (CardView) findViewById(R.id.card2);
        card3 = (CardView) findViewById(R.id.card3);
        card4 = (CardView) findViewById(R.id.card4);
        card5 = (CardView) findViewById(R.id.card5);
        card6 = (CardView) findViewById(R.id.card6);
        List<CardView> cardViewList = new ArrayList<>();
        cardViewList.add(card1);
        cardViewList.add(card2);
        cardViewList.add(card3);
        cardViewList.add(card4);
        cardViewList.add(card5);
        cardViewList.add(card6);
        centerLayout = (FrameLayout) findViewById(R.id.centerLayout);
        for (CardView cardView : cardViewList) {
            // Each card gets its own freshly inflated front and back with no parent, so no child
            // view is shared between two cards.
            FrameLayout frontView = (FrameLayout) LayoutInflater.from(mCtx).inflate(R.layout.cell_card_front, null);
            FrameLayout backView = (FrameLayout) LayoutInflater.from(mCtx).inflate(R.layout.cell_card_back, null);
            cardView.setView(frontView, backView, false);
            cardView.setOnClickListener(clickListener);
        }
    }
    /**
     * clickCount goes back to 0 in the handler's 3000, 3001 and 3002 cases, and on a closed-state
     * tap that turns nothing. Until then, extra taps just increase the count and do nothing.
     */
    private View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast holds because the constructor attaches this listener only to the six
            // CardViews.
            CardView currCardView = (CardView) v;
            if(canClick){
                clickCount++;
                LogUtil.e("++++++------canClick---"+clickCount);
                if(isOpen){//当前是打开的状态
                    // In the open state canClick is not cleared, so this check on clickCount is
                    // what blocks repeat taps until message 3001 or 3002 resets the count.
                    if(clickCount==1){
                        if(currCardView.isBackShown()){
                            if(openCardListener!=null){
                                openCardListener.open(true);
                            }
                            // After 200 ms, message 3002 zeroes the count and re-enables taps.
                            handler.sendEmptyMessageDelayed(3002,200);
                        }else{
                            if(orderCard!=null){
                                new RewardCardDialog(mCtx, orderCard,true).show();
                            }
                            // The dialog here gets true, while message 300 passes false; message
                            // 3001 re-enables taps 1000 ms later.
                            handler.sendEmptyMessageDelayed(3001,1000);
                        }
                    }
                }else{//当前是关闭的状态
                    if(clickCount==1){
                        // In the closed state, only a card whose isBackShown() is true reacts. A
                        // tap on any other card posts no reset, so it gives the count back.
                        if(currCardView.isBackShown()){//点击当前未打开的卡
                            // The request runs asynchronously, so the flip starts at once and the
                            // card's data is filled in only when the server's reply arrives.
                            getTurnCard(orderId, orderType, currCardView);
                            currCardView.flip();
                            // Clearing canClick makes taps on every card ignored during the flip;
                            // message 300, 800 ms later, shows the reward and schedules the switch
                            // to the open state.
                            canClick = false;
                            handler.sendEmptyMessageDelayed(300,800);
                        }else{
                            clickCount = 0;
                        }
                    }
                }
            }else{
                LogUtil.e("现在是不能点击的状态-------->");
            }
        }
    };

    /**
     * The list must hold at least six entries, or get throws IndexOutOfBoundsException; entry i
     * goes to card i+1 and any further entries are ignored. The order fields are used later by the
     * turn request and the refresh event.
     */
    public void setData(List<OrderCard> orderCardList, String orderId, int orderType, int orderPosition, int mType) {
        card1.setCardData(orderCardList.get(0));
        card2.setCardData(orderCardList.get(1));
        card3.setCardData(orderCardList.get(2));
        card4.setCardData(orderCardList.get(3));
        card5.setCardData(orderCardList.get(4));
        card6.setCardData(orderCardList.get(5));
        this.orderId = orderId;
        this.orderType = orderType;
        this.orderPosition = orderPosition;
        this.mType=mType;
    }

    /**
     * Timing, ignoring delivery delays: card1 flips at 0 ms, card2 at 150, card3 at 250, card4 at
     * 350, card5 at 450, card6 at 550. collectCard6 runs at 1150, and cards 5 to 1 follow every 50
     * ms, up to 1350. card1's 300 ms slide ends at 1650 and starts the shake.
     */
    public void showBack() {
        card1.flip();
        Message message = handler.obtainMessage(1000);
        message.arg1 = 1001;
        handler.sendMessageDelayed(message, 150);
    }

    public void setOpenCardListener(OpenCardListener openCardListener) {
        this.openCardListener = openCardListener;
    }

    /**
     * Built with no Looper, so it runs on the Looper of the thread that creates this view. Message
     * 1000 with arg1 1001 to 1005 drives the flips, 200 starts the gathering, 2000 with arg1 2006
     * to 2002 gathers the rest, 300 shows the reward, and 3000 to 3002 reset the tap state.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    // Each branch tests a different arg1, so one message performs exactly one step
                    // and schedules a fresh message for the next.
                    if (msg.arg1 == 1001) {
                        card2.flip();
                        Message message = handler.obtainMessage(1000);
                        message.arg1 = 1002;
                        handler.sendMessageDelayed(message, 100);
                    }
                    if (msg.arg1 == 1002) {
                        card3.flip();
                        Message message = handler.obtainMessage(1000);
                        message.arg1 = 1003;
                        handler.sendMessageDelayed(message, 100);
                    }
                    if (msg.arg1 == 1003) {
                        card4.flip();
                        Message message = handler.obtainMessage(1000);
                        message.arg1 = 1004;
                        handler.sendMessageDelayed(message, 100);
                    }
                    if (msg.arg1 == 1004) {
                        card5.flip();
                        Message message = handler.obtainMessage(1000);
                        message.arg1 = 1005;
                        handler.sendMessageDelayed(message, 100);
                    }
                    if (msg.arg1 == 1005) {
                        card6.flip();
                        // A 600 ms pause after the last flip, before the cards start gathering.
                        handler.sendEmptyMessageDelayed(200, 600);
                    }
                    break;
                case 200:
                    collectCard6();
                    break;
                case 300:
                    // orderCard is still null if the reply has not arrived within 800 ms or came
                    // back without data; then no dialog is shown, but 3000 is still posted, so
                    // taps resume either way.
                    if (orderCard != null) {//请求服务器
                        new RewardCardDialog(mCtx, orderCard,false).show();
                    }
                    handler.sendEmptyMessageDelayed(3000,1000);
                    break;
                case 3000:
                    isOpen = true;
                    canClick = true;
                    clickCount = 0;
                    break;
                case 3001://点击之后能够点击了
                    clickCount = 0;
                    canClick = true;
                    break;
                case 3002://点击之后能够点击了
                    clickCount = 0;
                    canClick = true;
                    break;
                case 2000:
                    if (msg.arg1 == 2006) {
                        collectCard5();
                        Message message = handler.obtainMessage(2000);
                        message.arg1 = 2005;
                        handler.sendMessageDelayed(message, 50);
                    }
                    if (msg.arg1 == 2005) {
                        collectCard4();
                        Message message = handler.obtainMessage(2000);
                        message.arg1 = 2004;
                        handler.sendMessageDelayed(message, 50);
                    }
                    if (msg.arg1 == 2004) {
                        collectCard3();
                        Message message = handler.obtainMessage(2000);
                        message.arg1 = 2003;
                        handler.sendMessageDelayed(message, 50);
                    }
                    if (msg.arg1 == 2003) {
                        collectCard2();
                        Message message = handler.obtainMessage(2000);
                        message.arg1 = 2002;
                        handler.sendMessageDelayed(message, 50);
                    }
                    if (msg.arg1 == 2002) {
                        collectCard1();
                    }
                    break;
            }
        }
    };

    private void collectCard1() {
        // getWidth() / 2 is integer division before the float conversion. Example: centre left
        // 300, card left 40, width 201 gives 300 - 40 - 100 = 160.
        float collectTransX = centerLayout.getLeft() - card1.getLeft() - card1.getWidth() / 2;
        float collectTransY = centerLayout.getTop() - card1.getTop() - card1.getHeight() / 2;
        PropertyValuesHolder valuesHolder1 = PropertyValuesHolder.ofFloat("translationX", collectTransX);
        PropertyValuesHolder valuesHolder2 = PropertyValuesHolder.ofFloat("translationY", collectTransY);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(card1, valuesHolder1, valuesHolder2);
        objectAnimator.setDuration(300);
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only card1's slide chains onward, because it is the last card gathered by the
                // 2000 chain.
                cleanCardNew();
            }
        });
    }

    private void collectCard2() {
        // Only the vertical offset is computed; translationX is animated to 0, so the card stays
        // in its column.
        float collectTransY = centerLayout.getTop() - card2.getTop() - card2.getHeight() / 2;
        PropertyValuesHolder valuesHolder1 = PropertyValuesHolder.ofFloat("translationX", 0);
        PropertyValuesHolder valuesHolder2 = PropertyValuesHolder.ofFloat("translationY", collectTransY);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(card2, valuesHolder1, valuesHolder2);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    private void collectCard3() {
        // The horizontal distance is computed as a positive value and negated in the holder below,
        // so the card moves left by card3's left minus the centre's left plus half its width.
        float collectTransX = card3.getLeft() - centerLayout.getLeft() + card3.getWidth() / 2;
        float collectTransY = centerLayout.getTop() - card3.getTop() - card3.getHeight() / 2;
        PropertyValuesHolder valuesHolder1 = PropertyValuesHolder.ofFloat("translationX", -collectTransX);
        PropertyValuesHolder valuesHolder2 = PropertyValuesHolder.ofFloat("translationY", collectTransY);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(card3, valuesHolder1, valuesHolder2);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    private void collectCard4() {
        // The vertical gap between card1's bottom and card4's top, added so the lower cards travel
        // past it to the same centre point.
        float collectTransDis = card4.getTop() - card1.getBottom();
        float collectTransX = centerLayout.getLeft() - card4.getLeft() - card4.getWidth() / 2;
        // Example: centre top 250, card4 top 260, height 200, gap 20 gives 250 - 260 + 100 + 20 =
        // 110, so the holder below moves the card up by 110.
        float collectTransY = centerLayout.getTop() - card4.getTop() + card4.getHeight() / 2 + collectTransDis;
        PropertyValuesHolder valuesHolder1 = PropertyValuesHolder.ofFloat("translationX", collectTransX);
        PropertyValuesHolder valuesHolder2 = PropertyValuesHolder.ofFloat("translationY", -collectTransY);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(card4, valuesHolder1,
                valuesHolder2);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    private void collectCard5() {
        float collectTransDis = card4.getTop() - card1.getBottom();
        float collectTransY = centerLayout.getTop() - card5.getTop() + card5.getHeight() / 2 + collectTransDis;
        PropertyValuesHolder valuesHolder1 = PropertyValuesHolder.ofFloat("translationX", 0);
        PropertyValuesHolder valuesHolder2 = PropertyValuesHolder.ofFloat("translationY", -collectTransY);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(card5, valuesHolder1, valuesHolder2);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    private void collectCard6() {
        float collectTransDis = card4.getTop() - card1.getBottom();
        float collectTransX = card6.getLeft() - centerLayout.getLeft() + card6.getWidth() / 2;
        float collectTransY = centerLayout.getTop() - card6.getTop() + card6.getHeight() / 2 + collectTransDis;
        PropertyValuesHolder valuesHolder1 = PropertyValuesHolder.ofFloat("translationX", -collectTransX);
        PropertyValuesHolder valuesHolder2 = PropertyValuesHolder.ofFloat("translationY", -collectTransY);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(card6, valuesHolder1, valuesHolder2);
        objectAnimator.setDuration(300);
        objectAnimator.start();
        // Gathering runs from card6 down to card1; this first 2000 message starts card5 50 ms
        // after card6 begins its slide.
        Message message = handler.obtainMessage(2000);
        message.arg1 = 2006;
        handler.sendMessageDelayed(message, 50);
    }

    /**
     * Uses the same target offsets as the collectCard methods, but plays all six at once with
     * start delays of 0, 0, 30, 40, 50 and 60 ms. The set ends when card6 finishes at 60 + 200 =
     * 260 ms, and then the shake begins.
     */
    public void collectCardNew() {
        //卡片1
        float collectTransX = centerLayout.getLeft() - card1.getLeft() - card1.getWidth() / 2;
        float collectTransY = centerLayout.getTop() - card1.getTop() - card1.getHeight() / 2;
        PropertyValuesHolder valuesHolder1 = PropertyValuesHolder.ofFloat("translationX", collectTransX);
        PropertyValuesHolder valuesHolder2 = PropertyValuesHolder.ofFloat("translationY", collectTransY);
        ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(card1, valuesHolder1, valuesHolder2);
        anim1.setDuration(200);

        //卡片2
        float collectTransY2 = centerLayout.getTop() - card2.getTop() - card2.getHeight() / 2;
        PropertyValuesHolder card2Holder1 = PropertyValuesHolder.ofFloat("translationX", 0);
        PropertyValuesHolder card2Holder2 = PropertyValuesHolder.ofFloat("translationY", collectTransY2);
        ObjectAnimator anim2 = ObjectAnimator.ofPropertyValuesHolder(card2, card2Holder1, card2Holder2);
        anim2.setDuration(150);
        //卡片3
        float collectTransX3 = card3.getLeft() - centerLayout.getLeft() + card3.getWidth() / 2;
        float collectTransY3 = centerLayout.getTop() - card3.getTop() - card3.getHeight() / 2;
        PropertyValuesHolder card3Holder1 = PropertyValuesHolder.ofFloat("translationX", -collectTransX3);
        PropertyValuesHolder card3Holder2 = PropertyValuesHolder.ofFloat("translationY", collectTransY3);
        ObjectAnimator anim3 = ObjectAnimator.ofPropertyValuesHolder(card3, card3Holder1, card3Holder2);
        anim3.setStartDelay(30);
        anim3.setDuration(200);

        //卡片4
        float collectTransDis = card4.getTop() - card1.getBottom();
        float collectTransX4 = centerLayout.getLeft() - card4.getLeft() - card4.getWidth() / 2;
        float collectTransY4 = centerLayout.getTop() - card4.getTop() + card4.getHeight() / 2 + collectTransDis;
        PropertyValuesHolder card4Holder1 = PropertyValuesHolder.ofFloat("translationX", collectTransX4);
        PropertyValuesHolder card4Holder2 = PropertyValuesHolder.ofFloat("translationY", -collectTransY4);
        ObjectAnimator anim4 = ObjectAnimator.ofPropertyValuesHolder(card4, card4Holder1, card4Holder2);
        anim4.setStartDelay(40);
        anim4.setDuration(200);

        //卡片5
        float collectTransY5 = centerLayout.getTop() - card5.getTop() + card5.getHeight() / 2 + collectTransDis;
        PropertyValuesHolder card5Holder1 = PropertyValuesHolder.ofFloat("translationX", 0);
        PropertyValuesHolder card5Holder2 = PropertyValuesHolder.ofFloat("translationY", -collectTransY5);
        ObjectAnimator anim5 = ObjectAnimator.ofPropertyValuesHolder(card5, card5Holder1, card5Holder2);
        anim5.setStartDelay(50);
        anim5.setDuration(200);

        //卡片6
        float collectTransX6 = card6.getLeft() - centerLayout.getLeft() + card6.getWidth() / 2;
        float collectTransY6 = centerLayout.getTop() - card6.getTop() + card6.getHeight() / 2 + collectTransDis;
        PropertyValuesHolder card6Holder1 = PropertyValuesHolder.ofFloat("translationX", -collectTransX6);
        PropertyValuesHolder card6Holder2 = PropertyValuesHolder.ofFloat("translationY", -collectTransY6);
        ObjectAnimator anim6 = ObjectAnimator.ofPropertyValuesHolder(card6, card6Holder1, card6Holder2);
        anim6.setStartDelay(60);
        anim6.setDuration(200);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(anim1, anim2, anim3, anim4, anim5, anim6);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                cleanCardNew();
            }
        });
    }

    public void cleanCardNew() {
        // CycleInterpolator(1) outputs sin(2π·t), so the fraction goes 0, 1, 0, -1, 0. From a
        // start of 160 the value swings to 150, back to 160, to 170 and back to 160. Each card
        // ends where it was gathered, and only the amplitude and duration differ per card.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(card1, "translationX", card1.getTranslationX(), 150);
        anim1.setDuration(700);
        anim1.setInterpolator(new CycleInterpolator(1));

        ObjectAnimator anim2 = ObjectAnimator.ofFloat(card2, "translationX", card2.getTranslationX(), 150);
        anim2.setDuration(500);
        anim2.setInterpolator(new CycleInterpolator(1));

        ObjectAnimator anim3 = ObjectAnimator.ofFloat(card3, "translationX", card3.getTranslationX(), -150);
        anim3.setDuration(450);
        anim3.setInterpolator(new CycleInterpolator(1));

        ObjectAnimator anim4 = ObjectAnimator.ofFloat(card4, "translationX", card4.getTranslationX(), 100);
        anim4.setDuration(600);
        anim4.setInterpolator(new CycleInterpolator(1));

        ObjectAnimator anim5 = ObjectAnimator.ofFloat(card5, "translationX", card5.getTranslationX(), 200);
        anim5.setDuration(500);
        anim5.setInterpolator(new CycleInterpolator(1));

        ObjectAnimator anim6 = ObjectAnimator.ofFloat(card6, "translationX", card6.getTranslationX(), -130);
        anim6.setDuration(650);
        anim6.setInterpolator(new CycleInterpolator(1));

        // The set ends after the longest animation, card1's 700 ms, and only then deals the cards
        // back out.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(anim1, anim2, anim3, anim4, anim5, anim6);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dispatchCardNew();
            }
        });
    }

    //重新发牌
    public void dispatchCardNew() {
        // Animating both translations back to 0 returns each card to its laid-out position,
        // undoing the gathering offsets.
        ObjectAnimator anim1X = ObjectAnimator.ofFloat(card1, "translationX", card1.getTranslationX(), 0);
        ObjectAnimator anim1Y = ObjectAnimator.ofFloat(card1, "translationY", card1.getTranslationY(), 0);
        AnimatorSet anim1Set = new AnimatorSet();
        anim1Set.setDuration(300);
        anim1Set.playTogether(anim1X, anim1Y);
        anim1Set.start();

        // Cards 2 and 5 were gathered with translationX 0, so their X animation runs from 0 to 0
        // and only Y changes.
        ObjectAnimator anim2X = ObjectAnimator.ofFloat(card2, "translationX", 0, 0);
        ObjectAnimator anim2Y = ObjectAnimator.ofFloat(card2, "translationY", card2.getTranslationY(), 0);
        AnimatorSet anim2Set = new AnimatorSet();
        anim2Set.setDuration(300);
        anim2Set.playTogether(anim2X, anim2Y);
        anim2Set.start();

        ObjectAnimator anim3X = ObjectAnimator.ofFloat(card3, "translationX", card3.getTranslationX(), 0);
        ObjectAnimator anim3Y = ObjectAnimator.ofFloat(card3, "translationY", card3.getTranslationY(), 0);
        AnimatorSet anim3Set = new AnimatorSet();
        anim3Set.setDuration(300);
        anim3Set.playTogether(anim3X, anim3Y);
        anim3Set.start();

        ObjectAnimator anim4X = ObjectAnimator.ofFloat(card4, "translationX", card4.getTranslationX(), 0);
        ObjectAnimator anim4Y = ObjectAnimator.ofFloat(card4, "translationY", card4.getTranslationY(), 0);
        AnimatorSet anim4Set = new AnimatorSet();
        anim4Set.setDuration(300);
        anim4Set.playTogether(anim4X, anim4Y);
        anim4Set.start();

        ObjectAnimator anim5X = ObjectAnimator.ofFloat(card5, "translationX", 0, 0);
        ObjectAnimator anim5Y = ObjectAnimator.ofFloat(card5, "translationY", card5.getTranslationY(), 0);
        AnimatorSet anim5Set = new AnimatorSet();
        anim5Set.setDuration(300);
        anim5Set.playTogether(anim5X, anim5Y);
        anim5Set.start();

        ObjectAnimator anim6X = ObjectAnimator.ofFloat(card6, "translationX", card6.getTranslationX(), 0);
        ObjectAnimator anim6Y = ObjectAnimator.ofFloat(card6, "translationY", card6.getTranslationY(), 0);
        AnimatorSet anim6Set = new AnimatorSet();
        anim6Set.setDuration(300);
        anim6Set.playTogether(anim6X, anim6Y);
        anim6Set.start();
        // Only card6's set carries a listener. All six sets start together and last 300 ms, so its
        // end marks the end of the deal, which re-enables taps for the first turn.
        anim6Set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                canClick = true;
            }
        });

    }

    /**
     * Called with true when an already-open tap lands on a card whose isBackShown() is true.
     */
    public interface OpenCardListener {
        void open(boolean isOpen);
    }

    private void getTurnCard(String orderId, int orderType, CardView cardView) {
        // The reply is handled by the subscriber below, which updates the tapped card, stores the
        // result in orderCard for message 300 and the open-state taps, and then asks for the
        // reward.
        API.main().getTurnCard(orderId, orderType,0)
                .compose(new API.Transformer<Result<OrderCard>>(mCtx))
                .subscribe(result -> {
                    // With no data, the card keeps its old data and canClick stays false until
                    // message 3000 sets it back to true.
                    if (result.data == null) {
                        return;
                    }
                    cardView.setCardData(result.data);
                    orderCard = result.data;
                    getCardReward(orderCard.prizeId);
                    // This can run before message 3000 does; clickCount is still 1 then, so
                    // further taps only raise the count and do nothing until 3000 resets it.
                    canClick=true;
                });
    }

    private void getCardReward(int prizeId) {
        // The prize id comes from the turned card's data; the request's result is used only to
        // signal a refresh.
        API.main().getCardReward(prizeId)
                .compose(new API.Transformer<Result<OrderCard>>(mCtx))
                .subscribe(result -> {
                    if (result.data == null) {
                        return;
                    }
                    // Posted only when the reward request returns data, carrying the order
                    // position and type given to setData.
                    RxBus.post(new TBOrderRefreshEvent(orderPosition,mType));
                });
    }
}
