// Stand-in for the JD Kepler SDK's general callback.
package com.kepler.jd.Listener;

public interface FaceCommonCallBack<T> {
    void callBack(T... values);
}
