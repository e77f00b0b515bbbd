// Stand-in for the OPPO ad SDK's FetchTask: the fetch request an ad builds for its position (see AdNetHelper).
package com.oppo.mobad.biz.tasks.fetch;

public class FetchTask extends FetchAdRequest {
}
