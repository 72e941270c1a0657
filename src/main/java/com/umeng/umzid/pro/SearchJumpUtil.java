/*
 * Opens the search page with its entry point and source code, plus the hot word's name when one is
 * given.
 */
package com.umeng.umzid.pro;

import android.app.Activity;

import com.teldevo.shoppingguide.model.db.Goods_Search_Hot_New;
import com.teldevo.shoppingguide.page.search.SearchActivity;

/**
 * 打开搜索页
 */
public class SearchJumpUtil {

    public static void openSearch(Activity activity, String from, String sourceCode, Goods_Search_Hot_New hotSearch) {
        // A null hot word passes a null name.
        activity.startActivity(SearchActivity.newIntent(activity, from, sourceCode,
                hotSearch == null ? null : hotSearch.getName()));
    }
}
