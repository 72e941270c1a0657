/*
 * Extends CategoryView with access to the hosting Activity and to the Intent that launched it.
 */
package com.teldevo.shoppingguide.page.index.category;

import android.app.Activity;
import android.content.Intent;

import com.umeng.umzid.pro.CategoryView;

public interface CategoryHost extends CategoryView {

    Activity getHostActivity();
    Intent getLaunchIntent();
}
