/*
 * Static and instance helpers for Android views: debouncing repeated clicks, positioning and
 * showing dialogs, showing short toasts from strings or resources, reading and writing TextView
 * text by view ID, and inflating layouts with a generic return type. The two isFastClick overloads
 * share one static timestamp, so a click accepted by either one starts the window for both. The
 * text helpers trim what they read, and the number helpers parse that trimmed text.
 */
package ezy.lite.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

public class UI
{
    /**
     * Time of the last click accepted as not fast. It starts at 0, so the first call always yields
     * a large difference and returns false.
     */
    private static long _lastClickTime;

    /**
     * 判断点击速度，可以避免多次重复点击。
     *
     * @return 如果是快速点击，返回true
     */
    public static boolean isFastClick()
    {
        long time = System.currentTimeMillis();
        long timeD = time - _lastClickTime;
        // For example, with the last accepted click at 1000 and now at 1300, the difference of 300
        // is under 500, so the call returns true. The timestamp is not updated on a fast click, so
        // the window is measured from the last accepted click. A zero or negative difference
        // counts as not fast.
        if (0 < timeD && timeD < 500) {
            return true;
        }
        _lastClickTime = time;
        return false;
    }

    /**
     * 判断点击速度，可以避免多次重复点击。
     *
     * @return 如果是快速点击，返回true
     */
    public static boolean isFastClick(long intervalTime)
    {
        long time = System.currentTimeMillis();
        long timeD = time - _lastClickTime;
        // Logs the previous accepted timestamp on every call.
        LogUtil.e("lastClickTime = " + _lastClickTime);
        if (0 < timeD && timeD < intervalTime) {
            return true;
        }
        _lastClickTime = time;
        return false;
    }

    /**
     * 在屏幕底部显示 Dialog。
     *
     * @param dialog 待显示Dialog对象
     */
    public void showAtBottom(Dialog dialog)
    {
        // The gravity is changed before show() so the window opens at the bottom.
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        dialog.show();
    }

    /**
     * 将Dialog框按指定坐标位置显示 Dialog。
     *
     * @param dialog 待显示Dialog对象
     * @param x      x坐标
     * @param y      y坐标
     */
    public void showAtLocation(Dialog dialog, int x, int y)
    {
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        // TOP|LEFT makes x and y offsets from the top-left corner.
        wmlp.gravity = Gravity.TOP | Gravity.LEFT;
        wmlp.x = x; //x位置
        wmlp.y = y;   //y位置
        dialog.show();
    }

    /**
     * 将Dialog对话框按View的坐标位置显示Dialog。
     *
     * @param dialog 待显示Dialog对象
     * @param view   相对显示的View对象
     */
    public static void showAsDropDown(Dialog dialog, View view)
    {
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        wmlp.gravity = Gravity.TOP | Gravity.LEFT;
        wmlp.x = location[0];
        // Places the dialog just below the view. For example, a view at y 300 in its window, a
        // frame top of 50 and a height of 40 give 300 - 50 + 40 = 290.
        wmlp.y = location[1] - frame.top + view.getHeight();
        // The dialog spans the full width, whatever horizontal position the view has.
        wmlp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.show();
    }


    public static void showToast(Context context, String content)
    {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int id)
    {
        Toast.makeText(context, context.getResources().getString(id), Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int id, Object... values)
    {
        Toast.makeText(context, context.getResources().getString(id, values), Toast.LENGTH_SHORT).show();
    }

    public static void showToastA(Context context, int id, int index)
    {
        // The index is 1-based, so index 1 reads element 0. Empty or null entries show no toast.
        String result = context.getResources().getStringArray(id)[index - 1];
        if (!TextUtils.isEmpty(result))
            Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
    }

    public static void setVisibility(View root, int ctrlId, int value)
    {
        root.findViewById(ctrlId).setVisibility(value);
    }

    public static boolean isChecked(View root, int ctrlId)
    {
        // Throws ClassCastException if the view with this ID is not a CheckBox.
        return ((CheckBox) root.findViewById(ctrlId)).isChecked();
    }

    public static String getText(View root, int ctrlId)
    {
        return ((TextView) root.findViewById(ctrlId)).getText().toString().trim();
    }

    public static String toString(TextView textView)
    {
        return textView.getText().toString().trim();
    }

    public static float toFloat(TextView textView)
    {
        // The text is trimmed first, so surrounding spaces parse. Empty or non-numeric text throws
        // NumberFormatException, as do toLong and toInteger.
        return Float.valueOf(textView.getText().toString().trim());
    }

    public static long toLong(TextView textView)
    {
        return Long.valueOf(textView.getText().toString().trim());
    }

    public static int toInteger(TextView textView)
    {
        return Integer.valueOf(textView.getText().toString().trim());
    }

    public static void setText(View root, int ctrlId, int strId)
    {
        ((TextView) root.findViewById(ctrlId)).setText(strId);
    }

    public static void setText(View root, int ctrlId, CharSequence content)
    {
        ((TextView) root.findViewById(ctrlId)).setText(content);
    }

    public static void setText(View root, int ctrlId, int strId, Object... values)
    {
        setTvText((TextView) root.findViewById(ctrlId), strId, values);
    }

    public static void setTvText(TextView view, int strId, Object... values)
    {
        view.setText(view.getResources().getString(strId, values));
    }

    public static void setTvHtml(TextView view, int strId, Object... values)
    {
        // The string resource may contain img tags whose src is a drawable ID, as handled by
        // Spans.fromHtml.
        view.setText(Spans.fromHtml(view.getResources(), strId, values));
    }

    public static <T extends View> T findViewById(View root, int ctrlId)
    {
        // The cast is unchecked, so a wrong T surfaces as a ClassCastException where the caller
        // assigns the result.
        return (T) root.findViewById(ctrlId);
    }

    public static <T extends View> T findChildWithTag(ViewGroup parent, Object tag)
    {
        // Searches only direct children and returns the first match. tag must be non-null because
        // equals is called on it.
        int count = parent.getChildCount();
        View v;
        for (int i = 0; i < count; i++) {
            v = parent.getChildAt(i);
            if (tag.equals(v.getTag())) {
                return (T) v;
            }
        }

        // Not found
        return null;
    }

    public static <T extends View> T inflate(Context context, @LayoutRes int resource, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return (T) LayoutInflater.from(context).inflate(resource, root, attachToRoot);
    }

    public static <T extends View> T inflate(Context context, @LayoutRes int resource, @Nullable ViewGroup root)
    {
        // With attachToRoot false, root only supplies layout parameters, and the inflated view
        // itself is returned.
        return (T) LayoutInflater.from(context).inflate(resource, root, false);
    }

    public static <T extends View> T inflate(LayoutInflater inflater, @LayoutRes int resource, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return (T) inflater.inflate(resource, root, attachToRoot);
    }

    public static <T extends View> T inflate(LayoutInflater inflater, @LayoutRes int resource, @Nullable ViewGroup root)
    {
        return (T) inflater.inflate(resource, root, false);
    }
}
