/*
 * Plain data holder for a list of Link items, plus hasMore and next values.
 */
package com.gallelix.supertao.retrofit.v2;

import java.util.List;

public class PromptList {
    public List<Link> items;
    public boolean hasMore;
    public int next;
}
