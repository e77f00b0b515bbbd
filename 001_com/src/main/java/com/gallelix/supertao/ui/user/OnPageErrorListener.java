/*
 * Adapts API.OnErrorListener to a v2FunListActivity: create captures the activity, and each
 * onError call passes the activity, context and throwable to v2FunListActivity._lambda$onPage$5.
 */
package com.gallelix.supertao.ui.user;

import android.content.Context;

import com.gallelix.supertao.common.api.API;

final class OnPageErrorListener implements API.OnErrorListener {

  private final v2FunListActivity activity;

  private OnPageErrorListener(v2FunListActivity activity) {
    this.activity = activity;
  }

  public static API.OnErrorListener create(v2FunListActivity activity) {
    return new OnPageErrorListener(activity);
  }

  @Override public void onError(Context context, Throwable e) {
    v2FunListActivity._lambda$onPage$5(activity, context, e);
  }
}
