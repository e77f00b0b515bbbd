/*
 * Rx Action1 that captures a v2FunListActivity and a page number when created, then casts each
 * emitted value to Page and passes all three to v2FunListActivity._lambda$onPage$6.
 */
package com.gallelix.supertao.ui.user;

import com.gallelix.supertao.common.api.Page;

import rx.functions.Action1;

final class OnPageAction implements Action1 {

  private final v2FunListActivity activity;

  private final int page;

  private OnPageAction(v2FunListActivity activity, int page) {
    this.activity = activity;
    this.page = page;
  }

  public static Action1 create(v2FunListActivity activity, int page) {
    return new OnPageAction(activity, page);
  }

  @Override public void call(Object value) {
    v2FunListActivity._lambda$onPage$6(activity, page, (Page) value);
  }
}
