// Stand-in for the Alibaba Baichuan "my orders" page; its address belongs to the absent trade service.
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyOrdersPage extends AlibcBasePage {
    public final int status;
    public final boolean allOrder;

    public AlibcMyOrdersPage(int status, boolean allOrder) {
        this.status = status;
        this.allOrder = allOrder;
    }

    @Override
    public String genOpenUrl() {
        return null;
    }
}
