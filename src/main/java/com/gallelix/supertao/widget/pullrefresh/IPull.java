/*
 * Contract for pulled content: shift it by an offset and report which edges may pull.
 */
package com.gallelix.supertao.widget.pullrefresh;

public interface IPull {
    void pullTo(boolean isHeader, float offset);

    boolean isHeaderReady();

    boolean isFooterReady();
}
