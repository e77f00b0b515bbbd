/*
 * Declares a no-argument callback that may throw the checked ParseException.
 */
package com.gallelix.supertao.validator;

import java.text.ParseException;

public interface OnValidationSucceeded {
    void onValidateSuccess() throws ParseException;
}
