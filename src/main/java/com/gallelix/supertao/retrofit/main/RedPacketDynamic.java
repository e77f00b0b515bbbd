/*
 * Serializable feed of DynamicItems, plus a refreshTime value.
 */
package com.gallelix.supertao.retrofit.main;

import java.io.Serializable;
import java.util.List;

public class RedPacketDynamic implements Serializable {
    public List<DynamicItems> items;
    public int refreshTime;
}
