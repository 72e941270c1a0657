/*
 * Puts a JigsawPuzzleStyle4View into the row through HomeModuleViewVH and forwards the module data
 * and position to its bindData.
 */
package com.teldevo.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.view.View;

import com.teldevo.shoppingguide.page.index.home.obj.HomePickData;
import com.teldevo.shoppingguide.page.index.personal.components.JigsawPuzzleStyle4View;

/** 拼图样式 4 */
public class HomeModuleJigsawPuzzleStyle4VH extends HomeModuleViewVH<JigsawPuzzleStyle4View> {

    /**
     * The view is created from the Activity, not from the item view's context.
     */
    public HomeModuleJigsawPuzzleStyle4VH(View itemView, Activity activity) {
        super(itemView, new JigsawPuzzleStyle4View(activity));
    }

    public void bind(HomePickData data, int pos) {
        view.bindData(data, pos);
    }
}
