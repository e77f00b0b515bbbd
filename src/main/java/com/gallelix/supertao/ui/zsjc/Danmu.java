/*
 * Mutable holder for a user name, content text, a type string and a float result, built either all
 * at once or empty.
 */
package com.gallelix.supertao.ui.zsjc;

public class Danmu {
    public String userName;
    public String content;
    public String type;
    public float result;

    public Danmu(String userName, String content, String type, float result) {
        this.userName = userName;
        this.content = content;
        this.type = type;
        this.result = result;
    }

    public Danmu(){
    }
}
