/*
 * Shows a two-page full-screen guide in a ViewPager that advances on a countdown and closes after
 * the last page. The isNewApp extra picks one of two button pairs; in each pair, the first button
 * jumps to page 2 and the second closes the screen. position, time and size are shared by the
 * click listeners and runnable, which handler fires once per second. Every path that finishes the
 * screen must first remove runnable, since it keeps reposting itself.
 */
package com.gallelix.supertao.ui;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.adapter.GuideViewPagerAdapter;
import com.gallelix.supertao.databinding.ActivityGuidanceBinding;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.IoUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends RxAppCompatActivity {
    ActivityGuidanceBinding binding;
    List<ImageView> imageViews;
    GuideViewPagerAdapter adapter;
    int position = 0, time = 10, size = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guidance);
        // The transparent status and navigation bar is skipped only on Vivo ROMs running below API
        // 23.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this).transparentBar().init();
        }
        // Cleared as soon as the guide opens, even if the user never reaches the last page.
        Prefs.apply("PREF_SHOW_MENGCEMH", false);
        String isNewApp = getIntent().getStringExtra("isNewApp");
        imageViews = new ArrayList<>();
        getIntent().getStringExtra("entrance");
        LogUtil.e("-----wwww2---" + (30200 > Prefs.get("PREF_VERSION_CODE", 0)));
        imageViews.add(initImageView(this, R.mipmap.bg_mengceng1));
        imageViews.add(initImageView(this, R.mipmap.bg_mengceng2));
        adapter = new GuideViewPagerAdapter(this, imageViews);
        binding.viewpager.setAdapter(adapter);
        // With the two pages added above, size is 2, so isLast() becomes true at position 1.
        size = imageViews.size();
        if (TextUtils.isEmpty(isNewApp)) {
            if (position == 0) {
                binding.ivDian3.setVisibility(View.VISIBLE);
                binding.ivDian4.setVisibility(View.GONE);
                binding.ivDian3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        position = 1;
                        // Jumps to page 2 without animation and resets time to 10, so the second
                        // page gets a fresh countdown with the number hidden.
                        binding.viewpager.setCurrentItem(position, false);
                        time = 10;
                        binding.txtTime.setVisibility(View.GONE);
                        binding.ivDian4.setVisibility(View.VISIBLE);
                        binding.ivDian3.setVisibility(View.GONE);
                    }
                });
            }

            binding.ivDian4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // runnable has always reposted itself by now, so it must be removed or it
                    // would keep firing after the activity finishes.
                    if (handler != null) {
                        handler.removeCallbacks(runnable);
                    }
                    GuideActivity.this.finish();
                }
            });
            // handler and runnable are field initializers, so they exist before onCreate runs; a
            // delay of 0 starts the first tick at once.
            handler.postDelayed(runnable, 0);
        } else {
            if (position == 0) {
                binding.ivDian1.setVisibility(View.VISIBLE);
                binding.ivDian2.setVisibility(View.GONE);
                binding.ivDian1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        position = 1;
                        binding.viewpager.setCurrentItem(position, false);
                        time = 10;
                        binding.txtTime.setVisibility(View.GONE);
                        binding.ivDian2.setVisibility(View.VISIBLE);
                        binding.ivDian1.setVisibility(View.GONE);
                    }
                });
            }
            binding.ivDian2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (handler != null) {
                        handler.removeCallbacks(runnable);
                    }
                    GuideActivity.this.finish();
                }
            });
            handler.postDelayed(runnable, 0);
        }
    }

    Handler handler = new Handler();

    boolean isLast() {
        if (position >= size - 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * One tick per second. From time 10, ticks show 10 down to 4 with the label hidden, then 3, 2
     * and 1 visibly. After 1, time hits 0 and is reset to 10, and the page then either advances or
     * finishes.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time > 3) {
                binding.txtTime.setVisibility(View.GONE);
            } else {
                binding.txtTime.setVisibility(View.VISIBLE);
            }
            // Reposted before the time check, so ticks continue through the page change; on the
            // last page this pending post is what removeCallbacks cancels.
            handler.postDelayed(this, 1000);
            binding.txtTime.setText(time-- + "");
            if (time == 0) {
                time = 10;
                if (!isLast()) {
                    // The page turn is delayed 1.5 s and posted on txtTime's own queue, so
                    // removeCallbacks(runnable) on handler does not cancel it.
                    binding.txtTime.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            position++;
                            binding.viewpager.setCurrentItem(position, false);
                            if (binding.ivDian3.getVisibility() == View.VISIBLE) {
                                binding.ivDian4.setVisibility(View.VISIBLE);
                                binding.ivDian3.setVisibility(View.GONE);
                            }
                            if (binding.ivDian1.getVisibility() == View.VISIBLE) {
                                binding.ivDian2.setVisibility(View.VISIBLE);
                                binding.ivDian1.setVisibility(View.GONE);
                            }
                        }
                    }, 1500);
                } else {
                    if (handler != null) {
                        handler.removeCallbacks(runnable);
                    }
                    GuideActivity.this.finish();
                }
            }
        }
    };

    private ImageView initImageView(Context context, int id) {
        ImageView imageView = new ImageView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);//设置图片铺满整个手机屏幕
        BitmapDrawable bitmapDrawable = new BitmapDrawable(readBitMap(context, id));
        imageView.setImageDrawable(bitmapDrawable);
        return imageView;
    }

    /**
     * 以最省内存的方式读取本地资源的图片
     */
    public static Bitmap readBitMap(Context context, int resId) {
        // RGB_565 keeps 2 bytes per pixel with no alpha, so a 1080×1920 image takes about 4.1 MB
        // instead of 8.3 MB as ARGB_8888.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            IoUtil.close(is);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // super is never called and false is returned for every key, so Activity's default
        // key-down handling never runs on this screen.
        return false;
    }
}
