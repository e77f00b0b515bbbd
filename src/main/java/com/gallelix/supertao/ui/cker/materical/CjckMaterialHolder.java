/*
 * Binds one GoodsDetail into a list row that shows its pictures in one of nine grid layouts,
 * chosen by how many image URLs it has, and handles taps on that row. refresh picks the layout
 * through setLayVisible, loads each URL into its slot with Glide, and shows the price label only
 * when mType is 0. Tapping a picture posts a CjckMaterialEvent with the item and that picture's
 * zero-based index. A long press on the description opens a copy popup. The share button passes a
 * fast-click guard and, for platform 0, an authorization check, then either fetches share data
 * through getGoodsShare or opens CjckShareDialog directly.
 */
package com.gallelix.supertao.ui.cker.materical;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemCjckMaterialBinding;
import com.gallelix.supertao.retrofit.main.GoodsDetail;
import com.gallelix.supertao.ui.dialog.NewLoadingDialog;
import com.gallelix.supertao.ui.dialog.TbAuthDialog;
import com.gallelix.supertao.util.NoFastClickUtils;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.UI;

@ItemClass(GoodsDetail.class)
@ItemLayout(R.layout.item_cjck_material)
public class CjckMaterialHolder extends BindingHolder<GoodsDetail, ItemCjckMaterialBinding> implements View.OnClickListener {
    /**
     * Created on the first share request and reused after that; it is cancelled when the request's
     * result arrives.
     */
    private NewLoadingDialog loadingDialog;

    public CjckMaterialHolder(View itemView) {
        super(itemView);
        // One listener instance handles every clickable view in the layout, and onClick tells them
        // apart by view id.
        binding.setOnClick(this);
        // Returning true consumes the long press, so no click fires after it; nothing is shown
        // when no item is bound or its desc is empty.
        binding.tvDesc.setOnLongClickListener(v -> {
            if(item != null && !TextUtils.isEmpty(item.desc)){
                // The popup's x offset is half the screen width minus 54 dp, and its y offset
                // lifts it above the view by the view's height plus 45 dp; on a 1080 px wide
                // screen at density 3 the x offset is 540 - 162 = 378 px.
                UIUtils.showCopyPopWindow(v.getContext(),item.desc,v,UIUtils.getScreenWidth(v.getContext()) / 2 - UIUtils.dp2px(v.getContext(), 54), -v.getHeight() - UIUtils.dp2px(v.getContext(), 45));
            }
            return true;
        });
    }

