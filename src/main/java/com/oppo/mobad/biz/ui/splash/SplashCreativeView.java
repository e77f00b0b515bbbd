/*
 * Gives a splash's outer layout and the layout that holds its content.
 */
package com.oppo.mobad.biz.ui.splash;

import android.widget.RelativeLayout;

public interface SplashCreativeView {

	RelativeLayout getRootLayout();

	RelativeLayout getContentLayout();

}
