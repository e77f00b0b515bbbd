/*
 * Adds a numeric id on top of the route parameters, read as a long and defaulting to -1 when it
 * cannot be obtained.
 */
package com.oppo.link.params;

import com.oppo.link.exception.ParamNotFoundException;

import java.util.Map;

public class IdParams extends RouteParams {
    protected IdParams(Map map) {
        super(map);
    }

    private static final String idKey = "id";

    private IdParams setId(long id) {
        // The long autoboxes to Long, which getLong casts back directly.
        return (IdParams) this.put(idKey, id);
    }

    private static IdParams of(Map extras) {
        return new IdParams(extras);
    }

    public final long getId() {
        long res = -1L;
        try {
            // Yields -1 when the key is missing, when the text is not a number such as "abc", or
            // when the map was collected and get returned "".
            res = getLong(idKey);
        } catch (ParamNotFoundException | NumberFormatException e) {

        }
        return res;
    }


}
