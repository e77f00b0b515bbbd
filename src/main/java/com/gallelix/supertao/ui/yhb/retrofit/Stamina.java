/*
 * Stamina figures and bag count, plus display helpers that treat all-zero values as not yet
 * loaded.
 */
package com.gallelix.supertao.ui.yhb.retrofit;

/**
 *体力值
 */

public class Stamina {
    public int stamina;//体力
    public int fullStamina;//总体力
    public int needStamina;
    public int criticalStamina;
    public int bagNum=0;//红包个数
    public int nextTime;//下一个体力时间戳

    //显示体力值
    public String getStaminaOrFullStamina(){
        // Both values at 0 show "--/--"; otherwise stamina 3 with full 10 shows "3/10".
        if(stamina==0&&fullStamina==0){
            return "--/--";
        }
        return stamina+"/"+fullStamina;
    }
    /**
     * Returns false when all three values are 0; otherwise returns whether stamina is below the
     * amount needed, so 2 against 5 gives true.
     */
    public boolean getStaminaState(){
        if (stamina==0&&fullStamina==0&&needStamina==0){
            return false;
        }
        return stamina<needStamina;
    }

}
