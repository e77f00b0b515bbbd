/*
 * Declares the Retrofit service for user account, wallet, friend, order, search, sign-in and
 * payment requests. Retrofit generates the implementation, and each call returns an RxJava
 * Observable that performs the request when it is subscribed. Most endpoints are picked by act and
 * op query values on a shared base URL. Method arguments are added as further @Query values on
 * GET, or as @Field form values on POST. orderSaveDetail posts a raw RequestBody. editAvatar sends
 * a multipart part whose name embeds a filename into that part's Content-Disposition header.
 * Replies decode as Result<T>, as Page<T> for paged lists, or as a bare Response.
 */
package com.gallelix.supertao.retrofit;

import com.gallelix.supertao.common.api.Page;
import com.gallelix.supertao.common.api.Response;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.retrofit.main.JDRebateSupport;
import com.gallelix.supertao.retrofit.main.Redirect;
import com.gallelix.supertao.retrofit.main.TaobaoType;
import com.gallelix.supertao.retrofit.user.BagList;
import com.gallelix.supertao.retrofit.user.ChatMessage;
import com.gallelix.supertao.retrofit.user.Clock;
import com.gallelix.supertao.retrofit.user.ClockIndex;
import com.gallelix.supertao.retrofit.user.Earnings;
import com.gallelix.supertao.retrofit.user.EarningsDetail;
import com.gallelix.supertao.retrofit.user.EarningsShareInfo;
import com.gallelix.supertao.retrofit.user.EarningsShareTemplate;
import com.gallelix.supertao.retrofit.user.Entry;
import com.gallelix.supertao.retrofit.user.FriendCards;
import com.gallelix.supertao.retrofit.user.FriendUnclaimed;
import com.gallelix.supertao.retrofit.user.FriendsInfo;
import com.gallelix.supertao.retrofit.user.Fund;
import com.gallelix.supertao.retrofit.user.FundRecord;
import com.gallelix.supertao.retrofit.user.Harvest;
import com.gallelix.supertao.retrofit.user.IncomeDaily;
import com.gallelix.supertao.retrofit.user.IncomeMy;
import com.gallelix.supertao.retrofit.user.InviteRecord;
import com.gallelix.supertao.retrofit.user.JDOrder;
import com.gallelix.supertao.retrofit.user.LoginInfo;
import com.gallelix.supertao.retrofit.user.OrderPay;
import com.gallelix.supertao.retrofit.user.QmhbIndex;
import com.gallelix.supertao.retrofit.user.Ranking;
import com.gallelix.supertao.retrofit.user.ReceiptsOrder;
import com.gallelix.supertao.retrofit.user.TBOrder;
import com.gallelix.supertao.retrofit.user.WalletHome;
import com.gallelix.supertao.retrofit.user.WalletSuper;
import com.gallelix.supertao.retrofit.v2.OrderLog;
import com.gallelix.supertao.ui.v2.order.AllOrder;

import java.util.List;
import java.util.Set;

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

/**
 * 用户相关接口
 */
public interface APIUser {

    //获取粉丝页基本信息
    @GET("?act=m_finance")
    Observable<Result<WalletHome>> homeInfo();

    //获取粉丝页超级钱包信息
    @GET("?act=m_finance&op=wallet_super")
    Observable<Result<WalletSuper>> homeSuper();

    //获取至尊VIP日收益
    @GET("?act=m_finance&op=income_daily")
    Observable<Result<IncomeDaily>> incomeDaily();

    //获取我的收益
    @GET("?act=m_finance&op=income_my")
    Observable<Result<IncomeMy>> incomeMy();

    //至尊金库页面
    @GET("?act=m_finance&op=about")
    Observable<Result<Earnings>> earningsData();

    //至尊收益详情页面
    @GET("?act=m_finance&op=about_detail")
    Observable<Result<EarningsDetail>> earningsDetail();

    //至尊收益获取分享文案和图片等信息
    @GET("?act=m_finance&op=share_detail")
    Observable<Result<EarningsShareInfo>> shareEarningsDetail();

    //至尊金库获取分享文案 海报
    @GET("?act=m_finance&op=share_template")
    Observable<Result<EarningsShareTemplate>> shareEarningsTemplate();

    //删除好友
    @GET("?act=money_tree&op=break_friendship")
    Observable<Response> deleteFriends(@Query("friend_id") int friend_id);

    //获取钱包信息
    @GET("?act=m_finance&op=fund")
    Observable<Result<Fund>> fund(@Query("type") int type);

    //获取收入支出明细
    @GET("?act=m_finance&op=fund_record_list")
    Observable<Page<FundRecord>> fundList(@Query("type") int type, @Query("page") int page);

    //提现申请
    @FormUrlEncoded
    @POST("?act=m_finance&op=cash_add")
    Observable<Response> cashApply(@Field("phone") String phone, @Field("amount") String amount, @Field("code") String code);

