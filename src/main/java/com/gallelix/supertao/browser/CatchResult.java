/*
 * Keeps one process-wide catch outcome in a static field that starts at None. update replaces it,
 * and each query tests for one value.
 */
package com.gallelix.supertao.browser;

public enum CatchResult {
    None, NoOrder, NewOrder, Error;

    private static CatchResult sSyncResult = CatchResult.None;

    public static void update(CatchResult result) {
        sSyncResult = result;
    }

    public static boolean isNewOrder() {
        return sSyncResult == NewOrder;
    }

    public static boolean isNoOrder() {
        return sSyncResult == NoOrder;
    }

    public static boolean isError() {
        return sSyncResult == Error;
    }
}
