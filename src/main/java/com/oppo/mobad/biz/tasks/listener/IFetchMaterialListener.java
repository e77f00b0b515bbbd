/*
 * Declares the callback that receives an IFetchMaterialResponse. NONE is one shared instance,
 * created with the interface, that only logs the response it gets.
 */
package com.oppo.mobad.biz.tasks.listener;

import com.oppo.mobad.biz.tasks.TaskListener;
import com.oppo.mobad.biz.tasks.fetch.IFetchMaterialResponse;

public interface IFetchMaterialListener extends TaskListener {

    String TAG = "IFetchMaterialListener";

    IFetchMaterialListener NONE = new NoneFetchMaterialListener();

    void onResult(IFetchMaterialResponse iFetchMaterialResponse);

}
