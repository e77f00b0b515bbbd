/*
 * Shows one red packet's details and lets the user open it. onCreate reads the "id" extra into pId
 * and loads the details; each result replaces detailData, fills the five-column status grid and
 * shows at most one of three status panels. Status 2 starts the per-second countdown, which
 * reloads the details when it runs out. A throttled tap on the open button claims the packet and
 * then reloads. Scrolling fades the header and status bar from transparent to white. onDestroy
 * removes the pending tick and nulls runnable, which also stops later loads from restarting the
 * countdown.
 */
package com.gallelix.supertao.ui.tthb;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding.view.RxView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.TthbActivityOpenBinding;
import com.gallelix.supertao.retrofit.tthb.ClaimResult;
import com.gallelix.supertao.retrofit.tthb.RedpacketDetail;
import com.gallelix.supertao.ui.tthb.holder.RedpacketStatusHolder;
import com.gallelix.supertao.ui.widget.BackTopScrollView;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;
import com.tencent.stat.StatService;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.BaseAdapter;
import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.DateTime;
import ezy.lite.util.Device;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class TthbOpenActivity extends BaseActivity implements View.OnClickListener {
    TthbActivityOpenBinding binding;
    BaseAdapter<RedpacketDetail.PacketStatus> adapter = new ItemAdapter<>(RedpacketStatusHolder.class);
    private RedpacketDetail detailData;
    /**
     * Scroll distance in pixels over which the header fades in; onCreate replaces the 350 default
     * with 200dp minus 75dp, e.g. 375px at density 3.
     */
    int defY = 350;
    String pId = "";
    int count = 0;
    /**
     * Remaining seconds of the status-2 countdown, set from countDown and decremented once per
     * tick.
     */
    long time = 0;

    Handler handler = new Handler();//引入handler
    // Counts down one second per tick and reloads the details when the countdown expires
    Runnable runnable = new Runnable() {
        public void run() {
            // Decrementing first means a start of 2 shows 00:00:01, then 00:00:00, and on the
            // third tick (time -1) forces 00:00:00 and reloads.
            time--;
            if (time == -1) {
                binding.tvCountDown.setText("00:00:00");
                getDetailData(pId);
            } else {
                // Seconds become milliseconds and are formatted in GMT+0, so the clock time equals
                // the remaining duration, e.g. 3725 gives 01:02:05; a day or more wraps because HH
                // stops at 23.
                binding.tvCountDown.setText("" + DateTime.format("HH:mm:ss", time * 1000, TimeZone.getTimeZone("GMT+0")));
            }
            // A negative time or a runnable nulled by onDestroy ends the chain of ticks.
            if (time >= 0 && runnable != null) {
                handler.postDelayed(runnable, 1000);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tthb_activity_open);
        binding.setOnClick(this);
        pId = getIntent().getStringExtra("id");
        // Without an id no request is sent and the panels keep their layout defaults.
        if (!TextUtils.isEmpty(pId)) {
            getDetailData(pId);
        }
        defY = UIUtils.dp2px(this, 200) - UIUtils.dp2px(this, 75);
        binding.btnBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.btScrollView.smoothScrollTo(0, 0);
                binding.btnBackTop.setVisibility(View.GONE);
            }
        });
        Log.e("---------", "getStatusBarHeight=========" + Utils.getStatusBarHeight(this));
        // The transparent status bar is applied except on Vivo ROMs below Android M; the header
        // gets a top margin of the status bar height so it is not drawn under that bar.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarColor(android.R.color.transparent)     //状态栏颜色，不写默认透明色
                    .statusBarDarkFont(false)   //状态栏字体是深色，不写默认为亮色
                    .init();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, Utils.getStatusBarHeight(this), 0, 0);
            binding.headerLayout.setLayoutParams(params);
        }

        binding.btScrollView.setOnScrollListener(new BackTopScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                // Uses the view's own scroll position rather than the y argument.
                int sy = binding.btScrollView.getScrollY();
                // The back-to-top button appears only after scrolling more than one screen height.
                if (sy > Device.dm.heightPixels) {
                    binding.btnBackTop.setVisibility(View.VISIBLE);
                } else {
                    binding.btnBackTop.setVisibility(View.GONE);
                }
                sy = Math.max(0, sy);
                //根据滚动距离修改标题栏背景色透明度
                float rate = Math.min(defY, sy) / (defY * 1.0f);
                if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ImmersionBar.with(TthbOpenActivity.this)
                            .statusBarColorTransform(R.color.textWhite)     //状态栏颜色叠色色，不写默认透明颜色
                            .navigationBarColorTransform(R.color.textWhite) //导航栏颜色叠色色
                            .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                            .barAlpha(rate)
                            .init();
                }
                // Background is set to white on every event; the alpha applied at the end of this
                // listener decides how opaque it looks, e.g. 102 of 255 for rate 0.4.
                binding.detailTopLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                // Between 0 and 0.9 the icon and title keep the style last set; only a rate of
                // exactly 0 restores the light style and light status-bar text.
                if (rate > 0.9) {
                    binding.imgBack.setImageResource(R.mipmap.btn_back_black);
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.textTitle));
                } else if (rate == 0) {
                    binding.imgBack.setImageResource(R.mipmap.v2_item_back);
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.textWhite));
                    if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ImmersionBar.with(TthbOpenActivity.this)
                                .statusBarColorTransform(R.color.textWhite)     //状态栏颜色叠色色，不写默认透明颜色
                                .navigationBarColorTransform(R.color.textWhite) //导航栏颜色叠色色
                                .statusBarDarkFont(false)   //状态栏字体是深色，不写默认为亮色
                                .barAlpha(rate)
                                .init();
                    }
                }

                binding.detailTopLayout.getBackground().setAlpha((int) (255 * rate * 1.0f));
            }
        });
        GridLayoutManager glm = new GridLayoutManager(this, 5, OrientationHelper.VERTICAL, false);
        binding.list.setLayoutManager(glm);
        binding.list.setAdapter(adapter);
        // A zero add duration makes reloaded items appear without animation.
        binding.list.getItemAnimator().setAddDuration(0);

        // throttleFirst drops taps within 300 ms of an accepted one. Nothing happens before the
        // details load or while canOpenRedpacketId is 0.
        RxView.clicks(binding.btnOpenRedbag).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (detailData != null) {
                            if (detailData.canOpenRedpacketId != 0) {
                                StatService.trackCustomEvent(TthbOpenActivity.this, "tiantianenvelopes_draw_open", "CLICK");
                                openPacket(detailData);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Both runnable and getDetailData check runnable for null, so nulling it here stops any
        // later tick or restart after destruction.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
        }
        super.onDestroy();
    }

    void getDetailData(String packetId) {
        // Errors go to an empty listener, so a failed load leaves the screen as it was.
        API.Transformer<Result<RedpacketDetail>> tf = new API.Transformer<>(this).error(new API.OnErrorListener() {
            @Override
            public void onError(Context context, Throwable error) {

            }
        });
        API.v2().redpacketDetail(packetId)
                .compose(tf)
                .subscribe(new Action1<Result<RedpacketDetail>>() {
                    @Override
                    public void call(Result<RedpacketDetail> result) {
                        if (result.data != null) {
                            detailData = result.data;
                            // Clears every panel before showing the one for the new status; a
                            // status other than 2, 3 or 4 leaves all three hidden.
                            setAllviewGone();
                            // An empty item list skips addAll, so the grid's previous contents are
                            // not replaced.
                            if (result.data.items.size() > 0) {
                                adapter.addAll(setLoseTxt(result.data.items, result.data.loseText), true);
                            }
                            if (result.data.status == 4) {
                                //已开启
                                binding.llGetAmount.setVisibility(View.VISIBLE);
                                binding.tvGetAmount.setText("" + result.data.maxAmount);
                            } else if (result.data.status == 2) {
                                //距离下一波开始
                                binding.llCountDown.setVisibility(View.VISIBLE);
                                time = result.data.countDown;
                                // Removing before posting keeps repeated reloads from running two
                                // tick chains, which would count down twice as fast. A countDown
                                // of 0 or less shows the panel but never ticks.
                                if (time > 0 && handler != null && runnable != null) {
                                    handler.removeCallbacks(runnable);
                                    handler.post(runnable);
                                }
                            } else if (result.data.status == 3) {
                                //已错过
                                binding.llNoOpen.setVisibility(View.VISIBLE);
                                binding.tvOpenNum.setText("•  共开启红包" + result.data.totalNum + "次  •");
                                binding.tvNoData.setText("" + result.data.claimOverDesc);
                            }
                            // With totalNum 0 the record title keeps its previous text.
                            if (result.data.totalNum != 0) {
                                binding.tvOpenTotal.setText("开红包记录 (" + result.data.claimNum + "/" + result.data.totalNum + ")");
                            }
                        }
                    }
                });
    }

    void setAllviewGone() {
        binding.llGetAmount.setVisibility(View.GONE);
        binding.llCountDown.setVisibility(View.GONE);
        binding.llNoOpen.setVisibility(View.GONE);
    }

    void openPacket(RedpacketDetail data) {
        count = 0;
        // The claim is sent with the id from the latest detail load, passed as a string.
        API.v2().claimRedpacket("" + data.canOpenRedpacketId)
                .compose(transform())
                .subscribe(new Action1<Result<ClaimResult>>() {
                    @Override
                    public void call(Result<ClaimResult> result) {
                        if (result.data != null) {
                            // The success dialog needs code 0, but any result carrying data
                            // triggers a reload so status and counts refresh; a result with null
                            // data neither shows the dialog nor reloads.
                            if (result.code == 0) {
                                new PacketDetailOpenDialog(TthbOpenActivity.this, result.data.claimAmount, result.data.claimSucceedDesc).show();
                            }
                            getDetailData(pId);
                        }
                    }
                });
    }


    /**
     * Changes the items in place and returns the same list; only entries with status 3 receive the
     * shared loseTxt.
     */
    List<RedpacketDetail.PacketStatus> setLoseTxt(List<RedpacketDetail.PacketStatus> list, String loseTxt) {
        for (RedpacketDetail.PacketStatus status : list) {
            if (status.status == 3) {
                status.loseText = loseTxt;
            }
        }
        return list;
    }
}
