/*
 * Hot-sale row that lists aec's hot-sale names one per line in the root TextView.
 */
package com.teldevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.umeng.umzid.pro.aec;

/** 模块6：热销商品 */
public class GoodsDetailModule6HotSale2 extends RecyclerView.ViewHolder {

    public GoodsDetailModule6HotSale2(View itemView, Activity activity) {
        super(itemView);
    }

    /**
     * Names ["X", "Y"] produce two lines, X and Y; an empty list clears the text.
     */
    public void bind(aec hotSaleSource) {
        ((TextView) itemView).setText(TextUtils.join("\n", hotSaleSource.getHotSale()));
    }
}
