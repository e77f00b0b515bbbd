// Stand-in for ImmersionBar 2.x's BarParams: the bar settings one ImmersionBar applies.
package com.gyf.barlibrary;

import android.graphics.Color;

public class BarParams {
    public int statusBarColor = Color.TRANSPARENT;
    public int navigationBarColor = Color.BLACK;
    public int statusBarColorTransform = Color.BLACK;
    public int navigationBarColorTransform = Color.BLACK;
    /** Share (0..1) of the transform colours mixed into the bar colours. */
    public float barAlpha;
    public boolean darkFont;
    /** null: the content's own fitsSystemWindows is left as it is. */
    public Boolean fits;
    public boolean transparentNavigationBar;
    public BarHide barHide = BarHide.FLAG_SHOW_BAR;
}
