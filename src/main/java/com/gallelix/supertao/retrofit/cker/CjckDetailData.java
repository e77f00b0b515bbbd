/*
 * Paged history of index values, each Detail pairing an indexes string with a time string,
 * alongside page, page size, hasmore and an end-of-list text.
 */
package com.gallelix.supertao.retrofit.cker;

import java.util.List;

//{"total":5,
// "page":1,
// "pagesize":20,
// "hasmore":false,
// "detail":[{"indexes":"20.00","time":"09-14 14:54"},
// {"indexes":"18.00","time":"09-14 06:01"},
// {"indexes":"16.00","time":"09-05 16:04"},
// {"indexes":"14.00","time":"09-04 16:56"},
// {"indexes":"12.00","time":"09-04 15:47"}]}
public class CjckDetailData {
    public int page;
    public int pagesize;
    public boolean hasmore;
    public String lastPageDesc;
    public List<Detail> detail;

    public class Detail {
        public String indexes;
        public String time;
    }
}
