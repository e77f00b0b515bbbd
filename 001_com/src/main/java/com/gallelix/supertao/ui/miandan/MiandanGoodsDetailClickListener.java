/*
 * Click listener that holds a MiandanGoodsDetailActivity and passes each click, together with the
 * clicked view, to that activity's static _lambda$onCreate$0; instances are built only through
 * create.
 */
package com.gallelix.supertao.ui.miandan;

import android.view.View;

final class MiandanGoodsDetailClickListener implements View.OnClickListener {
  private final MiandanGoodsDetailActivity activity;

  private MiandanGoodsDetailClickListener(MiandanGoodsDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MiandanGoodsDetailActivity activity) {
    return new MiandanGoodsDetailClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    MiandanGoodsDetailActivity._lambda$onCreate$0(activity, view);
  }
}
