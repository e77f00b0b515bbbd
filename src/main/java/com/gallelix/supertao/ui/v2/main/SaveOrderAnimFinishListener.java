/*
 * Reacts to the end of the save-order animation by passing the activity's flAnim1 container to
 * hiddenFlAnim, then collapsing and emptying it.
 */
package com.gallelix.supertao.ui.v2.main;

import android.view.View;

import com.gallelix.supertao.ui.tb.SaveOrderAnimView;

class SaveOrderAnimFinishListener implements SaveOrderAnimView.OnAnimFinish {
    final MainActivity activity;

    SaveOrderAnimFinishListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        this.activity.hiddenFlAnim(this.activity.binding.flAnim1);
        // With GONE the container also stops taking layout space.
        this.activity.binding.flAnim1.setVisibility(View.GONE);
        // Leaves the container empty, so views added to it later do not stack on the finished
        // animation's views.
        this.activity.binding.flAnim1.removeAllViews();
    }
}
