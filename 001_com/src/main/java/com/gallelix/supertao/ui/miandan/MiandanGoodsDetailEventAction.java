/*
 * RxJava Action1 that casts each emitted item to MiandanCreateOrderEvent and passes it, with the
 * held activity, to _lambda$onCreate$1; an item of any other type throws ClassCastException.
 */
package com.gallelix.supertao.ui.miandan;

import rx.functions.Action1;

final class MiandanGoodsDetailEventAction implements Action1 {
  private final MiandanGoodsDetailActivity activity;

  private MiandanGoodsDetailEventAction(MiandanGoodsDetailActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MiandanGoodsDetailActivity activity) {
    return new MiandanGoodsDetailEventAction(activity);
  }

  @Override
  public void call(Object o) {
      MiandanGoodsDetailActivity._lambda$onCreate$1(activity, (MiandanCreateOrderEvent) o);
  }
}
