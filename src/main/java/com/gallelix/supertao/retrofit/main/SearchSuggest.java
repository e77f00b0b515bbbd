/*
 * Search suggestion response in which each suggestion is a list whose first element is the
 * suggestion text.
 */
package com.gallelix.supertao.retrofit.main;

import com.gallelix.supertao.common.api.Response;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggest extends Response {

    private List<List<String>> result;

    /**
     * Returns a new list, empty when result is null or empty. For example,
     * [["shoes","12"],["hat"]] gives ["shoes","hat"]. Each inner list must be non-empty.
     */
    public List<String> getResult() {
        List<String> temp = new ArrayList<String>();
        if (result != null && result.size() > 0) {
            for (List list : result) {
                temp.add((String) list.get(0));
            }
        }
        return temp;
    }

    public void setResult(List<List<String>> result) {
        this.result = result;
    }
}
