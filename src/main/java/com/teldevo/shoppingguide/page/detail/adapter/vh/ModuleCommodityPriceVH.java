/*
 * Renders the coupon price and the original price of the goods in two views found once in the
 * constructor. setPriceStyle fixes the price prefix, the text size and whether the original price
 * shows, and bind then writes the numbers. setPriceStyle must run before bind, because bind reads
 * the prefix it stores.
 */
package com.teldevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app9505.R;
import com.teldevo.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.umeng.umzid.pro.ady;
import com.umeng.umzid.pro.aed;

/** 价格：券后价与原价 */
public class ModuleCommodityPriceVH extends RecyclerView.ViewHolder {

    private final TextView price;
    private final TextView originalPrice;
    /**
     * Set only by setPriceStyle and put in front of the price in bind.
     */
    private String prefix;

    public ModuleCommodityPriceVH(View itemView, Activity activity, aed commodityListener) {
        super(itemView);
        price = itemView.findViewById(R.id.price);
        originalPrice = itemView.findViewById(R.id.original_price);
    }

    /** mode 1 显示“券后价”，x 放大价格字号，visible 为 1 时显示原价 */
    public void setPriceStyle(int mode, int x, int visible) {
        prefix = mode == 1 ? "券后价 ¥" : "¥";
        // Size grows by 4 per step of x: x = 0 gives 16, x = 2 gives 24 (setTextSize takes sp
        // units).
        price.setTextSize(16 + 4 * x);
        originalPrice.setVisibility(visible == 1 ? View.VISIBLE : View.GONE);
    }

    public void bind(ady commodityActions, boolean visible) {
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        GoodsDetailNewBean goods = commodityActions.getGoods();
        price.setText(prefix + goods.getPrice());
        originalPrice.setText("原价 ¥" + goods.getOriginalPrice());
    }
}
