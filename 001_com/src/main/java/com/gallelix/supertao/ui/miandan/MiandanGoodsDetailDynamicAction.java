/*
 * RxJava Action1 that keeps an activity and a string fixed at create time. It passes both,
 * together with each emitted item cast to Result, to _lambda$getMDDynamic$2, so each different
 * string needs its own instance.
 */
package com.gallelix.supertao.ui.miandan;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

final class MiandanGoodsDetailDynamicAction implements Action1 {
  private final MiandanGoodsDetailActivity activity;
  private final String value;

  private MiandanGoodsDetailDynamicAction(MiandanGoodsDetailActivity activity, String value) {
    this.activity = activity;
    this.value = value;
  }

  public static Action1 create(MiandanGoodsDetailActivity activity, String value) {
    return new MiandanGoodsDetailDynamicAction(activity, value);
  }

  @Override
  public void call(Object o) {
    MiandanGoodsDetailActivity._lambda$getMDDynamic$2(activity, value, (Result) o);
  }
}
