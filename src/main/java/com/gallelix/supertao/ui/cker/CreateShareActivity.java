/*
 * Builds a goods share screen: it fetches share links for the goods passed in the intent, fills in
 * promotional text and a composed share bitmap (goods picture plus QR code, held by ShareImage),
 * and sends them to WeChat, QQ or Qzone. Image selection lives in dataList, whose check flags are
 * flipped by ImageLinkHolder; the first checked entry becomes the default picture drawn into the
 * bitmap. RxBus events drive the flow: position -1 means the selection changed, a non-negative
 * position opens the full-screen pager, and a reconnect fetches the share data again. Sharing
 * stays blocked until both the share data and goodsImage are loaded.
 */
package com.gallelix.supertao.ui.cker;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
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
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityCreateShareBinding;
import com.gallelix.supertao.event.CreateShareSelectedEvent;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.cker.GoodsShare;
import com.gallelix.supertao.retrofit.main.GoodsDetail;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.util.ZXingUtils;
import com.gallelix.supertao.widget.ShareImage;
import com.gallelix.supertao.wxapi.QQSdk;
import com.gallelix.supertao.wxapi.WechatSdk;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.Device;
import ezy.lite.util.IoUtil;
import ezy.lite.util.UI;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class CreateShareActivity extends BaseActivity implements View.OnClickListener {

    ActivityCreateShareBinding binding;

    ImagePagerAdapter adapter;


    /**
     * Goods picture, square-cropped to 750px and decoded off the main thread. It is null until the
     * first download finishes, and onClick treats null as a reason to retry.
     */
    Bitmap goodsImage;
    /**
     * Share data from the server (links, channels, descriptions). It is null until getGoodsShare
     * succeeds, and onClick ignores clicks while it is null.
     */
    private GoodsShare share;
    ShareImage shareImage;
    private QQSdk mQQSdk;
    private GoodsDetail item;
    ItemAdapter mAdapter = new ItemAdapter<>(ImageLinkHolder.class);
    /**
     * Selection model shown in the horizontal list; after notifyDatalist only the first checked
     * entry has defaultShow set.
     */
    private List<GoodsImages> dataList = new ArrayList<>();
    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
            .dontAnimate().skipMemoryCache(false).placeholder(R.mipmap.p986x986);

    /**
     * Holds only the composed bitmap for the current click; it is cleared and refilled on every
     * share click.
     */
    List<Bitmap> bitmapList = new ArrayList<>();
    /**
     * URL of the current default picture, kept so that onClick can restart a download that has not
     * produced goodsImage.
     */
    volatile String currentUrl = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_share);
        binding.setOnClick(this);
        // Without goods data nothing on this screen can be built, so the activity closes at once.
        item = (GoodsDetail) getIntent().getSerializableExtra("goods");
        if (item == null) {
            finish();
            return;
        }
        binding.setItem(item);
        if (shareImage == null) {
            shareImage = new ShareImage(this);
            shareImage.setInfo(item);
        }
        mQQSdk = new QQSdk(this, "101354972");

        binding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.list.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .color(Color.TRANSPARENT).size(Device.dp2px(10)).showLastDivider().build());
        binding.list.setAdapter(mAdapter);
        // Share links are requested here and again on every reconnect event. The image list is
        // built right after, which also starts loading the first picture.
        getGoodsShare(item.goods_id, item.platform + "", item.type, item.id);
        setDataList(item.items);
        // Matches setDataList, which checks only the first image.
        binding.tvSelectedCount.setText("已选1张图片");

        //网络再连接
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(event -> {
                    // Only event type 1 repeats the share request for the same goods.
                    if (event.type == 1) {
                        getGoodsShare(item.goods_id, item.platform + "", item.type, item.id);
                    }
                });
