/*
 * Wraps the list of first-level categories, which is null if never filled.
 */
package com.teldevo.shoppingguide.page.index.category.bean;

import java.util.List;

public class ResponseCategoryProNew {

    private List<CategoryLevel1> data;

    public List<CategoryLevel1> getData() {
        return data;
    }
}
