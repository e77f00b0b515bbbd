/*
 * Shows a two-tab material screen and a full-screen image viewer that opens when a
 * CjckMaterialEvent is posted on RxBus. Each event either routes to the goods detail page or fills
 * the viewer pager with the item's image list at the tapped position. The viewer keeps the URL of
 * the image in view in imageUrl. The save button asks for storage permission, downloads that URL
 * off the main thread, writes it as a JPEG to imagePath and adds it to the media store. imagePath
 * is assigned by the pager adapter whenever it builds a page, and tapping an image or pressing a
 * key hides the viewer again.
 */
package com.gallelix.supertao.ui.cker.materical;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.ActivityCjckMaterialBinding;
import com.gallelix.supertao.retrofit.main.GoodsDetail;
import com.gallelix.supertao.ui.pdd.PinduoduoActivity;
import com.gallelix.supertao.ui.tb.TaobaoActivity;
import com.gallelix.supertao.util.RxBus;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.IoUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;
import ezy.widget.adapter.TabsAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class CjckMaterialActivity extends BaseActivity implements View.OnClickListener {
    private ActivityCjckMaterialBinding binding;
    private ImagePagerAdapter imagePagerAdapter;
    /**
     * Glide options shared by every viewer page: the source data is cached on disk, there is no
     * load animation, and a placeholder shows while loading.
     */
    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().skipMemoryCache(false).placeholder(R.mipmap.p986x986);
    /**
     * Kept as a field so the tab listeners call onRefresh on the same instance the pager displays.
     */
    private MaterialXcscFragment materialXcscFragment = new MaterialXcscFragment();
    /**
     * Becomes true the first time the promo tab is shown, so later visits to that tab do not
     * refresh it again.
     */
    private boolean isLoadXcscData = false;
    /**
     * Target file for a save; it stays null until the adapter has built a page.
     */
    private String imagePath = null;
    /**
     * URL of the image currently in view; an empty value means there is nothing to save.
     */
    private String imageUrl = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cjck_material);
        // The order must match initTab: index 0 is the first tab and index 1 is the promo fragment
        // that initTab refreshes.
        Fragment[] fragments = new Fragment[]{new MaterialMrbkFragment(), materialXcscFragment};
        binding.pager.setAdapter(new TabsAdapter(getSupportFragmentManager(), fragments));
        initTab();
        setStatusBarColor(R.color.textWhite);
        binding.pager.setCurrentItem(0);
        binding.setOnClick(this);
        // bindUntilEvent ends the subscription at onDestroy, so events posted later are not
        // handled here.
        RxBus.ofType(CjckMaterialEvent.class)
                .compose(this.<CjckMaterialEvent>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(cjckMaterialEvent -> {
                    if (cjckMaterialEvent.materialModelItems != null) {
                        if (cjckMaterialEvent.materialModelItems.goods_id != null) {
                            // An item with a goods id opens its detail page only when position 0
                            // is tapped and that image entry is non-null; any other position shows
                            // the viewer instead. Example: a goods item tapped at position 2 opens
                            // the viewer on its third image.
                            if (cjckMaterialEvent.materialModelItems.image.get(0) != null && cjckMaterialEvent.position == 0) {
                                Route.go(this, "goods/detail?goodsId=" + cjckMaterialEvent.materialModelItems.goods_id + "&id=" + cjckMaterialEvent.materialModelItems.id + "&platform=" + cjckMaterialEvent.materialModelItems.platform + "&type=3");
                            } else {
                                // Clearing the adapter makes setImagePagerData build a new one
                                // from this item's images instead of reusing the previous item's
                                // list.
                                imagePagerAdapter = null;
                                setImagePagerData(cjckMaterialEvent.materialModelItems, cjckMaterialEvent.position);
                            }
                        } else {
                            imagePagerAdapter = null;
                            setImagePagerData(cjckMaterialEvent.materialModelItems, cjckMaterialEvent.position);
                        }
                    }
                });
    }

    /**
     * Chooses where to show a product by its platform field: for 0 and 2 it uses the in-app detail
     * route when the matching Global flag allows, otherwise that platform's own activity.
     */
    private void toDetial(CjckMaterialEvent materialEvent) {
        String id = materialEvent.materialModelItems.goods_id;
        int platform = materialEvent.materialModelItems.platform;
        switch (materialEvent.materialModelItems.platform) {
            case 0://淘宝
                if (Global.canOpenTbDetail) {
                    Route.go(this, "goods/detail?goodsId=" + id + "&platform=" + platform);
                } else {
                    TaobaoActivity.startDetail(CjckMaterialActivity.this, id + "");
                }
                break;
            case 1://京东
                if (Global.canOpenJdDetail) {

                }
                break;
            case 2://拼多多
                if (Global.canOpenPddDetail) {
                    Route.go(this, "goods/detail?goodsId=" + id + "&platform=" + platform);
                } else {
                    PinduoduoActivity.startJump(CjckMaterialActivity.this, "拼多多", id + "");
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_metarical_cun:
                // Permission is requested on every tap; saving starts only when the result is
                // true, otherwise a toast asks the user to enable storage.
                new RxPermissions(CjckMaterialActivity.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                cunImage();
                                LogUtil.e("++++++++++---------用户已经同意该权限WRITE_EXTERNAL_STORAGE--->");
                            } else {
                                // 用户拒绝了该权限
                                UI.showToast(view.getContext(), "打开存储权限后才能保存哦");
                                LogUtil.e("++++++++++---------用户拒绝了该权限WRITE_EXTERNAL_STORAGE--->");
                            }
                        });
                break;
        }
    }


    /**
     * Checks imageUrl on a new thread and passes it to setGoodsImage; an empty URL gives a failure
     * toast.
     */
    private void cunImage() {
        new Thread(() -> {
            if (!TextUtils.isEmpty(imageUrl)) {
                setGoodsImage(imageUrl);
            } else {
                runOnUiThread(() -> UI.showToast(CjckMaterialActivity.this, "保存失败"));
            }
        }).start();
    }


    /**
     * Opens the URL and decodes it on a new Rx thread, then hands the bitmap to saveImage; toasts
     * go through runOnUiThread because this code runs off the main thread.
     */
    void setGoodsImage(String url) {
        if (TextUtils.isEmpty(url)) {
            runOnUiThread(() -> UI.showToast(CjckMaterialActivity.this, "保存失败"));
            return;
        }
        //网络请求为耗时任务，新开子线程
        Observable.just(1)
                .subscribeOn(Schedulers.newThread())
                .subscribe(integer -> {
                    try {
                        // decodeStream returns null when the downloaded bytes are not a decodable
                        // image, which is treated as a failed save below.
                        InputStream in = new URL(url).openStream();
                        Bitmap image;
                        try {
                            image = BitmapFactory.decodeStream(in);
                        } finally {
                            IoUtil.close(in);
                        }
                        if (image != null) {
                            saveImage(image);
                        } else {
                            runOnUiThread(() -> UI.showToast(CjckMaterialActivity.this, "保存失败"));
                        }
                    } catch (Exception e) {
                        // Network and decode exceptions are printed and reported with a failure
                        // toast.
                        e.printStackTrace();
                        runOnUiThread(() -> UI.showToast(CjckMaterialActivity.this, "保存失败"));
                    }
                });
    }

    /**
     * Writes the bitmap to imagePath as a JPEG at quality 90 and then recycles it, so the caller
     * must not use the bitmap afterwards.
     */
    private void saveImage(Bitmap bitmap) {
        imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
        File file = new File(imagePath);
        FileOutputStream out = null;
        boolean saved = false;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            out = new FileOutputStream(file);
            if (!bitmap.isRecycled()) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                bitmap.recycle();
            }
            out.flush();
            saved = true;
        } catch (IOException e) {
            runOnUiThread(() -> UI.showToast(CjckMaterialActivity.this, "保存失败"));
            LogUtil.e("=======var13 " + e.getMessage());
        } catch (IllegalStateException e) {
            runOnUiThread(() -> UI.showToast(CjckMaterialActivity.this, "保存失败"));
        } finally {
            // Closes the stream, then, if the write succeeded, registers the file with MediaStore
            // under the title imagePath and broadcasts a scan request so gallery apps pick it up.
            IoUtil.close(out);
            if (saved) {
                try {
                    MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), imagePath, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                        .fromFile(file)));
                runOnUiThread(() -> UI.showToast(CjckMaterialActivity.this, "保存成功"));
                LogUtil.e("share " + file);
            }

        }
    }

    /**
     * Styling is skipped on Vivo ROMs below API 23; on all other devices it sets the color, fits
     * system windows and uses dark status bar icons.
     */
    private void setStatusBarColor(int colorId) {
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this).statusBarColor(colorId)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setImagePagerData(final GoodsDetail data, final int position) {
        if (imagePagerAdapter == null) {
            imagePagerAdapter = new ImagePagerAdapter(data.image);
        }
        // Setting the adapter makes the pager build its pages, and building each page reassigns
        // imagePath.
        binding.viewPager.setAdapter(imagePagerAdapter);
        binding.viewPager.setCurrentItem(position);
        imageUrl = data.image.get(position);
        binding.flImageShow.setVisibility(View.VISIBLE);
        // The viewer uses its own status bar color, and hiding the viewer restores textWhite.
        setStatusBarColor(R.color.color_e6000000);
        //设置图片滑动监听
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With one image, the URL set above stays in place; with several, every swipe
                // moves imageUrl to the page now in view.
                if (data.image.size() > 1) {
                    imageUrl = data.image.get(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Pager adapter over image URLs; each page is a zoomable PhotoView filled by Glide with the
     * shared options.
     */
    class ImagePagerAdapter extends PagerAdapter {
        List<String> dataList;

        public ImagePagerAdapter(List<String> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView image = new PhotoView(container.getContext());
            Glide.with(Global.context()).load(dataList.get(position)).apply(options).into(image);
            // Each page built overwrites imagePath with a new file name taken from the current
            // time in milliseconds; saveImage picks a fresh name of its own before writing.
            imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Tapping an image closes the viewer and puts back the white status bar.
            image.setOnClickListener(view -> {
                binding.flImageShow.setVisibility(View.INVISIBLE);
                setStatusBarColor(R.color.textWhite);
            });
            return image;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the PhotoView itself, so identity comparison is enough.
            return view == object;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the viewer is showing, any key hides it and super is not called, so Back closes
        // only the viewer and does not leave the activity.
        if (binding.flImageShow.isShown()) {
            binding.flImageShow.setVisibility(View.INVISIBLE);
            setStatusBarColor(R.color.textWhite);
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Adds the two tabs and links them to the fragment pager so that a tab click changes the page;
     * the first time index 1 is reached, materialXcscFragment is refreshed.
     */
    private void initTab() {
        binding.tabs.addTab(binding.tabs.newTab().setText("每日爆款"));
        binding.tabs.addTab(binding.tabs.newTab().setText("宣传素材"));
        binding.tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.pager.setCurrentItem(tab.getPosition(), true);
                // Together with the same check in onPageSelected, this loads the promo fragment
                // once, whether a tab click or a swipe reaches it first.
                if (tab.getPosition() == 1 && !isLoadXcscData) {
                    isLoadXcscData = true;
                    materialXcscFragment.onRefresh();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same first-visit load as in onTabSelected, for the case where the user swipes to
                // the promo page instead of clicking its tab.
                if (binding.pager.getCurrentItem() == 1 && !isLoadXcscData) {
                    isLoadXcscData = true;
                    materialXcscFragment.onRefresh();
                }
            }
        });
    }


}
