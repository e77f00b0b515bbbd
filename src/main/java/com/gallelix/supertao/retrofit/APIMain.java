/*
 * Declares the app's HTTP endpoints as a Retrofit service. Each method maps to one request against
 * a single server script, chosen by the act and op pairs fixed in its annotation. Arguments are
 * added as query parameters, form fields, a raw body or multipart parts. Every method returns an
 * RxJava 1 Observable, so with the usual Retrofit Rx adapter nothing is sent until something
 * subscribes. The reply is then parsed into a Result, Page or Response wrapper by the converter
 * the Retrofit instance was built with. Several endpoints are declared more than once with
 * different arguments or result types, so the overload a caller picks decides both what is sent
 * and how the reply is read.
 */
package com.gallelix.supertao.retrofit;

import com.gallelix.supertao.browser.CatchResultData;
import com.gallelix.supertao.browser.JumpData;
import com.gallelix.supertao.common.api.Page;
import com.gallelix.supertao.common.api.Response;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.retrofit.cker.AgencyGoodsList;
import com.gallelix.supertao.retrofit.cker.AgencyIndex;
import com.gallelix.supertao.retrofit.cker.AgencyOrders;
import com.gallelix.supertao.retrofit.cker.CjckDetailData;
import com.gallelix.supertao.retrofit.cker.GoodsFilter;
import com.gallelix.supertao.retrofit.cker.GoodsShare;
import com.gallelix.supertao.retrofit.cker.UserIdentity;
import com.gallelix.supertao.retrofit.main.Advert;
import com.gallelix.supertao.retrofit.main.ArticleChart;
import com.gallelix.supertao.retrofit.main.ArticleDetail;
import com.gallelix.supertao.retrofit.main.ArticleList;
import com.gallelix.supertao.retrofit.main.ArticleShareInfo;
import com.gallelix.supertao.retrofit.main.BrandGoodsList;
import com.gallelix.supertao.retrofit.main.BrandList;
import com.gallelix.supertao.retrofit.main.CartPrompt;
import com.gallelix.supertao.retrofit.main.CartSwitch;
import com.gallelix.supertao.retrofit.main.Command;
import com.gallelix.supertao.retrofit.main.DiscountItem;
import com.gallelix.supertao.retrofit.main.DiscoverAdv;
import com.gallelix.supertao.retrofit.main.DiscoverList;
import com.gallelix.supertao.retrofit.main.DiscoverTab;
import com.gallelix.supertao.retrofit.main.FloatData;
import com.gallelix.supertao.retrofit.main.GainLink;
import com.gallelix.supertao.retrofit.main.GoodsDetail;
import com.gallelix.supertao.retrofit.main.HomeNav;
import com.gallelix.supertao.retrofit.main.InitConfig;
import com.gallelix.supertao.retrofit.main.IsPhotograph;
import com.gallelix.supertao.retrofit.main.JdDeposit;
import com.gallelix.supertao.retrofit.main.MainHua;
import com.gallelix.supertao.retrofit.main.MainSheng;
import com.gallelix.supertao.retrofit.main.Message;
import com.gallelix.supertao.retrofit.main.MinePacketRecord;
import com.gallelix.supertao.retrofit.main.MyShareInfo;
import com.gallelix.supertao.retrofit.main.OrderCard;
import com.gallelix.supertao.retrofit.main.ReceiptBrand;
import com.gallelix.supertao.retrofit.main.RedPacketDynamic;
import com.gallelix.supertao.retrofit.main.Redirect;
import com.gallelix.supertao.retrofit.main.SearchSuggest;
import com.gallelix.supertao.retrofit.main.ShakeIndex;
import com.gallelix.supertao.retrofit.main.ShareInfo;
import com.gallelix.supertao.retrofit.main.ShareStatistics;
import com.gallelix.supertao.retrofit.main.ShareUserInfo;
import com.gallelix.supertao.retrofit.main.ShengDynamicData;
import com.gallelix.supertao.retrofit.main.Stamina;
import com.gallelix.supertao.retrofit.main.SuperSearch;
import com.gallelix.supertao.retrofit.main.TodayBestInfo;
import com.gallelix.supertao.retrofit.main.TreeAdvert;
import com.gallelix.supertao.retrofit.main.TreeCashInfo;
import com.gallelix.supertao.retrofit.main.TreeCollected;
import com.gallelix.supertao.retrofit.main.TreeDyOnNum;
import com.gallelix.supertao.retrofit.main.TreeDynamic;
import com.gallelix.supertao.retrofit.main.TreeFriendRedbag;
import com.gallelix.supertao.retrofit.main.TreeIndex;
import com.gallelix.supertao.retrofit.main.TreeShare;
import com.gallelix.supertao.retrofit.main.TreeUpgrade;
import com.gallelix.supertao.retrofit.main.WalletBusiness;
import com.gallelix.supertao.retrofit.main.ZhuanDynamicData;
import com.gallelix.supertao.retrofit.miandan.MiandanGoodsInfo;
import com.gallelix.supertao.retrofit.miandan.MiandanGoodsItem;
import com.gallelix.supertao.retrofit.miandan.MiandanIndex;
import com.gallelix.supertao.retrofit.miandan.MiandanInviteItem;
import com.gallelix.supertao.retrofit.miandan.MiandanNewOrder;
import com.gallelix.supertao.retrofit.miandan.MiandanOrderCreateStatus;
import com.gallelix.supertao.retrofit.miandan.MiandanOrderInfo;
import com.gallelix.supertao.retrofit.miandan.MiandanOrderItem;
import com.gallelix.supertao.retrofit.miandan.MiandanShareInfo;
import com.gallelix.supertao.retrofit.miandan.MiandanWord;
import com.gallelix.supertao.retrofit.order.PddOrder;
import com.gallelix.supertao.retrofit.pdd.PddDecodeShare;
import com.gallelix.supertao.retrofit.pdd.PddJump;
import com.gallelix.supertao.retrofit.pdd.PddSearch;
import com.gallelix.supertao.retrofit.user.JDOrder;
import com.gallelix.supertao.retrofit.user.LoginInfo;
import com.gallelix.supertao.retrofit.user.ReceiptsOrder;
import com.gallelix.supertao.retrofit.user.TBOrder;
import com.gallelix.supertao.retrofit.v2.ChickHelper;
import com.gallelix.supertao.retrofit.v2.DataSet;
import com.gallelix.supertao.retrofit.v2.Link;
import com.gallelix.supertao.retrofit.v2.LocalShopItem;
import com.gallelix.supertao.retrofit.v2.LocalShopList;
import com.gallelix.supertao.retrofit.v2.MallIndex;
import com.gallelix.supertao.retrofit.v2.NewShakeIndex;
import com.gallelix.supertao.retrofit.v2.ManualService;
import com.gallelix.supertao.retrofit.v2.PromptList;
import com.gallelix.supertao.retrofit.v2.ShareItem;
import com.gallelix.supertao.retrofit.zsjc.ZsjcBalance;
import com.gallelix.supertao.retrofit.zsjc.ZsjcIndex;
import com.gallelix.supertao.retrofit.zsjc.ZsjcResult;
import com.gallelix.supertao.retrofit.zsjc.ZsjcServer;
import com.gallelix.supertao.retrofit.daka.ClockScore;
import com.gallelix.supertao.ui.cker.materical.CjckMaterialModel;
import com.gallelix.supertao.ui.cker.taomi.TaomiModel;
import com.gallelix.supertao.ui.cker.team.MyFansModel;
import com.gallelix.supertao.ui.cker.tixian.TixianListModel;
import com.gallelix.supertao.ui.cker.tixian.TixianModel;
import com.gallelix.supertao.ui.cker.tmmx.CjckTmmxModel;
import com.gallelix.supertao.ui.daka.DakaMyScoreInfo;
import com.gallelix.supertao.ui.daka.DakaPayInfoFirst;
import com.gallelix.supertao.ui.daka.MessageCenterItems;
import com.gallelix.supertao.ui.dstz.ChopHandChallengeModel;
import com.gallelix.supertao.ui.tb.CartCountTipsData;
import com.gallelix.supertao.ui.v2.order.AllOrder;
import com.gallelix.supertao.ui.v2.order.TbOrderComplaint;

