/*
 * Holds a state code with a title and description text.
 */
package com.gallelix.supertao.retrofit.main;

public class IsPhotograph {
    public String desc;
    public int state;
    public String title;
}
