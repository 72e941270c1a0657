/*
 * Serializable first-level category with a name, an image and a list of second-level children, so
 * a whole category can travel through fragment arguments.
 */
package com.teldevo.shoppingguide.page.index.category.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一级分类，含其二级分类
 */
public class CategoryLevel1 implements Serializable {

    private String name;
    private String image;
    private List<CategoryLevel2> children;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public List<CategoryLevel2> getChildren() {
        return children;
    }

    /**
     * Also Serializable, because serializing a parent writes its children too.
     */
    public static class CategoryLevel2 implements Serializable {

        private String name;
        private String image;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
