/*
 * Wraps one private SharedPreferences file in typed getters, setters and presence checks for a
 * fixed set of account, UI and cookie keys. Each setter writes through a single Editor kept for
 * the object's life and calls apply at once, then returns the same object so calls can be chained.
 * Getters fall back to "", 0, false or null when a key is absent, and the contains methods tell an
 * absent key apart from a stored default. applyDefaults fills in the scalar keys, while commit and
 * clearAll write synchronously.
 */
package com.gallelix.supertao;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class LocalSetting {

    /**
     * Resolved once in the constructor from the file named by getFileName, so every read on this
     * object goes to the same preferences file.
     */
    private SharedPreferences prefs;
    /**
     * One editor reused by every setter; because each setter applies right after its put, it
     * normally holds no pending change between calls.
     */
    private SharedPreferences.Editor edit;

    public static final String KEY_TOKEN = "token", KEY_HASH = "hash", KEY_UID = "uid", KEY_AVATAR = "avatar", KEY_NICKNAME = "nickname", KEY_CID = "cid", KEY_HOME_TAB_POSITION = "homeTabPosition", KEY_COOKIES = "cookies", KEY_KEYWORDS = "keywords", KEY_TOOLBOX_ENABLED = "toolboxEnabled", KEY_IS_LOGIN3RD = "isLogin3rd";

    /**
     * Maps each key to the type it is stored as; the two Set entries hold string sets, matching
     * getStringSet and putStringSet below.
     */
    public static final Map<String, Class> KEYS = new HashMap<>();
    
    static {
        KEYS.put(KEY_TOKEN, String.class);
        KEYS.put(KEY_HASH, String.class);
        KEYS.put(KEY_UID, String.class);
        KEYS.put(KEY_AVATAR, String.class);
        KEYS.put(KEY_NICKNAME, String.class);
        KEYS.put(KEY_CID, int.class);
        KEYS.put(KEY_HOME_TAB_POSITION, int.class);
        KEYS.put(KEY_COOKIES, Set.class);
        KEYS.put(KEY_KEYWORDS, Set.class);
        KEYS.put(KEY_TOOLBOX_ENABLED, boolean.class);
        KEYS.put(KEY_IS_LOGIN3RD, boolean.class);
    }

    private LocalSetting(Context context) {
        prefs = context.getSharedPreferences(getFileName(), Context.MODE_PRIVATE);
        edit = prefs.edit();
    }

    /**
     * Builds a new wrapper on each call; separate wrappers over the same file name see the same
     * stored data.
     */
    public static LocalSetting with(Context context) {
        return new LocalSetting(context);
    }
    
    /**
     * Returns "" both when no token was ever stored and when "" was stored; containsToken tells
     * the two apart, and after applyDefaults it is true even on a fresh file.
     */
    public final String getToken() {
        return prefs.getString(KEY_TOKEN, "");
    }
    
    /**
     * apply queues the disk write and returns without waiting, so the value is readable at once
     * but may not yet be on disk; call commit for a synchronous write.
     */
    public final LocalSetting setToken(final String token) {
        edit.putString(KEY_TOKEN, token);
        edit.apply();
        return this;
    }
    
    public final boolean containsToken() {
        return prefs.contains(KEY_TOKEN);
    }
    
    public final String getHash() {
        return prefs.getString(KEY_HASH, "");
    }
    
    public final LocalSetting setHash(final String hash) {
        edit.putString(KEY_HASH, hash);
        edit.apply();
        return this;
    }
    
    public final boolean containsHash() {
        return prefs.contains(KEY_HASH);
    }
    
    public final String getUid() {
        return prefs.getString(KEY_UID, "");
    }
    
    public final LocalSetting setUid(final String uid) {
        edit.putString(KEY_UID, uid);
        edit.apply();
        return this;
    }
    
    public final boolean containsUid() {
        return prefs.contains(KEY_UID);
    }
    
    public final String getAvatar() {
        return prefs.getString(KEY_AVATAR, "");
    }
    
    public final LocalSetting setAvatar(final String avatar) {
        edit.putString(KEY_AVATAR, avatar);
        edit.apply();
        return this;
    }
    
    public final boolean containsAvatar() {
        return prefs.contains(KEY_AVATAR);
    }
    
    public final String getNickname() {
        return prefs.getString(KEY_NICKNAME, "");
    }
    
    public final LocalSetting setNickname(final String nickname) {
        edit.putString(KEY_NICKNAME, nickname);
        edit.apply();
        return this;
    }
    
    public final boolean containsNickname() {
        return prefs.contains(KEY_NICKNAME);
    }
    
    public final int getCid() {
        return prefs.getInt(KEY_CID, 0);
    }
    
    public final LocalSetting setCid(final int cid) {
        edit.putInt(KEY_CID, cid);
        edit.apply();
        return this;
    }
    
    public final boolean containsCid() {
        return prefs.contains(KEY_CID);
    }
    
    public final int getHomeTabPosition() {
        return prefs.getInt(KEY_HOME_TAB_POSITION, 0);
    }
    
    public final LocalSetting setHomeTabPosition(final int homeTabPosition) {
        edit.putInt(KEY_HOME_TAB_POSITION, homeTabPosition);
        edit.apply();
        return this;
    }
    
    public final boolean containsHomeTabPosition() {
        return prefs.contains(KEY_HOME_TAB_POSITION);
    }
    
    /**
     * Returns null, not an empty set, when no cookies were ever stored, and applyDefaults never
     * fills this key, so callers must handle null.
     */
    public final Set<String> getCookies() {
        return prefs.getStringSet(KEY_COOKIES, null);
    }
    
    public final LocalSetting setCookies(final Set<String> cookies) {
        edit.putStringSet(KEY_COOKIES, cookies);
        edit.apply();
        return this;
    }
    
    public final boolean containsCookies() {
        return prefs.contains(KEY_COOKIES);
    }
    
    public final Set<String> getKeywords() {
        return prefs.getStringSet(KEY_KEYWORDS, null);
    }
    
    public final LocalSetting setKeywords(final Set<String> keywords) {
        edit.putStringSet(KEY_KEYWORDS, keywords);
        edit.apply();
        return this;
    }
    
    public final boolean containsKeywords() {
        return prefs.contains(KEY_KEYWORDS);
    }
    
    public final boolean isToolboxEnabled() {
        return prefs.getBoolean(KEY_TOOLBOX_ENABLED, false);
    }
    
    public final LocalSetting setToolboxEnabled(final boolean toolboxEnabled) {
        edit.putBoolean(KEY_TOOLBOX_ENABLED, toolboxEnabled);
        edit.apply();
        return this;
    }
    
    public final boolean containsToolboxEnabled() {
        return prefs.contains(KEY_TOOLBOX_ENABLED);
    }
    
    public final boolean isIsLogin3rd() {
        return prefs.getBoolean(KEY_IS_LOGIN3RD, false);
    }
    
    public final LocalSetting setIsLogin3rd(final boolean isLogin3rd) {
        edit.putBoolean(KEY_IS_LOGIN3RD, isLogin3rd);
        edit.apply();
        return this;
    }
    
    public final boolean containsIsLogin3rd() {
        return prefs.contains(KEY_IS_LOGIN3RD);
    }

    /**
     * Writes the editor's pending changes synchronously on the calling thread, unlike the setters,
     * which use apply.
     */
    public final void commit() {
        edit.commit();
    }

    public final Map<String, ?> getAll() {
        return prefs.getAll();
    }
    
    /**
     * Clears every key in the file, not just those in KEYS, and commits synchronously so the file
     * is empty when this returns.
     */
    public final LocalSetting clearAll() {
        edit.clear();
        edit.commit();
        return this;
    }

    /**
     * Only absent keys get a default, so stored values are never overwritten, and the two
     * string-set keys are skipped. Example: on a fresh file holding only uid, eight keys are added
     * and uid keeps its value.
     */
    public final void applyDefaults() {
        if (!prefs.contains(KEY_TOKEN))
            edit.putString(KEY_TOKEN, "");
        if (!prefs.contains(KEY_HASH))
            edit.putString(KEY_HASH, "");
        if (!prefs.contains(KEY_UID))
            edit.putString(KEY_UID, "");
        if (!prefs.contains(KEY_AVATAR))
            edit.putString(KEY_AVATAR, "");
        if (!prefs.contains(KEY_NICKNAME))
            edit.putString(KEY_NICKNAME, "");
        if (!prefs.contains(KEY_CID))
            edit.putInt(KEY_CID, 0);
        if (!prefs.contains(KEY_HOME_TAB_POSITION))
            edit.putInt(KEY_HOME_TAB_POSITION, 0);
        if (!prefs.contains(KEY_TOOLBOX_ENABLED))
            edit.putBoolean(KEY_TOOLBOX_ENABLED, false);
        if (!prefs.contains(KEY_IS_LOGIN3RD))
            edit.putBoolean(KEY_IS_LOGIN3RD, false);
        edit.apply();
    }
    
    public final SharedPreferences getPrefs() {
        return prefs;
    }

    public final String getFileName() {
        return "local_setting";
    }

}
