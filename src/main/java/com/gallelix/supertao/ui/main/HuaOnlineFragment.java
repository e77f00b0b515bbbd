/*
 * Runs an online shopping screen with several parts: a four-column grid of mall icons, a
 * five-column grid of the chosen mall's child entries, a banner, a quick-keyword bar filled from
 * stored clipboard text, and a vertical card list that pages. Outside callers push data in through
 * setData for the malls, banner and search item, and through setCjhx for the card pages. Selection
 * state lives in position, holderPosition, isOpened, isNotSeclcted and isNotFirstLoad, and it
 * carries across icon clicks, onResume and rebuilt views. Search buttons build their route strings
 * from the mall that is open, and RxBus events exchange paging state with other components.
 */
package com.gallelix.supertao.ui.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.fragment.BaseFragment;
import com.gallelix.supertao.common.holder.LoadMoreHolder;
import com.gallelix.supertao.databinding.FragmentMainHuaOnlineBinding;
import com.gallelix.supertao.databinding.ItemHuaOnlineIconTextBinding;
import com.gallelix.supertao.event.HuaOnLineLoadMoreEvent;
import com.gallelix.supertao.event.HuaScrollChagedBottomEvent;
import com.gallelix.supertao.event.TaoCommandEvent;
import com.gallelix.supertao.retrofit.common.Link;
import com.gallelix.supertao.retrofit.common.LoadMore;
import com.gallelix.supertao.retrofit.main.DiscoverList;
import com.gallelix.supertao.retrofit.main.DiscoverTab;
import com.gallelix.supertao.retrofit.main.Filter;
import com.gallelix.supertao.retrofit.main.MainHua;
import com.gallelix.supertao.ui.dialog.JdDepositDialog;
import com.gallelix.supertao.ui.discover.DiscountOrNineListHoder;
import com.gallelix.supertao.ui.main.holder.EmptyHolder;
import com.gallelix.supertao.ui.main.holder.HuaOnlineCjhxCategoryHolder;
import com.gallelix.supertao.ui.main.holder.HuaOnlineCjhxScreenHolder;
import com.gallelix.supertao.ui.main.holder.HuaOnlineIconTextHolder;
import com.gallelix.supertao.ui.main.holder.HuaOnlineIconTextMoreHolder;
import com.gallelix.supertao.util.NoFastClickUtils;
import com.gallelix.supertao.util.NoScrollLinearLayoutManager;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.gallelix.supertao.widget.scroll.ScrollableHelper;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.FragmentEvent;

import ezy.lite.itemholder.ItemHolder;
import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.itemholder.helper.ItemSelectorSingle;
import ezy.lite.util.Prefs;
import ezy.ui.view.BannerView;

import java.util.List;

