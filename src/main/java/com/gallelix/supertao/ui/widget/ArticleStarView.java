/*
 * A five-star rating display. It inflates a layout with five star images, and setStarLevel paints
 * them gray, then yellow from the first star up to the level.
 */
package com.gallelix.supertao.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gallelix.supertao.R;

public class ArticleStarView extends FrameLayout {

    private Context mCtx;

    private ImageView oneStarIV,twoStarIV,threeStarIV,fourStarIV,fiveStarIV;

    public ArticleStarView(Context context) {
        super(context, null);
        mCtx=context;
        init();
    }

    public ArticleStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCtx=context;
        init();
    }

    public ArticleStarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mCtx=context;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.article_star_view_layout, this);
        oneStarIV=(ImageView)findViewById(R.id.one_star_iv);
        twoStarIV=(ImageView)findViewById(R.id.two_star_iv);
        threeStarIV=(ImageView)findViewById(R.id.three_star_iv);
        fourStarIV=(ImageView)findViewById(R.id.four_star_iv);
        fiveStarIV=(ImageView)findViewById(R.id.five_star_iv);
    }

    /**
     * Every star is reset to gray first, so lowering the level clears stars lit by an earlier
     * call. For example, level 3 gives stars one to three yellow and four and five gray. A level
     * of 0, a negative level or one above 5 matches no case and leaves all five gray.
     */
    public void setStarLevel(int level){
        oneStarIV.setImageResource(R.mipmap.ic_rate_gray);
        twoStarIV.setImageResource(R.mipmap.ic_rate_gray);
        threeStarIV.setImageResource(R.mipmap.ic_rate_gray);
        fourStarIV.setImageResource(R.mipmap.ic_rate_gray);
        fiveStarIV.setImageResource(R.mipmap.ic_rate_gray);
        switch (level){
            case 1:
                oneStarIV.setImageResource(R.mipmap.ic_rate_yellow);
                break;
            case 2:
                oneStarIV.setImageResource(R.mipmap.ic_rate_yellow);
                twoStarIV.setImageResource(R.mipmap.ic_rate_yellow);
                break;
            case 3:
                oneStarIV.setImageResource(R.mipmap.ic_rate_yellow);
                twoStarIV.setImageResource(R.mipmap.ic_rate_yellow);
                threeStarIV.setImageResource(R.mipmap.ic_rate_yellow);
                break;
            case 4:
                oneStarIV.setImageResource(R.mipmap.ic_rate_yellow);
                twoStarIV.setImageResource(R.mipmap.ic_rate_yellow);
                threeStarIV.setImageResource(R.mipmap.ic_rate_yellow);
                fourStarIV.setImageResource(R.mipmap.ic_rate_yellow);
                break;
            case 5:
                oneStarIV.setImageResource(R.mipmap.ic_rate_yellow);
                twoStarIV.setImageResource(R.mipmap.ic_rate_yellow);
                threeStarIV.setImageResource(R.mipmap.ic_rate_yellow);
                fourStarIV.setImageResource(R.mipmap.ic_rate_yellow);
                fiveStarIV.setImageResource(R.mipmap.ic_rate_yellow);
                break;
        }
    }
}
