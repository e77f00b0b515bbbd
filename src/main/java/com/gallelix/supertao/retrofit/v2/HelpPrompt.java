/*
 * Pairs a prompt text with a url string.
 */
package com.gallelix.supertao.retrofit.v2;

public class HelpPrompt {
    public String url;
    public String prompt;
}