public class HuaOnlineFragment extends BaseFragment implements View.OnClickListener, ScrollableHelper.ScrollableContainer, PullRefreshLayout.OnRefreshListener {
    /**
     * Assigned in onCreateView and null before it; setData and setCjhx dereference it, so they
     * must run after the view exists.
     */
    FragmentMainHuaOnlineBinding binding;
    ItemAdapter mAdapterChannels = new ItemAdapter<>(HuaOnlineIconTextHolder.class);
    ItemAdapter mAdapterChannelsMore = new ItemAdapter<>(HuaOnlineIconTextMoreHolder.class);
    /**
     * The holder classes the typed adapter picks from for card rows; setCjhx fills it with the tab
     * item, the filter item, the list entries and the LoadMore footer.
     */
    ItemTypedAdapter mAdapterCards = new ItemTypedAdapter(new Class[]{EmptyHolder.class, HuaOnlineCjhxCategoryHolder.class, HuaOnlineCjhxScreenHolder.class, DiscountOrNineListHoder.class, LoadMoreHolder.class});
    /**
     * Single-selection helper over the malls grid; whether an icon is selected decides if the next
     * click on it opens or closes the child grid.
     */
    private ItemSelectorSingle mDiscountSelector;
    private MainHua.OnlineData mData;
    private EndlessLoadMore mLoadMore;
    /**
     * Footer item shared by both setCjhx branches; its hasMore flag is also reported in
     * HuaOnLineLoadMoreEvent.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    /**
     * Page handed to onLoadMore by the endless scroll listener; only HuaScrollChagedBottomEvent
     * changes it.
     */
    private int mPage = 1;
    /**
     * Index into mData.malls of the mall that the search buttons use; -1 means no mall is open and
     * the default routes apply.
     */
    private int holderPosition = 0;
    /**
     * Index of the icon that shows its stamp as an open mall without a url; -1 when no such icon
     * exists.
     */
    private int position = -1;
    /**
     * While true, setData keeps the malls grid as it is and reloads the children of
     * holderPosition; onResume clears it.
     */
    private boolean isOpened = false;
    /**
     * Set once the first icon has been opened automatically, so that setData schedules
     * setFirstOpenHolderView only until that succeeds.
     */
    private boolean isNotFirstLoad = false;
    /**
     * True after the open icon has been closed; a rebuilt view then clears the selection again.
     */
    private boolean isNotSeclcted;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_hua_online, container, false);
        binding.setOnClick(this);
        GridLayoutManager mManager = new GridLayoutManager(getContext(), 4);
        binding.malls.setLayoutManager(mManager);
        binding.malls.setAdapter(mAdapterChannels);
        GridLayoutManager mManagerMore = new GridLayoutManager(getContext(), 5);
        binding.mallsMore.setLayoutManager(mManagerMore);
        binding.mallsMore.setAdapter(mAdapterChannelsMore);

        // The card list is also exposed through getScrollableView for the outer ScrollableHelper
        // container, and it has nested scrolling turned off below.
        NoScrollLinearLayoutManager manager = new NoScrollLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.list.setLayoutManager(manager);
        binding.list.setAdapter(mAdapterCards);

        binding.refresh.setOnRefreshListener(this);
        binding.list.setTag("hua/online");

        // The quick-keyword bar shows only when the stored clipboard text is non-empty; the
        // default "" hides it.
        String content= Prefs.get("ClipboardContent","");

        binding.setQuickKeywordVisible(!TextUtils.isEmpty(content));
        binding.setQuickKeyword(content);

        // Stays false until setData receives a non-null malls list.
        binding.setIsHasNetWork(false);
        //关闭越界滚动效果
        binding.list.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        //禁止内部嵌套recycler滑动 取消滑动冲突
        binding.list.setNestedScrollingEnabled(false);
        // Scroll listener that forwards the current mPage to this fragment's onLoadMore when the
        // list nears its end.
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                HuaOnlineFragment.this.onLoadMore(mPage);
            }
        };
        binding.list.addOnScrollListener(mLoadMore);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        binding.list.setItemAnimator(animator);

        mDiscountSelector = new ItemSelectorSingle(binding.malls);
        mDiscountSelector.setIsEnable(true);

        // Each icon click goes down one of three branches. When no icon is open, it shows the
        // clicked icon's stamp. When the open icon is clicked again, it restores that icon's image
        // and closes it. When a different icon is clicked, it moves the stamp to the new icon.
        // After that, the click either routes to the mall url or shows that mall's children.
        mAdapterChannels.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when isFastClick(300) reports a click too close to the last one,
                // so nothing else in this listener runs.
                if (NoFastClickUtils.isFastClick(300))
                    return;
                HuaOnlineIconTextHolder holder = ItemHolder.from(v);
                holderPosition = holder.position;

                // Only a mall without a url is remembered as open, because a mall with a url
                // routes away further down instead of opening.
                if(position==-1){
                    setStamp(holder.position,holder);
                    if(TextUtils.isEmpty(mData.malls.get(holderPosition).url)){
                        position = holder.position;
                    }else{
                        position = -1;
                    }
                    isOpened = true;
                    String mallsTitle = mData.malls.get(holder.position).title;
                    if (!TextUtils.isEmpty(mallsTitle) && mallsTitle.equals("京东")) {
                        getJdHint();
                    }
                }else if(position==holder.position){
                    setImage(holder.position,holder);
                    position = -1;
                    isOpened = false;
                }else{
                    String url = mData.malls.get(holder.position).url;
                    String mallsTitle = mData.malls.get(holder.position).title;
                    if (!TextUtils.isEmpty(mallsTitle) && mallsTitle.equals("京东")) {
                        getJdHint();
                    }
                    setStamp(holder.position,holder);
                    // Switching to another mall that has no url puts the normal image back on the
                    // icon that was open before, when that icon's view holder is currently bound.
                    if(TextUtils.isEmpty(url)){
                        String image = mData.malls.get(position).image;
                        RecyclerView.ViewHolder viewHolder = binding.malls.findViewHolderForAdapterPosition(position);
                        if(!TextUtils.isEmpty(image) && viewHolder != null){
                            ItemHuaOnlineIconTextBinding joinBinding = (ItemHuaOnlineIconTextBinding) ((HuaOnlineIconTextHolder) viewHolder).binding;
                            Glide.with(Global.context()).load(image).into(joinBinding.ivIcon);
                        }
                        position = holder.position;
                    }
                    isOpened = true;
                }

                if (mData==null){
                    return;
                }
                // Sends a StatService custom event only for the four titles listed here; any other
                // title sends nothing.
                String mallsTitle = mData.malls.get(holderPosition).title;
                if (!TextUtils.isEmpty(mallsTitle)) {
                    switch (mallsTitle) {
                        case "京东":
                            StatService.trackCustomEvent(v.getContext(), "huaqian_jingdong", "CLICK");
                            break;
                        case "淘宝":
                            StatService.trackCustomEvent(v.getContext(), "huaqian_taobao", "CLICK");
                            break;
                        case "天猫":
                            StatService.trackCustomEvent(v.getContext(), "huaqian_tianmao", "CLICK");
                            break;
                        case "拼多多":
                            StatService.trackCustomEvent(v.getContext(), "huaqian_pinduoduo", "CLICK");
                            break;
                        default:
                            break;
                    }
                }
                // A mall with a url routes and returns before the child grid and the selector are
                // touched. holderPosition goes back to position, which is -1 on a first click or
                // the previously open icon when another icon was open.
                String url = mData.malls.get(holderPosition).url;
                if (!TextUtils.isEmpty(url)) {
                    holderPosition = position;
                    Route.go(getContext(), url);
                    return;
                }

                // The child grid is reloaded only when this mall has at least one child; otherwise
                // it keeps its earlier entries.
                if(mData.malls.get(holderPosition).child!=null  && mData.malls.get(holderPosition).child.size()>0){
                    mAdapterChannelsMore.addAll(mData.malls.get(holderPosition).child,true);
                }

                // Closing path: the arrow slides down 60dp over 300 ms and the background hides
                // right away. The selection is cleared only when the animation ends, so the
                // selector still reports this icon as selected until then.
                if(mDiscountSelector.isSelected(holder.position)){
                    holderPosition = -1;
                    isNotSeclcted = true;
                    ObjectAnimator jumpAnim = ObjectAnimator.ofFloat(((ItemHuaOnlineIconTextBinding) holder.binding).ivJiantou,"translationY",new float[]{0, UIUtils.dp2px(getContext(),60)});
                    AnimatorSet animSet = new AnimatorSet();
                    animSet.playTogether(jumpAnim);
                    animSet.setDuration(300);
                    animSet.start();
                    binding.ivBgMore.setVisibility(View.GONE);

                    jumpAnim.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mDiscountSelector.clear();
                        }
                    });
                }else{
                    // Opening path: this icon is selected, the arrow slides from 14dp up to 0, and
                    // the child-grid background is shown.
                    mDiscountSelector.select(holder.position);
                    isNotSeclcted = false;
                    ObjectAnimator jumpAnim = ObjectAnimator.ofFloat(((ItemHuaOnlineIconTextBinding) holder.binding).ivJiantou,"translationY",new float[]{UIUtils.dp2px(getContext(),14),0});
                    AnimatorSet animSet = new AnimatorSet();
                    animSet.playTogether(jumpAnim);
                    animSet.setDuration(300);
                    animSet.start();
                    binding.ivBgMore.setVisibility(View.VISIBLE);
                }
            }
        });

        // On a rebuilt view, selection state kept in the fields is applied again. It is posted so
        // that it runs after onCreateView has returned the view. If both posts are queued with the
        // same 1 ms delay, the clear below is queued second and wins.
        if(holderPosition!=-1){
            binding.getRoot().postDelayed(()-> {
                mDiscountSelector.select(holderPosition);
                binding.ivBgMore.setVisibility(View.VISIBLE);
            },1);
        }
        if(isNotSeclcted){
            binding.getRoot().postDelayed(()-> {
                mDiscountSelector.clear();
                binding.ivBgMore.setVisibility(View.GONE);
            },1);
        }

        // Another component reports the page it reached. This list then stops its own endless
        // loading and answers with that page and the current hasMore flag. The subscription ends
        // with the view.
        RxBus.ofType(HuaScrollChagedBottomEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> {
                    mPage = event.page;
                    mLoadMore.setHasMore(false);
                    RxBus.post(new HuaOnLineLoadMoreEvent(mPage,mLoadMoreInfo.hasMore));
                });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Refreshes the quick-keyword bar whenever a TaoCommandEvent arrives, reading the stored
        // clipboard text again. The subscription ends when the fragment's view is destroyed.
        RxBus.ofType(TaoCommandEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(it -> {
            String content= Prefs.get("ClipboardContent","");

            binding.setQuickKeywordVisible(!TextUtils.isEmpty(content));
            binding.setQuickKeyword(content);
        });
    }

    /**
     * Builds each banner page as an ImageView that routes to its link's url. It reads options when
     * called, not at field setup, so options is already assigned even though it is declared
     * further down.
     */
    BannerView.ViewFactory<Link> IMAGE_FACTORY = (item, pos, parent) -> {
        ImageView view = (ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_banner_item, parent, false);
        view.setOnClickListener(v -> Route.go(v.getContext(), item.url));
        Glide.with(Global.context()).load(item.image).apply(this.options).into(view);
        return view;
    };

    /**
     * Disk cache keeps the original data, the load has no animation, and memory caching stays on.
     */
    RequestOptions options = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.DATA)//设置可以将原始图像缓存
            .dontAnimate()//去掉显示动画
            .skipMemoryCache(false);//加入内存缓存

    @Override
    public void onClick(View v) {
        // Requires getActivity() to be non-null; the clipboard is fetched on every click, but only
        // the quick-keyword cases use it.
        ClipboardManager clipboard = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        switch (v.getId()) {
            // The stat event fires only when the fragment's tag is "hua/online". The target url
            // comes from the tag_link view tag that setData sets on the single banner image.
            case R.id.btn_banner:
            case R.id.iv_banner_single:
                if(!TextUtils.isEmpty(getTag()+"")) {
                    if("hua/online".equals(getTag()+"")) {
                        StatService.trackCustomEvent(v.getContext(),"smoney_online_banner","CLICK");
                    }
                }
                String url = (String) v.getTag(R.id.tag_link);
                if (!TextUtils.isEmpty(url)) {
                    Route.go(v.getContext(), url);
                }
                break;
            // The mall at holderPosition chooses the route. One title adds "&mall=jd" to the view
            // tag and another adds "&mall=pdd". Any other title, no open mall, or missing data
            // falls back to Global.jumpAitaobao: either the tag route, or
            // "tb/search/result?keyword=" followed by the bound item's keyword.
            case R.id.btn_search:
                StatService.trackCustomEvent(v.getContext(),"smoney_online_search","CLICK");
                if (holderPosition != -1) {//打开
                    if (mData != null && mData.malls !=null && mData.malls.get(holderPosition)!=null) {
                        String mallTitle = mData.malls.get(holderPosition).title;
                        if ("京东".equals(mallTitle)) {//京东
                            Route.go(v.getContext(), v.getTag() + "&mall=jd");
                        }else if ("拼多多".equals(mallTitle)) {
                            Route.go(v.getContext(), v.getTag() + "&mall=pdd");
                        } else if (Global.jumpAitaobao) {
                            Route.go(v.getContext(), v.getTag()+ "");
                        } else {//淘宝
                            Route.go(v.getContext(), "tb/search/result" + "?keyword=" + binding.getItem().keyword);
                        }
                    } else {//淘宝
                        if (Global.jumpAitaobao) {
                            Route.go(v.getContext(), v.getTag()+ "");
                        } else {//淘宝列表
                            Route.go(v.getContext(), "tb/search/result" + "?keyword=" + binding.getItem().keyword);
                        }
                    }
                } else {//关闭
                    if (Global.jumpAitaobao) {
                        Route.go(v.getContext(), v.getTag()+ "");
                    } else {//淘宝列表
                        Route.go(v.getContext(), "tb/search/result" + "?keyword=" + binding.getItem().keyword);
                    }
                }
                break;
            // Unlike the search button, only one title adds a mall parameter ("&mall=jd"); every
            // other case routes to the view tag unchanged.
            case R.id.btn_search_txt:
                StatService.trackCustomEvent(v.getContext(),"smoney_online_searchbox","CLICK");
                if (holderPosition != -1) {
                    if (mData != null && mData.malls !=null && mData.malls.get(holderPosition)!=null) {
                        String mallTitle = mData.malls.get(holderPosition).title;
                        if ("京东".equals(mallTitle)) {//京东
                            Route.go(v.getContext(), v.getTag() + "&mall=jd");
                        }else {//淘宝
                            Route.go(v.getContext(), v.getTag()+ "");
                        }
                    } else {//淘宝
                        Route.go(v.getContext(), v.getTag()+ "");
                    }
                } else {//淘宝
                    Route.go(v.getContext(), v.getTag()+ "");
                }
                break;
            // Clears the system clipboard and then reads the stored keyword, which is URL-encoded
            // for the route. Only for a logged-in user is the search saved with mall id 0 and the
            // stored keyword and bar cleared; otherwise the bar stays visible.
            case R.id.to_taobao://去淘宝
                clipboard.setText("");
                StatService.trackCustomEvent(v.getContext(), "jianqieebantsearch_tb", "CLICK");
                String keyword= Prefs.get("ClipboardContent","");
                if (Global.jumpAitaobao) {
                    Route.go(v.getContext(), "shopping/search/result?mall=taobao&keyword=" + Uri.encode(keyword));
                } else {//淘宝列表
                    Route.go(v.getContext(), "tb/search" + "/result" + "?keyword=" + Uri.encode(keyword));
                }
                if (Global.session().isLoggedIn()) {
                    saveSearch(keyword, 0);
                    Prefs.apply("ClipboardContent","");
                    binding.setQuickKeywordVisible(false);
                }
                break;
            // Same flow as the case above, with one fixed route and mall id 1 for the saved
            // search.
            case R.id.to_jingdong://去京东
                clipboard.setText("");
                StatService.trackCustomEvent(v.getContext(),"jianqieebantsearch_jd","CLICK");
                String jdkeyword= Prefs.get("ClipboardContent","");
                Route.go(v.getContext(), "shopping/search/result?mall=jd&keyword=" + Uri.encode(jdkeyword));
                if (Global.session().isLoggedIn()) {
                    saveSearch(jdkeyword, 1);
                    Prefs.apply("ClipboardContent","");
                    binding.setQuickKeywordVisible(false);
                }
                break;
            // Same flow, with mall id 2; no stat event is sent for this button.
            case R.id.to_pdd://去拼多多
                clipboard.setText("");
                String pddKeyword= Prefs.get("ClipboardContent","");
                Route.go(v.getContext(),"shopping/search/result?mall=pdd&keyword=" + Uri.encode(pddKeyword));
                if (Global.session().isLoggedIn()) {
                    saveSearch(pddKeyword, 2);
                    Prefs.apply("ClipboardContent","");
                    binding.setQuickKeywordVisible(false);
                }
                break;
            // Clears the clipboard, the stored keyword and the bar whether or not the user is
            // logged in.
            case R.id.btn_tip_close:
                clipboard.setText("");
                Prefs.apply("ClipboardContent","");
                binding.setQuickKeywordVisible(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore(int page) {

    }

    /**
     * Binds the item again and clears isOpened, so the next setData refills the malls grid from
     * new data.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (binding != null && mData!=null) {
            isOpened = false;
            binding.setItem(mData);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isResumed();
        }
    }

    /**
     * Waits 50 ms so that the malls grid has bound its holders. It then loads the first mall's
     * children, resets icons 1 up to childCount-1 to their normal image (with 4 children, adapter
     * indexes 1, 2, 3), and puts icon 0 in the open state. The state fields and isNotFirstLoad are
     * set only when holder 0 is found, so a later setData tries again. Exceptions such as a failed
     * cast are printed and swallowed.
     */
    private void setFirstOpenHolderView(){
        binding.mallsMore.postDelayed(()->{
            // The children of the first mall are read only when malls is not empty.
            if(!mData.malls.isEmpty() && mData.malls.get(0).child!=null && mData.malls.get(0).child.size()>0){
                mAdapterChannelsMore.addAll(mData.malls.get(0).child,true);
            }
            try {
                if(binding.malls.getChildCount()>0){
                    for(int i=1;i<binding.malls.getChildCount();i++){
                        HuaOnlineIconTextHolder holder = (HuaOnlineIconTextHolder) binding.malls.findViewHolderForAdapterPosition(i);
                        if(holder!=null){
                            setImage(holder.position,holder);
                        }
                    }
                    HuaOnlineIconTextHolder holder = (HuaOnlineIconTextHolder) binding.malls.findViewHolderForAdapterPosition(0);
                    if(holder!=null){
                        setStamp(holder.position,holder);

                        mDiscountSelector.select(holder.position);
                        isNotSeclcted = false;
                        ObjectAnimator jumpAnim = ObjectAnimator.ofFloat(((ItemHuaOnlineIconTextBinding) holder.binding).ivJiantou,"translationY",new float[]{UIUtils.dp2px(getContext(),14),0});
                        AnimatorSet animSet = new AnimatorSet();
                        animSet.playTogether(jumpAnim);
                        animSet.setDuration(300);
                        animSet.start();
                        binding.ivBgMore.setVisibility(View.VISIBLE);
                        isOpened = true;
                        position = 0;
                        holderPosition = 0;
                        isNotFirstLoad = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        },50);
    }

    /**
     * A non-null malls list marks the network as present and fills the grids. When no icon is
     * open, the malls grid is replaced. The first automatic opening is scheduled until it has
     * succeeded. An open mall's children are reloaded.
     */
    public void setData(@NonNull MainHua.OnlineData data) {
        if (binding != null) {
            binding.setItem(data);
        }
        mData = data;
        if(mData.malls!=null){
            binding.setIsHasNetWork(true);
            if(!isOpened){
                mAdapterChannels.addAll(mData.malls,true);
            }
            if(!isNotFirstLoad){
                setFirstOpenHolderView();
            }

            if(isOpened && holderPosition>=0){
                if(mData.malls.get(holderPosition).child!=null  && mData.malls.get(holderPosition).child.size()>0){
                    mAdapterChannelsMore.addAll(mData.malls.get(holderPosition).child,true);
                }
            }

            // More than one banner link shows the rotating banner. Exactly one shows a single
            // image, with its url stored in tag_link for onClick. An empty or null list hides the
            // banner area.
            if(mData.homebanner!=null && !mData.homebanner.isEmpty()){
                binding.setIsShowBanner(true);
                if (mData.homebanner != null && mData.homebanner.size()>1) {
                    binding.banner.setVisibility(View.VISIBLE);
                    binding.ivBannerSingle.setVisibility(View.GONE);
                    bannerList(binding.banner, mData.homebanner);
                } else {
                    binding.banner.setVisibility(View.GONE);
                    binding.ivBannerSingle.setVisibility(View.VISIBLE);
                    binding.ivBannerSingle.setTag(R.id.tag_link,mData.homebanner.get(0).url);
                    Glide.with(getContext()).load(mData.homebanner.get(0).image).into(binding.ivBannerSingle);
                }
            }else {
                binding.setIsShowBanner(false);
            }
        }
    }

    /**
     * Appends a page of cards, or rebuilds the list on page 1. A first page with at most one entry
     * gets a fixed height of 600dp; every other case wraps its content.
     */
    public void setCjhx(int page, int total, @NonNull List<DiscoverList> list, int pageSize, Filter filter, DiscoverTab tabs) {
        if (page==1 && list.size()<=1){
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, UIUtils.dp2px(getContext(),600));
            binding.list.setLayoutParams(params);
        }else{
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            binding.list.setLayoutParams(params);
        }
        // A page below 2 rebuilds the list as optional tabs, optional filter, entries, then
        // footer. When mData is null, it returns with the list cleared.
        if (page < 2) {
            mAdapterCards.clear();
            if(mData == null){
                return;
            }
            if (tabs != null)
                mAdapterCards.add(tabs);
            if (filter != null)
                mAdapterCards.add(filter);

            mAdapterCards.addAll(list, false);
            // For example, with pageSize 20 and total 45, page 2 gives 40 < 45, so more pages
            // follow; page 3 gives 60 < 45, which is false.
            mLoadMoreInfo.hasMore = pageSize * page < total;
            mAdapterCards.add(mLoadMoreInfo);
        } else {
            // The footer is taken out, the entries are appended, and the footer is put back last,
            // with notifications off. A single notifyDataSetChanged below then refreshes
            // everything.
            mLoadMoreInfo.hasMore = pageSize * page < total;
            mAdapterCards.remove(mLoadMoreInfo);
            mAdapterCards.setNotifyOnChange(false);
            mAdapterCards.addAll(list, false);
            mAdapterCards.add(mLoadMoreInfo);
            mAdapterCards.setNotifyOnChange(true);
        }
        mAdapterCards.notifyDataSetChanged();
        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
    }


    /**
     * Does nothing for a null or empty list; otherwise it starts an auto-rotating banner built by
     * IMAGE_FACTORY.
     */
    public void bannerList(BannerView bannerView, List<Link> links) {
        if (links == null || links.size() == 0) {
            return;
        }
        bannerView.setVisibility(View.VISIBLE);
        bannerView.setViewFactory(IMAGE_FACTORY);
        bannerView.setDataList(links);
        bannerView.setIsAuto(true);
        bannerView.start();
    }

    /**
     * 保存搜索记录
     *
     * @param keyword
     * @param mallid
     */
    void saveSearch(String keyword, int mallid) {
        // Sends the keyword, the mall id and the source "index" through transform(); the response
        // is ignored.
        API.user().saveSearch(keyword,mallid,"index")
                .compose(transform())
                .subscribe(a -> {
                });
    }

    /**
     * Hands the card list to the outer ScrollableHelper container.
     */
    @Override
    public View getScrollableView() {
        return binding.list;
    }

    /**
     * Loads the mall's stamp image into the icon; an empty stamp leaves the current image. Needs
     * mData to be set, since it indexes mData.malls.
     */
    private void setStamp(int position,HuaOnlineIconTextHolder holder){
        String stamp = mData.malls.get(position).stamp;
        if(!TextUtils.isEmpty(stamp)){
            Glide.with(getContext()).load(stamp).into(((ItemHuaOnlineIconTextBinding) holder.binding).ivIcon);
        }
    }

    /**
     * Loads the mall's normal image into the icon; an empty image leaves the current one.
     */
    private void setImage(int position,HuaOnlineIconTextHolder holder){
        String image = mData.malls.get(position).image;
        if(!TextUtils.isEmpty(image)){
            Glide.with(getContext()).load(image).into(((ItemHuaOnlineIconTextBinding) holder.binding).ivIcon);
        }
    }

    /**
     * Holds at most one dialog; the dismiss listener sets it back to null, so the next hint builds
     * a fresh dialog with new data.
     */
    JdDepositDialog jdDialog = null;

    /**
     * Shows the dialog only when the response has data with show set, the dialog is not already
     * showing, and the parent, cast to HuaFragment, is visible with tab 0 selected.
     */
    void getJdHint() {
        API.main().jdHint()
                .compose(transform())
                .subscribe(result -> {
                    if(result.data==null){
                        return;
                    }
                    if (result.data.show) {
                        if (jdDialog == null) {
                            jdDialog = new JdDepositDialog(getContext(), result.data);
                            jdDialog.setOnDismissListener(dialog -> jdDialog = null);
                        }
                        if (!jdDialog.isShowing()) {
                            HuaFragment parentFragment = (HuaFragment) HuaOnlineFragment.this.getParentFragment();
                            if (parentFragment != null && parentFragment.isVisible && parentFragment.selectTabPosition == 0) {
                                jdDialog.show();
                            }

                        }
                    }
                });
    }
}
