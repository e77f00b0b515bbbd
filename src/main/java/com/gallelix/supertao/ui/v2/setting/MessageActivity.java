/*
 * Shows a paged list of system or activity messages, chosen by the intent's MessageType extra,
 * with pull-to-refresh, paging triggered by scrolling, and a back-to-top button. onRefresh and
 * onLoadMore only adjust page and call getMessageList. Its response either replaces the list (page
 * 1) or appends to it, and the shared mLoadMoreInfo footer always stays the last row. Row taps
 * arrive from MessageAdapterHolder over RxBus as MessageAdapterEvent and become a hasReadMessage
 * request plus navigation. Leaving through the back button or the back key sends hasRead for the
 * current type.
 */
package com.gallelix.supertao.ui.v2.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Page;
import com.gallelix.supertao.databinding.V2ActivityMessageBinding;
import com.gallelix.supertao.retrofit.main.Message;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.ui.daka.ClockIndexActivity;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;

/**
 * 消息列表
 */
public class MessageActivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener,View.OnClickListener {
    private V2ActivityMessageBinding binding;
    private EndlessLoadMore mLoadMore;
    /**
     * Rows are Message items plus a single LoadMore footer, each drawn by its holder class.
     */
    private ItemTypedAdapter adapter = new ItemTypedAdapter(new Class[]{MessageAdapterHolder.class, IndexLoadMoreHolder.class});
    /**
     * The 1-based page of the latest request; onRefresh resets it to 1 and onLoadMore increments
     * it before fetching.
     */
    private int page = 1;
    private int type = 0;  //0  代表   系统消息  1 代表 活动消息
    /**
     * One footer item is reused across pages: it is removed and re-added on every append so it
     * stays last, and its hasMore is recomputed from each response.
     */
    private LoadMore mLoadMoreInfo=new LoadMore(false);

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.v2_activity_message);
        binding.setOnClick(this);
        // Scroll listener that asks for the next page; onLoadMore(int) ignores the page passed in
        // and advances page itself.
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                MessageActivity.this.onLoadMore(page);
            }
        };


        // A missing extra leaves type at 0; values other than 0 or 1 keep the layout's title but
        // are still sent with requests.
        if (getIntent()!=null){
            type=getIntent().getIntExtra("MessageType",0);
            if (type==0){
                binding.txtTitle.setText("系统消息");
            }else if (type==1){
                binding.txtTitle.setText("活动消息");
            }
        }

        binding.refresh.setOnRefreshListener(this);
        // The refresh layout's own load-more is switched off, so further pages come only through
        // mLoadMore on the list's scroll.
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setIsLoadMoreEnabled(false);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rcList.setLayoutManager(llm);
        binding.rcList.addOnScrollListener(mLoadMore);
        binding.rcList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.rcList.setAdapter(adapter);
        // Elevation is 10dp converted to pixels, e.g. 30px at density 3.
        ViewCompat.setElevation(binding.btnBackTop, 10 * getResources().getDisplayMetrics().density);
        binding.rcList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                // Re-evaluated when scrolling settles or stops, not while the finger is still
                // dragging.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) refreshBackTop();
            }
        });


        // Loads page 1 before the row-click subscription and the error-button handler are
        // installed.
        getMessageList();
        adapterOnclick();
        onBodyCreated();

    }

    private void getMessageList() {
        // On failure the pull-refresh indicator switches to its error state; a failed first page
        // shows the error view, whose button retries from page 1, while a failed append steps the
        // page back and turns load-more on again.
        API.Transformer<Page<Message>> tf = new API.Transformer<>(this).error((context, e) -> {
            binding.refresh.failure();
            if (page < 2) {
                binding.loading.showError();
            } else {
                page--;
                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
            }
        });
        // A negative type skips the request entirely and leaves the loading view as it is.
        if (type>=0){
            API.main().messageList(page,type).compose(tf).subscribe(result -> {
                // A first page without data shows the empty view; a later one steps the page back
                // and turns load-more on again. The current rows are left untouched.
                if (result.data==null){
                    binding.refresh.finish();
                    if (page < 2) {
                        binding.loading.showEmpty();
                    } else {
                        page--;
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    }
                }else {
                    binding.refresh.finish();
                    binding.loading.showContent();
                    if (adapter!=null){
                        // Each item is stamped with the list's type so MessageAdapterHolder and
                        // its click events know which category it belongs to.
                        for (int i=0;i<result.data.items.size();i++){
                            result.data.items.get(i).type=type;
                        }
                        if (page<2){  // 当点第一次进入 页码为 1 的时候 走这里
                            adapter.clear();
                            adapter.addAll(result.data.items);
                            // More pages exist while the rows fetched so far are fewer than total,
                            // e.g. page 2 with size 10 and total 25 gives 20 < 25 (true), while
                            // page 3 gives 30 < 25 (false).
                            mLoadMoreInfo.hasMore=page*result.data.size<result.data.total;
                            adapter.add(mLoadMoreInfo);
                            // The footer has already been added, so an empty first page shows the
                            // empty view over a list holding only the footer.
                            if (result.data.items.isEmpty()) binding.loading.showEmpty();
                        }else { // 上拉加载更多
                            mLoadMoreInfo.hasMore = page*result.data.size<result.data.total;
                            // The footer comes off so new rows go after the last message, e.g. 10
                            // messages plus footer become 10 rows, the new 10 are inserted at
                            // positions 10..19, and the footer returns at 20.
                            adapter.remove(mLoadMoreInfo);
                            int size = adapter.getItemCount();
                            // Automatic notification is suspended so only the single range insert
                            // is reported; it is restored before the footer is re-added.
                            adapter.setNotifyOnChange(false);
                            adapter.addAll(size, result.data.items);
                            adapter.notifyItemRangeInserted(size, result.data.items.size());
                            adapter.setNotifyOnChange(true);
                            adapter.add(mLoadMoreInfo);
                        }
                        // Re-arms or stops the scroll trigger to match the recomputed footer
                        // state.
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    }
                }
            });
        }
    }


    //刷新返回顶部按钮状态
    void refreshBackTop() {
        if (page < 1) {
            binding.btnBackTop.setVisibility(View.GONE);
        } else {
            if (binding.rcList.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) binding.rcList.getLayoutManager();
                int first = manager.findFirstVisibleItemPosition();
                // The button appears once position 3 or later is the first visible row, e.g. first
                // visible 3 shows it and 2 hides it.
                binding.btnBackTop.setVisibility(first >= 3 ? View.VISIBLE : View.GONE);
            } else if (binding.rcList.getLayoutManager() instanceof GridLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) binding.rcList.getLayoutManager();
                int first = manager.findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(first >= 3 ? View.VISIBLE : View.GONE);
            }
        }
    }


     private void adapterOnclick() {
         // The subscription is bound to the activity lifecycle so it stops with the activity.
         RxBus.ofType(MessageAdapterEvent.class).compose(bindToLifecycle()).subscribe(event -> {
             // Acts only when the tapped position still has an item and the event carries an id,
             // which must parse as an int for the request.
             if (adapter.getItem(event.position)!=null && !TextUtils.isEmpty(event.id)){
                 // System messages react only when they carry a url; after the request succeeds
                 // they open ClockIndexActivity rather than following the url.
                 if (event.type==0){
                     if (!TextUtils.isEmpty(event.url)){
                         API.main().hasReadMessage(Integer.parseInt(event.id),event.type).compose(new API.Transformer<>(MessageActivity.this,ActivityEvent.DESTROY)).subscribe(resultVisited -> {
                             LogUtil.e("***%%%readMessage-消息列表"+event.id);
                             ContextUtil.startActivity(MessageActivity.this, ClockIndexActivity.class);
                         });
                     }
                 }else {
                     // Other types fire the request without waiting for it and route to url and
                     // title at once.
                     API.main().hasReadMessage(Integer.parseInt(event.id),event.type).compose(new API.Transformer<>(MessageActivity.this,ActivityEvent.DESTROY)).subscribe(resultVisited -> {
                     });
                     Route.go(MessageActivity.this,event.url,event.title);
                 }
             }
         });
    }


    protected void onBodyCreated() {
        // Retry from the error view restarts at page 1.
        binding.loading.errorButton(v -> onRefresh());
    }

    @Override public void onRefresh() {
        this.page = 1;
        refreshBackTop();
        getMessageList();
    }

    /**
     * index is not used; page moves forward one step.
     */
    @Override public void onLoadMore(int index) {
        this.page++;
        getMessageList();
        // Blocks further triggers while the request is in flight; the response sets hasMore again.
        mLoadMore.setHasMore(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                // The activity closes only when the response code is 0; otherwise it stays open.
                hasRead();
                break;
            case R.id.btn_back_top:
                // Hides the button at once instead of waiting for the next scroll-state change.
                binding.btnBackTop.setVisibility(View.GONE);
                binding.rcList.scrollToPosition(0);
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Runs for every back-key event passed here and does not consume it, so normal back
        // handling still proceeds; the response is only logged.
        if (event.getKeyCode()==KeyEvent.KEYCODE_BACK){
            API.main().hasRead(0,type).compose(transform()).subscribe(response -> {
                LogUtil.e("type------------->"+type);
            });
        }
        return super.dispatchKeyEvent(event);
    }

    private void hasRead(){
        API.main().hasRead(0,type).compose(transform()).subscribe(response -> {
            if (response.code==0){
                finish();
            }
        });
    }
}
