/*
 * Base holder that swaps the inflated row's children for one given module view, so subclasses only
 * build the view and forward their bind.
 */
package com.teldevo.shoppingguide.page.index.home.adapter.vh.pick;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/** 模块行：行布局的内容换成模块视图，行宽占满列表 */
public class HomeModuleViewVH<V extends View> extends RecyclerView.ViewHolder {

    protected final V view;

    public HomeModuleViewVH(View itemView, V view) {
        super(itemView);
        this.view = view;
        ((ViewGroup) itemView).removeAllViews();
        ((ViewGroup) itemView).addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replaces the row's layout params with match width and wrap height; the item view must be
        // a ViewGroup, or the casts above throw.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Colors the module view, not the item view.
     */
    public void setBackgroundColor(int color) {
        view.setBackgroundColor(color);
    }
}
