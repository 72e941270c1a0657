/*
 * Feeds VerticalTabLayout one tab per first-level category. getCount gives the tab total, and
 * bindTab writes the name into each tab and either loads the category image into its icon or hides
 * the icon.
 */
package com.teldevo.shoppingguide.page.index.category.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.teldevo.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.teldevo.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTab;
import com.teldevo.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTabLayout;

import java.util.List;

/**
 * 一级分类标签：名称，有图时显示图片
 */
public class CategoryLevel1TabAdapter implements VerticalTabLayout.TabAdapter {

    private final Context context;
    private final List<CategoryLevel1> categories;

    public CategoryLevel1TabAdapter(Context context, List<CategoryLevel1> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public void bindTab(VerticalTab tab, int position) {
        CategoryLevel1 category = categories.get(position);
        tab.getTitle().setText(category.getName());
        // TextUtils.isEmpty treats null and empty strings alike, so both hide the icon. The icon
        // is never shown again here, which is enough because VerticalTabLayout builds new tabs on
        // each setTabAdapter.
        if (TextUtils.isEmpty(category.getImage())) {
            tab.getIcon().setVisibility(View.GONE);
        } else {
            Glide.with(context).load(category.getImage()).into(tab.getIcon());
        }
    }
}
