package com.gallelix.supertao.retrofit.main;

import java.util.List;

/**
 * Refresh interval with a list of plain string entries.
 */
public class ShengDynamicData {
    public int interval;
    public List<String> dynamicData;
}
