package com.gallelix.supertao.ui.tb;

/**
 * Delays a JSInterface.unselectedGoods call for one goods id until run(), using the interface and
 * id captured at creation.
 */
final class UnselectedGoodsRunnable implements Runnable {
    private final TaobaoActivity.JSInterface jsInterface;
    private final String goodsId;

    private UnselectedGoodsRunnable(TaobaoActivity.JSInterface jsInterface, String goodsId) {
        this.jsInterface = jsInterface;
        this.goodsId = goodsId;
    }

    public static Runnable create(TaobaoActivity.JSInterface jsInterface, String goodsId) {
        return new UnselectedGoodsRunnable(jsInterface, goodsId);
    }

    @Override
    public void run() {
        TaobaoActivity.JSInterface.unselectedGoods(jsInterface, goodsId);
    }
}
