// Stand-in for the OPPO ad SDK's BasePresenter (common base of the ad presenters; it holds nothing).
package com.oppo.mobad.biz.ui.presenter;

public abstract class BasePresenter {
}
