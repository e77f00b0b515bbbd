/*
 * A custom answer row. It inflates a layout holding the answer text, an answer count and four
 * overlay bars (choice, correct, wrong, no-choice), and setDefault hides all four bars. setAnswer
 * and setAnswerNum fill in the texts, and setOnclick shows the choice bar and turns the answer
 * text white. setWidth shows one result bar sized to a fraction of the root's measured width.
 * Because setWidth reads getMeasuredWidth, it must run after layout; called before that, the bar
 * gets width 0.
 */
package com.gallelix.supertao.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;

import ezy.lite.util.LogUtil;

public class AnswerCustomerView extends FrameLayout implements View.OnClickListener {

    private boolean hasMeasured = false;
    private FrameLayout root_layout;
    private TextView txt_answer;
    private TextView txt_answer_num;
    private LinearLayout ll_choice;
    private LinearLayout ll_correct;
    private LinearLayout ll_nochoice;
    private LinearLayout ll_wrong;


    private Context mCtx;
    private int bgWidth=0;
    private int dataWidth=0;

    public AnswerCustomerView(Context context) {
        super(context, null);
        mCtx=context;
        init();
    }


    public AnswerCustomerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCtx=context;
        init();
    }

    public AnswerCustomerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mCtx=context;
        init();
    }

    /**
     * The layout is inflated with this view as its parent, so the findViewById lookups search the
     * freshly inflated children.
     */
    private void init() {
        inflate(getContext(), R.layout.answer_customer_view_layout, this);
        root_layout=(FrameLayout)findViewById(R.id.root_layout);
        txt_answer=(TextView)findViewById(R.id.tv_answer);
        txt_answer_num=(TextView)findViewById(R.id.tv_answer_num);
        ll_choice=(LinearLayout)findViewById(R.id.ll_choice);
        ll_correct=(LinearLayout)findViewById(R.id.ll_correct);
        ll_nochoice=(LinearLayout)findViewById(R.id.ll_nochoice);
        ll_wrong=(LinearLayout)findViewById(R.id.ll_wrong);
    }


    /**
     * width is a ratio of the root's measured width, and correct selects the bar: 1 correct, 2
     * wrong, 3 no-choice. Any other value leaves every bar hidden after setDefault.
     */
    public void setWidth(float width, int correct) {

        if (txt_answer != null) {
            txt_answer.setTextColor(Color.DKGRAY);
        }

        setDefault();

        LogUtil.e("VerticalColumnView----" + width + "------" + correct);

        // a correct answer without a ratio fills the whole row; small ratios get a minimum width
        if ((Float.isNaN(width) || width == 0) && correct == 1) {
            bgWidth = root_layout.getMeasuredWidth() * 1;

        } else {
            // Nonzero ratios below 0.165 are raised so the bar stays visible. On a 600 px root,
            // 0.05 becomes 0.165 and gives 99 px, while 0.5 gives 300 px. A NaN or 0 ratio with
            // correct other than 1 casts to a 0 px bar.
            if (!Float.isNaN(width) &&  width !=0 && width < 0.165) {
                width = (float) 0.165;
            }
            bgWidth = (int) (root_layout.getMeasuredWidth() * width);
        }

        if(correct ==1){

            ll_correct.setBackgroundResource(R.drawable.bg_answer_result_correct);
            ViewGroup.LayoutParams l = ll_correct.getLayoutParams();
            // Width is set in pixels, and setLayoutParams requests a new layout so the bar takes
            // that width.
            l.width =bgWidth;
            ll_correct.setLayoutParams(l);
            ll_correct.setVisibility(VISIBLE);
        }else if (correct == 2) {

            ll_wrong.setBackgroundResource(R.drawable.bg_answer_result_wrong);
            ViewGroup.LayoutParams l = ll_wrong.getLayoutParams();
            l.width =bgWidth;
            ll_wrong.setLayoutParams(l);

            ll_wrong.setVisibility(VISIBLE);
        }else if (correct == 3) {

            ll_nochoice.setBackgroundResource(R.drawable.bg_answer_result_nochoice);
            ViewGroup.LayoutParams l = ll_nochoice.getLayoutParams();
            l.width =bgWidth;
            ll_nochoice.setLayoutParams(l);

            ll_nochoice.setVisibility(VISIBLE);
        }
    }

    public void setAnswer(String answer){
        setDefault();
        if (txt_answer != null) {
            // String concatenation turns a null answer into the text "null" instead of failing.
            txt_answer.setText("" + answer);
            txt_answer.setTextColor(Color.DKGRAY);
        }
    }

    public void setAnswerNum(String answerNum){
        if (txt_answer_num != null) {
            txt_answer_num.setText("" + answerNum);
        }
    }

    public void setData(String data){
    }

    @Override
    public void onClick(View view) {

    }
    /**
     * This does not call setDefault, so a result bar shown earlier stays visible. Call setAnswer
     * or setDefault first to clear it.
     */
    public void setOnclick(){
        ll_choice.setVisibility(View.VISIBLE);
        txt_answer.setTextColor(Color.WHITE);
    }

    /**
     * INVISIBLE rather than GONE keeps each bar's space, so the row does not change size when bars
     * are hidden.
     */
    public void setDefault(){

        if(ll_choice!=null){
            ll_choice.setVisibility(View.INVISIBLE);
        }
        if(ll_correct!=null) {
            ll_correct.setVisibility(View.INVISIBLE);
        }

        if(ll_nochoice!=null) {
            ll_nochoice.setVisibility(View.INVISIBLE);
        }
        if(ll_wrong!=null){
            ll_wrong.setVisibility(View.INVISIBLE);
        }
    }
}
