/*
 * Shows a four-step order progress strip made of four point icons, three connector icons, an arrow
 * icon and four titles, all from one layout that every constructor inflates into this frame.
 * onFinishInflate caches the child views by id, and setData restyles them for an integer order
 * status. setData first resets every title to the default color and then sets the icons and the
 * one highlighted title for that status. setData reads the cached fields without null checks, so
 * onFinishInflate must have run before it is called.
 */
package com.gallelix.supertao.ui.miandan;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallelix.supertao.R;

public class MdOrderNodeView extends FrameLayout {

    private Context mCtx;

    /**
     * The four step points, numbered in step order; setData switches each between the past,
     * current, md_node_not_failed and gray point images.
     */
    ImageView ivNodeP1;
    ImageView ivNodeP2;
    ImageView ivNodeP3;
    ImageView ivNodeP4;

    /**
     * The three connectors; setData gives each one either the solid line background or the dotted
     * one.
     */
    ImageView ivNodeLine1;
    ImageView ivNodeLine2;
    ImageView ivNodeLine3;

    /**
     * Shown for every handled status except 2, which makes it invisible.
     */
    ImageView ivBuyArrow;

    /**
     * After setData, at most one of these carries the highlight color and the rest carry the
     * default color.
     */
    TextView tvNodeTitle1;
    TextView tvNodeTitle2;
    TextView tvNodeTitle3;
    TextView tvNodeTitle4;

    /**
     * All three constructors inflate the same layout with this frame as root, so the layout's
     * views become children of this view.
     */
    public MdOrderNodeView(Context context) {
        super(context, null);
        mCtx = context;
        inflate(getContext(), R.layout.md_order_detail_node, this);
    }

