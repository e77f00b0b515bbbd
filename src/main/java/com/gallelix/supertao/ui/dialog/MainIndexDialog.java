/*
 * Shows a server-supplied popup image on the main screen once a logged-in user arrives, unless an
 * update prompt is up or the popup was already shown. `show()` fetches the popup and builds the
 * dialog only when the response carries an image. Static flags are shared across instances and
 * calls. A weak reference to the last built dialog lets `delay()` hand a dismiss listener to it,
 * so other work can wait until the popup closes.
 */
package com.gallelix.supertao.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.DialogMainIndexBinding;
import com.gallelix.supertao.retrofit.v2.IndexPopup;
import com.gallelix.supertao.ui.main.MainActivity;

import java.lang.ref.WeakReference;

import rx.functions.Action1;

public class MainIndexDialog extends BaseDialog<MainIndexDialog> implements View.OnClickListener {

    /**
     * While true, `show()` makes no request; this code only reads it, so it is set elsewhere.
     */
    public static boolean isUpdateShowing = false;
    public static boolean isTokenShowing = false;
    /**
     * Once true, `show()` makes no request for the rest of the process. It is set by `setShown()`
     * or when a response with an image arrives.
     */
    private static boolean isShown = false;

    private DialogMainIndexBinding binding;
    /**
     * Weak, so this static field does not keep a closed dialog and its activity alive;
     * `onCreateView` sets it.
     */
    private static WeakReference<MainIndexDialog> sReference;
    private IndexPopup mIndexPopup = new IndexPopup();

    public static void setShown() {
        isShown = true;
    }

    /**
     * Returns true when the referenced dialog is still showing, after setting `listener` as its
     * dismiss listener, replacing any earlier one, so the caller can defer its work until the
     * popup closes. Any lookup that finds the dialog clears the reference, so a second call
     * returns false and the caller should run at once.
     */
    public static boolean delay(DialogInterface.OnDismissListener listener) {
        if (sReference != null) {
            MainIndexDialog dialog = sReference.get();
            if (dialog != null) {
                sReference = null;
                if (dialog.isShowing()) {
                    dialog.setOnDismissListener(listener);
                    return true;
                }
            }
        }
        return false;
    }

    public static void show(final MainActivity activity) {
        if (!isUpdateShowing && !isShown && Global.session().isLoggedIn()) {
            API.v2().popup().compose(activity.<Result<IndexPopup>>transform()).subscribe(new Action1<Result<IndexPopup>>() {
                @Override
                public void call(Result<IndexPopup> result) {
                    // `isShown` is set before the finishing check, so a popup skipped because the
                    // activity is closing is not fetched again.
                    if (result != null && result.data != null && !TextUtils.isEmpty(result.data.popupImg)) {
                        isShown = true;
                        if (!activity.isFinishing()) {
                            new MainIndexDialog(activity, result.data).show();
                        }
                    }
                }
            });
        }
    }

    public MainIndexDialog(Context context, IndexPopup indexPopup) {
        super(context);
        mIndexPopup = indexPopup;
    }

    @Override
    public View onCreateView() {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_main_index, null, false);
        // Registered when the view is built rather than in the constructor, so `delay()` only sees
        // dialogs that have reached display.
        sReference = new WeakReference<>(this);
        binding.setOnClick(this);
        binding.setItem(mIndexPopup);
        setCanceledOnTouchOutside(false);
        // The back key closes the popup but a tap outside it does not.
        setCancelable(true);
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.img_guide:
                // Opens the popup's target through `Route` and leaves the dialog open.
                Route.go(v.getContext(), mIndexPopup.jumpUrl);
                break;
        }
    }
}