    @Override
    public void refresh() {
        // item.image must be non-null whenever an item is bound, since size() is called on it;
        // with no item or zero images, layout visibility and images stay as an earlier bind left
        // them, and only pending bindings are flushed.
        if(item != null && item.image.size() > 0){
            // Glide keeps the memory cache and caches only the fetched source data on disk; the
            // placeholder shows until each load completes.
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(false)
                    .placeholder(R.mipmap.p288x288)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            // Each count from 1 to 9 has its own layout with exactly that many slots, and slot n
            // is filled with image index n-1; counts above 9 fall to default, which leaves
            // visibility and images unchanged, though the item is still bound below.
            switch (item.image.size()){
                case 1:
                    // One value per layout in order. For example, a count of 1 shows the first
                    // layout only.
                    setLayVisible(View.VISIBLE,View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,View.GONE);
                    // The price label of the visible layout is shown only for mType 0, and any
                    // other type hides it.
                    if(item.mType == 0){
                        binding.tvPriceOne.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPriceOne.setVisibility(View.GONE);
                    }
                    // Loads go through Global.context() rather than the row's context, so Glide
                    // ties them to the application context rather than to the hosting screen's
                    // lifecycle.
                    Glide.with(Global.context()).load(item.image.get(0)).apply(options).into(binding.imgOne);
                    break;
                case 2:
                    setLayVisible(View.GONE,View.VISIBLE,View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,View.GONE);
                    if(item.mType == 0){
                        binding.tvPriceTwo.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPriceTwo.setVisibility(View.GONE);
                    }
                    Glide.with(Global.context()).load(item.image.get(0)).apply(options).into(binding.imgTwo1);
                    Glide.with(Global.context()).load(item.image.get(1)).apply(options).into(binding.imgTwo2);
                    break;
                case 3:
                    setLayVisible(View.GONE,View.GONE,View.VISIBLE,View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,View.GONE);
                    if(item.mType == 0){
                        binding.tvPriceThree.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPriceThree.setVisibility(View.GONE);
                    }
                    Glide.with(Global.context()).load(item.image.get(0)).apply(options).into(binding.imgThree1);
                    Glide.with(Global.context()).load(item.image.get(1)).apply(options).into(binding.imgThree2);
                    Glide.with(Global.context()).load(item.image.get(2)).apply(options).into(binding.imgThree3);
                    break;
                case 4:
                    setLayVisible(View.GONE,View.GONE,View.GONE,View.VISIBLE,View.GONE,View.GONE,View.GONE,View.GONE,View.GONE);
                    if(item.mType == 0){
                        binding.tvPriceFour.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPriceFour.setVisibility(View.GONE);
                    }
                    Glide.with(Global.context()).load(item.image.get(0)).apply(options).into(binding.imgFour1);
                    Glide.with(Global.context()).load(item.image.get(1)).apply(options).into(binding.imgFour2);
                    Glide.with(Global.context()).load(item.image.get(2)).apply(options).into(binding.imgFour3);
                    Glide.with(Global.context()).load(item.image.get(3)).apply(options).into(binding.imgFour4);
                    break;
                case 5:
                    setLayVisible(View.GONE,View.GONE,View.GONE,View.GONE,View.VISIBLE,View.GONE,View.GONE,View.GONE,View.GONE);
                    if(item.mType == 0){
                        binding.tvPriceFive.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPriceFive.setVisibility(View.GONE);
                    }
                    Glide.with(Global.context()).load(item.image.get(0)).apply(options).into(binding.imgFive1);
                    Glide.with(Global.context()).load(item.image.get(1)).apply(options).into(binding.imgFive2);
                    Glide.with(Global.context()).load(item.image.get(2)).apply(options).into(binding.imgFive3);
                    Glide.with(Global.context()).load(item.image.get(3)).apply(options).into(binding.imgFive4);
                    Glide.with(Global.context()).load(item.image.get(4)).apply(options).into(binding.imgFive5);
                    break;
                case 6:
                    setLayVisible(View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,View.VISIBLE,View.GONE,View.GONE,View.GONE);
                    if(item.mType == 0){
                        binding.tvPriceSix.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPriceSix.setVisibility(View.GONE);
                    }
                    Glide.with(Global.context()).load(item.image.get(0)).apply(options).into(binding.imgSix1);
                    Glide.with(Global.context()).load(item.image.get(1)).apply(options).into(binding.imgSix2);
                    Glide.with(Global.context()).load(item.image.get(2)).apply(options).into(binding.imgSix3);
                    Glide.with(Global.context()).load(item.image.get(3)).apply(options).into(binding.imgSix4);
                    Glide.with(Global.context()).load(item.image.get(4)).apply(options).into(binding.imgSix5);
                    Glide.with(Global.context()).load(item.image.get(5)).apply(options).into(binding.imgSix6);
                    break;
                case 7:
                    setLayVisible(View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,View.VISIBLE,View.GONE,View.GONE);
                    if(item.mType == 0){
                        binding.tvPriceSeven.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPriceSeven.setVisibility(View.GONE);
                    }
                    Glide.with(Global.context()).load(item.image.get(0)).apply(options).into(binding.imgSeven1);
                    Glide.with(Global.context()).load(item.image.get(1)).apply(options).into(binding.imgSeven2);
                    Glide.with(Global.context()).load(item.image.get(2)).apply(options).into(binding.imgSeven3);
                    Glide.with(Global.context()).load(item.image.get(3)).apply(options).into(binding.imgSeven4);
                    Glide.with(Global.context()).load(item.image.get(4)).apply(options).into(binding.imgSeven5);
                    Glide.with(Global.context()).load(item.image.get(5)).apply(options).into(binding.imgSeven6);
                    Glide.with(Global.context()).load(item.image.get(6)).apply(options).into(binding.imgSeven7);
                    break;
                case 8:
                    setLayVisible(View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,View.VISIBLE,View.GONE);
                    if(item.mType == 0){
                        binding.tvPriceEight.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPriceEight.setVisibility(View.GONE);
                    }
                    Glide.with(Global.context()).load(item.image.get(0)).apply(options).into(binding.imgEight1);
                    Glide.with(Global.context()).load(item.image.get(1)).apply(options).into(binding.imgEight2);
                    Glide.with(Global.context()).load(item.image.get(2)).apply(options).into(binding.imgEight3);
                    Glide.with(Global.context()).load(item.image.get(3)).apply(options).into(binding.imgEight4);
                    Glide.with(Global.context()).load(item.image.get(4)).apply(options).into(binding.imgEight5);
                    Glide.with(Global.context()).load(item.image.get(5)).apply(options).into(binding.imgEight6);
                    Glide.with(Global.context()).load(item.image.get(6)).apply(options).into(binding.imgEight7);
                    Glide.with(Global.context()).load(item.image.get(7)).apply(options).into(binding.imgEight8);
                    break;
                case 9:
                    setLayVisible(View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,View.GONE,View.VISIBLE);
                    if(item.mType == 0){
                        binding.tvPriceNine.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPriceNine.setVisibility(View.GONE);
                    }
                    Glide.with(Global.context()).load(item.image.get(0)).apply(options).into(binding.imgNine1);
                    Glide.with(Global.context()).load(item.image.get(1)).apply(options).into(binding.imgNine2);
                    Glide.with(Global.context()).load(item.image.get(2)).apply(options).into(binding.imgNine3);
                    Glide.with(Global.context()).load(item.image.get(3)).apply(options).into(binding.imgNine4);
                    Glide.with(Global.context()).load(item.image.get(4)).apply(options).into(binding.imgNine5);
                    Glide.with(Global.context()).load(item.image.get(5)).apply(options).into(binding.imgNine6);
                    Glide.with(Global.context()).load(item.image.get(6)).apply(options).into(binding.imgNine7);
                    Glide.with(Global.context()).load(item.image.get(7)).apply(options).into(binding.imgNine8);
                    Glide.with(Global.context()).load(item.image.get(8)).apply(options).into(binding.imgNine9);
                    break;
                default:
                    break;
            }
            // The item reaches data binding only after the layouts are set, and only when it has
            // at least one image.
            binding.setItem(item);
        }
        // Runs pending bindings now, so a recycled row shows the new item at once instead of on a
        // later frame.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        // Each picture id maps to that picture's zero-based position in item.image, whichever
        // layout it is in; for example, img_five_3 and img_nine_3 both post index 2.
        switch (v.getId()){
            case R.id.img_one:
            case R.id.img_two_1:
            case R.id.img_three_1:
            case R.id.img_four_1:
            case R.id.img_five_1:
            case R.id.img_six_1:
            case R.id.img_seven_1:
            case R.id.img_eight_1:
            case R.id.img_nine_1:
                // Index 0 is the first picture of whichever layout is showing.
                RxBus.post(new CjckMaterialEvent(item,0));
                break;
            case R.id.img_two_2:
            case R.id.img_three_2:
            case R.id.img_four_2:
            case R.id.img_five_2:
            case R.id.img_six_2:
            case R.id.img_seven_2:
            case R.id.img_eight_2:
            case R.id.img_nine_2:
                RxBus.post(new CjckMaterialEvent(item,1));
                break;
            case R.id.img_three_3:
            case R.id.img_four_3:
            case R.id.img_five_3:
            case R.id.img_six_3:
            case R.id.img_seven_3:
            case R.id.img_eight_3:
            case R.id.img_nine_3:
                RxBus.post(new CjckMaterialEvent(item,2));
                break;
            case R.id.img_four_4:
            case R.id.img_five_4:
            case R.id.img_six_4:
            case R.id.img_seven_4:
            case R.id.img_eight_4:
                RxBus.post(new CjckMaterialEvent(item,3));
                break;
            case R.id.img_five_5:
            case R.id.img_six_5:
            case R.id.img_seven_5:
            case R.id.img_eight_5:
            case R.id.img_nine_5:
                RxBus.post(new CjckMaterialEvent(item,4));
                break;
            case R.id.img_six_6:
            case R.id.img_seven_6:
            case R.id.img_eight_6:
            case R.id.img_nine_6:
                RxBus.post(new CjckMaterialEvent(item,5));
                break;
            case R.id.img_seven_7:
            case R.id.img_eight_7:
            case R.id.img_nine_7:
                RxBus.post(new CjckMaterialEvent(item,6));
                break;
            case R.id.img_eight_8:
            case R.id.img_nine_8:
                RxBus.post(new CjckMaterialEvent(item,7));
                break;
            case R.id.img_nine_9:
                RxBus.post(new CjckMaterialEvent(item,8));
                break;
            case R.id.btn_share:
                // A tap within 1500 ms of the previous one, as judged by NoFastClickUtils, is
                // ignored, so a double tap cannot start two share flows.
                if(NoFastClickUtils.isFastClick(1500)){
                    return;
                }
                // Only platform 0 needs isTbOauth set on the session identity before sharing;
                // every other platform goes straight to sharing.
                if (item.platform == 0) {
                    if (!Global.session().getIdentity().isTbOauth) {
                        // The dialog uses the oauth content and description held in the session
                        // identity, and its confirm callback starts the AlibcLogin flow.
                        new TbAuthDialog(v.getContext(), Global.session().getIdentity().tbOauthContent, Global.session().getIdentity().tbOauthDesc, () -> {
                            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                                @Override
                                public void onSuccess(int loginResult) {
                                    // After a successful login the app routes to tbOauthLink, then
                                    // shares only if the identity already reports isTbOauth;
                                    // otherwise nothing more happens for this tap.
                                    Route.go(v.getContext(), Global.session().getIdentity().tbOauthLink);
                                    if (Global.session().getIdentity().isTbOauth) {
                                        if (item.mType == 0) {
                                            // For mType 0 the share dialog opens only after
                                            // getGoodsShare returns a result that is not a 400;
                                            // other types open it straight from the bound item.
                                            getGoodsShare(v.getContext(), item.goods_id, item.platform + "", "3",item.id);
                                        } else {
                                            // Utils.scanForActivity resolves the activity from the
                                            // view's context, and the dialog is created with that
                                            // activity.
                                            new CjckShareDialog(Utils.scanForActivity(v.getContext()), item, item.mType).show();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    // A login failure only shows a toast; the session identity is
                                    // not touched here.
                                    UI.showToast(v.getContext(), "授权失败！");
                                }
                            });
                        }).show();
                    } else {
                        // The authorized path is the same choice as after a successful login:
                        // fetch share data for mType 0, otherwise open the dialog at once.
                        if (item.mType == 0) {
                            getGoodsShare(v.getContext(), item.goods_id, item.platform + "", "3",item.id);
                        } else {
                            new CjckShareDialog(Utils.scanForActivity(v.getContext()), item, item.mType).show();
                        }
                    }
                } else {
                    // Platforms other than 0 skip authorization and use the same mType choice.
                    if (item.mType == 0) {
                        getGoodsShare(v.getContext(), item.goods_id, item.platform + "", "3",item.id);
                    } else {
                        new CjckShareDialog(Utils.scanForActivity(v.getContext()), item, item.mType).show();
                    }
                }
                break;
        }
    }

