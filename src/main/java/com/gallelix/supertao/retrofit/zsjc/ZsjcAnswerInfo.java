/*
 * Plain holder of a question id, selected position and question number string.
 */
package com.gallelix.supertao.retrofit.zsjc;

public class ZsjcAnswerInfo {
    public int questionId;
    public int selectPosition;
    public String questionNum;//第几道题
}
