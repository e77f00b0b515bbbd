/*
 * Stamina state with two display helpers.
 */
package com.gallelix.supertao.retrofit.main;

import java.io.Serializable;

public class Stamina implements Serializable {
    public int nextTime;//距离体力变动的时间，秒
    public int stamina;//体力
    public int fullStamina;//体力恢复上限
    public int criticalStamina;//体力警戒
    public int needStamina;//费用
    public int bagNum = 0;

    /**
     * A stamina and cap that are both zero read as "--/--"; otherwise 3 and 10 give "3/10".
     */
    public String getStaminaOrFullStamina() {//体力值 //体力上限
        if (stamina == 0 && fullStamina == 0) {
            return "--/--";
        } else {
            return stamina + "/" + fullStamina;
        }
    }

    /**
     * True when stamina is below the cost, so 2 against 5 gives true. All three values at zero
     * give false.
     */
    public boolean getStaminaState() {//体力与费用比较
        if (stamina == 0 && fullStamina == 0 && needStamina == 0) {
            return false;
        } else {
            return !(stamina >= needStamina);
        }
    }

}
