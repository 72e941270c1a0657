/*
 * Nested holder for the category page configuration: a data object holding a background color
 * string and a content object that holds the background image string.
 */
package com.teldevo.shoppingguide.page.index.home.tmp;

/**
 * 分类页配置：指示器颜色与顶部背景图
 */
public class CommodityClassificationPageConfigureData {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String bgColor;
        private Content content;

        public String getBgColor() {
            return bgColor;
        }

        public Content getContent() {
            return content;
        }
    }

    public static class Content {

        private String bg_img;

        public String getBg_img() {
            return bg_img;
        }
    }
}