    /**
     * 获取商品分享
     * */
    private void getGoodsShare(Context context, String goodsid, String platform, String type,String id) {
        // The dialog is built with the context of the first request and kept for the holder's
        // lifetime, so later calls reuse it even from another context.
        if(loadingDialog == null){
            loadingDialog = new NewLoadingDialog(context,"正在加载...");
        }
        loadingDialog.show();
        // The request goes through API.Transformer with the caller's context, and subscribe gets
        // only a result callback, so the loading dialog is cancelled inside that callback.
        API.main().getGoodsShare(goodsid, platform, type,id)
                .compose(new API.Transformer<>(context))
                .subscribe(result -> {
                    if (loadingDialog != null) {
                        loadingDialog.cancel();
                    }
                    // A result code of 400 shows the server message as a toast; any other code
                    // opens the share dialog for whatever item is bound when the result arrives,
                    // which may differ from the one that started the request if the row was
                    // rebound.
                    if (result.code == 400) {
                        UI.showToast(context, result.message);
                    } else {
                        new CjckShareDialog(Utils.scanForActivity(context), item, item.mType).show();
                    }
                });
    }

    /**
     * 设置图片位置可见性
     * */
    private void setLayVisible(int one,int two,int three,int four,int five,int six,int seven,int eight,int nine){
        // Arguments follow lay one through nine in order, so callers pass View.VISIBLE at the
        // position equal to the image count and View.GONE everywhere else.
        binding.layOne.setVisibility(one);
        binding.layTwo.setVisibility(two);
        binding.layThree.setVisibility(three);
        binding.layFour.setVisibility(four);
        binding.layFive.setVisibility(five);
        binding.laySix.setVisibility(six);
        binding.laySeven.setVisibility(seven);
        binding.layEight.setVisibility(eight);
        binding.layNine.setVisibility(nine);
    }
}
