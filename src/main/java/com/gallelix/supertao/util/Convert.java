package com.gallelix.supertao.util;

/**
 * Builds the X-TOKEN a logged-in session sends: the account cid and the stored password hash,
 * joined by '|'.
 */
public class Convert {
    public static String toToken(int cid, String hash) {
        return cid + "|" + hash;
    }
}
