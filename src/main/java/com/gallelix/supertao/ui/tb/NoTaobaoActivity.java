/*
 * Screen whose click handler opens a download web page for another app through an ACTION_VIEW
 * intent. Clicks from the bound layout all arrive in onClick, and only tv_go_download is handled
 * there.
 */
package com.gallelix.supertao.ui.tb;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.ActivityNoTaobaoBinding;

import ezy.lite.util.UI;

public class NoTaobaoActivity extends BaseActivity implements View.OnClickListener {
    private ActivityNoTaobaoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_no_taobao);
        // Routes every click the layout binds to this activity's onClick.
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_go_download:
                // If no activity can open the URL, startActivity throws. The catch shows a toast
                // instead of letting the screen crash.
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName=com.taobao.taobao");
                    intent.setData(content_url);
                    startActivity(intent);
                } catch (Exception e) {
                    UI.showToast(v.getContext(), "喔哦,发生了一些异常，你是不是没有装浏览器呀");
                }
                break;
        }
    }
}
