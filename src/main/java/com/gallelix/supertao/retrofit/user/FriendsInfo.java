/*
 * Profile of one friend with level, cash, gold, bag count and tree images. Several fields default
 * to placeholder text.
 */
package com.gallelix.supertao.retrofit.user;

public class FriendsInfo {

    public String friendName = "---";
    public String level;
    public String cash = "- -";
    public String gold = "- -";
    public String bag = "- -";
    public String friendAvatar;
    public String treeImg;
    public String treeName;
    public String treeNameImg;
    public String levelImg;
}
