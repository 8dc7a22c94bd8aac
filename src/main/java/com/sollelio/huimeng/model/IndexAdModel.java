package com.sollelio.huimeng.model;

import java.util.List;

/**
 * Home page banner and the points of yesterday and today. The points are only shown,
 * so they are kept as the text the server sends.
 */
public class IndexAdModel {

    private List<ImagesBean> images;
    private String yesterday;
    private String today;

    public List<ImagesBean> getImages() {
        return images;
    }

    public String getYesterday() {
        return yesterday;
    }

    public String getToday() {
        return today;
    }

    public static class ImagesBean {

        private String images_url;

        public String getImages_url() {
            return images_url;
        }
    }
}