//监听选择或取消图片事件
        RxBus.ofType(CreateShareSelectedEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(event -> {
                    int position = event.position;
                    if (position == -1) {//修改完成
                        // After a selection change, the default picture is reassigned first, then
                        // the count label is refreshed.
                        notifyDatalist(dataList);
                        getSelectCount(dataList);
                    } else if (position > -1 && item != null && item.items != null && !item.items.isEmpty()) {
                        // The pager adapter is created once over item.items and then reused. The
                        // tapped list position becomes the shown page: position 2 of 5 images
                        // shows page 3 and the label "3/5".
                        if (adapter == null) {
                            adapter = new ImagePagerAdapter(item.items);
                        }
                        binding.viewPager.setAdapter(adapter);
                        binding.viewPager.setCurrentItem(position);
                        binding.flImageShow.setVisibility(View.VISIBLE);
                        binding.tvImageCount.setText(position + 1 + "/" + item.items.size());
                        // The dark status bar goes with the full-screen viewer; both closing paths
                        // reset it to textWhite.
                        setStatusBarColor(R.color.color_e6000000);
                    }
                });
    }


    @Override
    public void onClick(View v) {

        // Clicks do nothing until both the goods and the share response are present.
        if (item == null || share == null) return;
        // A missing picture means the download is still running or produced nothing. The click
        // restarts the download of currentUrl instead of sharing.
        if (goodsImage == null) {
            UI.showToast(v.getContext(), "下载图片失败，请重试");
            setGoodsImage(currentUrl);//重新加载
            return;
        }
        // What gets sent is a mutable ARGB_8888 copy of the bitmap composed by ShareImage.
        Bitmap bitmap = shareImage.getShareBitmap().copy(Bitmap.Config.ARGB_8888, true);
        if (bitmap == null) return;
        bitmapList.clear();
        bitmapList.add(bitmap);
        // Every platform branch passes the URLs of the checked, non-default images, so the default
        // picture travels only inside the composed bitmap. getShareContent copies the text to the
        // clipboard and shows a toast, which is why it is called even where its return value is
        // unused.
        switch (v.getId()) {
            case R.id.ll_share_copy:
                getShareContent(item, share);
                break;
            case R.id.ll_share_wx:
                // The last argument is 0 for the ll_share_wx button and 1 for ll_share_friend;
                // otherwise the two calls are identical.
                WechatSdk.shareImageList(v.getContext(), getShareContent(item, share),
                        getSelectUrl(dataList), bitmapList, 0);

                break;
            case R.id.ll_share_friend:
                WechatSdk.shareImageList(v.getContext(), getShareContent(item, share),
                        getSelectUrl(dataList), bitmapList, 1);

                break;
            case R.id.ll_share_qq:
                getShareContent(item, share);
                QQSdk.shareImageList(v.getContext(), getSelectUrl(dataList), bitmapList);
                break;
            case R.id.ll_share_qzone:
                getShareContent(item, share);
                mQQSdk.shareQzoneImgList(v.getContext(), getSelectUrl(dataList), bitmapList);
                break;
            case R.id.ll_share_xcx:

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes the full-screen viewer when it is open. Returning false without
            // calling super keeps that press from finishing the activity.
            if (binding.flImageShow.isShown()) {
                binding.flImageShow.setVisibility(View.INVISIBLE);
                setStatusBarColor(R.color.textWhite);
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    void setStatusBarColor(@ColorRes int resId) {
        //适配某些特殊Rom
        if (RomUtil.isVivo() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        ImmersionBar.with(this).statusBarColor(resId).fitsSystemWindows(true)
                .statusBarDarkFont(true).init();
    }

    /**
     * Once the response arrives, it stores the share data, shows the allowed channels and fills in
     * the preview text. It then renders a QR code for the first link, with the launcher icon as
     * logo, into ShareImage. A response without data leaves the earlier state untouched.
     */
    private void getGoodsShare(String goodsId, String platform, String pid, String adzoneId) {
        API.main().getGoodsShare(goodsId, platform, pid, adzoneId)
                .compose(transform()).subscribe((Result<GoodsShare> result) -> {
            if (result.data == null) return;
            share = result.data;
            setShareChannel(share.shareChannel);
            setShareContent(item, result.data);
            //生成二维码
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            Bitmap bitmap = ZXingUtils.createQRImage(this, result.data.url.get(0), logo);
            if (bitmap != null && shareImage != null) {
                shareImage.setQrCode(new BitmapDrawable(bitmap));
            }

        });
    }

    /**
     * Preview text built from showShareDesc. With a coupon it lists the sale price, the
     * post-coupon price and the coupon link; without one it shows final_price as the only price,
     * followed by a purchase link. The description goes under a dashed separator only when it is
     * non-empty.
     */
    void setShareContent(GoodsDetail detail, GoodsShare share) {
        if (detail == null && share == null) return;
        if (detail.has_coupon) {
            StringBuilder sb = new StringBuilder();
            sb.append(detail.goods_name + "\n");
            sb.append("【在售价】" + detail.price + "元\n");
            sb.append("【券后价】" + detail.final_price + "元\n");
            sb.append("【领券地址】" + share.url.get(0) + "\n");
            if (!TextUtils.isEmpty(share.showShareDesc)) {
                sb.append("--------------------\n");
                sb.append(share.showShareDesc);
            }
            binding.tvShareContent.setText(sb.toString());
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(detail.goods_name + "\n");
            sb.append("【在售价】" + detail.final_price + "元\n");
            sb.append("【购买地址】" + share.url.get(0) + "\n");
            if (!TextUtils.isEmpty(share.showShareDesc)) {
                sb.append("--------------------\n");
                sb.append(share.showShareDesc);
            }
            binding.tvShareContent.setText(sb.toString());
        }
    }

    /**
     * Turns the image URLs into GoodsImages, where only the first is checked, made default and
     * loaded into the share bitmap; three URLs give checks true, false, false. The list is also
     * tagged on the RecyclerView so that ImageLinkHolder can count selections across all rows.
     */
    void setDataList(List<String> datas) {
        if (datas == null || datas.isEmpty()) return;
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            GoodsImages images = new GoodsImages();
            if (i == 0) {
                images.url = datas.get(i);
                images.defaultShow = true;
                images.check = true;
                if (shareImage != null) {
                    currentUrl = images.url;
                    setGoodsImage(images.url);
                }
            } else {
                images.url = datas.get(i);
                images.defaultShow = false;
                images.check = false;
            }
            dataList.add(images);
        }
        mAdapter.addAll(dataList);
        binding.list.setTag(R.id.tag_link, dataList);
    }

    /**
     * Downloads the picture on a new thread and crops it to a centered 750px square before handing
     * it to ShareImage. Exceptions are printed and clear goodsImage, so onClick's null check on
     * goodsImage is the only sign that a load failed.
     */
    void setGoodsImage(String url) {
        if (TextUtils.isEmpty(url)) return;
        Observable.just(1).subscribeOn(Schedulers.newThread())
                .subscribe(i -> {
                    InputStream in = null;
                    try {
                        in = new URL(url).openStream();
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        //处理为方形
                        bitmap = UIUtils.centerSquareScaleBitmap(bitmap, 750);
                        // A result for a picture that is no longer the default is dropped.
                        if (!url.equals(currentUrl)) return;
                        goodsImage = bitmap;
                        //为空检查
                        if (goodsImage == null || shareImage == null) return;
                        shareImage.setGoodsImage(new BitmapDrawable(goodsImage));
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (url.equals(currentUrl)) goodsImage = null;
                    } finally {
                        IoUtil.close(in);
                    }
                });
    }

    /**
     * 将第一张选中的图片设为默认图片
     */
    void notifyDatalist(List<GoodsImages> datas) {
        // For checks false, true, true the second entry becomes the default and its picture is
        // reloaded, while the third stays a plain selection. If nothing is checked, every
        // defaultShow is cleared and no picture is reloaded.
        if (datas.isEmpty()) return;
        boolean flag = false;
        for (GoodsImages images : datas) {
            if (images.check) {
                if (!flag) {
                    images.defaultShow = true;
                    if (shareImage != null) {
                        currentUrl = images.url;
                        setGoodsImage(images.url);
                    }
                    flag = true;
                } else {
                    images.defaultShow = false;
                }
            } else {
                images.defaultShow = false;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 显示已选图片数量
     */
    private void getSelectCount(List<GoodsImages> datas) {
        if (datas.isEmpty()) return;
        int count = 0;
        for (GoodsImages images : datas) {
            if (images.check) count++;
        }
        binding.tvSelectedCount.setText("已选" + count + "张图片");
    }

    /**
     * Builds the copy text with the same layout as setShareContent but with copyShareDesc. Every
     * call also shows a toast and puts the text on the clipboard, so every share button copies the
     * text.
     */
    private String getShareContent(GoodsDetail detail, GoodsShare share) {
        if (detail == null && share == null) return "";
        StringBuilder sb = new StringBuilder();
        if (detail.has_coupon) {
            sb.append(detail.goods_name + "\n");
            sb.append("【在售价】" + detail.price + "元\n");
            sb.append("【券后价】" + detail.final_price + "元\n");
            sb.append("【领券地址】" + share.url.get(0) + "\n");
            if (!TextUtils.isEmpty(share.copyShareDesc)) {
                sb.append("--------------------\n");
                sb.append(share.copyShareDesc);
            }
        } else {
            sb.append(detail.goods_name + "\n");
            sb.append("【在售价】" + detail.final_price + "元\n");
            sb.append("【购买地址】" + share.url.get(0) + "\n");
            if (!TextUtils.isEmpty(share.copyShareDesc)) {
                sb.append("--------------------\n");
                sb.append(share.copyShareDesc);
            }
        }
        UI.showToast(this, "分享文案已复制");
        Utils.copyData(this, sb.toString());
        return sb.toString();
    }

    /**
     * Collects the checked URLs but skips the default one, whose picture is already in the
     * composed bitmap. With checks true (default), true, false only the second URL is returned; an
     * empty input gives an empty list.
     */
    private ArrayList<String> getSelectUrl(List<GoodsImages> datas) {
        if (datas.isEmpty()) return new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            if (datas.get(i).defaultShow) continue;
            if (datas.get(i).check) {
                data.add(datas.get(i).url);
            }
        }
        return data;
    }

    /**
     * Pager over the goods' raw URL list, independent of the selection state. Each page is a
     * zoomable PhotoView loaded through Glide with the shared request options.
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
            PhotoView photoView = new PhotoView(container.getContext());
            Glide.with(Global.context()).load(dataList.get(position)).apply(options)
                    .into(photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //全屏显示，点击之后关闭大图
            photoView.setOnClickListener((View v) -> {
                binding.flImageShow.setVisibility(View.INVISIBLE);
                setStatusBarColor(R.color.textWhite);
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Row model: the image URL, whether its picture is the one drawn into the share bitmap, and
     * whether the user selected it.
     */
    public static class GoodsImages {
        public String url;
        public boolean defaultShow;
        public boolean check;
    }

    /**
     * Only makes the listed channels visible and never hides one, so a channel missing from the
     * list keeps its layout visibility; unknown codes are ignored.
     */
    void setShareChannel(String shareChannel) {
        if (TextUtils.isEmpty(shareChannel)) return;
        // 只显示可分享的渠道：1:QQ好友 2:Qzone 3:微信好友 4:朋友圈 5:小程序
        String[] channels = TextUtils.split(shareChannel, ",");
        for (String channel : channels) {
            switch (channel) {
                case "1":
                    binding.llShareQq.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    binding.llShareQzone.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    binding.llShareWx.setVisibility(View.VISIBLE);

                    break;
                case "4":
                    binding.llShareFriend.setVisibility(View.VISIBLE);

                    break;
                case "5":
                    binding.llShareXcx.setVisibility(View.VISIBLE);

                    break;
            }
        }

    }
}
