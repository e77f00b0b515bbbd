/*
 * Holds a list of server strings plus an answer host and query string.
 */
package com.gallelix.supertao.retrofit.zsjc;

import java.util.ArrayList;
import java.util.List;

public class ZsjcServer {
    public List<String> server = new ArrayList<>();
    public String answer_host;
    public String answer_query;//"t=game",
}
