package com.gallelix.supertao.common.fragment;

import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Response;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class BaseFragment extends RxFragment {

    /**
     * Requests bound to this fragment; only successful replies reach the subscriber.
     */
    public <T extends Response> Observable.Transformer<T, T> transform() {
        return new API.Transformer<T>(this).check();
    }

    /**
     * Requests bound to this fragment; every reply reaches the subscriber, failures go to listener.
     */
    public <T extends Response> Observable.Transformer<T, T> transform(API.OnErrorListener listener) {
        return new API.Transformer<T>(this).error(listener);
    }
}
