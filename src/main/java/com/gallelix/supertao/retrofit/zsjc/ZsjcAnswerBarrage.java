/*
 * Data holder for a question state string and a list of member name and description entries read
 * from the barrage key; that list starts empty.
 */
package com.gallelix.supertao.retrofit.zsjc;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ZsjcAnswerBarrage {
    /**
     * currentQuestionState : 1
     */

    public String currentQuestionState;
    @SerializedName("barrage")
    public List<Barrage> barrageList = new ArrayList<>();

    public static class Barrage {
        public String memberName;
        public String desc;
    }
}
