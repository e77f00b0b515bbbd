// Stand-in for the ezy library's FragmentUtil: puts a new fragment of a class into a container.
package ezy.lite.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class FragmentUtil {

    public static Fragment add(FragmentActivity activity, int containerId, Class<? extends Fragment> clazz) {
        Fragment fragment = Fragment.instantiate(activity, clazz.getName());
        activity.getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
        return fragment;
    }
}
