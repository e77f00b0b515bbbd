package com.oppo.mobad.biz.tasks.fetch;

/**
 * 基类。
 */
public abstract class BaseEntity {
}
