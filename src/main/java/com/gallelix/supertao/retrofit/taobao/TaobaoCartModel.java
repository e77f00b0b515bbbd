/*
 * Serializable cart entry whose type string defaults to weichakan.
 */
package com.gallelix.supertao.retrofit.taobao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 购物车
 */
public class TaobaoCartModel implements Serializable {
    public String title;
    @SerializedName("img")
    public String image;
    public String itemId;
    public boolean isOk;
    public String type = "weichakan";

    /**
     * Maps type to a display code: weichakan 1, buzhichi 2, kecunru 3. Any other string gives 1,
     * and a null type throws NullPointerException.
     */
    public int showType(){
        int type = 1;
        switch (this.type){
            case "weichakan":
                type = 1;
                break;
            case "buzhichi":
                type = 2;
                break;
            case "kecunru":
                type = 3;
                break;
        }
        return type;

    }
}
