/*
 * Puts a JigsawPuzzleStyle3View into the row through HomeModuleViewVH and forwards the module data
 * and position to its bindData.
 */
package com.teldevo.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.view.View;

import com.teldevo.shoppingguide.page.index.home.obj.HomePickData;
import com.teldevo.shoppingguide.page.index.personal.components.JigsawPuzzleStyle3View;

/** 拼图样式 3 */
public class HomeModuleJigsawPuzzleStyle3VH extends HomeModuleViewVH<JigsawPuzzleStyle3View> {

    public HomeModuleJigsawPuzzleStyle3VH(View itemView, Activity activity) {
        super(itemView, new JigsawPuzzleStyle3View(activity));
    }

    /**
     * The view is made once per holder in the constructor, so every bind of a recycled row reaches
     * the same instance.
     */
    public void bind(HomePickData data, int pos) {
        view.bindData(data, pos);
    }
}
