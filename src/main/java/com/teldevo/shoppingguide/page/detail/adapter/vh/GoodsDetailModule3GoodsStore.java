/*
 * Store row whose root TextView shows the shop name from adz after a fixed prefix.
 */
package com.teldevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.umeng.umzid.pro.adz;

/** 模块3：店铺 */
public class GoodsDetailModule3GoodsStore extends RecyclerView.ViewHolder {

    public GoodsDetailModule3GoodsStore(View itemView, Activity activity) {
        super(itemView);
    }

    public void bind(adz storeListener, boolean visible) {
        // A null shop name is concatenated as the text null; a hidden row is GONE.
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        ((TextView) itemView).setText("店铺：" + storeListener.getShopName());
    }
}
