/*
 * Declares a second Retrofit service covering the personal home page, shake and sign-in rewards,
 * cart lookups, income and spending summaries, the super cashbox and two red-packet features. As
 * in APIUser, most requests are selected by act and op query values on the base URL, and extra
 * data goes through @Query or form @Field values. Each call yields a fresh RxJava Observable.
 * Every reply here decodes as Result<T> or a bare Response, and lists arrive as List<T> or
 * DataSet<T> inside a Result. The no_login calls pair with index and sheng. index401 decodes
 * MainIndex.Data401 where index decodes MainIndex.Data, while sheng401 and sheng both decode
 * MainSheng.
 */
package com.gallelix.supertao.retrofit;

import com.gallelix.supertao.common.api.Response;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.retrofit.main.Advert;
import com.gallelix.supertao.retrofit.main.Stamina;
import com.gallelix.supertao.retrofit.tthb.BannerItem;
import com.gallelix.supertao.retrofit.tthb.BphbDetail;
import com.gallelix.supertao.retrofit.tthb.BphbIndex;
import com.gallelix.supertao.retrofit.tthb.BphbIndexDynamic;
import com.gallelix.supertao.retrofit.tthb.ClaimResult;
import com.gallelix.supertao.retrofit.tthb.ReceivableNumInfo;
import com.gallelix.supertao.retrofit.tthb.RedpacketDetail;
import com.gallelix.supertao.retrofit.tthb.RedpacketInfo;
import com.gallelix.supertao.retrofit.tthb.RedpacketListTotal;
import com.gallelix.supertao.retrofit.tthb.TthbIndex;
import com.gallelix.supertao.retrofit.v2.BoxResult;
import com.gallelix.supertao.retrofit.v2.CjqxIndex;
import com.gallelix.supertao.retrofit.v2.CjqxListLog;
import com.gallelix.supertao.retrofit.v2.CjqxPayInfo;
import com.gallelix.supertao.retrofit.v2.CjqxPayingInfo;
import com.gallelix.supertao.retrofit.v2.DataSet;
import com.gallelix.supertao.retrofit.v2.Entry;
import com.gallelix.supertao.retrofit.v2.FundRecordListItem;
import com.gallelix.supertao.retrofit.v2.Headline;
import com.gallelix.supertao.retrofit.v2.IncomeData;
import com.gallelix.supertao.retrofit.v2.IndexPopup;
import com.gallelix.supertao.retrofit.v2.Link;
import com.gallelix.supertao.retrofit.v2.MainHua;
import com.gallelix.supertao.retrofit.v2.MainIndex;
import com.gallelix.supertao.retrofit.v2.MainSheng;
import com.gallelix.supertao.retrofit.v2.NewShakeIndex;
import com.gallelix.supertao.retrofit.v2.RedBagDynamic;
import com.gallelix.supertao.retrofit.v2.SaveOrder;
import com.gallelix.supertao.retrofit.v2.SignIndex;
import com.gallelix.supertao.retrofit.v2.SignResult;
import com.gallelix.supertao.retrofit.v2.SignSwitch;
import com.gallelix.supertao.ui.tb.TaobaoCartModel;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface APIV2 {

    //摇一摇首页
    @POST("?act=shake_new&op=index")
    @FormUrlEncoded
    Observable<Result<NewShakeIndex>> shakeIndex(@Field("imei") String imei,
                                                 @Field("resolution") String resolution,
                                                 @Field("brand") String brand,
                                                 @Field("screenSize") String screenSize,
                                                 @Field("longitude") String longitude,
                                                 @Field("latitude") String latitude,
                                                 @Field("idfa") String idfa,
                                                 @Field("idfv") String idfv,
                                                 @Field("openUDID") String openUDID,
                                                 @Field("androidID") String androidID,
                                                 @Field("os") String os,
                                                 @Field("mac") String mac,
                                                 @Field("model") String model,
                                                 @Field("net") int net,
                                                 @Field("isp") int isp,
                                                 @Field("ua") String ua,
                                                 @Field("adType") int adType);

    //红包动态
    @GET("?act=shake_new&op=dynamic")
    Observable<Result<RedBagDynamic>> redPacketDynamic(@Query("lastPrizeId") String lastPrizeId,
                                                       @Query("lastCashApplyId") String lastCashApplyId,
                                                       @Query("getNoticeAd") int getNoticeAd);

    //开宝箱
    @GET("?act=shake_new&op=receive")
    Observable<Response> shakeReceive(@Query("prize_id") String prizeId);

    //宝箱广告位
    @GET("?act=shake_new&op=advert")
    Observable<Result<Advert>> indexAdvert();

    //体力值
    @GET("?act=shake_new&op=stamina")
    Observable<Result<Stamina>> shakeStamina();

    //签到信息
    @GET("?act=sign_day&op=get")
    Observable<Result<SignIndex>> signIndex();

    //签到主页开关
    @GET("?act=sign_day&op=switch")
    Observable<Result<SignSwitch>> signSwitch();

    //点击签到
    @GET("?act=sign_day&op=sign")
    Observable<Result<SignResult>> toSignIn();

    //点击宝箱
    @GET("?act=sign_day&op=box")
    Observable<Result<BoxResult>> getBox(@Query("box_id") String boxId);

    //签到超级标题
    @GET("?act=sign_day&op=headline")
    Observable<Result<Headline>> superHeadlines(@Query("type") int type);

    //与我相关新接口
    @GET("?act=v2_my")
    Observable<Result<MainIndex.Data>> index();

    //与我相关401新接口
    @GET("?act=v2_my&op=no_login")
    Observable<Result<MainIndex.Data401>> index401();

    /**
     * This returns com.gallelix.supertao.retrofit.v2.Entry. APIUser.menu returns the user
     * package's Entry from a different path ("m_home"), so the two menu calls are not
     * interchangeable even though they share a name.
     */
    @GET("?act=v2_my&op=home_menu")
    Observable<Result<List<Entry>>> menu();

    //获取最新剩余金额和收益
    @GET("?act=v2_my&op=new_deposit")
    Observable<Result<IncomeData>> newDeposit();

    //获取最新可使用订单
    @GET("?act=v2_my&op=new_order")
    Observable<Result<SaveOrder>> saveOrder();

    //提交最新的经纬度
    @POST("?act=v2_my&op=update_geographic_info")
    @FormUrlEncoded
    Observable<Response> submitGeography(@Field("longitude") String longitude, @Field("latitude") String latitude);

    /**
     * This is the only path in this interface with no act query. Retrofit resolves
     * main/index/hide/wzcjt against the base URL's directory and drops the base URL's own query. A
     * base path of /api/ therefore gives /api/main/index/hide/wzcjt. The reply decodes as a bare
     * Response with no typed payload.
     */
    @GET("main/index/hide/wzcjt")
    Observable<Response> indexHideWZCJT();

    /**
     * The leading slash sends this request to the host root as /?act=v2_my&op=popup. The other
     * v2_my calls, such as index, menu and newDeposit, resolve under the base path instead. They
     * reach the same server path only when that base path is the root. The call sends no arguments
     * and decodes the reply as Result<IndexPopup>.
     */
    @GET("/?act=v2_my&op=popup")
    Observable<Result<IndexPopup>> popup();


    //觅觅去购物车
    @FormUrlEncoded
    @POST("?act=taobao&op=cart")
    Observable<Result<TaobaoCartModel>> taobaoCart(@Field("id") String url);

    //获取购物车状态
    @GET("?act=taobao&op=cart_switch&f=app")
    Observable<Result<TaobaoCartModel>> cartSwitchApp();

    //生星
    @GET("?act=v2_income")
    Observable<Result<MainSheng>> sheng();

    //401生星
    @GET("?act=v2_income&op=no_login")
    Observable<Result<MainSheng>> sheng401();

    //QQ登录
    @GET("?act=v2_my&op=qq_login")
    Observable<Result> qqLogin();

    //花明细
    @GET("?act=v2_spend&apiVersion=2")
    Observable<Result<MainHua>> hua();

    //获取帮助提示
    @GET("?act=v2_helper&op=get_prompt")
    Observable<Result<Link>> helpPrompt(@Query("scene") int premission_type, @Query("type") int context_type);

    //资金明细项目
    @GET("?act=m_finance&op=fund_record_list_type")
    Observable<Result<List<FundRecordListItem>>> fundRecordList();

    //超级魔盒--余额明细
    @GET("?act=super_cashbox&op=account_log")
    Observable<Result<CjqxListLog>> cjqxAccountLog(@Query("start") String start);

    //超级魔盒--购买收益明细
    @GET("?act=super_cashbox&op=income_log")
    Observable<Result<CjqxListLog>> cjqxIncomeLog(@Query("start") String start);

    //超级魔盒--购买/下线页面参数
    @GET("?act=super_cashbox&op=pay_option")
    Observable<Result<CjqxPayInfo>> cjqxPayOption();

    //超级魔盒--预申请
    @POST("?act=super_cashbox&op=paying")
    @FormUrlEncoded
    Observable<Result<CjqxPayingInfo>> cjqxPaying(@Field("payType") String payType, @Field("grade") String grade, @Field("payAmount") String payAmount);

    //超级魔盒--余额转入
    @POST("?act=super_cashbox&op=balance_in")
    @FormUrlEncoded
    Observable<Response> cjqxBalanceIn(@Field("amount") String amount, @Field("all") String all);

    //超级魔盒--余额转出
    @POST("?act=super_cashbox&op=balance_out")
    @FormUrlEncoded
    Observable<Response> cjqxBalanceOut(@Field("amount") String amount);

    //超级魔盒-- 数据
    @GET("?act=super_cashbox&op=index")
    Observable<Result<CjqxIndex>> cjqxIndex();

    //超级魔盒-- 轮询接口
    @GET("?act=super_cashbox&op=crond")
    Observable<Result<CjqxIndex>> cjqxIndexCrond();

    //同天红包首页
    @GET("?act=day_redpacket&op=index")
    Observable<Result<TthbIndex>> tthbIndex();

    //同天红包可领/可拆花列表
    @GET("?act=day_redpacket&op=receivable_list")
    Observable<Result<DataSet<RedpacketInfo>>> receivableList(@Query("page") String page);

    //同天红包图鉴列表
    @GET("?act=day_redpacket&op=pokedex")
    Observable<Result<DataSet<RedpacketInfo>>> pokedexList(@Query("page") String page);

    //同天红包生成花
    @GET("?act=day_redpacket&op=receive_redpacket")
    Observable<Response> receivableRedpacket(@Query("id") String id);

    //同天红包生成全部花
    @GET("?act=day_redpacket&op=receive_all")
    Observable<Response> receivableAll();

    //同天红包全部花的可领数量
    @GET("?act=day_redpacket&op=receivable_num")
    Observable<Result<ReceivableNumInfo>> receivableNum();

    //同天红包我的红包列表
    @GET("?act=day_redpacket&op=redpacket_list")
    Observable<Result<DataSet<RedpacketInfo>>> mineRedpacketList(@Query("page") String page);

    //同天红包红包详情
    @GET("?act=day_redpacket&op=redpacket_detail")
    Observable<Result<RedpacketDetail>> redpacketDetail(@Query("id") String id);

    //同天红包领取红包
    @GET("?act=day_redpacket&op=claim_redpacket")
    Observable<Result<ClaimResult>> claimRedpacket(@Query("id") String id);

    //同天红包红包总数
    @GET("?act=day_redpacket&op=redpacket_list_total")
    Observable<Result<RedpacketListTotal>> redpacketListTotal();

    //同天轮播位
    @GET("?act=day_redpacket&op=banner")
    Observable<Result<List<BannerItem>>> bannerList();

    //爆炸花红包首页
    @GET("?act=firecracker_redpacket&op=app_index")
    Observable<Result<BphbIndex>> bphbIndex();

    //爆炸花红包列表
    @GET("?act=firecracker_redpacket&op=details")
    Observable<Result<BphbDetail>> bphbDetail(@Query("start") int page_start);

    //爆炸花红包动态
    @GET("?act=firecracker_redpacket&op=dynamic")
    Observable<Result<BphbIndexDynamic>> bphbIndexDynamic(@Query("lastID") int recordId);
}
