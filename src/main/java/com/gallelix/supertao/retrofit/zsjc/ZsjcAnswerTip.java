/*
 * Holds a question id and two display flags, both true by default.
 */
package com.gallelix.supertao.retrofit.zsjc;

public class ZsjcAnswerTip {
    public int questionID;
    public boolean showOverTime = true;
    public boolean showAnswerWrong = true;
}
