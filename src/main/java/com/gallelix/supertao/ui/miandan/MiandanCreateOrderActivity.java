/*
 * Screen opened through start, which packs an order id and a serializable invite user info into
 * the launch bundle. onCreate reads both back by the same keys and binds the layout with this
 * activity as click handler. The only handled click is the underlined return button, which
 * finishes the screen.
 */
package com.gallelix.supertao.ui.miandan;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.MiandanActivityCreateOrderBinding;
import com.gallelix.supertao.retrofit.miandan.MiandanInviteUserInfo;

import ezy.lite.util.ContextUtil;

public class MiandanCreateOrderActivity extends BaseActivity implements View.OnClickListener {
    MiandanActivityCreateOrderBinding binding;

    MiandanInviteUserInfo userInfo;
    String goodsId = "";
    String orderId = "";

    /**
     * 启动
     *
     * @param context  the context
     * @param order_id order id
     * @param userInfo extra
     */
    public static void start(Context context, String order_id, MiandanInviteUserInfo userInfo) {
        // The keys used here must match the ones read in onCreate.
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_info", userInfo);
        bundle.putString("order_id", order_id);
        ContextUtil.startActivity(context, MiandanCreateOrderActivity.class, bundle);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.miandan_activity_create_order);
        binding.setOnClick(this);
        // This is null when the activity is started without the order_id extra.
        orderId = getIntent().getStringExtra("order_id");
        userInfo = (MiandanInviteUserInfo) getIntent().getSerializableExtra("user_info");
        // setFlags replaces all of the paint's flags, which drops anti-aliasing, so the next line
        // turns it back on.
        binding.btnReturn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.btnReturn.getPaint().setAntiAlias(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    void getData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_return:
                finish();
                break;
        }
    }
}
