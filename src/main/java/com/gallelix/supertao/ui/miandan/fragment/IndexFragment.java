/*
 * Builds a goods home screen with three lists. list0 holds ongoing goods behind a header and pages
 * through a load-more footer. list1 and list2 hold goods for two later slots and appear under slot
 * tabs only when the reply marks preheat. Content first comes from a bundled asset, then from the
 * API. A 70 ms handler loop ticks countdowns in list1 and list2 while the fragment is resumed. A
 * second handler polls recent orders into a queue and shows them one by one on two alternating
 * animated cards, while per-list scroll offsets drive a shared back-to-top button.
 */
package com.gallelix.supertao.ui.miandan.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.ListEmptyHolder;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.common.fragment.BaseFragment;
import com.gallelix.supertao.databinding.MdFragmentIndexBinding;
import com.gallelix.supertao.databinding.MdItemFlowBinding;
import com.gallelix.supertao.databinding.MdItemGoodsBinding;
import com.gallelix.supertao.databinding.MdItemGoodsChoiceBinding;
import com.gallelix.supertao.databinding.MdTabitemSlotBinding;
import com.gallelix.supertao.retrofit.miandan.MiandanGoodsItem;
import com.gallelix.supertao.retrofit.miandan.MiandanIndex;
import com.gallelix.supertao.retrofit.miandan.MiandanNewOrder;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.retrofit.v2.DataSet;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.util.Helpers;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.gallelix.supertao.widget.scroll.ScrollableLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.IoUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener {
  MdFragmentIndexBinding binding;
  MdTabitemSlotBinding mTab1;
  MdTabitemSlotBinding mTab2;
  /**
   * list0 is laid out by onGoodsLoaded as a FlowImageData header, then goods or the empty
   * placeholder, then the load-more footer; the two goods holders share MiandanGoodsItem and are
   * told apart by getItemViewType.
   */
  GoodsAdapter mAdapter0 = new GoodsAdapter(new Class[]{ChoiceGoodsHolder.class, GoodsHolder.class, FlowImageHolder.class, ListEmptyHolder.class,IndexLoadMoreHolder.class});
  /**
   * list1 and list2 have no header or footer, so only goods and the empty placeholder are
   * registered.
   */
  GoodsAdapter mAdapter1 = new GoodsAdapter(ChoiceGoodsHolder.class, GoodsHolder.class, ListEmptyHolder.class);
  GoodsAdapter mAdapter2 = new GoodsAdapter(ChoiceGoodsHolder.class, GoodsHolder.class, ListEmptyHolder.class);

  /**
   * One placeholder instance is shared by all three adapters whenever their list is empty.
   */
  private ListEmptyHolder.ListEmptyData mEmptyData = new ListEmptyHolder.ListEmptyData();



  /**
   * Pixels each list has scrolled, summed from onScrolled dy; compared with screen height to show
   * the back-to-top button and reset to 0 when the outer layout is back at the top.
   */
  public int offsetY0 = 0;
  public int offsetY1 = 0;
  public int offsetY2 = 0;

  public static class GoodsAdapter extends ItemTypedAdapter {
    public GoodsAdapter(Class... clazz){
      super(clazz);
    }

    @Override
    public int getItemViewType(int position) {
      Object item = getItem(position);
      return item instanceof MiandanGoodsItem
          ? (((MiandanGoodsItem)item).isChoice ? R.layout.md_item_goods_choice : R.layout.md_item_goods)
          : super.getItemViewType(position);
    }
  }

  /**
   * Marker item with no fields; the single instance at position 0 of list0 makes FlowImageHolder
   * draw md_item_flow.
   */
  public static class FlowImageData{}

  @ItemClass(FlowImageData.class)
  @ItemLayout(R.layout.md_item_flow)
  public static  class FlowImageHolder extends ItemBindingHolder<FlowImageData, MdItemFlowBinding>{
    public FlowImageHolder(View v) {
      super(v);
    }
  }


  /**
   * 精选商品首页
   */
  @ItemClass(MiandanGoodsItem.class)
  @ItemLayout(R.layout.md_item_goods_choice)
  public static class ChoiceGoodsHolder extends BindingHolder<MiandanGoodsItem, MdItemGoodsChoiceBinding> {
    public ChoiceGoodsHolder(View v) {
      super(v);
      binding.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   //中划线
      binding.tvPrice.getPaint().setAntiAlias(true);//抗锯齿
    }

    /**
     * tick advances the item to now; the row counts as ongoing once remainMs drops below 1, and
     * the remaining-time text is only rewritten while still counting down, so the last value stays
     * when it turns ongoing.
     */
    public void updateRemainTime(long now) {
      item.tick(now);
      binding.setIsOngoing(item.remainMs < 1);
      if (!binding.getIsOngoing())
        binding.setRemainTime(item.remainTime());
    }

    @Override
    public void refresh() {
      binding.setItem(item);
      updateRemainTime(System.currentTimeMillis());
    }
  }

  @ItemClass(MiandanGoodsItem.class)
  @ItemLayout(R.layout.md_item_goods)
  public static class GoodsHolder extends BindingHolder<MiandanGoodsItem, MdItemGoodsBinding> {
    public GoodsHolder(View v) {
      super(v);
      binding.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   //中划线
      binding.tvPrice.getPaint().setAntiAlias(true);//抗锯齿
    }

    /**
     * Same countdown logic as ChoiceGoodsHolder; keep both in step, since countdownList calls each
     * separately.
     */
    public void updateRemainTime(long now) {
      item.tick(now);
      binding.setIsOngoing(item.remainMs < 1);
      if (!binding.getIsOngoing())
        binding.setRemainTime(item.remainTime());
    }

    @Override
    public void refresh() {
      binding.setItem(item);
      updateRemainTime(System.currentTimeMillis());
    }
  }

  /**
   * Posted 4 s after a poll returns no orders while a card is showing; it animates that card out
   * and clears currentShowView so the next order starts again on card 1.
   */
  private static class HideShownCard implements Runnable {

    final IndexFragment fragment;

    HideShownCard(IndexFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void run() {
      // A null show argument also clears isAnimateIng and removes the pending display runnable.
      fragment.showAndHiddenAnimate(null, fragment.currentShowView);
      fragment.currentShowView = null;
    }
  }

  /**
   * True while the countdown chain is scheduled; updateRunning only acts on a change, so two
   * resumes never start two chains ticking at double rate.
   */
  boolean mIsRunning = false;
  private void updateRunning(boolean run) {
    if (run != mIsRunning) {
      if (run) mHandler.post(mRunnable);
      else mHandler.removeCallbacks(mRunnable);
      mIsRunning = run;
    }
  }

  private final Handler mHandler = new Handler();
  /**
   * Reposts itself every 70 ms; the flag check ends the chain once updateRunning(false) has
   * cleared it.
   */
  private final Runnable mRunnable = new Runnable() {
    @Override
    public void run() {
      if (mIsRunning) {
        // Only list1 and list2 are ticked here; list0 rows update their time only when bound.
        countdownList(binding.list1);
        countdownList(binding.list2);
        mHandler.postDelayed(mRunnable, 70);
      }
    }
  };

  /**
   * Walks only attached child views, using one timestamp so every visible row shows a consistent
   * time; rows scrolled in later are updated through refresh on bind.
   */
  void countdownList(RecyclerView rv) {
    if (rv.getChildCount() < 1) return;
    long now = System.currentTimeMillis();
    for (int i = 0; i < rv.getChildCount(); i++) {
      RecyclerView.ViewHolder holder = rv.getChildViewHolder(rv.getChildAt(i));
      if (holder instanceof ChoiceGoodsHolder) {
        ((ChoiceGoodsHolder) holder).updateRemainTime(now);
      } else if (holder instanceof GoodsHolder) {
        ((GoodsHolder) holder).updateRemainTime(now);
      }
    }
  }


  @Override
  public void onResume() {
    super.onResume();
    // The countdown starts in onResume but stops in onStop, so it keeps ticking while the fragment
    // is paused yet still visible.
    updateRunning(true);
  }

  @Override
  public void onStop() {
    super.onStop();
    updateRunning(false);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.md_fragment_index, container, false);
    binding.refresh.setOnRefreshListener(this);
    // Endless paging is attached to list0 only; list1 and list2 never load more.
    binding.list0.addOnScrollListener(mLoadMore);
    binding.list0.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    binding.list0.setAdapter(mAdapter0);
    binding.list1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    binding.list1.setAdapter(mAdapter1);
    binding.list2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    binding.list2.setAdapter(mAdapter2);
    initTabs();
    return binding.getRoot();
  }



  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    try {
      // The bundled asset fills the screen before the network reply; a missing or unparsable asset
      // is printed and ignored, and the refresh and order polling below still start.
      String json = IoUtil.readString(getContext().getAssets().open("miandan/index.json"));
      Result<MiandanIndex> result = API.from(json, new TypeToken<Result<MiandanIndex>>() {}.getType());
      fillData(result.data);
    } catch (Exception e) {
      e.printStackTrace();
    }
    onRefresh();
    // lastId is still empty here, so the first poll starts with an empty cursor.
    getMDDynamic(lastId);

    binding.scrollable.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
      @Override
      public void onScroll(int currentY, int maxY) {

        LogUtil.e("当前的Y值:+======" + currentY);
        // When the outer layout returns to the top, every list is scrolled back and its offset
        // zeroed, so a later tab switch does not show the button from a stale offset.
        if (currentY == 0) {
          binding.list0.scrollToPosition(0);
          binding.list1.scrollToPosition(0);
          binding.list2.scrollToPosition(0);
          offsetY0 = 0;
          offsetY1 = 0;
          offsetY2 = 0;
          binding.btnBackTop.setVisibility(View.GONE);
        }
      }
    });
    binding.list0.addOnScrollListener(new RecyclerView.OnScrollListener() {

      // Screen height is read once when the listener is created.
      int screenHeight = getResources().getDisplayMetrics().heightPixels;

      @Override
      public void onScrolled(RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);
        // Example: scrolling down 1200 px then up 300 px leaves 900; on a 1920 px screen the
        // button stays hidden until the sum passes 1920.
        offsetY0 += dy;
        binding.btnBackTop.setVisibility(offsetY0 > screenHeight ? View.VISIBLE : View.GONE);
      }
    });
    binding.list1.addOnScrollListener(new RecyclerView.OnScrollListener() {

      int screenHeight = getResources().getDisplayMetrics().heightPixels;

      @Override
      public void onScrolled(RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);
        offsetY1 += dy;
        binding.btnBackTop.setVisibility(offsetY1 > screenHeight ? View.VISIBLE : View.GONE);
      }
    });
    binding.list2.addOnScrollListener(new RecyclerView.OnScrollListener() {

      int screenHeight = getResources().getDisplayMetrics().heightPixels;

      @Override
      public void onScrolled(RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);
        offsetY2 += dy;
        binding.btnBackTop.setVisibility(offsetY2 > screenHeight ? View.VISIBLE : View.GONE);
      }
    });

    // 10 dp converted to pixels, e.g. density 3 gives 30 px of elevation.
    float density = getResources().getDisplayMetrics().density;
    ViewCompat.setElevation(binding.btnBackTop, 10 * density);
    binding.btnBackTop.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only the outer layout is scrolled here; list positions and offsets are reset by the
        // onScroll handler when currentY reaches 0.
        binding.scrollable.scrollTo(0,0);
        binding.btnBackTop.setVisibility(View.GONE);
      }
    });

  }

  /**
   * Tab order must match list order: tab 0 is a plain image, tabs 1 and 2 use md_tabitem_slot,
   * whose txtTime fillData fills, so this runs in onCreateView before any fillData call.
   */
  void initTabs() {
    ImageView iv = new ImageView(getContext());
    iv.setScaleType(ImageView.ScaleType.FIT_XY);
    iv.setImageResource(R.drawable.md_slot_0);
    iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    binding.slot.addTab(binding.slot.newTab().setCustomView(iv));

    mTab1 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.md_tabitem_slot, null, false);
    mTab1.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    binding.slot.addTab(binding.slot.newTab().setCustomView(mTab1.getRoot()));

    mTab2 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.md_tabitem_slot, null, false);
    mTab2.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    binding.slot.addTab(binding.slot.newTab().setCustomView(mTab2.getRoot()));


    // Tab 0 is the first tab, so list0 starts as the container the outer layout scrolls.
    binding.scrollable.getHelper().setCurrentScrollableContainer(binding.list0);
    binding.slot.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // The selected index goes to the layout binding, then the outer layout is pointed at the
        // matching list.
        binding.setSlot(tab.getPosition());
        switch (tab.getPosition()) {
          case 0:
            binding.scrollable.getHelper().setCurrentScrollableContainer(binding.list0);
            // The button is recomputed from the newly selected list's own offset, so the previous
            // list's state does not carry over.
            binding.btnBackTop.setVisibility(offsetY0 > UIUtils.getScreenHeight(getActivity()) ? View.VISIBLE : View.GONE);
            break;
          case 1:
            binding.scrollable.getHelper().setCurrentScrollableContainer(binding.list1);
            binding.btnBackTop.setVisibility(offsetY1 > UIUtils.getScreenHeight(getActivity()) ? View.VISIBLE : View.GONE);
            break;
          case 2:
            binding.scrollable.getHelper().setCurrentScrollableContainer(binding.list2);
            binding.btnBackTop.setVisibility(offsetY2 > UIUtils.getScreenHeight(getActivity()) ? View.VISIBLE : View.GONE);
            break;
        }

      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });
  }

  /**
   * Called twice at start, with asset data and then the network reply; list0 goes through
   * onGoodsLoaded as a refresh, which also replaces the paging cursor.
   */
  void fillData(MiandanIndex data) {
    DataSet<MiandanGoodsItem> ds = new DataSet<>();
    ds.hasMore = data.hasMore;
    ds.next = data.next;
    ds.items = data.ongoingItems;
    onGoodsLoaded(true, ds);
    // Only preheat == 1 shows the slot tabs and fills list1 and list2; otherwise the tabs are
    // hidden and both lists are left untouched.
    if (data.preheat == 1) {
      binding.slot.setVisibility(View.VISIBLE);
      // nextOneItems and nextTwoItems are used without a null check, so the reply must carry both
      // lists when preheat is 1.
      if (data.nextOneItems.isEmpty()) {
        mAdapter1.clear();
        mAdapter1.add(mEmptyData);
      } else {
        mAdapter1.addAll(data.nextOneItems, true);
      }
      if (data.nextTwoItems.isEmpty()) {
        mAdapter2.clear();
        mAdapter2.add(mEmptyData);
      } else {
        mAdapter2.addAll(data.nextTwoItems, true);
      }
      mTab1.txtTime.setText(data.timeNextOne);
      mTab2.txtTime.setText(data.timeNextTwo);
    } else {
      binding.slot.setVisibility(View.GONE);
    }
    // With no banner URL, the last saved URL is shown, or the bundled mipmap when none was saved;
    // a new URL is saved under the same key, downloaded into Glide's disk cache as original data,
    // and bound.
    if (TextUtils.isEmpty(data.bannerImage)) {
      binding.setBannerImage(
          Prefs.get("minadan.bannerImage", Helpers.toUri(getContext(), R.mipmap.md_img_banner).toString()));
    } else {
      Prefs.apply("minadan.bannerImage", data.bannerImage);
      RequestOptions options=new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
      Glide.with(Global.context())
          .downloadOnly()
          .load(data.bannerImage)
          .apply(options)
          .submit();

      binding.setBannerImage(data.bannerImage);
    }
  }

  @Override
  public void onRefresh() {
    API.main().miandanIndex()
        .compose(transform((context, throwable) -> binding.refresh.failure()))
        .doAfterTerminate(() -> binding.refresh.finish())
        .subscribe(result -> fillData(result.data));
  }

  /**
   * Cursor for order polling: the id of the newest order taken into the queue, as text.
   */
  String lastId = "";


  /**
   * Fetches orders after lid. New orders are queued and the display loop starts if idle; an empty
   * reply keeps lid, polls again after 6 s and, if a card is on screen, schedules
   * HideShownCard after 4 s.
   */
  void getMDDynamic(String lid){

     // On error another poll is scheduled 6 s later; removing first keeps at most one poll
     // pending.
     API.Transformer<Result<List<MiandanNewOrder>>> tf = new API.Transformer<>(this).error(new API.OnErrorListener() {
      @Override
      public void onError(Context context, Throwable throwable) {
        handler.removeCallbacks(getRunnable);
        handler.postDelayed(getRunnable,6000);
      }
    });
    API.main().miandanRecent("", lid).compose(tf).subscribe( result -> {
      // New orders join the queue; the display loop is posted only when not already running, so
      // two chains never consume the same queue.
      if (result.data != null && !result.data.isEmpty()) {
        orderDynamics.addAll(result.data);
        if (!isAnimateIng) {
          handler.post(runnable);
          isAnimateIng = true;
        }
      }else {
        lastId = lid;
        handler.postDelayed(getRunnable,6000);
        if (currentShowView!=null)
        binding.getRoot().postDelayed(new HideShownCard(this), 4000);
      }
    });
  }

  /**
   * FIFO queue of fetched orders; the display runnable takes from the head and reads the tail for
   * cursors.
   */
  List<MiandanNewOrder> orderDynamics = new ArrayList<>();

  /**
   * Display loop: each run shows the head order on a card, removes it and reposts after 1200 ms;
   * once the queue is empty it stops and polls again.
   */
  Runnable runnable = new Runnable() {
    @Override
    public void run() {
      if (orderDynamics != null && orderDynamics.size() > 0) {
        // Example: with ids 101, 102, 103 queued, lastId becomes "103", so the next poll asks for
        // orders after everything already queued.
        lastId = orderDynamics.get(orderDynamics.size()-1).id+"";
        // With no card on screen, card 1 pops in with nothing to hide.
        if (currentShowView == null) {
          currentShowView = binding.flNewMiandan1;
          RequestOptions options = new RequestOptions()
              .diskCacheStrategy(DiskCacheStrategy.DATA)
              .downsample(DownsampleStrategy.NONE);

          Glide.with(getActivity().getApplicationContext())
              .load(orderDynamics.get(0).avatar)
              .apply(options)
              .into(binding.ivUserPhoto1);
          // Names longer than 8 characters are cut to the first 7 plus "...": "ABCDEFGHIJ" shows
          // as "ABCDEFG...", while an 8-character name stays whole.
          binding.tvMiandanName1.setText((orderDynamics.get(0).name.length()>8?orderDynamics.get(0).name.subSequence(0,7)+"...":orderDynamics.get(0).name) + " 刚刚发起免单");
          showAndHiddenAnimate(currentShowView, null);
          orderDynamics.remove(0);
          handler.postDelayed(runnable,1200);
        }
        else {
          // Cards alternate: when card 1 is showing, card 2 is filled and popped in while card 1
          // slides out, and the reverse, so the incoming and outgoing animations run at once.
          if (currentShowView.equals(binding.flNewMiandan1)) {
            RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .downsample(DownsampleStrategy.NONE);
            Glide.with(getActivity().getApplicationContext())
                .load(orderDynamics.get(0).avatar)
                .apply(options)
                .into(binding.ivUserPhoto2);
            binding.tvMiandanName2.setText((orderDynamics.get(0).name.length()>8?orderDynamics.get(0).name.subSequence(0,7)+"...":orderDynamics.get(0).name) + " 刚刚发起免单");
            showAndHiddenAnimate(binding.flNewMiandan2, binding.flNewMiandan1);
            currentShowView = binding.flNewMiandan2;
          } else {
            RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .downsample(DownsampleStrategy.NONE);

            Glide.with(getActivity().getApplicationContext())
                .load(orderDynamics.get(0).avatar)
                .apply(options)
                .into(binding.ivUserPhoto1);
            binding.tvMiandanName1.setText((orderDynamics.get(0).name.length()>8?orderDynamics.get(0).name.subSequence(0,7)+"...":orderDynamics.get(0).name) + " 刚刚发起免单");
            showAndHiddenAnimate(binding.flNewMiandan1, binding.flNewMiandan2);
            currentShowView = binding.flNewMiandan1;
          }
          orderDynamics.remove(0);
          handler.postDelayed(runnable, 1200);
        }
        // With exactly one order left, the next page is fetched after that order's id, so the
        // queue refills before it drains; a non-empty reply only appends because isAnimateIng is
        // still true.
        if (orderDynamics.size()<2 && orderDynamics.size()>0) {
          getMDDynamic(orderDynamics.get(orderDynamics.size()-1).id+"");
        }
      }else {
        // Empty queue: any pending poll is cancelled so only one runs, the loop is marked idle,
        // and polling resumes at once from lastId.
        handler.removeCallbacks(getRunnable);
        isAnimateIng = false;
        getMDDynamic(lastId);
      }
    }
  };

  /**
   * True while the display chain is scheduled; getMDDynamic reads it to avoid posting a second
   * chain.
   */
  public boolean isAnimateIng = false;
  /**
   * Separate from mHandler, so onStop stops only the countdown; polling and card display run until
   * onDestroy removes their callbacks.
   */
  Handler handler = new Handler();
  Runnable getRunnable = new Runnable() {
    @Override
    public void run() {
      getMDDynamic(lastId);
    }
  };

  @Override
  public void onDestroy() {
    if (handler!=null && runnable!=null)
      handler.removeCallbacks(runnable);
    if (handler!=null && getRunnable!=null)
    handler.removeCallbacks(getRunnable);
    super.onDestroy();
  }

  /**
   * The card on screen, flNewMiandan1 or flNewMiandan2, or null when neither is shown.
   */
  public View currentShowView = null;



  /**
   * show pops in, alpha 0 to 1 and scale 0.6 to 1.1 to 1 over 600 ms; hidden slides down 90 px
   * while fading out over 300 ms and becomes GONE when done; a null show stops the display loop.
   */
  void showAndHiddenAnimate(View show, View hidden) {
    PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);  //透明度
    PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleX", 0.6f, 1.1f, 1f);
    PropertyValuesHolder pvhZ = PropertyValuesHolder.ofFloat("scaleY", 0.6f, 1.1f, 1f);
    if (show != null) {
      ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(show, pvhX, pvhY, pvhZ);
      objectAnimator1.setDuration(600);
      objectAnimator1.start();
      show.setVisibility(View.VISIBLE);
    }else {
      isAnimateIng = false;

      handler.removeCallbacks(runnable);
    }


    TranslateAnimation animation = new TranslateAnimation(0, 0, 0, 90);
    AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
    AnimationSet animationSet = new AnimationSet(true);
    animationSet.addAnimation(animation);
    animationSet.addAnimation(alphaAnimation);
    animationSet.setDuration(300);
    animationSet.setFillBefore(true);
    if (hidden != null) {
      hidden.startAnimation(animationSet);
      // hidden stays VISIBLE while the slide plays so it is drawn; onAnimationEnd hides it.
      hidden.setVisibility(View.VISIBLE);
    }
    animationSet.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        if (hidden != null)
          hidden.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
  }

  /**
   * Footer item of list0; setHasMore keeps its flag equal to the endless listener's.
   */
  private LoadMore mLoadMoreInfo = new LoadMore(true);
  @Override
  public void onLoadMore(int index) {
    // hasMore is cleared before the request, so the endless listener does not fire again while a
    // page is loading; onGoodsLoaded sets it from the reply.
    setHasMore(false);
    API.main().miandanGoodsList(0, mNext)
        .compose(transform())
        .subscribe(result -> onGoodsLoaded(false, result.data));
  }

  public void setHasMore(boolean value) {
    mLoadMoreInfo.hasMore = value;
    mLoadMore.setHasMore(value);
  }


  private EndlessLoadMore mLoadMore = new EndlessLoadMore() {
    @Override
    public void onLoadMore() {
      IndexFragment.this.onLoadMore(2);
    }
  };

  /**
   * Paging cursor from the latest reply, sent with the next list0 page request.
   */
  private String mNext = "";

  private <Item> void onGoodsLoaded(boolean isRefresh, DataSet<Item> ds) {
    if (ds.items == null)
      ds.items = new ArrayList<>();
    mNext = ds.next;
    setHasMore(ds.hasMore);
    // Change notifications are held during the batch and sent once at the end.
    mAdapter0.setNotifyOnChange(false);
    if (isRefresh) {
      mAdapter0.clear();
      mAdapter0.add(new FlowImageData());
      // An empty first page gets the placeholder and no footer.
      if (ds.items.isEmpty()) {
        mAdapter0.add(mEmptyData);
      } else {
        mAdapter0.addAll(ds.items);
        mAdapter0.add(mLoadMoreInfo);
      }
    } else {
      // New goods go before the last item, normally the footer: header, 10 goods and footer make
      // 12 items, so index is 11 and the footer moves to the end.
      int index = mAdapter0.getItemCount() - 1;
      mAdapter0.addAll(index, ds.items);
      mAdapter0.notifyItemRangeInserted(index, ds.items.size());
    }
    mAdapter0.setNotifyOnChange(true);
    mAdapter0.notifyDataSetChanged();
  }
}
