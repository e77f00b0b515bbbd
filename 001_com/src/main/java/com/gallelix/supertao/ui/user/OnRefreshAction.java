/*
 * Rx Action1 bound to one v2FunListActivity; each emitted value is cast to Result and handed, with
 * the activity, to v2FunListActivity._lambda$onRefresh$7.
 */
package com.gallelix.supertao.ui.user;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

final class OnRefreshAction implements Action1 {

  private final v2FunListActivity activity;

  private OnRefreshAction(v2FunListActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(v2FunListActivity activity) {
    return new OnRefreshAction(activity);
  }

  @Override public void call(Object value) {
    v2FunListActivity._lambda$onRefresh$7(activity, (Result) value);
  }
}
