/*
 * Holds one custom permission name as a string constant.
 */
package com.gallelix.supertao;

public final class Manifest {
    public static final class permission {
        public static final String star = "getui.permission.GetuiService.com.chaojitao.star";
    }
}
