/*
 * Response model for the taomi log: header totals, paging flags, the timeEnd cursor and the rows;
 * each row subclass also inherits these page fields.
 */
package com.gallelix.supertao.ui.cker.tmmx;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CjckTmmxModel {

    public String totalTaomi;
    public String availableTaomi;
    public String freezeTaomi;
    public int page;
    public int pagesize;
    public boolean hasmore;
    public String lastPageDesc;
    public int timeEnd;
    public List<CjckTmmxModelItems> list = new ArrayList<>();

    public static class CjckTmmxModelItems extends CjckTmmxModel {
        public int Addtype;
        public String taomi;
        public String time;
        public String title;
        public String desc;
        public String type;

        /**
         * Never returns null: a missing or empty desc becomes an empty string.
         */
        public String getXianzhi(){
            if(!TextUtils.isEmpty(desc)){
                return desc ;
            }else {
                return "";
            }
        }

        /**
         * Recomputes and stores Addtype on each call from the sign of taomi: "-3" or empty gives
         * 0, "3" gives 1; the type field is not read.
         */
        public int getType(){
            if(!TextUtils.isEmpty(taomi)){
                if(taomi.startsWith("-")){
                    Addtype = 0 ;
                }else {
                    Addtype = 1 ;
                }
            }else {
                Addtype = 0 ;
            }
            return Addtype ;
        }
    }


}