import ezy.boost.update.UpdateInfo;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface APIMain {

    /**
     * The request has no arguments: the fixed act and op pair is the whole query, and the payload
     * arrives wrapped as Result<InitConfig>.
     */
    @GET("?act=index&op=init")
    Observable<Result<InitConfig>> init();

    /**
     * The platform argument is a primitive int, so it is always written into the query, 0
     * included. String arguments elsewhere in this interface are left out of the URL entirely when
     * they are null.
     */
    @GET("?act=index&op=nav")
    Observable<Result<HomeNav>> homeNav(@Query("platform") int platform);

    /**
     * Like init, this request sends no arguments, and the reply is read as Result<SuperSearch>.
     */
    @GET("?act=index&op=super_search")
    Observable<Result<SuperSearch>> superSearch();
    // 获取搜索建议
    @GET("?act=search&op=suggest")
    Observable<SearchSuggest> searchSuggest(@Query("q") String word,
                                            @Query("platform") int source,
                                            @Query("pageType") String pageType);
    // 获取搜索热搜
    @GET("?act=search&op=home")
    Observable<Result<String >> searchRecommend();

    // 淘口令解析
    @FormUrlEncoded
    @POST("?act=search&op=tpwd")
    Observable<Result<Command>> taoCommand(@Field("data") String data);

    // 今日爆款
    @GET("?act=discover&op=today_best")
    Observable<Result<TodayBestInfo>> todayBest();

    // 筛选条件
    @GET("?act=discover&op=search_condition")
    Observable<Result<DiscountItem>> discountItem();

    // 发现优质好货最新分享
    @GET("?act=discover")
    Observable<Page<DiscoverList>> discover(
            @Query("type") int type,
            @Query("page") int page,
            @Query("gc") int gc,
            @Query("price") String price,
            @Query("isTmall") int isTmall,
            @Query("sort") String sort,
            @Query("discount") String discount,
            @Query("commissionRate") String commissionRate);
    // 分类导航
    @GET("?act=discover&op=category")
    Observable<Result<DiscoverTab>> discoverTab(@Query("type") int type);

    /**
     * The reply is read as a list of DiscoverAdv. discountOrNineAdv and discoverNav below share
     * that element type and differ only in op and, for adv_pic, a type filter.
     */
    @GET("?act=discover&op=adv")
    Observable<Result<List<DiscoverAdv>>> discoverAdv();

    /**
     * The int type is always sent and selects the picture set on the server side. The reply keeps
     * the same List<DiscoverAdv> shape as discoverAdv, so one adapter can render either.
     */
    @GET("?act=discover&op=adv_pic")
    Observable<Result<List<DiscoverAdv>>> discountOrNineAdv(@Query("type") int type);

    /**
     * This is the third reader of List<DiscoverAdv> under act=discover, with no arguments of its
     * own.
     */
    @GET("?act=discover&op=nav")
    Observable<Result<List<DiscoverAdv>>> discoverNav();

    // 发现优质好货最新分享
    @GET("?act=discover")
    Observable<Page<DiscoverList>> discoverSearch(@Query("type") int type, @Query("page") int page, @Query("kw") String kw, @Query("sort") String sort);

    @FormUrlEncoded
    @POST("?act=discover&op=over")
    Observable<Result> over(@Field("id") String id);


    /**
     * This pages through op=new with only a page number. By contrast, discover and discoverSearch
     * send their filter and keyword sets to the same act with no op, and all three parse the reply
     * as Page<DiscoverList>.
     */
    @GET("?act=discover&op=new")
    Observable<Page<DiscoverList>> discoverList(@Query("page") int page);

    /**
     * TborderCardList further down calls this same act/op pair but parses the reply as
     * Page<TBOrder> rather than Page<AllOrder>. Which method a caller uses decides the model the
     * list is bound to, not the request.
     */
    @GET("?act=v2_m_order&op=order_card_list")
    Observable<Page<AllOrder>> orderCardList(@Query("page") int page);


    /**
     * The Java parameter coupon is sent as form field couponUrl, and source is sent as platform.
     * id, type and coupon are Strings and are each dropped from the form when null, whereas
     * platform is an int and is always posted.
     */
    @FormUrlEncoded
    @POST("?act=share&op=pwd")
    Observable<Result<GainLink>> gainLink(@Field("id") String id, @Field("type") String type, @Field("couponUrl") String coupon, @Field("platform") int source);


    /**
     * The share entries come back as a plain list inside Result, with no paging arguments.
     */
    @GET("?act=v2_my&op=share")
    Observable<Result<List<ShareItem>>> shareList();

    /**
     * The Link items returned here are ad slots. advLog below posts back an int id plus pos and
     * type strings for logging, and ignores any payload by reading a bare Response.
     */
    @GET("?act=goods&op=adv")
    Observable<Result<List<Link>>> goodsAdv();

    // 广告日志上报
    @FormUrlEncoded
    @POST("?act=goods&op=adv_log")
    Observable<Response> advLog(@Field("id") int id, @Field("pos") String pos, @Field("type") String type);


    // 超级分享获取用户分享权限
    @GET("?act=m_supershare&op=getuserinfo")
    Observable<Result<ShareUserInfo>> getShareUserInfo();

    // 超级分享肖像权转发列表
    @FormUrlEncoded
    @POST("?act=m_supershare&op=getportraitlist")
    Observable<Result<ArticleShareInfo>> getPortraitList(@Field("aid") int aid, @Field("more") int more);

    // 肖像权转发统计
    @FormUrlEncoded
    @POST("?act=m_supershare&op=getsharedetail")
    Observable<Result<ShareStatistics>> getShareStatistics(@Field("type") int type);

    // 文章列表
    @FormUrlEncoded
    @POST("?act=m_supershare&op=getarticlelist")
    Observable<Result<ArticleList>> getArtitcleList(@Field("page") int page);

    // 文章详情
    @FormUrlEncoded
    @POST("?act=m_supershare&op=articledetails")
    Observable<Result<ArticleDetail>> getArticleDetail(@Field("aid") int aid);

    // 用户分享数据
    @FormUrlEncoded
    @POST("?act=m_supershare&op=usersharedinfo")
    Observable<Page<MyShareInfo>> getMyShareInfo(@Field("type") int type, @Field("page") int page);

    // 文章收益底部轮播
    @FormUrlEncoded
    @POST("?act=m_supershare&op=articlechart")
    Observable<Result<ArticleChart>> getArticleChart(@Field("aid") int aid);

    // 分享成功回调
    @FormUrlEncoded
    @POST("?act=m_supershare&op=sharedcallback")
    Observable<Result> superShareCallback(@Field("aid") int aid);


    /**
     * Here start is a String, while promptList and the clock-in score lists send start as an int.
     * Either way Retrofit writes the value into the query as text, but a null String start is
     * omitted.
     */
    @GET("?act=v2_spend&op=online")
    Observable<Result<MallIndex>> mallIndex(@Query("type") String type, @Query("start") String start);

    // 客服
    @GET("?act=kf&op=manual_service")
    Observable<Result<ManualService>> manualService();


    /**
     * Four methods target op=social under act=share. This one sends only type, and the overloads
     * below add aid, or orderId with orderType. Java picks the overload by argument count and
     * types, so socialShare("x", 5) resolves to the aid version and builds
     * ?act=share&op=social&type=x&aid=5.
     */
    @GET("?act=share&op=social")
    Observable<Result<ShareInfo>> socialShare(@Query("type") String type);

    /**
     * This sends one query key named query instead of type. Retrofit URL-encodes the whole caller
     * string as a single value, so any & or = inside it is escaped rather than splitting into
     * extra parameters.
     */
    @GET("?act=share&op=social")
    Observable<Result<ShareInfo>> jsSocialShare(@Query("query") String query);

    /**
     * The int aid is always appended after type. The reply is read as the same ShareInfo as the
     * single-argument overload.
     */
    @GET("?act=share&op=social")
    Observable<Result<ShareInfo>> socialShare(@Query("type") String type, @Query("aid") int aid);

    /**
     * orderId and orderType are Strings, so either is omitted if null, and the request then
     * matches the single-type overload on the wire.
     */
    @GET("?act=share&op=social")
    Observable<Result<ShareInfo>> socialShare(@Query("type") String type, @Query("orderId") String orderId, @Query("orderType") String orderType);

    /**
     * The type value is fixed in the path, so unlike socialShare this takes no arguments and
     * parses the reply as TreeShare instead of ShareInfo.
     */
    @GET("?act=share&op=social&type=money_tree")
    Observable<Result<TreeShare>> treeShare();

    // 雷公跳转 begin
    @POST("?act=taobao&op=jump")
    Observable<Result<JumpData>> taobaoJumpConfig(@Body RequestBody options);

    /**
     * The reply is the same JumpData shape as the POSTed jump config above, but this request is a
     * GET with a single id query instead of a raw body.
     */
    @GET("?act=jd&op=jump")
    Observable<Result<JumpData>> jingdongJumpConfig(@Query("id") String id);

    /**
     * The url argument is form-encoded, so characters such as & and ? inside it are
     * percent-escaped in the body and arrive as one field value.
     */
    @FormUrlEncoded
    @POST("?act=jd&op=redirect")
    Observable<Result<Redirect>> redirectMenu(@Field("url") String url);

    /**
     * This returns the same Redirect model as redirectMenu, but sends a keyword field instead of a
     * URL.
     */
    @FormUrlEncoded
    @POST("?act=jd&op=search")
    Observable<Result<Redirect>> redirectSearch(@Field("kw") String kw);
    // 雷公跳转 end

    @POST("?act=m_order&op=save_my")
    Observable<Response> saveOrders(@Body RequestBody body, @Query("openId") String openID);

    /**
     * This uses the same op as saveOrders, but the path also fixes type=123 and the reply is
     * parsed as Result<CatchResultData> rather than a bare Response. The openId query is appended
     * after the three fixed pairs.
     */
    @POST("?act=m_order&op=save_my&type=123")//抓取订单新增接口
    Observable<Result<CatchResultData>> saveOrdersAll(@Body RequestBody body, @Query("openId") String openID);

    /**
     * The body is forwarded unchanged, so its media type is whatever the caller set on the
     * RequestBody. The int isAuto flag is always sent alongside openId.
     */
    @POST("?act=m_order&op=save_my_pc")
    Observable<Result<CatchResultData>> savePcOrders(@Body RequestBody body, @Query("openId") String openID, @Query("isAuto") int isAuto);


    //京东抓取订单
    @POST("?act=jd_order&op=save_my")
    Observable<Response> jdSaveOrders(@Body RequestBody body);

    /**
     * This overload shares the path of the single-argument jdSaveOrders above. Adding openId and
     * isAuto also changes the parsed reply from a bare Response to Result<CatchResultData>.
     */
    @POST("?act=jd_order&op=save_my")
    Observable<Result<CatchResultData>> jdSaveOrders(@Body RequestBody body, @Query("openId") String openID, @Query("isAuto") int isAuto);

    /**
     * The Java argument menuCode is posted under the form key id.
     */
    @FormUrlEncoded
    @POST("?act=m_menu&op=setmenuread")
    Observable<Result> setMenuread(@Field("id") String menuCode);

    // 未读菜单
    @GET("?act=m_menu&op=getunreadmenu")
    Observable<Result> getUnreadMenu(@Query("type") int type);

    /**
     * pageId is fixed in the path, so this always asks for the sidebar entries of the same page
     * and gets them as a list.
     */
    @GET("?act=menu&op=sidebar&pageId=main/index")
    Observable<Result<List<FloatData>>> getFloatData();

    /**
     * newGetOrderStatus below calls the same act/op pair but parses AllOrder instead of TBOrder.
     * Here the argument named status is what is sent as order_type.
     */
    @GET("?act=card&op=order_status")
    Observable<Result<TBOrder>> getOrderStatus(@Query("order_id") String orderId, @Query("order_type") int status);

    // 获取抽卡列表
    @GET("?act=card&op=oneself_cards")
    Observable<Result<List<OrderCard>>> getOrderCard(@Query("order_id") String orderId, @Query("order_type") int orderType);

    // 点击猜猜卡片
   @GET("?act=card&op=turn")
   Observable<Result<OrderCard>> getTurnCard(@Query("order_id") String orderId, @Query("order_type") int orderType, @Query("position") int order);


   /**
    * 领取奖励
    * @param prizeId 抽奖的卡牌id
    */
   @GET("?act=card&op=claim")
   Observable<Result<OrderCard>> getCardReward(@Query("prize_id") int prizeId);


    //新版购物车
    @GET("?act=taobao&op=cart_prompt")
    Observable<Result<CartPrompt>> cartPrompt();

    //淘宝订单列表
    @GET("?act=v2_m_order&op=order_card_list")
    Observable<Page<TBOrder>> TborderCardList(@Query("page") int page);

    //淘宝订单详情
    @GET("?act=v2_m_order&op=tb_detail")
    Observable<Result<TBOrder>> tbOrderDetail(@Query("id") String id);

    //京东订单详情
    @GET("?act=v2_m_order&op=jd_detail")
    Observable<Result<JDOrder>> jdOrderDetail(@Query("id") String id);

    //抓取订单状态
    @GET("?act=card&op=order_status")
    Observable<Result<AllOrder>> newGetOrderStatus(@Query("order_id") String orderID, @Query("order_type") int type);

    //获取发表抓抓须知
    @GET("?act=v2_m_order&op=orders_guide_banner")
    Observable<Result<TbOrderComplaint>> ordersGuideBanner();

    //获取未读消息
    @GET("/?act=m_msg&op=get_unread")
    Observable<Result> unreadMessageNum();

    //我的消息列表
    @GET("/?act=m_msg")
    Observable<Page<Message>> messageList(@Query("page") int page,@Query("type") int type);

    //一键标记消息已读
    @GET("?act=m_msg&op=all_read")
    Observable<Response> allRead();

    //阅读消息
    @FormUrlEncoded
    @POST("/?act=m_msg&op=read")
    Observable<Result> readMessage(@Field("id") int id);


    // 点击消息
    @FormUrlEncoded
    @POST("?act=m_msg&op=has_read")
    Observable<Result> hasRead(@Field("id") int id, @Field("msg_type") int type);

    // 点击消息
    @FormUrlEncoded
    @POST("?act=m_msg&op=has_read")
    Observable<Result> hasReadMessage(@Field("id") int id, @Field("msg_type") int type);


    // 获取签到页面的相关数据
    @GET("?act=clock_in&op=sign")
    Observable<Result<DakaPayInfoFirst>> dakaSign();

    // 签到打卡支付
    @FormUrlEncoded
    @POST("?act=clock_in&op=paying")
    Observable<Result<DakaMyScoreInfo>> dakaPaying(@Field("payType") String payType, @Field("num") String num);

    // 积分明细 start分页
    @GET("?act=clock_in&op=score_list")
    Observable<Result<DakaMyScoreInfo>> dakaScoreList(@Query("start") int start);

    // 积分明细, as the clock-in score screen reads it
    @GET("?act=clock_in&op=score_list")
    Observable<Result<ClockScore>> clockScoreList(@Query("start") int start);

    // 摇一摇主页，获取相关的数据信息
    @FormUrlEncoded
    @POST("?act=shake&op=index")
    Observable<Result<ShakeIndex>> shakeIndex(@Field("imei") String imei,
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

    // 广告
    @GET("?act=shake&op=Advert")
    Observable<Result<Advert>> indexAdvert();

    //领取体力值
    @GET("?act=shake&op=stamina")
    Observable<Result<Stamina>> shakeStamina();

    //领取红包
    @GET("?act=shake&op=receive")
    Observable<Response> shakeReceive(@Query("prize_id") String prize_id);

    //红包动态
    @GET("?act=shake&op=dynamic")
    Observable<Result<RedPacketDynamic>> redPacketDynamic(@Query("lastID") String lastID);

    //我的红包接口
    @GET("?act=shake&op=mine")
    Observable<Page<MinePacketRecord>> shakeMine(@Query("page") String page);

    // 登录
    @FormUrlEncoded
    @POST("?act=login")
    Observable<Result<LoginInfo>> login(@Field("m") String mobile, @Field("p") String password, @Field("ClientID") String clientID);

    // 第三方登录
    @FormUrlEncoded
    @POST("?act=login&op=third")
    Observable<Result<LoginInfo>> login3rd(@Field("platform") String platform,
                                           @Field("openId") String openId,
                                           @Field("token") String token,
                                           @Field("ClientID") String clientID);

    // 找回密码验证
    @FormUrlEncoded
    @POST("?act=login&op=getback_auth")
    Observable<Result<Map<String, String>>> getbackAuth(@Field("phone") String phone, @Field("code") String code);

    // 找回密码重置
    @FormUrlEncoded
    @POST("?act=login&op=getback_reset")
    Observable<Result<LoginInfo>> getbackReset(@Field("token") String token,
                                               @Field("password") String password,
                                               @Field("password_confirm") String passwordConfirm,
                                               @Field("ClientID") String clientID);

    // 注册
    @FormUrlEncoded
    @POST("?act=register")
    Observable<Result<LoginInfo>> register(@Field("phone") String phone,
                                           @Field("code") String code,
                                           @Field("password") String password,
                                           @Field("ClientID") String clientID);

    // 发送验证码
    @GET("?act=auth&op=send_code")
    Observable<Response> sendCode(@Query("phone") String phone, @Query("rule") String rule);

    /**
     * This overload adds captcha_code to the same send_code request. A null captchaCode is
     * omitted, which makes the request identical to the two-argument version.
     */
    @GET("?act=auth&op=send_code")
    Observable<Response> sendCode(@Query("phone") String phone, @Query("rule") String rule, @Query("captcha_code") String captchaCode);

    /**
     * versionCode is an int and always present, while appKey and channel are dropped when null.
     * The payload is parsed straight into the update library's UpdateInfo, inside Result.
     */
    @GET("?act=check_update")
    Observable<Result<UpdateInfo>> checkUpdate(@Query("appKey") String appKey, @Query("versionCode") int versionCode,@Query("channel") String channel);

    /**
     * start and size are both ints and always sent, so a caller paging with start 0 and size 20
     * gets ?act=v2_helper&op=prompt_list&start=0&size=20.
     */
    @GET("?act=v2_helper&op=prompt_list")
    Observable<Result<PromptList>> promptList(@Query("start") int start, @Query("size") int size);


    // 知识竞猜
    @FormUrlEncoded
    @POST("?act=knowledge_quiz&op=sign")
    Observable<Response> zsjcSign(@Field("grade") int grade, @Field("amount") String amount, @Field("themeId") String themeId);

    /**
     * This returns the quiz index model. zsjcBalance, zsjcResult and zsjcServer below are likewise
     * argument-free GETs, each parsed into its own Zsjc type.
     */
    @GET("?act=knowledge_quiz&op=index")
    Observable<Result<ZsjcIndex>> zsjcIndex();

    /**
     * Reads the balance model under act=knowledge_quiz with op=balance.
     */
    @GET("?act=knowledge_quiz&op=balance")
    Observable<Result<ZsjcBalance>> zsjcBalance();

    /**
     * Reads the result model for the same act with op=result.
     */
    @GET("?act=knowledge_quiz&op=result")
    Observable<Result<ZsjcResult>> zsjcResult();

    /**
     * This uses a different act with no op at all, so the server's default handler for that act
     * answers.
     */
    @GET("?act=knowledge_server")
    Observable<Result<ZsjcServer>> zsjcServer();

    // 我的消息
    @GET("?act=m_msg&op=new_index")
    Observable<Result<List<MessageCenterItems>>> messageCenterList();

    // 摇钱树首页
    @GET("?act=money_tree&op=index")
    Observable<Result<TreeIndex>> treeIndex();

    // 在线人数
    @GET("?act=money_tree&op=online_num")
    Observable<Result<TreeDyOnNum>> treeOnlineNum();

    // 动态数目
    @GET("?act=money_tree&op=dynamic_num")
    Observable<Result<TreeDyOnNum>> treeDynamicNum();

    // 现金可收取信息
    @GET("?act=money_tree&op=collect_cash")
    Observable<Result<TreeCashInfo>> treeCashCollect();

    // 同步现金数目
    @GET("/?act=money_tree&op=cash")
    Observable<Result<TreeCashInfo>> treeCashSync();

    // 摇钱树广告
    @GET("?act=money_tree&op=advert")
    Observable<Result<TreeAdvert>> treeAdvert();

    // 等级列表
    @GET("?act=money_tree&op=grade_list")
    Observable<Result<List<TreeUpgrade>>> getTreeList();

    // 升级
    @GET("?act=money_tree&op=upgrade")
    Observable<Response> treeUpgrade();


    //用户成长值记录
    @FormUrlEncoded
    @POST("?act=grow&op=record")
    Observable<Response> reportGrowValue(@Field("data") String data);

    // 摇钱树动态
    @GET("?act=money_tree&op=dynamic")
    Observable<Page<TreeDynamic>> treeDynamic(@Query("page") int page);

    // 附近红包信息
    @GET("?act=money_tree&op=nearest_bag")
    Observable<Result<List<TreeFriendRedbag>>> treeBagNearest();

    // 偷取红包
    @GET("?act=money_tree&op=steal")
    Observable<Result<TreeCollected>> treeBagSteal(@Query("bag_id") int bagId, @Query("friend_id") int friendId);

    // 收取红包信息
    @GET("?act=money_tree&op=collect_bag")
    Observable<Result<TreeCollected>> treeBagCollect();

    // 上传小票
    @Multipart
    @POST("?act=receipt")
    Observable<Response> uploadReceipt(@Part("image\";filename=\"image.jpeg") RequestBody file,
                                       @Part("brandId") RequestBody id);
    // 校验ID
    @FormUrlEncoded
    @POST("?act=m_home&op=check_id")
    Observable<Result> checkId(@Field("id") String id);
    // 绑定淘宝ID
    @FormUrlEncoded
    @POST("?act=m_home&op=buyer")
    Observable<Result<Command>> bindTaobaoId(@Field("id") String id);


    // 获取品牌列表
    @GET("?act=business")
    Observable<Page<BrandList>> business(@Query("page") int page, @Query("type") int type);
    // 获取品牌详情
    @GET("?act=business&op=detail")
    Observable<Result<BrandList>> businessDetail(@Query("id") int id);
    // 获取品牌商品
    @GET("?act=business&op=goods")
    Observable<Page<BrandGoodsList>> businessGoods(@Query("page") int page, @Query("id") int id);
    // 购物挑战主页
    @GET("?act=shopping_challenge&op=index")
    Observable<Result<ChopHandChallengeModel>> dstzMainIndex();
    // 请求购物打卡状态信息(确认打开)
    @GET("?act=shopping_challenge&op=sign")
    Observable<Result<DakaPayInfoFirst>> dstzPayInfo();
    // 挑战支付打卡提交
    @FormUrlEncoded
    @POST("?act=shopping_challenge&op=paying")
    Observable<Result<DakaMyScoreInfo>> dsztPay(@Field("payType") String payType, @Field("challengeAmount") String challengeAmount);
    // 购物挑战分享
    @GET("?act=share&op=social&type=shopping_challenge")
    Observable<Result<ShareInfo>> socialShareShoppingChallenge();

    //查询抓单状态
    @GET("?act=v2_helper")
    Observable<Result<ChickHelper>> chickhelper(@Query("scene") int scene);

    // 获取提示
    @GET("?act=v2_helper&op=get_prompt")
    Observable<Result<Link>> getPrompt(@Query("scene") int scene, @Query("type") int type);

    // 真人免单口令
    @GET("?act=three_free&op=watch_word")
    Observable<Result<MiandanWord>> watchWord(@Query("code") String code);

    // 真人免单首页信息
    @GET("?act=three_free&op=index")
    Observable<Result<MiandanIndex>> miandanIndex();

    // 真人免单最新动态
    @GET("?act=three_free&op=dynamic")
    Observable<Result<List<MiandanNewOrder>>> miandanRecent(@Query("goods_id") String offerId, @Query("last_id") String orderId);

    // 真人免单商品列表
    @GET("/?act=three_free&op=goods_list")
    Observable<Result<DataSet<MiandanGoodsItem>>> miandanGoodsList(@Query("type") int type, @Query("page") String page);

    // 真人免单商品详情
    @GET("?act=three_free&op=goods_detail")
    Observable<Result<MiandanGoodsInfo>> miandanGoodsInfo(@Query("goods_id") String goodsId, @Query("order_id") String orderId);

    // 真人免单提交订单
    @GET("?act=three_free&op=order_submit")
    Observable<Result<MiandanOrderCreateStatus>> miandanOrderCreateStatus(@Query("goods_id") String goodsId, @Query("tao_order_id") String taoOrderId, @Query("order_id") String orderId);

    // 真人免单订单详情
    @GET("?act=three_free&op=order_detail")
    Observable<Result<MiandanOrderInfo>> miandanOrderInfo(@Query("order_id") String orderId);

    // 真人免单订单列表
    @GET("?act=three_free&op=order_list")
    Observable<Result<DataSet<MiandanOrderItem>>> miandanOrderList(@Query("type") int type, @Query("page") String page);

    // 真人免单邀请列表
    @GET("?act=three_free&op=invite_list")
    Observable<Result<DataSet<MiandanInviteItem>>> miandanInviteList(@Query("type") int type, @Query("page") String page);

    // 真人免单邀请分享
    @GET("?act=share&op=social")
    Observable<Result<MiandanShareInfo>> miandanShareInfo(@Query("type") String type, @Query("order_id") String orderId);

    /**
     * The act and op values are used exactly as written. The int token is always sent, and the
     * payload is read as a plain String.
     */
    @GET("?act=xxx_md&op=xxx")
    Observable<Result<String>> miandanToken(@Query("token") int token);

    /**
     * receiptsBrand is overloaded on this same act/op pair. The no-argument form parses
     * ReceiptBrand, while the paged form below parses LocalShopList.
     */
    @GET("?act=receipt&op=business")
    Observable<Result<ReceiptBrand>> receiptsBrand();

    /**
     * The Java parameter orderId is sent under the query key id.
     */
    @GET("?act=receipt&op=detail")
    Observable<Result<ReceiptsOrder>> receiptsOrderDetail(@Query("id") String orderId);

    /**
     * page is an int and always sent; a null type is omitted. The reply model differs from the
     * no-argument overload even though the path is the same.
     */
    @GET("?act=receipt&op=business")
    Observable<Result<LocalShopList>> receiptsBrand(@Query("page") int page, @Query("type") String type);

    /**
     * Both arguments are Strings; a missing id produces a request carrying only type, or neither.
     */
    @GET("?act=receipt&op=business_detail")
    Observable<Result<LocalShopItem>> receiptsBrandItem(@Query("id") String id, @Query("type") String type);

    /**
     * This is a paged list read as Page<WalletBusiness>, with the page number as the only
     * argument.
     */
    @GET("?act=m_finance&op=wallet_business")
    Observable<Page<WalletBusiness>> walletBusiness(@Query("page") int page);

    // 检查是否需要拍照
    @FormUrlEncoded
    @POST("?act=receipt&op=check")
    Observable<Result<IsPhotograph>> checkPhotograph(@Field("brandId") String brandId);

    /**
     * The payload is a bare String inside Result rather than a model object.
     */
    @GET("?act=kf&op=feedback_url")
    Observable<Result<String>> feedbackUrl();

    // The calls below serve the other version's screens (agency, Pinduoduo, orders, goods detail);
    // their server paths are not in the source, so act/op follow the method names.
    @GET("?act=spend")
    Observable<Result<MainHua>> hua();

    /**
     * This reads the same MainSheng model as sheng401 below. The two differ only in the op sent,
     * so one model serves either reply.
     */
    @GET("?act=income")
    Observable<Result<MainSheng>> sheng();

    /**
     * The op=no_login variant of act=income, parsed into the same MainSheng as sheng.
     */
    @GET("?act=income&op=no_login")
    Observable<Result<MainSheng>> sheng401();

    /**
     * f=app is fixed in the path, so the request takes no arguments.
     */
    @GET("?act=taobao&op=cart_switch&f=app")
    Observable<Result<CartSwitch>> cartSwitchApp();

    /**
     * Reads the UserIdentity model with no arguments.
     */
    @GET("?act=agency&op=user_identity")
    Observable<Result<UserIdentity>> userIdentity();

    /**
     * Reads the AgencyIndex model with no arguments.
     */
    @GET("?act=agency&op=index")
    Observable<Result<AgencyIndex>> agencyIndex();

    /**
     * A null shopType is omitted, so the server then sees only the fixed act and op.
     */
    @GET("?act=agency&op=goods_filter")
    Observable<Result<GoodsFilter>> agencyGoodsFilter(@Query("shopType") String shopType);

    /**
     * Every parameter is a String and each one is dropped when null. For example,
     * agencyGoodsList("1", "2", null, null, null) sends only shopType=1 and page=2 after the fixed
     * pairs.
     */
    @GET("?act=agency&op=goods_list")
    Observable<Result<AgencyGoodsList>> agencyGoodsList(@Query("shopType") String shopType,
                                                        @Query("page") String page,
                                                        @Query("sort") String sort,
                                                        @Query("categoryId") String categoryId,
                                                        @Query("filter") String filter);

    /**
     * Reads the dynamic feed as ZhuanDynamicData with no arguments.
     */
    @GET("?act=agency&op=dynamic")
    Observable<Result<ZhuanDynamicData>> agencyDynamic();

    /**
     * The POST has no body parameter, so Retrofit sends an empty request body, since POST requires
     * one. Only the status in the bare Response is available to the caller.
     */
    @POST("?act=agency&op=close_increase_guide")
    Observable<Response> closeIncreaseGuide();

    /**
     * Reads the TaomiModel with no arguments.
     */
    @GET("?act=agency&op=my_taomi")
    Observable<Result<TaomiModel>> getMyTaomi();

    /**
     * The page is an int and always sent; the reply is a single CjckDetailData object rather than
     * a Page wrapper.
     */
    @GET("?act=agency&op=index_detail")
    Observable<Result<CjckDetailData>> getIndexDetail(@Query("page") int page);

    /**
     * All three arguments are ints and always sent, so a timeEnd of 0 still appears in the query
     * as timeEnd=0.
     */
    @GET("?act=agency&op=taomi_log")
    Observable<Result<CjckTmmxModel>> getTaomiLog(@Query("page") int page, @Query("pagesize") int pageSize, @Query("timeEnd") int timeEnd);

    /**
     * The page, pagesize and type values are all ints and always present in the query.
     */
    @GET("?act=agency&op=my_team")
    Observable<Result<MyFansModel>> getMyTeam(@Query("page") int page, @Query("pagesize") int pageSize, @Query("type") int type);

    /**
     * Unlike most paged calls here, page is a String, so a null page is left out of the query
     * rather than sent as a number.
     */
    @GET("?act=agency&op=orders")
    Observable<Result<AgencyOrders>> agencyOrders(@Query("page") String page, @Query("type") String type, @Query("status") String status);

    /**
     * This is another bodyless POST, sent with an empty body and read as a bare Response.
     */
    @POST("?act=agency&op=close_orders_guide")
    Observable<Response> agencyCloseOrdersGuide();

    /**
     * This has the same paging shape as getMyTeam: page, pagesize and type as always-present ints.
     */
    @GET("?act=agency&op=share_materials")
    Observable<Result<CjckMaterialModel>> getShareMaterials(@Query("page") int page, @Query("pagesize") int pageSize, @Query("type") int type);

    /**
     * goodsId, platform, chId and linkId are Strings and each is omitted when null. The reply is
     * the same GoodsShare model that publicityMaterialsShare reads.
     */
    @GET("?act=agency&op=goods_share")
    Observable<Result<GoodsShare>> getGoodsShare(@Query("goods_id") String goodsId, @Query("platform") String platform,
                                                 @Query("ch_id") String chId, @Query("link_id") String linkId);

    /**
     * This takes only link_id and parses the same GoodsShare model as getGoodsShare.
     */
    @GET("?act=agency&op=materials_share")
    Observable<Result<GoodsShare>> publicityMaterialsShare(@Query("link_id") String linkId);

    /**
     * Reads the TixianModel cash detail with no arguments.
     */
    @GET("?act=agency&op=cash_detail")
    Observable<Result<TixianModel>> getCashDetail();

    /**
     * This reads the same TixianModel type as getCashDetail, from a POST carrying indexes and
     * amount. Retrofit writes form fields in parameter order, so the body lists indexes before
     * amount.
     */
    @FormUrlEncoded
    @POST("?act=agency&op=cash_confirm")
    Observable<Result<TixianModel>> cashConfirm(@Field("indexes") String indexes, @Field("amount") String amount);

    /**
     * The parameter order differs from cashConfirm, but the server reads fields by name. The body
     * here is amount, indexes, then cashFee, and any null one is skipped.
     */
    @FormUrlEncoded
    @POST("?act=agency&op=cash_add")
    Observable<Response> getCashAdd(@Field("amount") String amount, @Field("indexes") String indexes, @Field("cashFee") String cashFee);

    /**
     * page and pagesize are always-present ints; the reply is the TixianListModel.
     */
    @GET("?act=agency&op=cash_log")
    Observable<Result<TixianListModel>> getCashLog(@Query("page") int page, @Query("pagesize") int pageSize);

    /**
     * The invite string is posted as one form field, and the reply is a raw Result with no typed
     * payload.
     */
    @FormUrlEncoded
    @POST("?act=agency&op=add_inviter")
    Observable<Result> addInviter(@Field("invite") String invite);

    /**
     * The reply reuses the nested DiscoverTab.TabItems type as its list element, so category tabs
     * from act=pdd can be bound the same way as discover tabs.
     */
    @GET("?act=pdd&op=category")
    Observable<Result<List<DiscoverTab.TabItems>>> pddCatagory();

    /**
     * All eight parameters are Strings, and Retrofit omits each null one. A call such as
     * pddSearch("k", null, "1", "20", null, null, null, null) sends only keyword, page and
     * pagesize.
     */
    @GET("?act=pdd&op=search")
    Observable<Result<PddSearch>> pddSearch(@Query("keyword") String keyword, @Query("category_id") String categoryId,
                                            @Query("page") String page, @Query("pagesize") String pageSize,
                                            @Query("sort") String sort, @Query("isCoupon") String isCoupon,
                                            @Query("startPrice") String startPrice, @Query("endPrice") String endPrice);

    /**
     * The goods id is a String; a null id is omitted, leaving only the fixed act and op.
     */
    @GET("?act=pdd&op=jump")
    Observable<Result<PddJump>> pddJump(@Query("goods_id") String goodsId);

    /**
     * raw is form-encoded, so any line breaks or symbols in the pasted text are percent-escaped
     * and reach the server as one field.
     */
    @FormUrlEncoded
    @POST("?act=pdd&op=decode_share")
    Observable<Result<PddDecodeShare>> decodeShare(@Field("raw") String raw);

    /**
     * This returns the same ShareInfo model as socialShare, but from act=pdd with a code and a
     * goods id.
     */
    @GET("?act=pdd&op=share")
    Observable<Result<ShareInfo>> pddShare(@Query("code") String code, @Query("goods_id") String goodsId);

    /**
     * This returns the same GoodsDetail model as tbGoodsDetail below, so one detail screen can
     * bind either reply.
     */
    @GET("?act=pdd&op=goods_detail")
    Observable<Result<GoodsDetail>> pddGoodsDetail(@Query("goods_id") String goodsId);

    /**
     * goodsId, type and id are Strings and each is dropped when null; the reply is parsed into the
     * same GoodsDetail as pddGoodsDetail.
     */
    @GET("?act=goods&op=detail")
    Observable<Result<GoodsDetail>> tbGoodsDetail(@Query("goods_id") String goodsId, @Query("type") String type, @Query("id") String id);

    /**
     * keyword, gc, price and sort are Strings and are omitted when null. page, isTmall and
     * hasCoupon are ints and always sent, so a 0 flag is still transmitted as 0.
     */
    @GET("?act=search&op=result")
    Observable<Page<DiscoverList>> searchResult(@Query("keyword") String keyword, @Query("page") int page,
                                                @Query("gc") String gc, @Query("price") String price,
                                                @Query("isTmall") int isTmall, @Query("sort") String sort,
                                                @Query("hasCoupon") int hasCoupon);

    /**
     * status and page are both ints, so every request carries both keys.
     */
    @GET("?act=pdd_order")
    Observable<Page<PddOrder>> pddOrderList(@Query("status") int status, @Query("page") int page);

    /**
     * The int id is always posted; the caller sees only the bare Response status.
     */
    @FormUrlEncoded
    @POST("?act=pdd_order&op=del")
    Observable<Response> pddOrderDelete(@Field("id") int id);

    /**
     * data is posted as one form field, and the reply is a list of strings inside Result.
     */
    @FormUrlEncoded
    @POST("?act=order&op=check")
    Observable<Result<List<String>>> checkOrder(@Field("data") String data);

    /**
     * The URL comes back as a String payload inside Result.
     */
    @GET("?act=order&op=manual_retrieve_url")
    Observable<Result<String>> manualRetrieveUrl();

    /**
     * This is a bodyless POST, sent with an empty body, and its reply carries no typed payload.
     */
    @POST("?act=order&op=review")
    Observable<Response> orderReview();

    /**
     * Reads ShengDynamicData with no arguments.
     */
    @GET("?act=m_finance&op=income_dynamic")
    Observable<Result<ShengDynamicData>> getIncomeDynamic();

    /**
     * Reads JdDeposit with no arguments.
     */
    @GET("?act=jd&op=hint")
    Observable<Result<JdDeposit>> jdHint();

    /**
     * This overloads the 17-field shakeIndex on the same act/op pair, but posts a single data
     * field and parses NewShakeIndex. Java tells the two apart by parameter count.
     */
    @FormUrlEncoded
    @POST("?act=shake&op=index")
    Observable<Result<NewShakeIndex>> shakeIndex(@Field("data") String data);

    /**
     * The int type is always sent; the reply is read as CartCountTipsData.
     */
    @GET("?act=cart&op=tips_is_close")
    Observable<Result<CartCountTipsData>> getCartTipsIsClose(@Query("type") int type);

    /**
     * type and num are ints, so both are always posted, zeros included. The reply is a bare
     * Response.
     */
    @FormUrlEncoded
    @POST("?act=cart&op=btn_count")
    Observable<Response> getBtnCount(@Field("type") int type, @Field("num") int num);
}
