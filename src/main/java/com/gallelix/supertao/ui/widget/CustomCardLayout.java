/*
 * Flips six cards one after another, gathers them toward a center view, shakes them, slides them
 * back to their places, and then lets one card be turned to fetch its data and request a reward.
 * setData fills the cards and the order fields, and showBack starts a chain of delayed handler
 * messages that flips and then collects the cards. The collection ends in animator callbacks that
 * shake the cards, return them and enable clicks. A tap on a card showing its back asks the server
 * for that card's data and flips it, and the reply triggers the reward request and a refresh
 * event. canClick, clickCount, isOpen and orderCard are shared by the click listener, the handler
 * and the network callbacks.
 */
package com.gallelix.supertao.ui.widget;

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
import com.gallelix.supertao.ui.tb.RewardCardDialog;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A six-card flip-and-shuffle view; card1..card6 come from R.layout.customer_card_layout and are
 * positioned around centerLayout. Click handling is gated by canClick and clickCount, which are
 * reset by handler messages or animation end callbacks (clickCount also by a tap before opening
 * that turns nothing), so every path that sets canClick false must schedule one of those resets.
 */
public class CustomCardLayout extends LinearLayout {
    /**
     * Context used to inflate the card faces, build the reward dialogs and wrap both API calls in
     * API.Transformer.
     */
    private Context mCtx;

    /**
     * orderPosition and mType are not used for display; they are passed as they stand into the
     * TBOrderRefreshEvent posted after a reward reply.
     */
    private int orderPosition;
    private int mType;

    /**
     * Holds card1 to card6 in that order so the constructor can give each one its faces and the
     * shared click listener in one loop.
     */
    private List<CardView> cardViewNewList = new ArrayList<>();
    CardView card1, card2, card3, card4, card5, card6;
    FrameLayout centerLayout;
    /**
     * orderId and orderType are sent as they stand in the getTurnCard request when a card is
     * turned.
     */
    private String orderId;
    private int orderType;

    /**
     * Stays null until a getTurnCard reply carries data, so both dialog paths check it before
     * showing anything.
     */
    private OrderCard orderCard;

    /**
     * Inflation and the card lookups happen in the two-argument constructor reached through
     * this().
     */
    public CustomCardLayout(Context context) {
        this(context, null);
        mCtx = context;
    }

    /**
     * The layout is inflated with attachToRoot true, so its children become children of this view
     * and the findViewById calls below can find the cards and centerLayout.
     */
    public CustomCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCtx = context;
        LayoutInflater.from(mCtx).inflate(R.layout.customer_card_layout, this, true);
        card1 = (CardView) findViewById(R.id.card1);
        card2 = (CardView) findViewById(R.id.card2);
        card3 = (CardView) findViewById(R.id.card3);
        card4 = (CardView) findViewById(R.id.card4);
        card5 = (CardView) findViewById(R.id.card5);
        card6 = (CardView) findViewById(R.id.card6);
        cardViewNewList.add(card1);
        cardViewNewList.add(card2);
        cardViewNewList.add(card3);
        cardViewNewList.add(card4);
        cardViewNewList.add(card5);
        cardViewNewList.add(card6);
        centerLayout = (FrameLayout) findViewById(R.id.centerLayout);

