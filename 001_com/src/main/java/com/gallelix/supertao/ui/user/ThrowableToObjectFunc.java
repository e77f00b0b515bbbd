/*
 * Rx Func1 bound to a v2FunListActivity that casts its input to Throwable and returns whatever
 * v2FunListActivity._lambda$null$2 yields for the activity and that throwable.
 */
package com.gallelix.supertao.ui.user;

import rx.functions.Func1;

final class ThrowableToObjectFunc implements Func1 {

  private final v2FunListActivity activity;

  private ThrowableToObjectFunc(v2FunListActivity activity) {
    this.activity = activity;
  }

  public static Func1 create(v2FunListActivity activity) {
    return new ThrowableToObjectFunc(activity);
  }

  @Override public Object call(Object throwable) {
    return v2FunListActivity._lambda$null$2(activity, (Throwable) throwable);
  }
}
