// Stand-in for the OPPO ad SDK's AdData: result of one ad fetch (code, message, items). The expiry is the "expireTime" entry (epoch ms) of the response's ext map; without one the data does not expire.
package com.oppo.mobad.biz.ui.data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AdData implements Serializable {
    private int code;
    private String msg;
    private Map<String, String> ext;
    private List<AdItemData> adItemList;

    public AdData() {
    }

    public AdData(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setExt(Map<String, String> ext) {
        this.ext = ext;
    }

    public long getExpireTime() {
        String t = ext != null ? ext.get("expireTime") : null;
        try {
            return t != null ? Long.parseLong(t) : Long.MAX_VALUE;
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    public void setAdItemList(List<AdItemData> list) {
        adItemList = list;
    }

    public List<AdItemData> getAdItemList() {
        return adItemList;
    }

    public List<AdItemData> getAdItemDataList() {
        return adItemList;
    }

    public List<AdItemData> getItems() {
        return adItemList;
    }

    @Override
    public String toString() {
        return "AdData{code=" + code + ",msg=" + msg + ",ext=" + ext + ",adItemList=" + adItemList + "}";
    }
}
