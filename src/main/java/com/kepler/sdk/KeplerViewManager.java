/*
 * Keeps one lazily created shared instance that forwards to TesResource: init hands it the
 * application and package name, and later calls resolve style ids by name or inflate named views.
 */
package com.kepler.sdk;

import android.app.Application;
import android.view.View;

public class KeplerViewManager {
    private static volatile KeplerViewManager instance;
    private KeplerViewManager(){

    }
    public static KeplerViewManager getInstance(){
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads, and the second null check stops two threads from both creating one.
        if (instance == null) {
            synchronized (KeplerViewManager.class) {
                if (instance == null) {
                    instance = new KeplerViewManager();
                }
            }
        }
        return instance;
    }

    public void init(Application context, String packageName) throws Exception {
        try {
            TesResource.init(context,packageName);
        } catch (Exception e) {
            // Rethrows the same exception unchanged to the caller.
            throw e;
        }
    }

    public int getStyleId(String strId) {
        return TesResource.getIdentifier(strId,"style");
    }


    public View findViewById(int id,View root){
        return root.findViewById(id);
    }

    public View getNamedView(String name){
        return TesResource.inflate(name);
    }
}