    public MdOrderNodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCtx = context;
        inflate(getContext(), R.layout.md_order_detail_node, this);
    }

    public MdOrderNodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCtx = context;
        inflate(getContext(), R.layout.md_order_detail_node, this);
    }

    /**
     * Runs when inflation from XML finishes and caches the child views for setData; each cast
     * throws ClassCastException if the layout gives one of these ids to another view type.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ivNodeP1 = findViewById(R.id.iv_node_p1);
        ivNodeP2 = findViewById(R.id.iv_node_p2);
        ivNodeP3 = findViewById(R.id.iv_node_p3);
        ivNodeP4 = findViewById(R.id.iv_node_p4);

        ivNodeLine1 = findViewById(R.id.iv_node_line1);
        ivNodeLine2 = findViewById(R.id.iv_node_line2);
        ivNodeLine3 = findViewById(R.id.iv_node_line3);

        ivBuyArrow = findViewById(R.id.iv_buy_arrow);

        tvNodeTitle1 = findViewById(R.id.tv_node_title1);
        tvNodeTitle2 = findViewById(R.id.tv_node_title2);
        tvNodeTitle3 = findViewById(R.id.tv_node_title3);
        tvNodeTitle4 = findViewById(R.id.tv_node_title4);
    }

    /**
     * Handles statuses 1 to 6, and any other value only resets the titles. Only titles are reset
     * here; icons keep whatever an earlier call set unless the matching case sets them again.
     */
    public void setData(int orderStatus) {

        // Runs before the switch so that the earlier status's highlighted title does not stay
        // colored next to the new one.
        setDefaultColor();

        switch (orderStatus) {
            // Status 1: point 1 is past and point 2 is current, the first connector is solid, the
            // arrow is shown and title 2 is highlighted.
            case 1:
                ivNodeP1.setImageResource(R.mipmap.md_node_past_point);
                ivNodeP2.setImageResource(R.mipmap.md_node_current_point);
                ivNodeLine1.setBackgroundResource(R.mipmap.md_node_line);
                ivBuyArrow.setVisibility(View.VISIBLE);
                tvNodeTitle2.setTextColor(Color.parseColor("#ff6742"));
                break;
            // Status 2 is the only case that hides the arrow and draws a dotted second connector
            // leading to a gray point 3; point 2 uses md_node_not_failed.
            case 2:
                ivNodeP1.setImageResource(R.mipmap.md_node_past_point);
                ivNodeP2.setImageResource(R.mipmap.md_node_not_failed);
                ivNodeP3.setImageResource(R.mipmap.md_node_gray);
                ivNodeLine1.setBackgroundResource(R.mipmap.md_node_line);
                ivNodeLine2.setBackgroundResource(R.mipmap.md_node_dot_line);
                tvNodeTitle2.setTextColor(Color.parseColor("#ff6742"));
                ivBuyArrow.setVisibility(View.INVISIBLE);
                break;
            // Status 3 is the same as status 1 except that point 2 uses md_node_not_failed instead
            // of the current image.
            case 3:
                ivNodeP1.setImageResource(R.mipmap.md_node_past_point);
                ivNodeP2.setImageResource(R.mipmap.md_node_not_failed);
                ivNodeLine1.setBackgroundResource(R.mipmap.md_node_line);
                ivBuyArrow.setVisibility(View.VISIBLE);
                tvNodeTitle2.setTextColor(Color.parseColor("#ff6742"));
                break;
            // Status 4 moves the current point to step 3, with two solid connectors and title 3
            // highlighted.
            case 4:
                ivNodeP1.setImageResource(R.mipmap.md_node_past_point);
                ivNodeP2.setImageResource(R.mipmap.md_node_past_point);
                ivNodeP3.setImageResource(R.mipmap.md_node_current_point);
                ivNodeLine1.setBackgroundResource(R.mipmap.md_node_line);
                ivNodeLine2.setBackgroundResource(R.mipmap.md_node_line);
                ivBuyArrow.setVisibility(View.VISIBLE);
                tvNodeTitle3.setTextColor(Color.parseColor("#ff6742"));
                break;
            // Statuses 5 and 6 both fill all three connectors and highlight title 4; they differ
            // only in point 4's image.
            case 5:
                ivNodeP1.setImageResource(R.mipmap.md_node_past_point);
                ivNodeP2.setImageResource(R.mipmap.md_node_past_point);
                ivNodeP3.setImageResource(R.mipmap.md_node_past_point);
                ivNodeP4.setImageResource(R.mipmap.md_node_not_failed);
                ivNodeLine1.setBackgroundResource(R.mipmap.md_node_line);
                ivNodeLine2.setBackgroundResource(R.mipmap.md_node_line);
                ivNodeLine3.setBackgroundResource(R.mipmap.md_node_line);
                ivBuyArrow.setVisibility(View.VISIBLE);
                tvNodeTitle4.setTextColor(Color.parseColor("#ff6742"));
                break;
            case 6:
                ivNodeP1.setImageResource(R.mipmap.md_node_past_point);
                ivNodeP2.setImageResource(R.mipmap.md_node_past_point);
                ivNodeP3.setImageResource(R.mipmap.md_node_past_point);
                ivNodeP4.setImageResource(R.mipmap.md_node_current_point);
                ivNodeLine1.setBackgroundResource(R.mipmap.md_node_line);
                ivNodeLine2.setBackgroundResource(R.mipmap.md_node_line);
                ivNodeLine3.setBackgroundResource(R.mipmap.md_node_line);
                ivBuyArrow.setVisibility(View.VISIBLE);
                tvNodeTitle4.setTextColor(Color.parseColor("#ff6742"));
                break;
            default:
                break;
        }
    }

    /**
     * Gives all four titles the default color; setData calls it on every call, before applying a
     * status.
     */
    void setDefaultColor() {
        tvNodeTitle1.setTextColor(Color.parseColor("#666666"));
        tvNodeTitle2.setTextColor(Color.parseColor("#666666"));
        tvNodeTitle3.setTextColor(Color.parseColor("#666666"));
        tvNodeTitle4.setTextColor(Color.parseColor("#666666"));
    }

}
