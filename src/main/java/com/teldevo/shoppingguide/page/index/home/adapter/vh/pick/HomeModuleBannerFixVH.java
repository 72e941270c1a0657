/*
 * Shows a module's banner images through a JigsawPuzzleStyle2View that replaces the row content,
 * and passes the column count from bind.
 */
package com.teldevo.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.view.View;

import com.teldevo.shoppingguide.page.index.home.obj.HomePickData;
import com.teldevo.shoppingguide.page.index.personal.components.JigsawPuzzleStyle2View;

/** 固定轮播：模块的 banner 图按 count 列排（未配置为 1 列） */
public class HomeModuleBannerFixVH extends HomeModuleViewVH<JigsawPuzzleStyle2View> {

    public HomeModuleBannerFixVH(View itemView, Activity activity) {
        super(itemView, new JigsawPuzzleStyle2View(activity));
    }

    public void bind(HomePickData data, int pos, Integer count) {
        // The null check comes before unboxing, because passing a null Integer as an int would
        // throw NullPointerException.
        view.bindData(data, count == null ? 1 : count);
    }
}
