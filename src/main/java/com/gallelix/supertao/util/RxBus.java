package com.gallelix.supertao.util;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus: post hands an event to every current subscriber of its type; events posted
 * while nobody listens are dropped.
 */
public class RxBus {
    private static final Subject<Object, Object> sBus = new SerializedSubject<>(PublishSubject.create());

    public static void post(Object event) {
        sBus.onNext(event);
    }

    public static <T> Observable<T> ofType(Class<T> type) {
        return sBus.ofType(type);
    }
}