    //获取提现手续费
    @GET("?act=m_finance&op=cash_fee")
    Observable<Response> cashFee(@Query("amount") String amount);

    //提现验证码
    @GET("?act=m_finance&op=cash_captcha")
    Observable<Result<Boolean>> cashCaptcha();

    //绑定支付宝
    @FormUrlEncoded
    @POST("?act=m_home&op=alipay_bind")
    Observable<Response> alipayBind(@Field("account") String account, @Field("realname") String realname);

    //获取首页菜单
    @GET("?act=m_home&op=menu")
    Observable<Result<List<Entry>>> menu();

    //获取好友信息
    @GET("?act=money_tree&op=friend_info")
    Observable<Result<FriendsInfo>> friendsInfo(@Query("friend_id") int friend_id);

    //获取粉丝的收获记录
    @GET("?act=money_tree&op=my_flowing")
    Observable<Result<Harvest>> myHarvest(@Query("page") int page, @Query("type") int type);

    //获取合伙人
    @GET("?act=money_tree&op=ranking")
    Observable<Result<Ranking>> ranking(@Query("page") int page);

    //获取扫卡的二维码
    @GET("?act=friendship")
    Observable<Response> getScan();

    //好友加好友
    @FormUrlEncoded
    @POST("/?act=friendship&op=add")
    Observable<Response> addFriends(@Field("friend_member_id") String friend_id, @Field("friend_token") String token);

    //获取版本号和头像
    @GET("?act=m_home&op=info")
    Observable<Result<LoginInfo>> loginInfo();

    //小纸团列表
    @GET("?act=money_tree&op=friend_bag")
    Observable<Page<BagList>> bagList(@Query("page") int page);

    //小纸团列表
    @GET("?act=money_tree&op=friend_next_bag")
    Observable<Result<BagList>> refreshList(@Query("friend_id") int friend_id);

    //修改头像
    @Multipart
    @POST("?act=m_home&op=avatar")
    Observable<Response> editAvatar(@Part("avatar\";filename=\"avatar.jpeg") RequestBody file);

    //修改昵称
    @FormUrlEncoded
    @POST("?act=m_home&op=edit_nickname")
    Observable<Response> editNickname(@Field("nickname") String nickname);

    //发送验证码（短信）
    @GET("?act=m_home&op=send_code")
    Observable<Response> sendCode();

    //修改手机号
    @FormUrlEncoded
    @POST("?act=m_home&op=edit_phone")
    Observable<Response> editPhone(@Field("phone") String phone, @Field("code") String code);

    //修改手机号校验原手机号是否填写正确
    @FormUrlEncoded
    @POST("?act=m_home&op=edit_phone_auth")
    Observable<Response> editPhoneAuth(@Field("code") String code);

    //修改密码
    @FormUrlEncoded
    @POST("?act=m_home&op=edit_password")
    Observable<Response> editPassword(@Field("newpassword") String newpassword, @Field("code") String code);

    //优惠券小卡奖品卡片预览
    @GET("?act=card&op=friend_cards")
    Observable<Result<FriendCards>> friendCards(@Query("order_id") String order_id, @Query("order_type") String order_type);

    //优惠券获奖列表
    @GET("?act=card&op=unclaimed")
    Observable<Result<FriendUnclaimed>> unclaimed(@Query("order_id") String order_id, @Query("order_type") String order_type);

    //判断是不是支持京东返利
    @FormUrlEncoded
    @POST("?act=jd&op=check")
    Observable<Result<JDRebateSupport>> isJingDongdKe(@Field("id") String url);

    //判断是不是支持淘宝返利
    @GET("?act=taobao&op=check")
    Observable<Result<TaobaoType>> isTaoBaoKe(@Query("id") String url, @Query("form") String form);

    /**
     * Unlike most paths here, this one starts with a slash, so Retrofit resolves it against the
     * root of the base URL's host and drops the base path. With a base path of /api/,
     * "?act=qmhb&op=index" becomes /api/?act=qmhb&op=index, while this one becomes
     * /?act=qmhb&op=register_url. The two qmhb calls below reach the same server path only when
     * the base path is the root. The call takes no arguments and decodes the reply as
     * Result<Redirect>.
     */
    @GET("/?act=qmhb&op=register_url")
    Observable<Result<Redirect>> testRegist();

    //京东返利订单状态
    @GET("?act=jd_order")
    Observable<Page<JDOrder>> jdOrderList(@Query("status") int status, @Query("page") int page);

    //京东上报订单
    @FormUrlEncoded
    @POST("?act=jd_order&op=record")
    Observable<Response> jdReportOrder(@Field("data") String orderInfo);

    //删除京东返利订单
    @FormUrlEncoded
    @POST("?act=jd_order&op=del")
    Observable<Response> jdOrderDelete(@Field("id") int orderInfo);

