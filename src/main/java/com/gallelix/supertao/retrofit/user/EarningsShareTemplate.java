package com.gallelix.supertao.retrofit.user;

import java.util.List;

/**
 * List of share templates, each with a full image and a thumbnail.
 */
public class EarningsShareTemplate {

    public static class Template {
        public String image;
        public String thumb;
    }

    public List<Template> images;
}
