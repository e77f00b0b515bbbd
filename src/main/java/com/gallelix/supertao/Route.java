/*
 * Turns link strings from banners, ads and server data into navigation. Web addresses open in
 * in-app web, Taobao or JD pages, in an outside viewer, or on the WeChat login screen first. Any
 * other string is read as an app route: its path is looked up in the static map, whose values are
 * either an Activity class started with the query copied into a Bundle, or a RouteHandler that
 * decides itself. LoginRequired wraps entries so a logged-out user is sent to the login screen
 * instead. The click listeners read a link object from the view's R.id.tag_link tag and feed its
 * url to go.
 */
package com.gallelix.supertao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.kepler.jd.login.KeplerApiManager;
import com.gallelix.supertao.browser.jingdong.JingdongUtil;
import com.gallelix.supertao.browser.taobao.TaobaoUrl;
import com.gallelix.supertao.browser.taobao.TaobaoUtil;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.retrofit.main.ArticleList;
import com.gallelix.supertao.retrofit.main.DiscoverAdv;
import com.gallelix.supertao.retrofit.main.Redirect;
import com.gallelix.supertao.retrofit.v2.Link;
import com.gallelix.supertao.ui.HelpActivity;
import com.gallelix.supertao.ui.SocialShareActivity;
import com.gallelix.supertao.ui.WebViewActivity;
import com.gallelix.supertao.ui.account.ChangePasswordActivity;
import com.gallelix.supertao.ui.account.GetbackActivity;
import com.gallelix.supertao.ui.account.LoginActivity;
import com.gallelix.supertao.ui.account.LoginWeiXinActivity;
import com.gallelix.supertao.ui.account.RegisterActivity;
import com.gallelix.supertao.ui.cjqx.CjqxDailyCashActivity;
import com.gallelix.supertao.ui.cjqx.CjqxEntryActivity;
import com.gallelix.supertao.ui.cjqx.CjqxIndexActivity;
import com.gallelix.supertao.ui.cjqx.CjqxMineBoxActivity;
import com.gallelix.supertao.ui.cjqx.CjqxOperationStatusActivity;
import com.gallelix.supertao.ui.cjqx.CjqxPayActivity;
import com.gallelix.supertao.ui.daka.ClockIndexActivity;
import com.gallelix.supertao.ui.daka.MessageCenterActivity;
import com.gallelix.supertao.ui.dialog.LogoutDialog;
import com.gallelix.supertao.ui.dstz.ChopHandChallengeActivity;
import com.gallelix.supertao.ui.jd.JdOrderDetailActivity;
import com.gallelix.supertao.ui.jd.JingDongActivity;
import com.gallelix.supertao.ui.main.AboutActivity;
import com.gallelix.supertao.ui.main.DiscountOrNineActivity;
import com.gallelix.supertao.ui.main.SearchActivity;
import com.gallelix.supertao.ui.main.SeeEarningsActivity;
import com.gallelix.supertao.ui.main.ShareEarningsActivity;
import com.gallelix.supertao.ui.main.ZeroUnitRobActivity;
import com.gallelix.supertao.ui.miandan.MiandanGoodsDetailActivity;
import com.gallelix.supertao.ui.miandan.MiandanIndexActivity;
import com.gallelix.supertao.ui.miandan.MiandanMineDetailActivity;
import com.gallelix.supertao.ui.qmhb.QuanMinIndexActivity;
import com.gallelix.supertao.ui.supershare.ShareIndexActivity;
import com.gallelix.supertao.ui.tb.TaobaoActivity;
import com.gallelix.supertao.ui.tb.TbOrderDetailActivity;
import com.gallelix.supertao.ui.tree.TreeIndexActivity;
import com.gallelix.supertao.ui.tthb.BphbIndexActivity;
import com.gallelix.supertao.ui.tthb.TthbGetNewActivity;
import com.gallelix.supertao.ui.tthb.TthbIndexActivity;
import com.gallelix.supertao.ui.tthb.TthbListActivity;
import com.gallelix.supertao.ui.tthb.TthbMineActivity;
import com.gallelix.supertao.ui.tthb.TthbOpenActivity;
import com.gallelix.supertao.ui.tthb.TthbPokedexActivity;
import com.gallelix.supertao.ui.user.AlipayEditActivity;
import com.gallelix.supertao.ui.user.AlipayInfoActivity;
import com.gallelix.supertao.ui.user.CashApplyActivity;
import com.gallelix.supertao.ui.user.IncomeDailyActivity;
import com.gallelix.supertao.ui.user.IncomeMyActivity;
import com.gallelix.supertao.ui.user.NicknameEditActivity;
import com.gallelix.supertao.ui.user.PhoneEditActivity;
import com.gallelix.supertao.ui.user.UserInfoActivity;
import com.gallelix.supertao.ui.user.v2FunListActivity;
import com.gallelix.supertao.ui.v2.LocalShopDetailsActivity;
import com.gallelix.supertao.ui.v2.LocalShopListActivity;
import com.gallelix.supertao.ui.v2.ServiceActivity;
import com.gallelix.supertao.ui.v2.ShareListActivity;
import com.gallelix.supertao.ui.v2.UserCenterActivity;
import com.gallelix.supertao.ui.v2.main.MainActivity;
import com.gallelix.supertao.ui.v2.order.AllOrderActivity;
import com.gallelix.supertao.ui.v2.setting.SettingActivity;
import com.gallelix.supertao.ui.v2.shopping.mall.ShoppingBrandDetailActivity;
import com.gallelix.supertao.ui.v2.shopping.mall.ShoppingMallActivity;
import com.gallelix.supertao.ui.wallet.MineRedPacketActivity;
import com.gallelix.supertao.ui.wallet.ShakeRedBagActivity;
import com.gallelix.supertao.ui.wallet.ShakeRedPacketActivity;
import com.gallelix.supertao.ui.xiaopiao.ReceiptsActivity;
import com.gallelix.supertao.ui.xiaopiao.ReceiptsDetailsActivity;
import com.gallelix.supertao.ui.xiaopiao.StrategyActivity;
import com.gallelix.supertao.ui.zsjc.ZsjcAnswerActivity;
import com.gallelix.supertao.ui.zsjc.ZsjcIndexActivity;
import com.gallelix.supertao.ui.zsjc.ZsjcResultActivity;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.stat.StatService;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Param;
import ezy.lite.util.Prefs;
import ezy.lite.util.UI;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Route {
    /**
     * Route strings for callers to pass to go; 29 of these 31 values are also keys put into map
     * below, so go reaches that entry.
     */
    public static final String JD_LOGOUT = "user/jdlogout";//退出京东
    public static final String TB_LOGOUT = "user/tblogout";//退出淘宝
    public static final String USER_SHARE = "user/share";//我要推广
    public static final String USER_HELP = "user/help";//帮助中心
    public static final String USER_TAOSERVE = "user/taoserve";//淘客服务
    public static final String USER_ABOUT = "user/about";//关于超级淘
    public static final String QQ_GROUP = "user/flock";//QQ社群
    public static final String USER_KEFU = "user/kf";//在线客服
    public static final String NEED_OPEND = "needopen";//暂未开放
    public static final String USER_MESSAGE = "user/message";//消息列表
    public static final String USER_INCOME = "user/income";//我的收益
    public static final String USER_WITHDRAWAL = "user/withdrawal";//立即提现
    public static final String USER_APLIPAY = "user/aliPay";//支付宝信息
    public static final String MESSAGE = "message/list";//消息列表
    public static final String FIND_ZERO = "find/zero";//0元抢
    public static final String FIND_DISCOUNT = "find/discount";//折扣
    public static final String FIND_NINE = "find/nine";//9块9
    public static final String WALLET_MONEY_TREE = "main/wallet/moneytree";//摇钱树
    public static final String WALLET_SUPER_SHARE = "main/wallet/supershare";//超级淘分享
    public static final String WALLET_SHAKE_BONUS = "main/wallet/shakebonus";//摇红包
    /**
     * The value has no "?", so Uri.parse keeps "login=true" inside the path and it matches the map
     * key of the same text literally.
     */
    public static final String LOGIN = "main/login=true";//登录
    public static final String MAIN_WALLET_KNOW = "main/wallet/know";//了解规则
    public static final String MAIN_WALLET_SHARE = "main/wallet/share";//我要分享
    public static final String USER_PERSON = "user/person";//个人资料
    public static final String SEARCH = "goods/search";//搜索
    public static final String USER_BOUND = "user/bound";//绑定手机
    public static final String USER_CHANGE_PASSWORD = "user/change";//修改密码
    public static final String TODAY_INCOME = "today/income";//今日收益
    public static final String RECORD_WALLET = "record/wallet";//钱包记录
    public static final String ORDER_DETAIL = "order/details";//淘宝订单详情
    public static final String SETTING = "user/settings";//设置


    /**
     * Starts navigation for a view whose link tag holds a DiscoverAdv; a view tagged with any
     * other type, or with nothing, does nothing on click.
     */
    public static final View.OnClickListener OnDiscoverAdv = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The link object is carried on the view under R.id.tag_link, so one shared listener
            // serves every view of this kind.
            Object o = v.getTag(R.id.tag_link);
            if (o instanceof DiscoverAdv) {
                go(v.getContext(), ((DiscoverAdv) o).url);
            }
        }
    };

    /**
     * Starts navigation for a view tagged with a Link, and first records a custom click event for
     * a few known banners.
     */
    public static final View.OnClickListener OnLink = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object o = v.getTag(R.id.tag_link);
            if (o instanceof Link) {
                //按banner统计点击事件
                if (((Link) o).title.equals("找加淘宝订单")) {
                    StatService.trackCustomEvent(v.getContext(), "my_banner_doubleelevenorder", "CLICK");
                } else if (((Link) o).title.equals("玩转超级淘")) {
                    StatService.trackCustomEvent(v.getContext(), "my_banner_playsupertao", "CLICK");
                } else if (((Link) o).title.equals("轻松玩转花钱频道")) {
                    StatService.trackCustomEvent(v.getContext(), "smoney_banner_smoneyandmmoneyeveryday", "CLICK");
                } else if ("zsjd/index".equals(((Link) o).url)) {
                    StatService.trackCustomEvent(v.getContext(), "W_Question_entry", "CLICK");
                }

                // Navigation runs for every Link, whether or not an event was recorded.
                go(v.getContext(), ((Link) o).url);
            }
        }
    };

    /**
     * Same pattern as OnDiscoverAdv, for views tagged with an ArticleList.BannerItem.
     */
    public static final View.OnClickListener OnBannerItem = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object o = v.getTag(R.id.tag_link);
            if (o instanceof ArticleList.BannerItem) {
                go(v.getContext(), ((ArticleList.BannerItem) o).url);
            }
        }
    };

    /**
     * Shortcut for go with an empty title.
     */
    public static void go(Context context, String url) {
        go(context, url, "");
    }

    /**
     * Main entry point: sorts a link by its prefix and opens the matching screen. An empty or null
     * url does nothing.
     */
    public static void go(Context context, String url, String title) {
        LogUtil.e("url = " + url);
        if (TextUtils.isEmpty(url))
            return;

        if (url.startsWith("cjt://browse/tb") || url.startsWith("cjt://browse/jd")) {
            if (!Global.session().isLoggedIn()) {
                ContextUtil.startActivity(context, LoginWeiXinActivity.class);
                return;
            }
            // From here on the unwrapped address is handled as if it had been passed in directly,
            // so it still runs through the http checks below.
            url = Uri.parse(url).getQueryParameter("url");
        }

        // For web addresses the order of tests matters: the portal host comes first and is the
        // only host that can open without a login; every other host needs one before the JD and
        // Taobao checks are reached.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Pages on the app's own portal host open in the in-app web view, and a logged-out
            // user is sent to the login screen only if the address contains the text login=must.
            if (isHostOf(url, "app.portal.example")) {
                if (url.contains("login=must") && !Global.session().isLoggedIn()) {
                    ContextUtil.startActivity(context, LoginWeiXinActivity.class);
                } else {
                    WebViewActivity.start(context, "", url);
                }
            } else if (!Global.session().isLoggedIn()) {
                ContextUtil.startActivity(context, LoginWeiXinActivity.class);
            } else if (url.contains("m.jd.com") || url.contains("union-click.jd.com")) {
                JingDongActivity.start(context, url);
            } else if (url.contains("taobao.com") || url.contains("tmall.com")) {
                TaobaoActivity.start(context, url);
            } else {
                WebViewActivity.start(context, "", url);
            }
        } else if (url.startsWith("web://")) {
            String newUrl = url.replace("web://", "http://");
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(newUrl);
            intent.setData(uri);
            context.startActivity(intent);
        } else {
            route(context, url);
        }
    }

    /**
     * Tests whether a URL's host is the given domain or a subdomain of it, ignoring case. For
     * domain "app.portal.example": host "APP.Portal.Example" and "m.app.portal.example" match,
     * while "evilapp.portal.example" and "app.portal.example.other.com" do not, since only an
     * exact match or a suffix starting with a dot counts. A URL with no host gives false.
     */
    private static boolean isHostOf(String url, String domain) {
        String host = Uri.parse(url).getHost();
        if (host == null)
            return false;
        host = host.toLowerCase(Locale.ROOT);
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /**
     * Variant of go that carries one extra value to the shop page it opens. Unlike go above it
     * URL-decodes first, has no portal branch, gates only the browse wrapper on login, and sends
     * every non-JD web address to TaobaoActivity.
     */
    public static void go(Context context, String url, String extraKey, Serializable extraValue) {
        LogUtil.e("url = " + url);
        if (TextUtils.isEmpty(url))
            return;
        try {
            url = URLDecoder.decode(url, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same browse unwrapping and login gate as in the other go.
        if (url.startsWith("cjt://browse/tb") || url.startsWith("cjt://browse/jd")) {
            if (!Global.session().isLoggedIn()) {
                ContextUtil.startActivity(context, LoginWeiXinActivity.class);
                return;
            }
            url = Uri.parse(url).getQueryParameter("url");
        }

        // Web addresses here open a shop page whether or not a user is logged in; the extra key
        // and value go to that page's start method.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            if (url.contains("m.jd.com") || url.contains("union-click.jd.com")) {
                JingDongActivity.start(context, url, extraKey, extraValue);
            } else {
                TaobaoActivity.start(context, url, extraKey, extraValue);
            }
        } else {
            // Non-web strings fall through to route, and the extra value is not passed on.
            route(context, url);
        }
    }

    /**
     * Looks up an app route by its path and runs its entry. A string with no matching key does
     * nothing and shows nothing.
     */
    private static void route(Context context, String url) {
        Uri uri = Uri.parse(url.replace("cjt://", ""));
        LogUtil.e("scheme = " + uri.getScheme() + ", host = " + uri.getHost() + ", path = " + uri.getPath() + ", query = " + uri.getQuery());
        // Map keys are matched against the whole path exactly, so a trailing slash or different
        // letter case finds no entry.
        if (map.containsKey(uri.getPath())) {
            Object handler = map.get(uri.getPath());
            // A class entry is started as an Activity, with the query parameters as extras when
            // the link has a query; a RouteHandler entry gets the context and parsed URI; a value
            // of any other type is ignored.
            if (handler instanceof Class) {
                Bundle bundle = toBundle(uri);
                if (bundle == null) {
                    ContextUtil.startActivity(context, (Class) handler);
                } else {
                    ContextUtil.startActivity(context, (Class) handler, bundle);
                }
            } else if (handler instanceof RouteHandler) {
                ((RouteHandler) handler).handle(context, uri);
            }
        }
    }

    /**
     * Copies each query parameter into a Bundle as a String, so a target reading an int or boolean
     * extra gets no typed value from here. Returns null when the link has no query, which callers
     * use to start the Activity without extras.
     */
    private static Bundle toBundle(Uri uri) {
        String query = uri.getQuery();
        if (query == null)
            return null;

        // Parameters are not registered one by one, so unregistered ones must be allowed or the
        // sanitizer would drop them all.
        UrlQuerySanitizer params = new UrlQuerySanitizer();
        params.setAllowUnregisteredParamaters(true);
        // The identity sanitizer below stops the values from being filtered.
        params.setUnregisteredParameterValueSanitizer(sDefaultSanitizer);
        params.parseQuery(query);

        Bundle bundle = new Bundle();
        // Pairs are copied in list order, so if a key repeats, the Bundle ends with the value of
        // its last pair.
        for (UrlQuerySanitizer.ParameterValuePair p : params.getParameterList()) {
            bundle.putString(p.mParameter, p.mValue);
        }
        return bundle;
    }

    /**
     * Returns each value unchanged; it is the sanitizer toBundle installs for every parameter.
     */
    static UrlQuerySanitizer.ValueSanitizer sDefaultSanitizer = value -> value;

    /**
     * Route table keyed by path: each value is an Activity class or a RouteHandler, and route and
     * LoginRequired act on no other type. The map is filled once in the static block below and is
     * public and mutable, so any later put replaces an entry.
     */
    public static final Map<String, Object> map = new HashMap<>();

    static {
        // Registration order decides duplicates: user/settings is put here wrapped in
        // LoginRequired and again below as a plain class, and the later plain class is what route
        // finds, so that path opens without a login check.
        map.put("main", new NewMainHandler());
        map.put("account/login/third", LoginWeiXinActivity.class);
        map.put("account/login/phone", LoginActivity.class);
        map.put("account/register", RegisterActivity.class);
        map.put("account/retrieve", GetbackActivity.class);

        map.put("receipt/camera", new LoginRequired(ReceiptsActivity.class));
        map.put("receipt/guide", new LoginRequired(StrategyActivity.class));
        map.put("receipt/merchant/list", new LoginRequired(LocalShopListActivity.class));
        map.put("receipt/merchant/detail", new LoginRequired(LocalShopDetailsActivity.class));

        map.put("shopping/mall", new LoginRequired(ShoppingMallActivity.class));
        // A handler wrapped in LoginRequired runs only after the login check passes.
        map.put("shopping/search", new LoginRequired(new SearchHandler()));
        map.put("shopping/search/result", new LoginRequired(new SearchResultHandler()));
        map.put("shopping/order/list", new LoginRequired(AllOrderActivity.class));
        map.put("shopping/order/detail", new LoginRequired(ShoppingMallActivity.class));
        // Opens the discount listing with mode 1, the same value the find/discount entry uses;
        // query parameters are not read.
        map.put("shopping/discount", new LoginRequired(new RouteHandler() {
            @Override
            public void handle(Context context, Uri uri) {
                DiscountOrNineActivity.start(context, 1);
            }
        }));
        map.put("shopping/brand", new LoginRequired(ShoppingBrandDetailActivity.class));

        map.put("order/list", new LoginRequired(AllOrderActivity.class));
        map.put("order/detail/taobao", new LoginRequired(TbOrderDetailActivity.class));
        map.put("order/detail/jd", new LoginRequired(JdOrderDetailActivity.class));
        map.put("order/detail/receipt", new LoginRequired(ReceiptsDetailsActivity.class));

        map.put("user/index", new LoginRequired(UserCenterActivity.class));
        map.put("user/info", new LoginRequired(UserInfoActivity.class));
        map.put("user/info/alipay", new LoginRequired(AlipayInfoActivity.class));
        map.put("user/edit/alipay", new LoginRequired(AlipayEditActivity.class));
        map.put("user/edit/nickname", new LoginRequired(NicknameEditActivity.class));
        map.put("user/edit/password", new LoginRequired(ChangePasswordActivity.class));
        map.put("user/edit/phone", new LoginRequired(PhoneEditActivity.class));
        map.put("user/settings", new LoginRequired(SettingActivity.class));

        map.put("finance/income", new LoginRequired(IncomeMyActivity.class));
        map.put("finance/income/daily", new LoginRequired(IncomeDailyActivity.class));
        map.put("finance/cashing", new LoginRequired(CashApplyActivity.class));
        map.put("finance/funds", new LoginRequired(new FundsHandler()));

        map.put("help/index", new LoginRequired(ServiceActivity.class));
        map.put("help/center", new LoginRequired(HelpActivity.class));
        map.put("help/about", new LoginRequired(AboutActivity.class));
        // Opens the customer-service chat screen of the Unicorn SDK, with the chat title and a
        // fixed consult source; the URI is not read.
        map.put("help/kefu", new RouteHandler() {
            @Override
            public void handle(Context context, Uri uri) {
                Unicorn.openServiceActivity(context,
                        "我的客服",//这个是聊天界面的标题。
                        new ConsultSource("#", "首页", "home")
                );
            }
        });

        // Opens the user's Taobao orders through AlibcTrade when TaobaoUtil says a jump is
        // supported, and otherwise opens TaobaoActivity at the link's "url" parameter.
        map.put("gotbapp", new RouteHandler() {
            @Override
            public void handle(Context context, Uri uri) {
                if (TaobaoUtil.isJumpSupport()) {
                    // The context is cast to Activity, so this route must be started from an
                    // Activity context. The callback bodies are empty, so neither success nor
                    // failure of the trade page is acted on.
                    AlibcTrade.show((Activity) context, new AlibcMyOrdersPage(0, true), TaobaoUtil.makeShowParams(true), null, null, new AlibcTradeCallback() {
                        @Override
                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                        }

                        @Override
                        public void onFailure(int code, String msg) {

                        }
                    });
                }else{
                    TaobaoActivity.start(context, uri.getQueryParameter("url"));
                }
            }
        });
        // Always opens JingDongActivity at the link's "url" parameter; there is no login check
        // here.
        map.put("gojdapp", new RouteHandler() {
            @Override
            public void handle(Context context, Uri uri) {
                JingDongActivity.start(context, uri.getQueryParameter("url"));
            }
        });

        map.put("message/list", new LoginRequired(MessageCenterActivity.class));//消息中心
        map.put("share/list", new LoginRequired(ShareListActivity.class));
        map.put("qmhb/index", new LoginRequired(QuanMinIndexActivity.class));
        map.put("zhuli/share", new LoginRequired(ShareEarningsActivity.class));//助力
        map.put("zhuli/realize", new LoginRequired(SeeEarningsActivity.class));//助力
        map.put("yaohb/index", new LoginRequired(ShakeRedPacketActivity.class));//摇红包
        map.put("yaohb_new/index", new LoginRequired(ShakeRedBagActivity.class));//摇红包
        map.put("yaohb/list", new LoginRequired(MineRedPacketActivity.class));//我的红包
        map.put("superfx/index", new LoginRequired(ShareIndexActivity.class));//分享赚
        map.put("tree/index", new LoginRequired(TreeIndexActivity.class));
        map.put("daka/index", new LoginRequired(ClockIndexActivity.class));//每日打卡
        map.put("miandan/main", new LoginRequired(MiandanIndexActivity.class));//免单
        map.put("miandan/goods/detail", new LoginRequired(MiandanGoodsDetailActivity.class));//免单
        map.put("miandan/order/detail", new LoginRequired(MiandanMineDetailActivity.class));//免单
        map.put("tthb/index", new LoginRequired(TthbIndexActivity.class));//红包
        map.put("bphb/index", new LoginRequired(BphbIndexActivity.class));
        map.put("tthb/list", new LoginRequired(TthbListActivity.class));//红包列表
        map.put("tthb/list/mine", new LoginRequired(TthbMineActivity.class));//红包列表
        map.put("tthb/list/get", new LoginRequired(TthbGetNewActivity.class));//红包列表
        map.put("tthb/open", new LoginRequired(TthbOpenActivity.class));//开红包
        map.put("tthb/pokedex", new LoginRequired(TthbPokedexActivity.class));//图鉴
        map.put("shoppingChallenge/index", new LoginRequired(ChopHandChallengeActivity.class));//剁手挑战
        map.put("cjqx/index", new LoginRequired(CjqxIndexActivity.class));
        map.put("cjqx/daycash", new LoginRequired(CjqxDailyCashActivity.class));
        map.put("cjqx/mine", new LoginRequired(CjqxMineBoxActivity.class));
        map.put("cjqx/entry", new LoginRequired(CjqxEntryActivity.class));
        map.put("cjqx/status", new LoginRequired(CjqxOperationStatusActivity.class));
        map.put("cjqx/pay", new LoginRequired(CjqxPayActivity.class));//支付
        map.put("zsjd/index", new LoginRequired(ZsjcIndexActivity.class));//知识竞赛
        map.put("zsjc/result", new LoginRequired(ZsjcResultActivity.class));
        map.put("zsjc/answer", new LoginRequired(ZsjcAnswerActivity.class));//答题详情

        // From here the older route names are kept as plain classes, so unlike the LoginRequired
        // entries above they open without a login check.
        map.put("main/wallet/share", ShareEarningsActivity.class);//钱包-我要分享
        map.put("main/wallet/know", SeeEarningsActivity.class);//钱包-了解规则
        // Same chat screen as help/kefu, registered under the older route name.
        map.put("user/kf", new RouteHandler() {
            @Override
            public void handle(Context context, Uri uri) {
                Unicorn.openServiceActivity(context,
                        "我的客服",//这个是聊天界面的标题。
                        new ConsultSource("#", "首页", "home")
                );
            }
        });//个人中心-在线客服
        map.put("user/help", HelpActivity.class);//个人中心-帮助中心
        map.put("user/taoserve", ServiceActivity.class);//个人中心-淘客服务
        map.put("user/about", AboutActivity.class);//个人中心-关于超级淘
        map.put("user/income", IncomeMyActivity.class);//个人中心-我的收益
        map.put("user/withdrawal", CashApplyActivity.class);//个人中心-立即提现
        map.put("user/aliPay", AlipayInfoActivity.class);//个人中心-支付宝信息
        map.put("user/share", SocialShareActivity.class);//个人中心-我要推广
        map.put("goods/search", SearchActivity.class);//购物-搜索
        map.put("user/person", UserInfoActivity.class);//个人中心-个人资料
        map.put("user/bound", PhoneEditActivity.class);//个人中心-绑定手机
        map.put("today/income", IncomeDailyActivity.class);//个人中心-今日收益
        map.put("main/login=true", LoginWeiXinActivity.class);//登录
        map.put("user/change", ChangePasswordActivity.class);//个人中心-修改密码
        map.put("find/zero", ZeroUnitRobActivity.class);//0元抢
        map.put("main/wallet/supershare", ShareIndexActivity.class);//钱包-超级淘分享
        map.put("main/wallet/shakebonus", ShakeRedPacketActivity.class);//钱包-摇红包
        map.put("user/settings", SettingActivity.class);//个人中心-设置


        // Reads "orderId" from the query and passes it straight to the Taobao order detail screen;
        // a link without it passes null.
        map.put("order/details", new RouteHandler() {
            @Override
            public void handle(Context context, Uri uri) {
                String orderId = uri.getQueryParameter("orderId");
                TbOrderDetailActivity.start(context, orderId);
            }
        });

        // Shows a "not yet open" toast instead of a screen.
        map.put("needopen", new RouteHandler() {
            @Override
            public void handle(Context context, Uri uri) {
                UI.showToast(context, "暂未开放");
            }
        });

        // Mode 1 opens the discount listing and mode 2, in find/nine below, the nine-yuan listing;
        // both use the same Activity.
        map.put("find/discount", new RouteHandler() {//折扣
            @Override
            public void handle(Context context, Uri uri) {
                DiscountOrNineActivity.start(context, 1);
            }
        });

        map.put("find/nine", new RouteHandler() {//9块9
            @Override
            public void handle(Context context, Uri uri) {
                DiscountOrNineActivity.start(context, 2);
            }
        });

        // Opens a join-group page in mobile QQ through its mqqopensdkapi scheme, with the link's
        // "aKey" parameter appended as the group key at the end of the address.
        map.put("user/flock", new RouteHandler() {//QQ社群
            @Override
            public void handle(Context context, Uri uri) {
                final String QQ_GUN_ASS_KEY = uri.getQueryParameter("aKey");
                // 通过手Q打开加群页面
                Intent intent = new Intent();
                Uri data = Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + QQ_GUN_ASS_KEY);
                intent.setData(data);
                // If no installed app can take the intent, the exception is caught and a toast
                // says mobile QQ is missing or too old.
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    UI.showToast(context, "未安装手Q或安装的版本不支持");
                }
            }
        });

        // Wallet record links go to the shared list screen through RecordHander.
        map.put("record/wallet", new RecordHander());

        // Both logout routes delegate to LogoutDialog, one for Taobao and one for JD.
        map.put("user/tblogout", new RouteHandler() {//退出淘宝
            @Override
            public void handle(Context context, Uri uri) {
                LogoutDialog.tbLogout(context);
            }
        });

        map.put("user/jdlogout", new RouteHandler() {//退出京东
            @Override
            public void handle(Context context, Uri uri) {
                LogoutDialog.jdLogout(context);
            }
        });
    }

    /**
     * Handles the "main" route: turns the sub, channel and from query values into a Bundle for
     * MainActivity. A value missing from the query leaves its key out of the Bundle, so
     * MainActivity keeps its own default.
     */
    static class NewMainHandler implements RouteHandler {
        /**
         * List positions are the numbers sent to MainActivity: chick 0, hua 1, sheng 2, index 3;
         * online 0 and local 1 for channels.
         */
        static List<String> sSubs = Arrays.asList("chick", "hua", "sheng", "index");
        static List<String> sChannels = Arrays.asList("online", "local");

        @Override
        public void handle(Context context, Uri uri) {
            Bundle bundle = new Bundle();
            String paramSub = uri.getQueryParameter("sub");
            if (paramSub != null) {
                // sub=default picks the tab from the saved "default_by_hua" preference: true gives
                // 1 (hua), false or unset gives 3 (index).
                if (paramSub.equals("default")) {
                    boolean isHuaEnabled = Prefs.get("default_by_hua", false);
                    bundle.putInt("sub", isHuaEnabled ? 1 : 3);
                } else {
                    // Any other name maps to its list position, and an unknown one such as sub=foo
                    // falls back to 0 (chick).
                    int sub = sSubs.indexOf(paramSub);
                    if (sub <= -1) sub = 0;
                    bundle.putInt("sub", sub);
                }
            }

            String paramChannel = uri.getQueryParameter("channel");
            if (paramChannel != null) {
                // An unknown channel also falls back to 0 (online).
                int channel = sChannels.indexOf(paramChannel);
                if (channel <= -1) channel = 0;
                bundle.putInt("channel", channel);
            }

            String paramFrom = uri.getQueryParameter("from");
            // Any value of "from", even an empty one, stores the fixed value "order"; the given
            // value itself is not passed on.
            if (paramFrom != null) {
                bundle.putString("from", "order");
            }

            MainActivity.start(context, bundle);
        }
    }

    /**
     * Handles a search-result link: mall=jd asks the server for a redirect address, and any other
     * or missing mall opens a Taobao search page for the keyword.
     */
    static class SearchResultHandler implements RouteHandler {
        @Override
        public void handle(Context context, Uri uri) {
            String mall = uri.getQueryParameter("mall");
            String keyword = uri.getQueryParameter("keyword");
            // A missing or empty mall counts as Taobao, so only the exact value "jd" takes the JD
            // branch.
            if (TextUtils.isEmpty(mall)) mall = "taobao";
            if (mall.equals("jd")) {
                // The redirect request is asynchronous: the JD page opens only later, and only if
                // the response carries data with a non-empty url; otherwise nothing opens and
                // nothing is shown.
                API.main().redirectSearch(keyword).compose(new API.Transformer<Result<Redirect>>(context)).subscribe(result -> {
                    if (result != null && result.data != null && !result.data.url.isEmpty()) {
                        JingDongActivity.start(context, result.data.url);
                    }
                });
            } else {
                TaobaoActivity.start(context, TaobaoUrl.makeSearchUrl(keyword));
            }
        }
    }

    /**
     * Opens the in-app search screen with a tab and the keyword: 1 for mall=jd, 0 for everything
     * else. A link with no keyword or an empty one does nothing.
     */
    static class SearchHandler implements RouteHandler {
        @Override
        public void handle(Context context, Uri uri) {
            String mall = uri.getQueryParameter("mall");
            String keyword = uri.getQueryParameter("keyword");
            if (TextUtils.isEmpty(mall)) mall = "taobao";
            if (!TextUtils.isEmpty(keyword)) {
                SearchActivity.start(context, mall.equals("jd") ? 1 : 0, keyword);
            }
        }
    }

    /**
     * Maps record/wallet?type=... to a number for the list screen: position plus one, so available
     * 1, income 2, deposit 3, withdrawal 4. An unknown type gives -1 + 1 = 0, and a link with no
     * type opens nothing.
     */
    static class RecordHander implements RouteHandler {
        static List<String> types = Arrays.asList("available", "income", "deposit", "withdrawal");

        @Override
        public void handle(Context context, Uri uri) {
            String paramType = uri.getQueryParameter("type");
            if (paramType != null) {
                ContextUtil.startActivity(context, v2FunListActivity.class, Param.bundle(types.indexOf(paramType) + 1));
            }
        }
    }

    /**
     * Handles finance/funds: type all 0, balance 1, income 2, consume 3, cashing 4, with an
     * unknown type falling back to 0. With no type at all the list screen starts without extras
     * and picks its own default.
     */
    static class FundsHandler implements RouteHandler {
        List<String> mTypes = Arrays.asList("all", "balance", "income", "consume", "cashing");

        @Override
        public void handle(Context context, Uri uri) {
            String paramType = uri.getQueryParameter("type");
            if (paramType != null) {
                int type = mTypes.indexOf(paramType);
                if (type <= -1) type = 0;
                ContextUtil.startActivity(context, v2FunListActivity.class, Param.bundle(type));
            } else {
                ContextUtil.startActivity(context, v2FunListActivity.class);
            }
        }
    }

    /**
     * Turns type=all, taobao, jingdong or receipt into 0 to 3 under the "type" extra for the
     * all-orders screen, with 0 for an unknown value. With no type the Bundle is empty but still
     * passed.
     */
    static class OrderHandler implements RouteHandler {
        List<String> mTypes = Arrays.asList("all", "taobao", "jingdong", "receipt");

        @Override
        public void handle(Context context, Uri uri) {
            String paramType = uri.getQueryParameter("type");
            Bundle bundle = new Bundle();
            if (paramType != null) {
                int type = mTypes.indexOf(paramType);
                if (type <= -1) type = 0;
                bundle.putInt("type", type);
            }
            ContextUtil.startActivity(context, AllOrderActivity.class, bundle);
        }
    }

    interface RouteHandler {
        void handle(Context context, Uri uri);
    }

    /**
     * Wraps a map entry so it runs only for a logged-in user. The wrapped object must be an
     * Activity class or a RouteHandler; any other object makes a logged-in user's click do
     * nothing.
     */
    static class LoginRequired implements RouteHandler {
        Object handler;

        public LoginRequired(Object cls) {
            handler = cls;
        }

        @Override
        public void handle(Context context, Uri uri) {
            // A logged-out user is sent to the login screen and the wrapped entry is not run,
            // neither now nor after login.
            if (!Global.session().isLoggedIn()) {
                ContextUtil.startActivity(context, LoginWeiXinActivity.class);
            } else if (handler instanceof Class) {
                Bundle bundle = toBundle(uri);
                if (bundle == null) {
                    ContextUtil.startActivity(context, (Class) handler);
                } else {
                    ContextUtil.startActivity(context, (Class) handler, bundle);
                }
            } else if (handler instanceof RouteHandler) {
                ((RouteHandler) handler).handle(context, uri);
            }
        }
    }

    /**
     * 京东订单
     */
    private static final class JdOrderListHandler implements RouteHandler {
        @Override
        public void handle(Context context, Uri uri) {
            // Opens the order list in the Kepler SDK when a jump is supported, and falls back to an
            // in-app web page otherwise.
            if (JingdongUtil.isJumpSupport(context)) {
                try {
                    // The user id is turned into a String by concatenation. The trailing 3000 is
                    // passed through to the SDK call, and any exception from it is ignored.
                    KeplerApiManager.getWebViewService().openOrderListPage(Global.session().getUserId() + "", context, status -> {
                    }, 3000);
                } catch (Exception e) {
                }

            } else {
                // The fallback address is the link's own "url" query parameter.
                JingDongActivity.start(context, uri.getQueryParameter("url"));
            }
        }
    }
}
