package com.gallelix.supertao.ui.wallet;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityShakeRedPacketBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.event.ShakeRefreshEvent;
import com.gallelix.supertao.retrofit.main.Advert;
import com.gallelix.supertao.retrofit.main.RedPacketDynamic;
import com.gallelix.supertao.retrofit.main.ShakeIndex;
import com.gallelix.supertao.retrofit.main.Stamina;
import com.gallelix.supertao.ui.jd.JingDongActivity;
import com.gallelix.supertao.ui.tb.TaobaoActivity;
import com.gallelix.supertao.ui.wallet.holder.RedPacketHolder;
import com.gallelix.supertao.util.AdvertUtil;
import com.gallelix.supertao.util.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Device;
import ezy.lite.util.UI;

/**
 * Shake for a red packet: a shake (or a tap on the packet) costs stamina and asks the server for a
 * prize, which opens in the matching screen (a Taobao or JD page, or the ad packet screens). The
 * stamina bar and the feed of packets others got are polled as the server's timers say.
 */
public class ShakeRedPacketActivity extends BaseActivity implements View.OnClickListener, SensorEventListener {
    static final float SHAKE_THRESHOLD = 18;

    ActivityShakeRedPacketBinding binding;
    ItemAdapter adapter = new ItemAdapter<>(RedPacketHolder.class);
    SensorManager mSensorManager;
    boolean mIsShaking = false;
    String mLastId = "0";
    Runnable mDynamicRun = () -> getDynamic(mLastId);
    Runnable mStaminaRun = this::getStamina;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shake_red_packet);
        binding.setOnClick(this);
        binding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.list.setAdapter(adapter);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor sensor = mSensorManager == null ? null : mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(event -> {
            if (event.type == 1) {
                indexAdvert();
                getStamina();
                getDynamic(mLastId);
            }
        });
        RxBus.ofType(ShakeRefreshEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(event -> getStamina());
        indexAdvert();
        getStamina();
        getDynamic(mLastId);
    }

    void indexAdvert() {
        API.main().indexAdvert().compose(transform()).subscribe(result -> {
            if (result.data != null) binding.setAdvertItem(result.data);
        });
    }

    /**
     * The first page ("0") replaces the feed; new entries go on top and the newest one shows in the
     * award strip. The next poll comes after the server's refreshTime (none when it is 0).
     */
    void getDynamic(String lastId) {
        binding.getRoot().removeCallbacks(mDynamicRun);
        API.main().redPacketDynamic(lastId).compose(transform()).subscribe(result -> {
            RedPacketDynamic data = result.data;
            if (data == null) return;
            if ("0".equals(lastId)) adapter.clear();
            if (data.items != null && !data.items.isEmpty()) {
                for (int i = data.items.size() - 1; i >= 0; i--) adapter.add(0, data.items.get(i));
                binding.setDynamicItem(data.items.get(0));
                mLastId = data.items.get(0).prizeId;
            }
            if (data.refreshTime > 0) binding.getRoot().postDelayed(mDynamicRun, data.refreshTime * 1000L);
        });
    }

    void getStamina() {
        binding.getRoot().removeCallbacks(mStaminaRun);
        API.main().shakeStamina().compose(transform()).subscribe(result -> {
            Stamina data = result.data;
            if (data == null) return;
            binding.pbStamina.setMax(data.fullStamina);
            binding.pbStamina.setProgress(data.stamina);
            binding.setStaminaItem(data);
            if (data.nextTime > 0) binding.getRoot().postDelayed(mStaminaRun, data.nextTime * 1000L);
        });
    }

    void startShake() {
        if (mIsShaking) return;
        mIsShaking = true;
        binding.imgPrompt.setVisibility(View.GONE);
        binding.wave.setInitialRadius(10f);
        binding.wave.setMaxRadius(binding.flTop.getHeight() * 0.5f);
        binding.wave.start();
        shakeIndex(true);
    }

    void stopShake() {
        binding.wave.stop();
        mIsShaking = false;
    }

    void shakeIndex(boolean isStopAnim) {
        String resolution = Device.dm.heightPixels + "_" + Device.dm.widthPixels;
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        API.Transformer<Result<ShakeIndex>> tf = new API.Transformer<Result<ShakeIndex>>(this, ActivityEvent.DESTROY)
                .error((context, throwable) -> {
                    if (isStopAnim) {
                        UI.showToast(this, "网络异常！");
                        stopShake();
                    }
                });
        API.main().shakeIndex(Device.IMEI, resolution, Build.BRAND, "", "", "", "", "", "", androidId,
                "Android " + Build.VERSION.RELEASE, AdvertUtil.getMac(this), Build.MODEL,
                AdvertUtil.GetNetworkType(this), AdvertUtil.getOperators(), WebSettings.getDefaultUserAgent(this), 0)
                .compose(tf).subscribe(result -> {
                    getStamina();
                    if (isStopAnim) stopShake();
                    if (result.code == 401) {
                        Global.session().logout();
                    } else if (result.code != 0 || result.data == null) {
                        if (result.data != null) binding.setIndexItem(result.data);
                        binding.imgPrompt.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(result.message)) UI.showToast(this, result.message);
                    } else {
                        open(this, result.data);
                    }
                });
    }

    /**
     * The prize opens where its link leads: a JD or Taobao page carries it along; otherwise its
     * ad packet screen (link type 2 the native ad one, else the image one) shows it.
     */
    static void open(Context context, ShakeIndex data) {
        String link = data.spreadLink == null ? "" : data.spreadLink;
        if (link.contains("m.jd.com") || link.contains("union-click.jd.com")) {
            JingDongActivity.start(context, link, "shake_index", data);
        } else if (link.contains("taobao.com") || link.contains("tmall.com")) {
            TaobaoActivity.start(context, link, "shake_index", data);
        } else if (data.linkType == 2) {
            TXGDTAdActivity.start(context, data);
        } else {
            AdImageActivity.start(context, data);
        }
    }

    @Override
    public void onClick(View v) {
        Advert advert = binding.getAdvertItem();
        if (v == binding.tvBackTop) {
            binding.list.scrollToPosition(0);
        } else if (v == binding.tvRedPacketEntrance) {
            Route.go(v.getContext(), "http://app.example/?act=shake_new&op=rule");
        } else if (v == binding.imgHaveEvergy) {
            startShake();
        } else if (v == binding.packetNumLayout) {
            ContextUtil.startActivity(v.getContext(), MineRedPacketActivity.class);
        } else if (v == binding.btnIndexAdvertLeft) {
            if (advert != null && !TextUtils.isEmpty(advert.leftAdvertUrl)) Route.go(v.getContext(), advert.leftAdvertUrl);
        } else if (v == binding.btnIndexAdvertRight) {
            if (advert != null && !TextUtils.isEmpty(advert.rightAdvertUrl)) Route.go(v.getContext(), advert.rightAdvertUrl);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) return;
        if (Math.abs(event.values[0]) > SHAKE_THRESHOLD || Math.abs(event.values[1]) > SHAKE_THRESHOLD
                || Math.abs(event.values[2]) > SHAKE_THRESHOLD) {
            startShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onDestroy() {
        if (mSensorManager != null) mSensorManager.unregisterListener(this);
        binding.getRoot().removeCallbacks(mDynamicRun);
        binding.getRoot().removeCallbacks(mStaminaRun);
        super.onDestroy();
    }
}
