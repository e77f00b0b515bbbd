/*
 * Reads metadata from an APK file on disk without installing it. parse calls into the platform's
 * android.content.pm.PackageParser by reflection to get a parsed package object, and reads that
 * object's fields by name. It also builds a separate Resources over an AssetManager pointed at the
 * APK, so the label and icon resource ids taken from the APK's ApplicationInfo resolve against the
 * APK's own resources rather than the calling app's. Any exception in these steps is printed and
 * makes the result null.
 */
package ezy.lite;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

@SuppressWarnings("all")
public class APKInfo {

    /** Version code */
    public int versionCode;

    /** Version name */
    public String versionName;

    /** The targetSdkVersion */
    public int targetSdkVersion;

    /** APK app name */
    public String appName;

    /** APK size (need File.length()) */
    public long size;

    /** APK Absolution Path */
    public String path;

    /** APK package name */
    public String packageName;

    /** APK icon */
    public Drawable appIcon;

    /**
     * Parse apk file
     *
     * @param context Context
     * @param file File apk file
     * @return APKInfo, if parse fail, return null
     */
    public static APKInfo parse(Context context, File file) {
        // info is set only after every reflective step succeeds, and the catch block sets it to
        // null, so the caller gets either a fully filled object or null.
        APKInfo info;
        if (!file.exists()) return null;
        try {
            // A null from parsePackage or from getResources ends parsing early without printing a
            // stack trace.
            Object pkg = getPackage(context, file);
            if (pkg == null) return null;
            Resources res = getResources(context, file);
            if (res == null) return null;
            // labelRes and icon in this ApplicationInfo are ids inside the APK, so they are looked
            // up through res below, not through the caller's resources.
            ApplicationInfo app = (ApplicationInfo) getField(pkg, "applicationInfo");

            info = new APKInfo();
            info.versionCode = getIntField(pkg, "mVersionCode");
            info.versionName = (String) getField(pkg, "mVersionName");
            info.packageName = (String) getField(pkg, "packageName");
            info.size = file.length();
            info.path = file.getAbsolutePath();
            // An id of 0 means the APK declares no label resource, so the file name, such as
            // "demo.apk", is used instead.
            info.appName = app.labelRes == 0 ? file.getName() : String.valueOf(res.getText(app.labelRes));
            // The icon stays null when the APK declares no icon id.
            info.appIcon = app.icon == 0 ? null : res.getDrawable(app.icon);
            info.targetSdkVersion = app.targetSdkVersion;
        } catch (Exception e) {
            e.printStackTrace();
            info = null;
        }

        return info;
    }

    /**
     * The AssetManager is created and given the APK path by reflection; the caller's display
     * metrics and configuration are reused so density and locale match the running device.
     */
    private static Resources getResources(Context context, File file) throws Exception {
        AssetManager assetManager = AssetManager.class.newInstance();
        Method method = AssetManager.class.getDeclaredMethod("addAssetPath", String.class);
        method.invoke(assetManager, file.getPath());
        Resources res = context.getResources();
        return new Resources(assetManager, res.getDisplayMetrics(), res.getConfiguration());
    }

    /**
     * parsePackage is looked up with the exact parameter list (File, String, DisplayMetrics, int);
     * if the running platform lacks it, the exception reaches parse and yields null. Flags are
     * passed as 0 and metrics are defaults.
     */
    private static Object getPackage(Context context, File file) throws Exception {
        Class<?> clazz = Class.forName("android.content.pm.PackageParser");
        Constructor constructor = clazz.getConstructor(new Class[] { String.class });
        Method method = clazz.getDeclaredMethod("parsePackage", new Class[] { File.class, String.class, DisplayMetrics.class, int.class });
        DisplayMetrics dm = new DisplayMetrics();
        dm.setToDefaults();
        Object object = constructor.newInstance(file.getPath());
        return method.invoke(object, file, file.getPath(), dm, 0);
    }

    /**
     * getDeclaredField only sees fields declared on the object's runtime class, not inherited
     * ones; an unknown name throws NoSuchFieldException, which parse catches.
     */
    private static Object getField(Object pkg, String field) throws Exception {
        Field declaredField = pkg.getClass().getDeclaredField(field);
        return declaredField.get(pkg);
    }

    /**
     * Same lookup as getField, but getInt reads a primitive int directly and throws if the field
     * cannot be read as an int.
     */
    private static int getIntField(Object pkg, String field) throws Exception {
        Field declaredField = pkg.getClass().getDeclaredField(field);
        return declaredField.getInt(pkg);
    }
}
