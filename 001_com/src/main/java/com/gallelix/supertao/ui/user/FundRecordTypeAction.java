/*
 * Rx Action1 bound to one v2FunListActivity; each emitted value is cast to Result and passed with
 * that activity to the static v2FunListActivity._lambda$getFundRecordTypeList$8.
 */
package com.gallelix.supertao.ui.user;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

final class FundRecordTypeAction implements Action1 {

  private final v2FunListActivity activity;

  private FundRecordTypeAction(v2FunListActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(v2FunListActivity activity) {
    return new FundRecordTypeAction(activity);
  }

  @Override public void call(Object value) {
    v2FunListActivity._lambda$getFundRecordTypeList$8(activity, (Result) value);
  }
}
