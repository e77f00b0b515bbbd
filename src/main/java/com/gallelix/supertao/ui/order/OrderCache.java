/*
 * Keeps pending order ids in a static in-memory set that is saved through Prefs under
 * "order_cache" plus the current cid, giving each cid its own stored set. Every operation except
 * clear first merges the stored set into memory, and writes save the whole set back. Ids arrive
 * and leave as comma-separated strings.
 */
package com.gallelix.supertao.ui.order;

import android.text.TextUtils;

import com.gallelix.supertao.Global;

import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** 订单ID缓存，根据同步回的状态移除 */
public class OrderCache {

    public static Set<String> orderIds = new HashSet<>();

    private static String cacheCid;

    private static void load() {
        String cid = String.valueOf(Global.info().cid);
        if (!cid.equals(cacheCid)) {
            orderIds.clear();
            cacheCid = cid;
        }
        orderIds.addAll(Prefs.get("order_cache" + Global.info().cid, new HashSet<>()));
    }

    /** 数据格式：id1,id2,id3,id4 */
    public static String getOrderIds() {
        load();
        if (orderIds.isEmpty()) return "";
        String ids = orderIds.toString();
        // Strips brackets and spaces from the set's toString, so [a, b] becomes a,b. The order
        // follows HashSet iteration, not insertion.
        return ids.replace("[", "").replace("]", "").replace(" ", "");
    }

    public static void add(String csv) {
        if (TextUtils.isEmpty(csv)) return;
        load();
        String[] ids = csv.split(",");
        // Duplicate ids collapse because the target is a set.
        for (String id : ids) orderIds.add(id);
        Prefs.apply("order_cache" + Global.info().cid, orderIds);
    }

    public static void remove(String ids, List<String> states) {
        load();
        if (TextUtils.isEmpty(ids) || states.isEmpty()) return;
        List<String> array = Arrays.asList(ids.split(","));
        // Ids and states pair by index, so the counts must match or nothing is removed. For
        // example, ids "a,b" with states ["1","0"] removes only a.
        if (array.size() != states.size()) return;
        for (int i = 0, j = array.size(); i < j; i++) {
            if (states.get(i).equals("1") && !orderIds.isEmpty() && orderIds.contains(array.get(i))) {
                LogUtil.e("移除----》" + orderIds.remove(array.get(i)));
            }
        }
        Prefs.apply("order_cache" + Global.info().cid, orderIds);
    }

    public static void clear() {
        orderIds.clear();
        // Saves an empty set instead of deleting the key.
        Prefs.apply("order_cache" + Global.info().cid, new HashSet<>());
    }

    public static void list() {
        load();
        Iterator iterator = orderIds.iterator();
        while (iterator.hasNext()) {
            String data = (String) iterator.next();
            LogUtil.e("订单ID-------》" + data);
        }
    }
}