    //首页删除淘宝订单
    @FormUrlEncoded
    @POST("?act=m_order&op=del")
    Observable<Response> orderDelete(@Field("id") int orderInfo);

    //分期购/代下单列表
    @GET("?act=v2_m_order&op=order_list")
    Observable<Page<AllOrder>> allOrderList(@Query("status") int status, @Query("page") int page);

    //代下 删除淘宝订单
    @FormUrlEncoded
    @POST("?act=v2_m_order&op=del")
    Observable<Response> allorderDelete(@Field("ptype") int ptype, @Field("id") int orderInfo);

    //觅觅订单状态
    @GET("?act=m_order&op=order_list")
    Observable<Page<TBOrder>> orderList(@Query("status") int status, @Query("page") int page);

    //小票订单列表
    @GET("?act=receipt&op=order_list")
    Observable<Page<ReceiptsOrder>> receiptsOrder(@Query("status") int status, @Query("page") int page);

    //删除小票订单
    @FormUrlEncoded
    @POST("?act=receipt&op=del")
    Observable<Response> receiptsDelete(@Field("id") int orderInfo);

    //订单状态
    @FormUrlEncoded
    @POST("?act=m_order&op=status")
    Observable<Result> orderState(@Field("orderId") String orderId);

    //上报订单
    @POST("?act=m_order&op=log2")
    Observable<Response> orderSaveDetail(@Body RequestBody body);

    //下单流程
    @FormUrlEncoded
    @POST("?act=m_order&op=order_log")
    Observable<Result<OrderLog>> orderLog(@Field("orderId") String originalId, @Field("from") int originalUrl, @Field("openId") String openId);

    //取消视频
    @GET("?act=v2_helper&op=close_video")
    Observable<Result> closeVedio();

    //签到
    @GET("?act=clock_in&op=doing")
    Observable<Result<Clock>> clock(@Query("_t") String _t);

    //签到页面初始化数据
    @GET("?act=clock_in&op=index")
    Observable<Result<ClockIndex>> clockIndex();

    //签到开奖的广播
    @GET("?act=clock_in&op=crond")
    Observable<Result<ClockIndex>> crond(@Query("_t") String _t);

    //首页搜索记录
    @GET("?act=search&op=history")
    Observable<Result<Set<String>>> searchHistroy(@Query("platform") int sign,@Query("pageType") String pageType);

    //首页搜索推荐
    @GET("?act=search&op=recommend")
    Observable<Result<Set<String>>> searchRecommend(@Query("platform") int platform,@Query("pageType") String pageType);

    //光荣榜搜索推荐
    @GET("?act=search&op=recommend")
    Observable<Result<Set<String>>> searchRecommend(@Query("pageType") String pageType);

    //保存搜索记录
    @FormUrlEncoded
    @POST("?act=search&op=kw")
    Observable<Response> saveSearch(@Field("kw") String kw,@Field("platform") int platform,@Field("pageType") String pageType);

    //删除历史搜索记录
    @GET("?act=search&op=del")
    Observable<Response> delSearchHistroy(@Query("platform") int platform,@Query("pageType") String pageType);

    //聊天消息发送
    @FormUrlEncoded
    @POST("?act=m_consult&op=chat_send_text")
    Observable<Result<ChatMessage>> chatSend(@Field("text") String text);

    //分享成功回调
    @FormUrlEncoded
    @POST("?act=share&op=callback")
    Observable<Result> shareCallback(@Field("type") String type);

    //通过旧密码修改密码
    @FormUrlEncoded
    @POST("?act=m_home&op=modify_pwd_by_old")
    Observable<Response> updatePassword(@Field("newPwd") String newPwd, @Field("oldPwd") String oldPwd);

    //uu交易支付
    @FormUrlEncoded
    @POST("?act=makers&op=apply")
    Observable<Result<OrderPay>> pay(@Field("a") String data);

    /**
     * This path has no leading slash, so it resolves relative to the base path. It shares act=qmhb
     * with testRegist but not that call's root-level routing. A change to the base URL's path
     * therefore moves this request but leaves testRegist where it is. The parameterless GET
     * decodes into Result<QmhbIndex>.
     */
    @GET("?act=qmhb&op=index")
    Observable<Result<QmhbIndex>> qmhbIndex();

    /**
     * Retrofit appends page after the fixed query, so page 2 gives
     * ?act=qmhb&op=invite_list&page=2. Because page is an int, it is always sent and has no null
     * case. Page-typed lists such as fundList and bagList decode as Page, but this reply is
     * decoded as Result<InviteRecord>. The shape of InviteRecord, not Page, therefore decides how
     * entries and further pages are read.
     */
    @GET("?act=qmhb&op=invite_list")
    Observable<Result<InviteRecord>> inviteRecord(@Query("page") int page);
}
