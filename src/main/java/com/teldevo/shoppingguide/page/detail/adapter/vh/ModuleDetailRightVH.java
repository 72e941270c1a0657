/*
 * Shows the goods' rights text in a row whose item view is a TextView, and forwards taps on the
 * row to the listener passed at bind time.
 */
package com.teldevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.teldevo.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.umeng.umzid.pro.ady;

/** 权益：点击交给 RightActionListener */
public class ModuleDetailRightVH extends RecyclerView.ViewHolder {

    public ModuleDetailRightVH(View itemView, Activity activity) {
        super(itemView);
    }

    public void bind(ady commodityActions, RecGoodDetailNewAdapter.RightActionListener rightListener) {
        ((TextView) itemView).setText(commodityActions.getGoods().getRights());
        // Each bind replaces the previous click listener; a null listener makes taps do nothing.
        itemView.setOnClickListener(v -> {
            if (rightListener != null) rightListener.onAction();
        });
    }
}
