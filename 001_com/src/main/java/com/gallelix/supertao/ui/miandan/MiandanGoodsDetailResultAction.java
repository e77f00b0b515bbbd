/*
 * RxJava Action1 that passes each emitted item, cast to Result, together with the held activity to
 * _lambda$getData$3; instances come from create, and an item of another type fails the cast.
 */
package com.gallelix.supertao.ui.miandan;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

final class MiandanGoodsDetailResultAction implements Action1 {
  private final MiandanGoodsDetailActivity activity;

  private MiandanGoodsDetailResultAction(MiandanGoodsDetailActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(MiandanGoodsDetailActivity activity) {
    return new MiandanGoodsDetailResultAction(activity);
  }

  @Override
  public void call(Object o) {
    MiandanGoodsDetailActivity._lambda$getData$3(activity, (Result) o);
  }
}
