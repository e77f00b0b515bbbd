// Stand-in for the OPPO market's UriParams: writes scheme, host and path of a launch uri into a shared map.
package com.oppo.params;

import java.util.Map;

public class UriParams {
    private final Map<String, Object> map;

    private UriParams(Map<String, Object> map) {
        this.map = map;
    }

    @SuppressWarnings("unchecked")
    public static UriParams of(Map map) {
        return new UriParams(map);
    }

    public UriParams set(String key, String value) {
        map.put(key, value);
        return this;
    }
}
