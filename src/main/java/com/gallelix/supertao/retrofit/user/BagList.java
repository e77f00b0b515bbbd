/*
 * Plain data holder for one bag entry, with its collect and total times and the friend's name,
 * avatar and level.
 */
package com.gallelix.supertao.retrofit.user;

public class BagList {

    public int bagId;
    public int collectTime;
    public int totalTime;
    //好友id
    public int friendID;
    public String friendName;
    public String friendAvatar;
    public String friendLevel;
    public String levelImg;



}
