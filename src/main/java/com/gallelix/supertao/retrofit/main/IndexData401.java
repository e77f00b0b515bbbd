/*
 * Holds a list of banner links and one standalone link.
 */
package com.gallelix.supertao.retrofit.main;

import com.gallelix.supertao.retrofit.common.Link;

import java.util.List;

public class IndexData401 {
    public List<Link> banners;
    public Link link;
}
