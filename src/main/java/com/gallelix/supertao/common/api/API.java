package com.gallelix.supertao.common.api;

import android.content.Context;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.retrofit.APIMain;
import com.gallelix.supertao.retrofit.APIUser;
import com.gallelix.supertao.retrofit.APIV2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import ezy.lite.util.UI;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Entry to the app server. Every path is a relative "?act=module&op=name" query on baseUrl, which
 * comes from the system property "supertao.api.url" when set.
 */
public class API {
    public static String baseUrl = System.getProperty("supertao.api.url", "http://app.example/");

    public static final String UA = "com.chaojitao.star/1.10.40 " +
            "(Linux; U; Android " + Build.VERSION.RELEASE + "; " +
            Locale.getDefault().getLanguage() + "-" +
            Locale.getDefault().getCountry().toLowerCase() + ")";

    static final Gson sGson = new GsonBuilder()
            .registerTypeAdapter(com.gallelix.supertao.retrofit.v2.Card.class, new CardDeserializer())
            .registerTypeAdapter(com.gallelix.supertao.retrofit.common.Card.class, new CardDeserializer())
            .create();

    static final OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(chain -> {
                Request.Builder builder = chain.request().newBuilder();
                builder.addHeader("User-Agent", UA);
                builder.addHeader("Accept", "application/json; q=0.5");
                builder.addHeader("X-CHANNEL", Global.getChannel());
                builder.addHeader("X-TIMESTAMP", "" + System.currentTimeMillis());
                String cid = Global.getPushId();
                if (!TextUtils.isEmpty(cid)) {
                    builder.addHeader("X-CID", cid);
                }
                if (Global.session().isLoggedIn()) {
                    builder.addHeader("X-TOKEN", Global.session().getToken());
                    builder.addHeader("X-M", URLEncoder.encode(Global.session().getAccountId(), "UTF-8"));
                }
                Set<String> cookies = Global.setting().getCookies();
                if (cookies != null) {
                    for (String cookie : cookies) {
                        builder.addHeader("Cookie", cookie);
                    }
                }
                okhttp3.Response response = chain.proceed(builder.build());
                // The server session (captcha, register) lives in cookies, kept for later requests.
                List<String> received = response.headers("Set-Cookie");
                if (!received.isEmpty()) {
                    Global.setting().setCookies(new HashSet<>(received));
                }
                return response;
            })
            .build();

    private static Retrofit sRetrofit;

    private static synchronized Retrofit retrofit() {
        if (sRetrofit == null || !baseUrl.equals(sRetrofitUrl)) {
            sRetrofitUrl = baseUrl;
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(sClient)
                    .addConverterFactory(GsonConverterFactory.create(sGson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return sRetrofit;
    }

    private static String sRetrofitUrl;

    public static APIMain main() {
        return retrofit().create(APIMain.class);
    }

    public static APIUser user() {
        return retrofit().create(APIUser.class);
    }

    public static APIV2 v2() {
        return retrofit().create(APIV2.class);
    }

    /**
     * Parses a reply that was cached as JSON.
     */
    public static <T> T from(String json, Type type) {
        return sGson.fromJson(json, type);
    }

    public static <T> T from(String json, Class<T> type) {
        return sGson.fromJson(json, type);
    }

    /**
     * Reads each card as the class its "clazz" names (a binary name such as
     * com.gallelix.supertao.retrofit.v2.MainIndex$ShouYeDaoHang); an unknown kind stays a plain card.
     */
    static class CardDeserializer implements JsonDeserializer<Object> {
        @Override
        public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            JsonElement clazz = json.isJsonObject() ? json.getAsJsonObject().get("clazz") : null;
            if (clazz != null && clazz.isJsonPrimitive()) {
                try {
                    Class<?> type = Class.forName(clazz.getAsString());
                    if (type != typeOfT && ((Class<?>) typeOfT).isAssignableFrom(type)) {
                        return context.deserialize(json, type);
                    }
                } catch (ClassNotFoundException ignored) {
                }
            }
            return new Gson().fromJson(json, typeOfT);
        }
    }

    public interface OnErrorListener {
        void onError(Context context, Throwable throwable);
    }

    /**
     * A reply whose code is not 0.
     */
    public static class APIException extends RuntimeException {
        public final int code;

        public APIException(Response response) {
            super(response.message);
            this.code = response.code;
        }
    }

    /**
     * Runs a request on the io thread and delivers on the main thread, bound to the life of the
     * screen or view that made it. A failed request goes to the error listener, or is shown as a
     * toast when there is none; it never reaches the subscriber. After check(), a reply whose code
     * is not 0 is handled the same way, its message shown, and only successful replies go on, but
     * for a pasted command's 400 with its data, which BaseActivity.showTaoCommand shows.
     */
    public static class Transformer<T> implements Observable.Transformer<T, T> {
        private Context mContext;
        private Fragment mFragment;
        private Observable.Transformer<T, T> mBind;
        private OnErrorListener mListener;
        private boolean mCheck;

        public Transformer(Context context) {
            mContext = context;
            if (context instanceof LifecycleProvider) {
                mBind = ((LifecycleProvider) context).bindToLifecycle();
            }
        }

        public Transformer(View view) {
            mContext = view.getContext();
            mBind = RxLifecycleAndroid.bindView(view);
        }

        @SuppressWarnings("unchecked")
        public Transformer(Context context, ActivityEvent event) {
            mContext = context;
            if (context instanceof LifecycleProvider) {
                mBind = ((LifecycleProvider<ActivityEvent>) context).bindUntilEvent(event);
            }
        }

        public Transformer(Fragment fragment) {
            mFragment = fragment;
            if (fragment instanceof LifecycleProvider) {
                mBind = ((LifecycleProvider) fragment).bindToLifecycle();
            }
        }

        @SuppressWarnings("unchecked")
        public <R> Transformer<R> error(OnErrorListener listener) {
            mListener = listener;
            return (Transformer<R>) this;
        }

        @SuppressWarnings("unchecked")
        public <R> Transformer<R> check() {
            mCheck = true;
            return (Transformer<R>) this;
        }

        Context context() {
            return mContext != null ? mContext : mFragment.getActivity();
        }

        @Override
        public Observable<T> call(Observable<T> observable) {
            Observable<T> o = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            if (mBind != null) {
                o = o.compose(mBind);
            }
            if (mCheck) {
                o = o.flatMap(t -> t instanceof Response && ((Response) t).code != 0 && !(((Response) t).code == 400
                        && t instanceof Result && ((Result<?>) t).data instanceof com.gallelix.supertao.retrofit.main.Command)
                        ? Observable.<T>error(new APIException((Response) t)) : Observable.just(t));
            }
            return o.onErrorResumeNext(e -> {
                Context context = context();
                if (context != null) {
                    if (e instanceof APIException && !TextUtils.isEmpty(e.getMessage())) {
                        UI.showToast(context, e.getMessage());
                    }
                    if (mListener != null) {
                        mListener.onError(context, e);
                    } else if (!(e instanceof APIException)) {
                        UI.showToast(context, "网络请求失败，请检查您的网络设置");
                    }
                }
                return Observable.empty();
            });
        }
    }
}
