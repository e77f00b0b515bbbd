/*
 * Serializable snapshot of one question round. It holds the id, the remaining time as a long, and
 * the question number and state strings renamed from their currentQuestion keys. A nested Question
 * carries the title, the result, the option texts and the answer counts, and both lists start
 * empty.
 */
package com.gallelix.supertao.retrofit.zsjc;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZsjcQuestion implements Serializable {


    /**
     * questionId : 4         题目ID
     * oddTime : 13000         距离出答案时还有几毫秒
     * currentQuestionNum : 2     当前是第几题
     * currentQuestionState : 1    当前题的状态 1回答题  2答案
     */

    public int questionId;
    public long oddTime;
    @SerializedName("currentQuestion")
    public Question question;
    @SerializedName("currentQuestionNum")
    public String questionNum;
    @SerializedName("currentQuestionState")
    public String questionState;

    public static class Question implements Serializable {
        /**
         * totalAnswerNumber : 95                          本题参与人数
         * title : 题目
         * options : ["A:A","B:B","C:C","D:D"]             四个选项
         */

        public int totalAnswerNumber;
        public String title;
        public int result;
        /**
         * options and answerNumber are separate lists, and nothing here ties their lengths
         * together.
         */
        public List<String> options = new ArrayList<>();
        public List<Integer> answerNumber = new ArrayList<>();
    }
}
