// Stand-in for DanmakuFlameMaster's BaseDanmaku: one scrolling comment.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public CharSequence text;
}
