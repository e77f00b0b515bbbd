/*
 * Friend red bag state: the JSON key collectTime fills remainTime, plus friend id, total time, bag
 * id and owner avatar.
 */
package com.gallelix.supertao.retrofit.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TreeFriendRedbag {
    public int friendID;
    @SerializedName(value = "collectTime")
    public int remainTime;
    public int totalTime;
    @Expose(serialize = false, deserialize = false)
    public int status;
    public int bagId;
    public String ownerAvatar;

    public TreeFriendRedbag(int status) {
        this.status = status;
    }

    public TreeFriendRedbag() {
    }
}
