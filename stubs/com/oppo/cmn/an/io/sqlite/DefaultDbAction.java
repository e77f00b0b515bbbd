// Stand-in for the OPPO common library's DefaultDbAction: no schema work on create, upgrade or downgrade.
package com.oppo.cmn.an.io.sqlite;

import com.oppo.cmn.an.io.database.DbAction;

class DefaultDbAction implements DbAction {
    public void onCreate() {
    }

    public void onUpgrade() {
    }

    public void onDowngrade() {
    }
}
