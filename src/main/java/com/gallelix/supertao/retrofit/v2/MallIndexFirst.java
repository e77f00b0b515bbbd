/*
 * Mall header data: keyword, logo, background and channel links.
 */
package com.gallelix.supertao.retrofit.v2;

import java.util.List;

public class MallIndexFirst {
    public String keyword;
    public String logo;
    public String background;

    public List<Link> channels;
}
