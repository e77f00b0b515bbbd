// Stand-in for the JD Kepler SDK's ApkContext: a context whose resources come from a separate resource apk.
package com.kepler.sdk;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.LayoutInflater;

public class ApkContext extends ContextWrapper {
    private final Resources resources;
    private LayoutInflater inflater;

    public ApkContext(Application app, String apkPath) {
        super(app);
        Resources res;
        try {
            AssetManager assets = AssetManager.class.newInstance();
            AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apkPath);
            Resources base = app.getResources();
            res = new Resources(assets, base.getDisplayMetrics(), base.getConfiguration());
        } catch (Exception e) {
            Logger.error("ApkContext", "cannot load resources of " + apkPath + ": " + e);
            res = app.getResources();
        }
        resources = res;
    }

    @Override
    public Resources getResources() {
        return resources;
    }

    @Override
    public AssetManager getAssets() {
        return resources.getAssets();
    }

    public LayoutInflater getLayoutInflater() {
        if (inflater == null) inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
        return inflater;
    }
}
