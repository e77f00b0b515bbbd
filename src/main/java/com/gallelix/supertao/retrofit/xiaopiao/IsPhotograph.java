/*
 * Plain public-field holder of an int state plus description and title strings.
 */
package com.gallelix.supertao.retrofit.xiaopiao;

public class IsPhotograph {
    public int state; //是否有应援照 0没有 1有
    public String desc; //应援照描述
    public String title; //标题
}
