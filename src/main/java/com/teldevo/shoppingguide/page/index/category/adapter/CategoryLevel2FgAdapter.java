/*
 * Pages one CategoryLevel2Fg per first-level category in the given list, which it keeps and
 * changes in place on updateData. Every page is reported as changed, so the pager rebuilds all
 * fragments after a data update.
 */
package com.teldevo.shoppingguide.page.index.category.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.teldevo.shoppingguide.page.index.category.CategoryLevel2Fg;
import com.teldevo.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.teldevo.shoppingguide.page.index.category.widget.vertical.DummyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级分类分页：每个一级分类一页
 */
public class CategoryLevel2FgAdapter extends FragmentStatePagerAdapter {

    private final List<CategoryLevel1> categories;

    public CategoryLevel2FgAdapter(FragmentManager fm, ArrayList<CategoryLevel1> categories, DummyViewPager viewPager,
                                   String pageName) {
        super(fm);
        // The caller's list is stored, not copied, so updateData also changes the list the caller
        // holds.
        this.categories = categories;
    }

    public void updateData(List<CategoryLevel1> list) {
        categories.clear();
        categories.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return CategoryLevel2Fg.newInstance(categories.get(position));
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so the pages show
        // the new categories after updateData instead of stale ones.
        return PagerAdapter.POSITION_NONE;
    }
}
