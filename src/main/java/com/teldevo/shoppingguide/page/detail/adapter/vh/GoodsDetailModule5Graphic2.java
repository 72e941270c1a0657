/*
 * One graphic detail picture, loaded by Glide straight into the row view.
 */
package com.teldevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.teldevo.shoppingguide.page.detail.bean.DetailPicBean;

/** 模块5：一张图文详情图 */
public class GoodsDetailModule5Graphic2 extends RecyclerView.ViewHolder {

    private final Activity activity;

    public GoodsDetailModule5Graphic2(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
    }

    /**
     * The row's root view must be an ImageView; the request is tied to the activity's lifetime.
     */
    public void bind(DetailPicBean pic) {
        Glide.with(activity).load(pic.getImg()).into((ImageView) itemView);
    }
}
