// Stand-in for the JD Kepler SDK's login listener.
package com.kepler.jd.Listener;

public interface LoginListener<T> {
    void authSuccess(T result);

    void authFailed(int errorCode);
}
