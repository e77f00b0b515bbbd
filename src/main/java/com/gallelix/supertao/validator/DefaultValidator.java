package com.gallelix.supertao.validator;

import android.view.View;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;

import ezy.lite.util.UI;

import java.text.ParseException;
import java.util.List;

/**
 * Base of the form validators: the subclass annotates its view fields and calls init(this). A
 * click on the view given to clicked() validates the fields in @Order; the first failing rule's
 * message is shown as a toast, and when all pass the succeeded() callback runs.
 */
public class DefaultValidator implements Validator.ValidationListener {
    private Validator mValidator;
    private OnValidationSucceeded mSucceeded;

    protected void init(Object controller) {
        mValidator = new Validator(controller);
        mValidator.setValidationMode(Validator.Mode.IMMEDIATE);
        mValidator.setValidationListener(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends DefaultValidator> T clicked(View view) {
        view.setOnClickListener(v -> validate());
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public <T extends DefaultValidator> T succeeded(OnValidationSucceeded succeeded) {
        mSucceeded = succeeded;
        return (T) this;
    }

    public void validate() {
        mValidator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        if (mSucceeded != null) {
            try {
                mSucceeded.onValidateSuccess();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        View view = errors.get(0).getView();
        UI.showToast(view.getContext(), errors.get(0).getCollatedErrorMessage(view.getContext()));
    }
}
