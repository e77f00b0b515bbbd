/*
 * A placeholder record that fills both database interfaces: execute does nothing and getValues
 * returns null.
 */
package com.oppo.cmn.an.io.sqlite;

import android.content.ContentValues;

import com.oppo.cmn.an.io.database.Callback;
import com.oppo.cmn.an.io.database.ValuesProvider;

public final class EmptyDbRecord implements Callback, ValuesProvider {

    @Override
    public final void execute() {

    }

    @Override
    public final ContentValues getValues() {
        return null;
    }
}
