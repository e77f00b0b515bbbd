/*
 * Views a caller-owned Map as link parameters: scheme, host and path sit under fixed keys, and
 * every other entry counts as an extra. The map is held only through a WeakReference, so once it
 * is collected, writes are dropped. The typed getters accept either the boxed type or a String
 * they parse. The scheme, host and path getters turn a missing key into an empty string.
 */
package com.oppo.link;

import com.oppo.link.exception.ParamNotFoundException;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class LinkParams {
    private static final String schemeKey = "scheme";
    private static final String hostKey = "host";
    private static final String pathKey = "path";

    /**
     * Weak, so this wrapper never keeps the map alive; callers must hold their own strong
     * reference for as long as they use it.
     */
    protected WeakReference mapRef;

    public LinkParams(Map map) {
        this.mapRef = new WeakReference<>(map);
    }

    public static LinkParams wrap(Map map) {
        return new LinkParams(map);
    }


    private LinkParams putExtras(Map extras) {
        for (Object o : extras.entrySet()) {
            Map.Entry item = (Map.Entry) o;
            // Keys are cast to String, so a map with non-String keys fails here with
            // ClassCastException.
            if (!((String) item.getKey()).equals(schemeKey) && !((String) item.getKey()).equals(hostKey) && !((String) item.getKey()).equals(pathKey)) {
                this.put((String) item.getKey(), item.getValue());
            }
        }
        return this;
    }

    private LinkParams setScheme(String scheme) {
        return this.put(schemeKey, scheme);
    }

    private LinkParams setHost(String host) {
        return this.put(hostKey, host);
    }

    private LinkParams setPath(String path) {
        return this.put(pathKey, path);
    }


    private int getInt(String key) throws ParamNotFoundException {
        Object value = this.get(key);

        try {
            // The cast unboxes through Integer, so a Long or other boxed type throws
            // ClassCastException. Only a String gets a second chance by parsing, e.g. "42" yields
            // 42.
            return (int) value;
        } catch (ClassCastException e) {
            if (value instanceof String) {
                return Integer.parseInt((String) value);
            } else {
                throw e;
            }
        }
    }

    private float getFloat(String key) throws ParamNotFoundException {
        Object value = this.get(key);

        try {
            return (Float) value;
        } catch (ClassCastException e) {
            if (value instanceof String) {
                return Float.parseFloat((String) value);
            } else {
                throw e;
            }
        }
    }

    public final LinkParams put(String key, Object value) {
        if (mapRef != null) {
            Map map = (Map) mapRef.get();
            if (map != null) {
                // If the map was collected, the value is silently discarded and the wrapper is
                // still returned for chaining.
                map.put(key, value);
            }
        }
        return this;
    }

    public final Object get(String key) throws ParamNotFoundException {
        // an already collected map reads as an empty value instead of a missing one
        if (mapRef == null) return "";
        Map map = (Map) mapRef.get();
        if (map == null) return "";
        Object val = map.get(key);
        // Both an absent key and a key mapped to null end here.
        if (val == null) {
            throw new ParamNotFoundException(key);
        }
        return val;
    }

    public final String getScheme() {
        String res = "";
        try {
            // Only ParamNotFoundException is swallowed; a non-String value still throws
            // ClassCastException.
            res = (String) get(schemeKey);
        } catch (ParamNotFoundException e) {
        }
        return res;
    }

    public final long getLong(String key) throws ParamNotFoundException {
        Object value = this.get(key);

        try {
            // With a collected map, get returns "", so the cast fails and Long.parseLong("")
            // throws NumberFormatException to the caller.
            return (Long) value;
        } catch (ClassCastException e) {
            if (value instanceof String) {
                return Long.parseLong((String) value);
            } else {
                throw e;
            }
        }
    }

    public final String getHost() {
        String res = "";
        try {
            res = (String) get(hostKey);
        } catch (ParamNotFoundException e) {
        }
        return res;
    }

    public final String getPath() {
        String res = "";
        try {
            res = (String) get(pathKey);
        } catch (ParamNotFoundException e) {
        }
        return res;
    }

    public final boolean getBoolean(String key) throws ParamNotFoundException {
        Object value = this.get(key);

        try {
            return (Boolean) value;
        } catch (ClassCastException e) {
            if (value instanceof String) {
                // parseBoolean ignores case and maps any other text to false, including "": "TRUE"
                // gives true and "yes" gives false.
                return Boolean.parseBoolean((String) value);
            } else {
                throw e;
            }
        }
    }


    public final Map getExtras() {
        // Builds a new map on each call, so changing it leaves the wrapped map untouched.
        Map res = new HashMap();
        if (this.mapRef != null) {
            Map map = (Map) this.mapRef.get();
            if (map != null) {
                for (Object o : map.entrySet()) {
                    Map.Entry item = (Map.Entry) o;
                    if (!item.getKey().equals(schemeKey) && !item.getKey().equals(hostKey) && !item.getKey().equals(pathKey)) {
                        res.put(item.getKey(), item.getValue());
                    }
                }
            }
        }
        return res;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        if (this.mapRef != null) {
            Map map = (Map) mapRef.get();
            if (map != null) {
                for (Object o : map.entrySet()) {
                    Map.Entry item = (Map.Entry) o;
                    // Each entry renders as [key:value], e.g. [id:5][src:x], in the map's
                    // iteration order; an empty or collected map gives "".
                    text.append("[").append((String) item.getKey()).append(":").append(String.valueOf(item.getValue())).append("]");
                }
            }
        }
        return text.toString();
    }
}
