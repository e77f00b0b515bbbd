/*
 * Holds one cart entry, with image read from the JSON key "img" by Gson, and maps its type string
 * to a display category.
 */
package com.gallelix.supertao.ui.tb;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaobaoCartModel implements Serializable {
    public boolean isOk;
    @SerializedName("img")
    public String image;
    public String title;
    public boolean isJump;
    public boolean on;
    public String itemId;
    public String type = "weichakan";

    public int showType() {
        // "buzhichi" gives 2, "kecunru" gives 3, anything else, including the default, gives 1.
        int showType = 1;
        if (!type.equals("weichakan")) {
            if (type.equals("buzhichi"))
                showType = 2;

            if (type.equals("kecunru"))
                showType = 3;
        }

        return showType;
    }
}
