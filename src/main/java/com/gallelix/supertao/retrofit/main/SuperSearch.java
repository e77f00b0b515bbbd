/*
 * Holds an array of image strings for super search.
 */
package com.gallelix.supertao.retrofit.main;

public class SuperSearch {
    public String[] images;
}
