/*
 * Holds one page of material list results: paging counters, whether more pages exist, and that
 * page's goods.
 */
package com.gallelix.supertao.ui.cker.materical;

import com.gallelix.supertao.retrofit.main.GoodsDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材库
 **/
public class CjckMaterialModel {
    public int page;
    public int pagesize;
    public boolean hasmore;
    public String lastPageDesc;
    public List<GoodsDetail> list = new ArrayList<>();
}
