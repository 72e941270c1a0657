package com.teldevo.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.teldevo.shoppingguide.page.index.home.obj.HomePickData;
import com.teldevo.shoppingguide.page.index.personal.components.JigsawPuzzleStyle2View;

/** 固定轮播：模块的 banner 图按 count 列排（未配置为 1 列） */
public class HomeModuleBannerFixVH extends RecyclerView.ViewHolder {

    private final JigsawPuzzleStyle2View view;

    public HomeModuleBannerFixVH(View itemView, Activity activity) {
        super(itemView);
        // 行布局的内容换成拼图视图，行宽占满列表
        view = new JigsawPuzzleStyle2View(activity);
        ((ViewGroup) itemView).removeAllViews();
        ((ViewGroup) itemView).addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void bind(HomePickData data, int pos, Integer count) {
        view.bindData(data, count == null ? 1 : count);
    }

    public void setBackgroundColor(int color) {
        view.setBackgroundColor(color);
    }
}
