package com.gallelix.supertao.ui.zsjc;

import android.content.Context;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.ui.widget.DanmakuView;

/** Feeds quiz barrage entries into a DanmakuView and follows the screen's lifecycle. */
public class DanmuControl {
    private final Context context;
    private DanmakuView danmakuView;

    public DanmuControl(Context context) {
        this.context = context;
    }

    public void setDanmakuView(DanmakuView danmakuView) {
        this.danmakuView = danmakuView;
    }

    /** An answer entry shows the member's text; a result entry shows the amount the member won. */
    public void addDanmu(Danmu danmu) {
        BaseDanmaku item = new BaseDanmaku();
        item.text = "result".equals(danmu.type)
                ? danmu.userName + " +" + danmu.result + "\u5143"
                : danmu.userName + "\uff1a" + danmu.content;
        danmakuView.addDanmaku(item);
    }

    public void pause() {
        danmakuView.pause();
    }

    public void resume() {
        danmakuView.resume();
    }

    public void destroy() {
        danmakuView.release();
    }
}
