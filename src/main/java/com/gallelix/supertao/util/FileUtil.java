package com.gallelix.supertao.util;

/** Base of the app's file helpers (see ImageFileUtil). */
public class FileUtil {
}
