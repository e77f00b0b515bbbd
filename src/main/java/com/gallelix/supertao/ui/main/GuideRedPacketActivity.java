package com.gallelix.supertao.ui.main;

import android.os.Bundle;

import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.ui.dialog.RedPacketGuideDialog;

/**
 * Full-screen red packet guide; closes once the guide is tapped away.
 */
public class GuideRedPacketActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RedPacketGuideDialog dialog = new RedPacketGuideDialog(this, null);
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
    }
}
