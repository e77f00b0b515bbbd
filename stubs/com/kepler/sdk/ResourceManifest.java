// Stand-in for the JD Kepler SDK's ResourceManifest: the files of the local web resource package by url path. No package is installed here, so it holds no entries.
package com.kepler.sdk;

import java.util.HashMap;
import java.util.Map;

public class ResourceManifest {
    private static final ResourceManifest INSTANCE = new ResourceManifest();
    private final Map<String, ResourceEntry> entries = new HashMap<String, ResourceEntry>();

    public static ResourceManifest getInstance() {
        return INSTANCE;
    }

    public ResourceEntry findEntry(String path) {
        return entries.get(path);
    }
}
