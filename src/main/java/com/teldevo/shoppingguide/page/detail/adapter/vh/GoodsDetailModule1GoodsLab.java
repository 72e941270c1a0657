/*
 * Label row: the item view itself is a TextView, and its text joins adx's labels.
 */
package com.teldevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.umeng.umzid.pro.adx;

/** 模块1：商品标签 */
public class GoodsDetailModule1GoodsLab extends RecyclerView.ViewHolder {

    public GoodsDetailModule1GoodsLab(View itemView, Activity activity) {
        super(itemView);
    }

    /**
     * Labels ["a", "b"] become "a · b"; the layout's root must be a TextView or the cast throws.
     */
    public void bind(adx labListener, boolean visible) {
        // A hidden row is set to GONE, so it takes no space in the list.
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        ((TextView) itemView).setText(TextUtils.join(" · ", labListener.getLabels()));
    }
}
