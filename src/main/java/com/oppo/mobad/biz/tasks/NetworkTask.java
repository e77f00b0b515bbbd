package com.oppo.mobad.biz.tasks;

/**
 * 网络任务
 */
public interface NetworkTask {
}
