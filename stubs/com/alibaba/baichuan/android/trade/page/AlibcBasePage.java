// Stand-in for the Alibaba Baichuan base page: a page the trade service can show.
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {
    /** The web address of the page, or null when only the absent trade service knows it. */
    public abstract String genOpenUrl();
}
