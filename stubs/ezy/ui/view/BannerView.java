// Stand-in for the ezy library's BannerView: a ViewPager of pages made by a ViewFactory, turning over by itself.
package ezy.ui.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends FrameLayout {

    public interface ViewFactory<T> {
        View create(T item, int position, ViewGroup container);
    }

    static final long INTERVAL = 5000;

    private final ViewPager mPager;
    private ViewFactory mFactory;
    private final List mList = new ArrayList();
    private boolean mIsAuto = true;
    private boolean mStarted;

    private final Runnable mTurner = new Runnable() {
        @Override
        public void run() {
            int count = mList.size();
            if (count > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % count);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewFactory(ViewFactory factory) {
        mFactory = factory;
    }

    @SuppressWarnings("unchecked")
    public void setDataList(List list) {
        mList.clear();
        mList.addAll(list);
    }

    /** Whether the pages turn by themselves after start (true unless set). */
    public void setIsAuto(boolean isAuto) {
        mIsAuto = isAuto;
    }

    /** Shows the data list from its first page and, when auto, starts turning. */
    public void start() {
        mStarted = true;
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mList.size();
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = mFactory.create(mList.get(position), position, container);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        turn();
    }

    private void turn() {
        removeCallbacks(mTurner);
        if (mStarted && mIsAuto) {
            postDelayed(mTurner, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        turn();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurner);
        super.onDetachedFromWindow();
    }
}