        for (final CardView cardViewNew : cardViewNewList) {
            // Each card gets its own front and back inflated in this iteration; no face view is
            // shared between cards.
            final FrameLayout frontLayout = (FrameLayout) LayoutInflater.from(mCtx).inflate(R.layout.cell_card_front, null);
            final FrameLayout backLayout = (FrameLayout) LayoutInflater.from(mCtx).inflate(R.layout.cell_card_back, null);
            cardViewNew.setView(frontLayout, backLayout, false);
            cardViewNew.setOnClickListener(clickListener);
        }
    }

    /**
     * datas must hold at least six entries, and entry i goes to card i+1; with fewer, get() throws
     * IndexOutOfBoundsException partway, leaving earlier cards set and the order fields unchanged.
     */
    public void setData(List<OrderCard> datas, String orderId, int orderType, int posiiton, int type) {
        card1.setCardData(datas.get(0));
        card2.setCardData(datas.get(1));
        card3.setCardData(datas.get(2));
        card4.setCardData(datas.get(3));
        card5.setCardData(datas.get(4));
        card6.setCardData(datas.get(5));
        this.orderId = orderId;
        this.orderType = orderType;
        this.orderPosition = posiiton;
        this.mType = type;
    }

    /**
     * Flip timeline traced through the 1000-message chain: card1 at 0 ms, card2 at 150, card3 at
     * 250, card4 at 350, card5 at 450 and card6 at 550; message 200 then starts collecting at 1150
     * ms.
     */
    public void showBack() {
        card1.flip();
        Message message = handler.obtainMessage(1000);
        message.arg1 = 1001;
        handler.sendMessageDelayed(message, 150);
    }

    /**
     * Counts taps while canClick is true; it is reset to 0 by messages 3000, 3001 and 3002, not by
     * the animator callbacks.
     */
    private int clickCount = 0;

    /**
     * Only the first click after each reset is acted on: clickCount keeps rising on repeated taps
     * and no branch runs unless it equals 1, until a handler message, or a tap before opening that
     * turns nothing, sets it back to 0.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast holds because the constructor attaches this listener to the CardViews
            // alone.
            CardView cardView = (CardView) v;
            // canClick starts false, so every tap is ignored until dispatchCardNew finishes after
            // showBack, or until another path below sets it true.
            if (canClick) {
                clickCount++;
                LogUtil.e("++++++------canClick---" + clickCount);
                // Once all cards are open, tapping a card whose isBackShown() is false shows the
                // reward dialog again, and other cards notify openCardListener; either way clicks
                // reopen after the delayed 3001 or 3002 message.
                if (isOpen) {//模拟卡片已经全部打开
                    if (clickCount == 1) {
                        if (!cardView.isBackShown()) {
                            if (orderCard != null) {
                                new RewardCardDialog(mCtx, orderCard, true).show();
                            }
                            handler.sendEmptyMessageDelayed(3001, 1000);
                        } else {
                            if (openCardListener != null) {
                                openCardListener.open(true);
                            }
                            handler.sendEmptyMessageDelayed(3002, 200);
                        }
                    }
                } else {
                    // Before opening, only a card whose isBackShown() is true reacts. The request,
                    // the flip and the lockout start together; message 300 fires 800 ms later to
                    // show the dialog. A tap on another card posts no reset, so it gives the count
                    // back.
                    if (clickCount == 1) {
                        if (cardView.isBackShown()) {
                            getTurnCard(orderId, orderType, cardView);
                            cardView.flip();
                            // If the getTurnCard reply arrives before message 3000, it sets
                            // canClick true while clickCount is still 1, so later taps push the
                            // count to 2 and above and run no branch until message 3000 resets it.
                            canClick = false;
                            handler.sendEmptyMessageDelayed(300, 800);
                        } else {
                            clickCount = 0;
                        }
                    }
                }
            } else {
                LogUtil.e("现在是不能点击的状态-------->");
            }
        }
    };


    private boolean isOpen = false;
    private boolean canClick = false;

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates this view, the same thread the click listener and animator callbacks use there.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // 3001 and 3002 do the same reset; they differ only in how long the sender waits,
                // 1000 ms after a dialog and 200 ms after the listener call.
                case 3001:
                    clickCount = 0;
                    canClick = true;
                    break;
                case 3002:
                    clickCount = 0;
                    canClick = true;
                    break;
                // Sent 600 ms after card6 flips; it starts the collection from card6 back to
                // card1.
                case 200:
                    collectCard6();
                    break;
                case 300:
                    // orderCard is set only by a non-null getTurnCard response, so if that
                    // response has not arrived within 800 ms, no dialog is shown here, yet
                    // message 3000 still marks the cards open. The reward is claimed by the
                    // getTurnCard response itself.
                    if (orderCard != null) {
                        new RewardCardDialog(mCtx, orderCard, false).show();
                    }
                    handler.sendEmptyMessageDelayed(3000, 1000);
                    break;

                // Reached 1000 ms after message 300, so with the 800 ms wait the cards count as
                // open 1.8 s after the tap that turned one.
                case 3000:
                    isOpen = true;
                    canClick = true;
                    clickCount = 0;
                    break;
                // Each message flips one card and posts the next arg1 value as a new Message, so
                // the later if blocks in this call still test the original arg1 and do not match;
                // 1005 ends the flips and hands over to message 200.
                case 1000:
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
                        handler.sendEmptyMessageDelayed(200, 600);
                    }
                    break;
                // Walks down from 2006 to 2002 at 50 ms steps, collecting card5 to card1;
                // collectCard6 posts the first step, and 2002 posts nothing, since collectCard1's
                // end callback carries the sequence on.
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

    /**
     * Called with true when a tap lands on a card whose isBackShown() is true after the cards are
     * open.
     */
    public interface OpenCardListener {
        void open(boolean isOpen);
    }


    private OpenCardListener openCardListener;

    /**
     * May stay unset; the click listener checks for null before calling open.
     */
    public void setOpenCardListener(OpenCardListener openCardListener) {
        this.openCardListener = openCardListener;
    }

    /**
     * Moves card1 so its center lands on centerLayout's left-top corner: with
     * centerLayout.getLeft() 300, card1.getLeft() 40 and width 200, x1 is 300 - 40 - 100 = 160, so
     * the card's left becomes 200 and its center 300. width / 2 is integer division. Its end
     * callback starts cleanCardNew, so card1 must be collected last.
     */
    private void collectCard1() {
        float x1 = centerLayout.getLeft() - card1.getLeft() - card1.getWidth() / 2;
        float y1 = centerLayout.getTop() - card1.getTop() - card1.getHeight() / 2;
        PropertyValuesHolder pvhX1 = PropertyValuesHolder.ofFloat("translationX", x1);
        PropertyValuesHolder pvhY1 = PropertyValuesHolder.ofFloat("translationY", y1);
        ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(card1, pvhX1, pvhY1);
        anim1.setDuration(300);
        anim1.start();
        anim1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                cleanCardNew();
            }
        });


    }

    /**
     * X stays 0, so card2 only moves vertically, using the same Y rule as card1.
     */
    private void collectCard2() {
        float x2 = 0;
        float y2 = centerLayout.getTop() - card2.getTop() - card2.getHeight() / 2;
        PropertyValuesHolder pvhX2 = PropertyValuesHolder.ofFloat("translationX", x2);
        PropertyValuesHolder pvhY2 = PropertyValuesHolder.ofFloat("translationY", y2);
        ObjectAnimator anim2 = ObjectAnimator.ofPropertyValuesHolder(card2, pvhX2, pvhY2);
        anim2.setDuration(300);
        anim2.start();
    }

    /**
     * Negating x3 gives centerLayout.getLeft() - card3.getLeft() - card3.getWidth() / 2, the same
     * X target formula as card1.
     */
    private void collectCard3() {
        float x3 = card3.getLeft() - centerLayout.getLeft() + card3.getWidth() / 2;
        float y3 = centerLayout.getTop() - card3.getTop() - card3.getHeight() / 2;
        PropertyValuesHolder pvhX3 = PropertyValuesHolder.ofFloat("translationX", -x3);
        PropertyValuesHolder pvhY3 = PropertyValuesHolder.ofFloat("translationY", y3);
        ObjectAnimator anim3 = ObjectAnimator.ofPropertyValuesHolder(card3, pvhX3, pvhY3);
        anim3.setDuration(300);
        anim3.start();
    }

    /**
     * marTop1 is the gap from card1's bottom to card4's top. With centerLayout.getTop() 400,
     * card4.getTop() 600, height 200 and marTop1 20, y4 is 400 - 600 + 100 + 20 = -80 and
     * translationY becomes +80.
     */
    private void collectCard4() {
        float marTop1 = card4.getTop() - card1.getBottom();
        float x4 = centerLayout.getLeft() - card4.getLeft() - card4.getWidth() / 2;
        float y4 = centerLayout.getTop() - card4.getTop() + card4.getHeight() / 2 + marTop1;
        PropertyValuesHolder pvhX4 = PropertyValuesHolder.ofFloat("translationX", x4);
        PropertyValuesHolder pvhY4 = PropertyValuesHolder.ofFloat("translationY", -y4);
        ObjectAnimator anim4 = ObjectAnimator.ofPropertyValuesHolder(card4, pvhX4, pvhY4);
        anim4.setDuration(300);
        anim4.start();
    }

    /**
     * Shares card4's Y rule with X held at 0; marTop1 is still measured from card1 and card4.
     */
    private void collectCard5() {
        float marTop1 = card4.getTop() - card1.getBottom();
        float x5 = 0;
        float y5 = centerLayout.getTop() - card5.getTop() + card5.getHeight() / 2 + marTop1;
        PropertyValuesHolder pvhX5 = PropertyValuesHolder.ofFloat("translationX", x5);
        PropertyValuesHolder pvhY5 = PropertyValuesHolder.ofFloat("translationY", -y5);
        ObjectAnimator anim5 = ObjectAnimator.ofPropertyValuesHolder(card5, pvhX5, pvhY5);
        anim5.setDuration(300);
        anim5.start();
    }

    /**
     * Starts its own 300 ms move and, 50 ms later, message 2000 with arg1 2006 begins collecting
     * card5.
     */
    private void collectCard6() {
        float marTop1 = card4.getTop() - card1.getBottom();
        float x6 = card6.getLeft() - centerLayout.getLeft() + card6.getWidth() / 2;
        float y6 = centerLayout.getTop() - card6.getTop() + card6.getHeight() / 2 + marTop1;
        PropertyValuesHolder pvhX6 = PropertyValuesHolder.ofFloat("translationX", -x6);
        PropertyValuesHolder pvhY6 = PropertyValuesHolder.ofFloat("translationY", -y6);
        ObjectAnimator anim6 = ObjectAnimator.ofPropertyValuesHolder(card6, pvhX6, pvhY6);
        anim6.setDuration(300);
        anim6.start();
        Message message = handler.obtainMessage(2000);
        message.arg1 = 2006;
        handler.sendMessageDelayed(message, 50);
    }


    /**
     * Moves all six cards with the same targets as collectCard1 to collectCard6, but in one
     * AnimatorSet rather than through handler messages, then goes on to cleanCardNew.
     */
    public void collectCardNew() {
        //1----------------------
        float x1 = centerLayout.getLeft() - card1.getLeft() - card1.getWidth() / 2;
        float y1 = centerLayout.getTop() - card1.getTop() - card1.getHeight() / 2;
        PropertyValuesHolder pvhX1 = PropertyValuesHolder.ofFloat("translationX", x1);
        PropertyValuesHolder pvhY1 = PropertyValuesHolder.ofFloat("translationY", y1);
        ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(card1, pvhX1, pvhY1);
        anim1.setDuration(200);

        //2--------------------
        float x2 = 0;
        float y2 = centerLayout.getTop() - card2.getTop() - card2.getHeight() / 2;
        PropertyValuesHolder pvhX2 = PropertyValuesHolder.ofFloat("translationX", x2);
        PropertyValuesHolder pvhY2 = PropertyValuesHolder.ofFloat("translationY", y2);
        ObjectAnimator anim2 = ObjectAnimator.ofPropertyValuesHolder(card2, pvhX2, pvhY2);
        // Card2 runs 150 ms while cards 1 and 3 to 6 run 200 ms.
        anim2.setDuration(150);


        //3--------------------
        float x3 = card3.getLeft() - centerLayout.getLeft() + card3.getWidth() / 2;
        float y3 = centerLayout.getTop() - card3.getTop() - card3.getHeight() / 2;
        PropertyValuesHolder pvhX3 = PropertyValuesHolder.ofFloat("translationX", -x3);
        PropertyValuesHolder pvhY3 = PropertyValuesHolder.ofFloat("translationY", y3);
        ObjectAnimator anim3 = ObjectAnimator.ofPropertyValuesHolder(card3, pvhX3, pvhY3);
        // Cards 3 to 6 each get a start delay 10 ms longer than the one before, so the
        // collection is staggered.
        anim3.setStartDelay(30);
        anim3.setDuration(200);

        //4--------------------
        float marTop1 = card4.getTop() - card1.getBottom();
        float x4 = centerLayout.getLeft() - card4.getLeft() - card4.getWidth() / 2;
        float y4 = centerLayout.getTop() - card4.getTop() + card4.getHeight() / 2 + marTop1;
        PropertyValuesHolder pvhX4 = PropertyValuesHolder.ofFloat("translationX", x4);
        PropertyValuesHolder pvhY4 = PropertyValuesHolder.ofFloat("translationY", -y4);
        ObjectAnimator anim4 = ObjectAnimator.ofPropertyValuesHolder(card4, pvhX4, pvhY4);
        anim4.setStartDelay(40);
        anim4.setDuration(200);

        //5--------------------
        float x5 = 0;
        float y5 = centerLayout.getTop() - card5.getTop() + card5.getHeight() / 2 + marTop1;
        PropertyValuesHolder pvhX5 = PropertyValuesHolder.ofFloat("translationX", x5);
        PropertyValuesHolder pvhY5 = PropertyValuesHolder.ofFloat("translationY", -y5);
        ObjectAnimator anim5 = ObjectAnimator.ofPropertyValuesHolder(card5, pvhX5, pvhY5);
        anim5.setStartDelay(50);
        anim5.setDuration(200);
        //6-----------------------
        float x6 = card6.getLeft() - centerLayout.getLeft() + card6.getWidth() / 2;
        float y6 = centerLayout.getTop() - card6.getTop() + card6.getHeight() / 2 + marTop1;
        PropertyValuesHolder pvhX6 = PropertyValuesHolder.ofFloat("translationX", -x6);
        PropertyValuesHolder pvhY6 = PropertyValuesHolder.ofFloat("translationY", -y6);
        ObjectAnimator anim6 = ObjectAnimator.ofPropertyValuesHolder(card6, pvhX6, pvhY6);
        anim6.setStartDelay(60);
        anim6.setDuration(200);


        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(anim1, anim2, anim3, anim4, anim5, anim6);
        animatorSet.start();
        // The set ends when its last child ends, card6 at 60 + 200 = 260 ms, and only then does
        // the shake start.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                cleanCardNew();
            }
        });

    }

    /**
     * CycleInterpolator(1.0f) maps progress t to sin(2πt), so each card swings from its current X
     * toward the given value and back past it, then ends where it started. For card1 at -200 with
     * target 150, the swing reaches 150 at a quarter, -550 at three quarters, and -200 at the end,
     * so the collected position survives the shake.
     */
    public void cleanCardNew() {
        ObjectAnimator animX1 = ObjectAnimator.ofFloat(card1, "translationX", card1.getTranslationX(), 150);
        animX1.setDuration(700);
        animX1.setInterpolator(new CycleInterpolator(1.0f));
        ObjectAnimator animX2 = ObjectAnimator.ofFloat(card2, "translationX", card2.getTranslationX(), 150);
        animX2.setDuration(500);
        animX2.setInterpolator(new CycleInterpolator(1.0f));
        ObjectAnimator animX3 = ObjectAnimator.ofFloat(card3, "translationX", card3.getTranslationX(), -150);
        animX3.setDuration(450);
        animX3.setInterpolator(new CycleInterpolator(1.0f));
        ObjectAnimator animX4 = ObjectAnimator.ofFloat(card4, "translationX", card4.getTranslationX(), 100);
        animX4.setDuration(600);
        animX4.setInterpolator(new CycleInterpolator(1.0f));
        ObjectAnimator animX5 = ObjectAnimator.ofFloat(card5, "translationX", card5.getTranslationX(), 200);
        animX5.setDuration(500);
        animX5.setInterpolator(new CycleInterpolator(1.0f));
        ObjectAnimator animX6 = ObjectAnimator.ofFloat(card6, "translationX", card6.getTranslationX(), -130);
        animX6.setDuration(650);
        animX6.setInterpolator(new CycleInterpolator(1.0f));
        AnimatorSet animatorSet = new AnimatorSet();
        // The set lasts as long as its longest child, card1 at 700 ms, before dispatchCardNew
        // runs.
        animatorSet.playTogether(animX1, animX2, animX3, animX4, animX5, animX6);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dispatchCardNew();
            }
        });
    }

    /**
     * Animates every card's translation back to 0 over 300 ms, each in its own AnimatorSet,
     * returning all six cards to their layout positions.
     */
    public void dispatchCardNew() {
        ObjectAnimator animX1 = ObjectAnimator.ofFloat(card1, "translationX", card1.getTranslationX(), 0);
        ObjectAnimator animY1 = ObjectAnimator.ofFloat(card1, "translationY", card1.getTranslationY(), 0);
        AnimatorSet animatorSet1 = new AnimatorSet();
        animatorSet1.setDuration(300);
        animatorSet1.playTogether(animX1, animY1);
        animatorSet1.start();

        // Card2 and card5 animate X from 0 to 0; their X is 0 after collection and after the
        // shake, since the cycle ends at its start value.
        ObjectAnimator animX2 = ObjectAnimator.ofFloat(card2, "translationX", 0, 0);
        ObjectAnimator animY2 = ObjectAnimator.ofFloat(card2, "translationY", card2.getTranslationY(), 0);
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.setDuration(300);
        animatorSet2.playTogether(animX2, animY2);
        animatorSet2.start();


        ObjectAnimator animX3 = ObjectAnimator.ofFloat(card3, "translationX", card3.getTranslationX(), 0);
        ObjectAnimator animY3 = ObjectAnimator.ofFloat(card3, "translationY", card3.getTranslationY(), 0);
        AnimatorSet animatorSet3 = new AnimatorSet();
        animatorSet3.setDuration(300);
        animatorSet3.playTogether(animX3, animY3);
        animatorSet3.start();

        ObjectAnimator animX4 = ObjectAnimator.ofFloat(card4, "translationX", card4.getTranslationX(), 0);
        ObjectAnimator animY4 = ObjectAnimator.ofFloat(card4, "translationY", card4.getTranslationY(), 0);
        AnimatorSet animatorSet4 = new AnimatorSet();
        animatorSet4.setDuration(300);
        animatorSet4.playTogether(animX4, animY4);
        animatorSet4.start();

        ObjectAnimator animX5 = ObjectAnimator.ofFloat(card5, "translationX", 0, 0);
        ObjectAnimator animY5 = ObjectAnimator.ofFloat(card5, "translationY", card5.getTranslationY(), 0);
        AnimatorSet animatorSet5 = new AnimatorSet();
        animatorSet5.setDuration(300);
        animatorSet5.playTogether(animX5, animY5);
        animatorSet5.start();

        ObjectAnimator animX6 = ObjectAnimator.ofFloat(card6, "translationX", card6.getTranslationX(), 0);
        ObjectAnimator animY6 = ObjectAnimator.ofFloat(card6, "translationY", card6.getTranslationY(), 0);
        AnimatorSet animatorSet6 = new AnimatorSet();
        animatorSet6.setDuration(300);
        animatorSet6.playTogether(animX6, animY6);
        animatorSet6.start();

        // Only card6's set gets the listener; all six sets start together and last 300 ms, so its
        // end comes with the others.
        animatorSet6.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                canClick = true;
            }
        });
    }

    /**
     * Subscribes for the card at the moment of the tap; mCardView is the tapped card, so the
     * reply's data is written onto that card even though the flip already started.
     */
    private void getTurnCard(String orderId, int orderType, CardView mCardView) {
        API.main().getTurnCard(orderId, orderType, 0)
                .compose(new API.Transformer<>(mCtx))
                .subscribe(result -> {
                    // With no data, neither orderCard nor the reward request is touched and
                    // canClick is left false, so clicks resume only when message 3000 arrives.
                    if (result.data != null) {
                        mCardView.setCardData(result.data);
                        orderCard = result.data;
                        // The reward is requested here, once, on the response.
                        getCardReward(orderCard.prizeId);
                        canClick = true;
                    }
                });
    }


    /**
     * Posts a TBOrderRefreshEvent built from orderPosition and mType when the reply carries data;
     * the reply's OrderCard itself is not used.
     */
    private void getCardReward(int prizeId) {
        API.main().getCardReward(prizeId)
                .compose(new API.Transformer<Result<OrderCard>>(mCtx))
                .subscribe(result -> {
                    if (result.data != null) {
                        RxBus.post(new TBOrderRefreshEvent(orderPosition, mType));
                    }
                });
    }


}
