package com.gallelix.supertao.ui.tb;

/**
 * Delays JSInterface.selectedGoods until run(). Unlike the unselect runnable, it also carries the
 * position given to create().
 */
final class SelectedGoodsRunnable implements Runnable {
    private final TaobaoActivity.JSInterface jsInterface;
    private final String goodsId;
    private final int position;

    private SelectedGoodsRunnable(TaobaoActivity.JSInterface jsInterface, String goodsId, int position) {
        this.jsInterface = jsInterface;
        this.goodsId = goodsId;
        this.position = position;
    }

    public static Runnable create(TaobaoActivity.JSInterface jsInterface, String goodsId, int position) {
        return new SelectedGoodsRunnable(jsInterface, goodsId, position);
    }

    @Override
    public void run() {
        TaobaoActivity.JSInterface.selectedGoods(jsInterface, goodsId, position);
    }
}
