/*
 * Shows one share statistic as a title, a headline figure and a row of vertical bars, chosen by
 * the "type" intent extra (0, 1 or 2). onCreate sets the texts and requests the matching
 * statistics, mapping type 0, 1 and 2 to API type 1, 2 and 3. When the response arrives, its
 * callback fills the bar row through setData and replaces the headline with the returned total.
 */
package com.gallelix.supertao.ui.supershare;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityMineStatisticsBinding;
import com.gallelix.supertao.retrofit.main.ShareStatistics;
import com.gallelix.supertao.ui.widget.VerticalColumnView;

import ezy.lite.util.LogUtil;

import java.util.Collections;

public class MineStatisticsActivity extends BaseActivity implements View.OnClickListener{
    private ActivityMineStatisticsBinding binding;
    /**
     * Holds the intent type from onCreate. setData reads this field, not the API type passed to
     * getShareStatistics, to choose between percent labels and rounded labels.
     */
    private int type=0;
    private String data;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 0);
        // Optional headline that is shown until the request returns. For type 2, its presence also
        // makes articleNumTv visible.
        data = getIntent().getStringExtra("data");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_statistics);
        binding.setOnClick(this);
        if(data!=null) {
            binding.statisticsTv.setText(data);
        }

        if(type==0){
            binding.txtTitle.setText("累计利率");
            binding.typeNotifyTv.setText("我的累计利率提升数");
            getShareStatistics(1);
        }else if(type==1){
            binding.txtTitle.setText("阅读量");
            binding.typeNotifyTv.setText("我的用户阅读量");
            getShareStatistics(2);
        }else if (type==2){
            binding.txtTitle.setText("文章分享");
            binding.typeNotifyTv.setText("我的分享文章数");
            if(data!=null) {
                binding.articleNumTv.setVisibility(View.VISIBLE);
            }
            getShareStatistics(3);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void getShareStatistics(int type){
        API.main().getShareStatistics(type)
                .compose(transform())
                .subscribe(result -> {
                    // If data is null or its list is empty, the views are left unchanged, so the
                    // preset headline stays.
                    if(result.data==null) return;
                    if(!result.data.list.isEmpty()){
                        setData(result.data);
                        binding.statisticsTv.setText(result.data.total);
                    }
                });
    }

    private void setData(ShareStatistics data){
        // The size comes from list, but the loop reads getDate() and getData() at the same index,
        // so both must be at least as long as list.
        int size = data.list.size();
        LogUtil.e("Mine_share---------" + size);
        for (int i = 0; i < size; i++) {
            VerticalColumnView column = new VerticalColumnView(this);
            column.setDate("" + data.getDate().get(i));
            if(type==0) {
                column.setData(data.getData().get(i) + "%");
            }else{
                // Values that are not percentages are rounded to whole numbers, e.g. 12.6 is shown
                // as "13".
                column.setData(""+Math.round(data.getData().get(i)));
            }
            Float maxData = Collections.max(data.getData());
            // Each bar's width is its value divided by the largest value, e.g. 30 with a maximum
            // of 120 gives 0.25. Only the first bar passes 1 as the second argument.
            if (i == 0) {
                column.setWidth(data.getData().get(i)/maxData,1);
            }else {
                column.setWidth(data.getData().get(i)/maxData,0);
            }
            binding.chartLayout.addView(column);
        }
    }


}
