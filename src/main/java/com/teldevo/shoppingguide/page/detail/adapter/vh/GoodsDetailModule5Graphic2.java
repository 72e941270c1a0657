package com.teldevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.teldevo.shoppingguide.page.detail.bean.DetailPicBean;
import com.umeng.umzid.pro.nj;

/** 模块5：一张图文详情图 */
public class GoodsDetailModule5Graphic2 extends RecyclerView.ViewHolder {

    private final Activity activity;

    public GoodsDetailModule5Graphic2(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
    }

    public void bind(DetailPicBean pic) {
        nj.c(activity).b(pic.getImg()).a((ImageView) itemView);
    }
}
