// Stand-in for FlycoTabLayout_Lib's OnTabSelectListener: told when a tab is chosen or chosen again.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
