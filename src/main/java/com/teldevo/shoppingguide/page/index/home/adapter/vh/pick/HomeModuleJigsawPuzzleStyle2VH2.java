/*
 * Wraps a JigsawPuzzleStyle2View as the row's only child and hands bind's module data and count
 * straight to it.
 */
package com.teldevo.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.view.View;

import com.teldevo.shoppingguide.page.index.home.obj.HomePickData;
import com.teldevo.shoppingguide.page.index.personal.components.JigsawPuzzleStyle2View;

/** 拼图样式 2：count 列的瀑布流 */
public class HomeModuleJigsawPuzzleStyle2VH2 extends HomeModuleViewVH<JigsawPuzzleStyle2View> {

    public HomeModuleJigsawPuzzleStyle2VH2(View itemView, Activity activity) {
        super(itemView, new JigsawPuzzleStyle2View(activity));
    }

    /**
     * Unlike HomeModuleBannerFixVH, the count here is a primitive int, so callers must always
     * supply a value.
     */
    public void bind(HomePickData data, int count) {
        view.bindData(data, count);
    }
}
