/*
 * Holds database settings (name, version, lifecycle action, output flag and output directory) in
 * final fields copied from the nested Builder. Builder setters return the same builder for
 * chaining, and build checks the name, action and version before calling the constructor. A
 * version must come from setDefaultVersion, since the int field starts at 0 and build rejects 0.
 */
package com.oppo.cmn.an.io.database;

import com.oppo.cmn.an.ext.StringUtils;

/**
 * DB参数集合。
 */
public final class DbParams {

    public final DbAction action;
    public final String dbName;
    public final int dbVer;
    public final String outDir;
    public final boolean isOut;

    /**
     * Copies the builder's fields as they are, so calling this directly bypasses the checks in
     * build.
     */
    public DbParams(Builder builder) {
        dbName = builder.dbName;
        dbVer = builder.dbVer;
        action = builder.action;
        isOut = builder.isOut;
        outDir = builder.outDir;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DBParams{");
        sb.append("dbName='").append(dbName).append('\'');
        sb.append(", dbVer=").append(dbVer);
        // The label idbAction prints the action field through DbAction's own toString.
        sb.append(", idbAction=").append(action);
        sb.append(", isOut=").append(isOut);
        sb.append(", outDir='").append(outDir).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * 链式构建DbParams，各设置方法均返回当前Builder。
     */
    public static final class Builder {
        private DbAction action;
        /**
         * 数据库名称
         */
        private String dbName;
        /**
         * 数据库版本
         */
        private int dbVer;

        /**
         * 是否允许输出到外界
         * 默认不允许
         */
        private boolean isOut = false;

        /**
         * 数据库输出路径
         */
        private String outDir;

        /**
         * 将数据库版本设为1
         */
        public Builder setDefaultVersion() {
            this.dbVer = 1;
            return this;
        }

        /**
         * 数据库的Action
         */
        public Builder setAction(DbAction idbAction) {
            this.action = idbAction;
            return this;
        }

        /**
         * 数据库名称
         */
        public Builder setDbName(String dbName) {
            this.dbName = dbName;
            return this;
        }

        /**
         * 不允许输出
         */
        public Builder disableOut() {
            // The only setter touching isOut sets it to false, matching its default, so every
            // built DbParams has isOut false.
            isOut = false;
            return this;
        }

        /**
         * 数据库输出路径
         */
        public Builder setOutDir(String outDir) {
            this.outDir = outDir;
            return this;
        }

        /**
         * 生成DbParams；名称为空或Action为null，或版本号<=0时抛出异常。
         */
        public DbParams build() throws Exception {
            // Passing only setDbName("a") leaves action null and throws NullPointerException here.
            if (StringUtils.isEmpty(dbName) || null == action) {
                throw new NullPointerException("dbName or idbAction is null.");
            }

            // 数据库版本不能小于1
            if (dbVer <= 0) {
                // A builder that never called setDefaultVersion still has dbVer 0 and fails here.
                throw new Exception("dbVer shouldn't smaller than 1.");
            }

            return new DbParams(this);
        }
    }
}
