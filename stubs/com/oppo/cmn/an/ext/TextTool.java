// Stand-in for the OPPO common library's TextTool.
package com.oppo.cmn.an.ext;

public class TextTool {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
