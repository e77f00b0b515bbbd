// Stand-in for the ezy library's ColorArcProgressBar. The app only places it in a layout and calls none of its members.
package ezy.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ColorArcProgressBar extends View {

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
