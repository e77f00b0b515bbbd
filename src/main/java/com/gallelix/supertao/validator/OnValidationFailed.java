/*
 * Declares a callback that takes the Saripaar ValidationError list for failed views.
 */
package com.gallelix.supertao.validator;

import com.mobsandgeeks.saripaar.ValidationError;

import java.util.List;

public interface OnValidationFailed {
    void onValidationFailed(List<ValidationError> errors);
}
