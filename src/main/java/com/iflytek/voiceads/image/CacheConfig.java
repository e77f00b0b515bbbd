package com.iflytek.voiceads.image;

public class CacheConfig {

	private String name;
	private String path;
	private String key;
	/**
	 * Defaults to the external cache until setLocation is called.
	 */
	private StorageLocation location = StorageLocation.EXTERNAL_CACHE;

	public String getPath() {
		return this.path;
	}

	public void setLocation(StorageLocation location) {
		this.location = location;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * A constant that setPath does not change.
	 */
	public String getCacheDirName() {
		return "ifly_image_cache";
	}

	public String getKey() {
		return this.key;
	}

	public CacheConfig.StorageLocation getLocation() {
		return this.location;
	}

	public enum StorageLocation {
		INTERNAL_CACHE, EXTERNAL_CACHE
	}
}
