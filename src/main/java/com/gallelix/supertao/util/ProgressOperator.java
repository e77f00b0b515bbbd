package com.gallelix.supertao.util;

import android.app.Activity;
import android.app.ProgressDialog;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

/** Shows a progress dialog with the tips while the upstream runs; closes it when it ends or is unsubscribed. */
public class ProgressOperator<T> implements Observable.Operator<T, T> {
    final Activity activity;
    final String tips;

    public ProgressOperator(Activity activity, String tips) {
        this.activity = activity;
        this.tips = tips;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(tips);
        dialog.setCancelable(false);
        Runnable dismiss = () -> {
            if (dialog.isShowing() && !activity.isFinishing()) dialog.dismiss();
        };
        if (!activity.isFinishing()) dialog.show();
        Subscriber<T> parent = new Subscriber<T>(child) {
            @Override
            public void onCompleted() {
                AndroidSchedulers.mainThread().createWorker().schedule(dismiss::run);
                child.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                AndroidSchedulers.mainThread().createWorker().schedule(dismiss::run);
                child.onError(e);
            }

            @Override
            public void onNext(T t) {
                child.onNext(t);
            }
        };
        child.add(Subscriptions.create(() -> AndroidSchedulers.mainThread().createWorker().schedule(dismiss::run)));
        return parent;
    }
}
