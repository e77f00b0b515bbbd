/*
 * Home topic group: name, icon, id and its goods list.
 */
package com.gallelix.supertao.retrofit.main;

import java.util.List;

/**
 * 首页专题
 */
public class Topic {
    public String gcName;
    public String gcIcon;
    public String gcId;
    public List<Goods> items;
}
