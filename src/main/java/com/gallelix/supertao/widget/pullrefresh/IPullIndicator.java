/*
 * Contract for header and footer views: pull progress, state changes and the heights used as
 * thresholds.
 */
package com.gallelix.supertao.widget.pullrefresh;

interface IPullIndicator {
    void onPulling(float scale);

    void onState(PullState state);

    int getContentHeight();

    int getMaxHeight();
}
