// Stand-in for the OPPO market's ExtraParams: writes the query extras of a launch uri into a shared map.
package com.oppo.params.extra;

import java.util.Map;

public class ExtraParams {
    private final Map<String, Object> map;

    private ExtraParams(Map<String, Object> map) {
        this.map = map;
    }

    @SuppressWarnings("unchecked")
    public static ExtraParams from(Map map) {
        return new ExtraParams(map);
    }

    public ExtraParams set(String key, String value) {
        map.put(key, value);
        return this;
    }

    public ExtraParams set(String key, boolean value) {
        map.put(key, value);
        return this;
    }
}
