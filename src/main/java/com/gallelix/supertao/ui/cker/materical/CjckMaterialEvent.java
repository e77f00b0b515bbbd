/*
 * Event carried on RxBus that tells CjckMaterialActivity which goods item to show and which image
 * index was tapped.
 */
package com.gallelix.supertao.ui.cker.materical;

import com.gallelix.supertao.retrofit.main.GoodsDetail;

public class CjckMaterialEvent {

    public int position;
    public GoodsDetail materialModelItems;

    public CjckMaterialEvent(GoodsDetail items, int position) {
        this.materialModelItems = items;
        this.position = position;
    }

}
