/*
 * Default listener behind IFetchAdListener.NONE: logs each onResult call under the inherited TAG
 * and does nothing else. A null response is printed as "null" instead of calling toString on it.
 */
package com.oppo.mobad.biz.tasks.listener;

import com.oppo.cmn.an.log.LogTool;
import com.oppo.mobad.biz.tasks.fetch.IFetchAdResponse;

final class NoneFetchAdListener implements IFetchAdListener {

    @Override
    public final void onResult(final String posId, final IFetchAdResponse iFetchAdResponse) {
        LogTool.log(TAG, "NONE onResult posId=" + (posId != null ? posId : "null") + ",iFetchAdResponse=" + (iFetchAdResponse != null ? iFetchAdResponse.toString() : "null"));
    }

}
