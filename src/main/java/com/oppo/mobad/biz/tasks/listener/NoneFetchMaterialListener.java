/*
 * Default listener behind IFetchMaterialListener.NONE: logs each onResult call under the inherited
 * TAG. A null response is printed as "null" instead of calling toString on it.
 */
package com.oppo.mobad.biz.tasks.listener;

import com.oppo.cmn.an.log.LogTool;
import com.oppo.mobad.biz.tasks.fetch.IFetchMaterialResponse;

final class NoneFetchMaterialListener implements IFetchMaterialListener {

    @Override
    public final void onResult(final IFetchMaterialResponse iFetchMaterialResponse) {
        LogTool.log(TAG, "NONE onResult iFetchMaterialResponse=" + (iFetchMaterialResponse != null ? iFetchMaterialResponse.toString() : "null"));
    }

}
