package com.oppo.mobad.biz.tasks;

/**
 * 任务实体
 */
public interface TaskEntity {
}
