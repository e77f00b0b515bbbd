// Stand-in for the JD Kepler SDK's ResourceEntry (one file of a local web resource package).
package com.kepler.sdk;

public class ResourceEntry {
    public String relativePath;
    public String filePath;
    public String mimeType;
    public String encoding;
}
