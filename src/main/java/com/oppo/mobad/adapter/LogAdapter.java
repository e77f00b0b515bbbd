/*
 * Connects the Logger interface used by AppLogger to a caller-supplied ILog, so library log lines
 * go to the host's logger. Each level method passes the tag, message and optional throwable
 * unchanged to the ILog method of the same name, with no filtering or formatting of its own.
 * MobAdManagerImpl creates it only for a non-null ILog.
 */
package com.oppo.mobad.adapter;

import com.oppo.cmn.an.log.Logger;
import com.oppo.mobad.api.params.ILog;

/**
 * 日志管理类
 */
final class LogAdapter implements Logger {
    final MobAdManagerImpl outer;
    final ILog logger;

    LogAdapter(MobAdManagerImpl mobAdManagerImpl, ILog log) {
        this.outer = mobAdManagerImpl;
        logger = log;
    }

    @Override
    public void v(String tag, String msg) {
        logger.v(tag, msg);
    }

    @Override
    public void v(String tag, String msg, Throwable throwable) {
        logger.v(tag, msg, throwable);
    }

    @Override
    public void i(String tag, String msg) {
        logger.i(tag, msg);
    }

    @Override
    public void i(String tag, String msg, Throwable throwable) {
        logger.i(tag, msg, throwable);
    }

    @Override
    public void d(String tag, String msg) {
        logger.d(tag, msg);
    }

    @Override
    public void d(String tag, String msg, Throwable throwable) {
        logger.d(tag, msg, throwable);
    }

    @Override
    public void w(String tag, String msg) {
        logger.w(tag, msg);
    }

    @Override
    public void w(String tag, String msg, Throwable throwable) {
        logger.w(tag, msg, throwable);
    }

    @Override
    public void e(String tag, String msg) {
        logger.e(tag, msg);
    }

    @Override
    public void e(String tag, String msg, Throwable throwable) {
        logger.e(tag, msg, throwable);
    }
}
