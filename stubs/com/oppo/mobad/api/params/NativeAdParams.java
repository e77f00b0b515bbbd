// Stand-in for the OPPO ad SDK's NativeAdParams (options of one native ad load).
package com.oppo.mobad.api.params;

public class NativeAdParams {
    public long fetchTimeout = 30000L;

    @Override
    public String toString() {
        return "NativeAdParams{fetchTimeout=" + fetchTimeout + "}";
    }
}
