/*
 * When run, calls showAndHiddenAnimate with null and the activity's currentShowView as it is at
 * run time, not at construction.
 */
package com.gallelix.supertao.ui.miandan;

class MiandanGoodsDetailShowRunnable implements Runnable {
  final MiandanGoodsDetailActivity activity;

  MiandanGoodsDetailShowRunnable(MiandanGoodsDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.showAndHiddenAnimate(null, activity.currentShowView);
  }
}
