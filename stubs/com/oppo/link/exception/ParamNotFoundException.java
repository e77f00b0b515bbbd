// Stand-in for the OPPO link library's ParamNotFoundException (a link parameter is missing).
package com.oppo.link.exception;

public class ParamNotFoundException extends Exception {
    public ParamNotFoundException(String key) {
        super("param not found: " + key);
    }
}
