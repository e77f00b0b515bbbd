/*
 * Holds a single public chickHelper string, set through the constructor.
 */
package com.gallelix.supertao.ui.v2;

public class ChickFragemntDataModel {

    public String chickHelper;
    public ChickFragemntDataModel(String chickHelper){
        this.chickHelper=chickHelper;
    }
}
