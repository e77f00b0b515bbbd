/*
 * Pairs an int position with a RedpacketInfo. Both are stored as given in public mutable fields,
 * and the info reference is kept rather than copied.
 */
package com.gallelix.supertao.event;

import com.gallelix.supertao.retrofit.tthb.RedpacketInfo;

public class RedpacketRemoveEvent {
    public int position;
    public RedpacketInfo redpacketInfo;

    public RedpacketRemoveEvent(int position, RedpacketInfo info) {
        this.position = position;
        redpacketInfo = info;
    }
}
