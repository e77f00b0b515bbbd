/*
 * Tree upgrade info: level, name, status, growth time and limit, probability with matching rate
 * ints, images, and the gold needed, held as a string.
 */
package com.gallelix.supertao.retrofit.main;

public class TreeUpgrade {
    public int level;//等级数
    public String treeName;//树名
    public int status;
    public String growTime;
    public String growLimit;
    public String probability;
    public String treeNameImg;
    public String treeUpgradeImg;
    public String needGoldNum;//提升所需的金币
    public String levelImg;
    public int growTimeRate;
    public int growLimitRate;
    public int probabilityRate;
}
