/*
 * One FAQ entry, holding the question shown as a link and its reply text.
 */
package com.gallelix.supertao.retrofit.user;

public class ChatFaq {

    public String question;
    public String reply;

}
