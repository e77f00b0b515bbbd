package com.gallelix.supertao.widget.pullrefresh;

/**
 * The footer uses FINISHED, and the header handles FAILURE.
 */
public enum PullState {
    NORMAL, // 初始状态
    PULLING, // 下拉过程状态
    READY, // 释放立即刷新状态
    LOADING, // 正在刷新状态
    FINISHED, // 加载完毕
    FAILURE// 加载失败
}
