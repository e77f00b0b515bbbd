package com.oppo.mobad.biz.tasks;

/**
 * 任务回调
 */
public interface TaskListener {
}
