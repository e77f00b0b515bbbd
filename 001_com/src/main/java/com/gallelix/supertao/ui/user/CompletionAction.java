/*
 * Rx Action0 holding a v2FunListActivity; each call takes no value and runs
 * v2FunListActivity._lambda$null$3 with the held activity.
 */
package com.gallelix.supertao.ui.user;

import rx.functions.Action0;

final class CompletionAction implements Action0 {

  private final v2FunListActivity activity;

  private CompletionAction(v2FunListActivity activity) {
    this.activity = activity;
  }

  public static Action0 create(v2FunListActivity activity) {
    return new CompletionAction(activity);
  }

  @Override public void call() {
    v2FunListActivity._lambda$null$3(activity);
  }
}
