/*
 * Declares the callback that receives an IFetchAdResponse together with its posId. NONE is one
 * shared instance that only logs what it receives.
 */
package com.oppo.mobad.biz.tasks.listener;

import com.oppo.mobad.biz.tasks.TaskListener;
import com.oppo.mobad.biz.tasks.fetch.IFetchAdResponse;

public interface IFetchAdListener extends TaskListener {

    String TAG = "IFetchAdListener";

    IFetchAdListener NONE = new NoneFetchAdListener();

    void onResult(String posId, IFetchAdResponse iFetchAdResponse);

}
