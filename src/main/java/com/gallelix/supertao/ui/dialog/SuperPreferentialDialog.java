package com.gallelix.supertao.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.DialogPreferentialBinding;
import com.gallelix.supertao.databinding.ItemPreferentialBinding;
import com.gallelix.supertao.event.TodayBestReadyEvent;
import com.gallelix.supertao.retrofit.main.Command;
import com.gallelix.supertao.retrofit.main.Preferential;
import com.gallelix.supertao.ui.account.LoginWeiXinActivity;
import com.gallelix.supertao.ui.tb.TaobaoActivity;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;

import java.util.List;

/**
 * Shows a bottom sheet that cannot be cancelled and lists Preferential items in a RecyclerView.
 * Each row opens a Taobao page when the user is logged in, choosing couponUrl first, then url,
 * then the item id; otherwise it opens the WeChat login screen. Items can be given through setData
 * before or after the view exists, because setUiBeforShow adds mItems again before showing. Every
 * dismissal posts TodayBestReadyEvent on RxBus.
 */
public class SuperPreferentialDialog extends BottomBaseDialog<SuperPreferentialDialog> implements View.OnClickListener {
    private DialogPreferentialBinding binding;
    /**
     * The adapter is created with the instance, so setData works even before onCreateView has
     * attached it to the list.
     */
    private ItemAdapter<Preferential, PreferentialHolder> mAdapter = new ItemAdapter<>(PreferentialHolder.class);
    private List<Preferential> mItems;
    private Result<Command> result;

    public SuperPreferentialDialog(Context context ) {
        super(context);
    }

    @Override
    public void dismiss() {
        // This override is the path for every dismissal, whether from the close button or from
        // code, so the event is always posted after the sheet closes.
        super.dismiss();
        RxBus.post(new TodayBestReadyEvent());
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_preferential, null, false);
        binding.setOnClick(this);
        // With cancel disabled, the back key cannot close the sheet; btn_close1 is the way out.
        setCancelable(false);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(mAdapter);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every row except the first gets a gap_2x top offset, so the space appears only
                // between rows.
                if (parent.getChildPosition(view) != 0) {
                    outRect.top = getContext().getResources().getDimensionPixelSize(R.dimen.gap_2x);
                }
            }
        });
        return binding.getRoot();
    }

    public void setData(List<Preferential> items) {
        mItems = items;
        mAdapter.addAll(mItems, true);
    }


    @Override
    public void setUiBeforShow() {
        // The stored list is loaded again right before showing, so items set before onCreateView
        // still appear.
        mAdapter.addAll(mItems, true);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close1:
                dismiss();
                break;
        }
    }


    @ItemLayout(R.layout.item_preferential)
    public static class PreferentialHolder extends BindingHolder<Preferential, ItemPreferentialBinding> {

        public PreferentialHolder(View itemView) {
            super(itemView);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is checked at click time, not when the row is bound.
                    if (Global.session().isLoggedIn()) {
                        // If couponUrl is empty but url is set, url is opened; if both are empty,
                        // the detail page for item.id is opened.
                        if (!TextUtils.isEmpty(item.couponUrl))
                            TaobaoActivity.start(v.getContext(), item.couponUrl);
                        else if (!TextUtils.isEmpty(item.url)) {
                            TaobaoActivity.start(v.getContext(), item.url);
                        } else {
                            TaobaoActivity.startDetail(v.getContext(), item.id);
                        }
                    } else {
                        ContextUtil.startActivity(itemView.getContext(), LoginWeiXinActivity.class);
                    }
                }
            });
        }

        @Override
        public void refresh() {
            // The layout gets the row's current position along with the item on every refresh.
            binding.setPosition(getPosition());
            binding.setItem(item);
        }
    }
}
