// Stand-in for DanmakuFlameMaster's DanmakuView: keeps the items added to it and its paused state; it draws none.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuView extends View {
    private final List<BaseDanmaku> mDanmakus = new ArrayList<>();
    private boolean mPaused;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDanmaku(BaseDanmaku item) {
        mDanmakus.add(item);
    }

    public List<BaseDanmaku> getDanmakus() {
        return mDanmakus;
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }

    public boolean isPaused() {
        return mPaused;
    }

    /** Drops all items. */
    public void release() {
        mDanmakus.clear();
    }
}
