package com.teldevo.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.teldevo.shoppingguide.page.index.home.obj.HomePickData;
import com.teldevo.shoppingguide.page.index.personal.components.JigsawPuzzleStyle4View;

/** 拼图样式 4 */
public class HomeModuleJigsawPuzzleStyle4VH extends RecyclerView.ViewHolder {

    private final JigsawPuzzleStyle4View view;

    public HomeModuleJigsawPuzzleStyle4VH(View itemView, Activity activity) {
        super(itemView);
        // 行布局的内容换成拼图视图，行宽占满列表
        view = new JigsawPuzzleStyle4View(activity);
        ((ViewGroup) itemView).removeAllViews();
        ((ViewGroup) itemView).addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void bind(HomePickData data, int pos) {
        view.bindData(data, pos);
    }

    public void setBackgroundColor(int color) {
        view.setBackgroundColor(color);
    }
}
