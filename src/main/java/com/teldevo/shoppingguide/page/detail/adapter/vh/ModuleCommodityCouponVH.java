/*
 * Coupon row: tapping anywhere on the row calls aed's openCoupon, and bind shows the coupon text
 * of the goods from ady.
 */
package com.teldevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app9505.R;
import com.umeng.umzid.pro.ady;
import com.umeng.umzid.pro.aed;

/** 优惠券：样式由布局决定，点击领券 */
public class ModuleCommodityCouponVH extends RecyclerView.ViewHolder {

    public ModuleCommodityCouponVH(View itemView, Activity activity, aed commodityListener, int couponStyle) {
        super(itemView);
        // The click handler is set once in the constructor, so rebinding does not replace it.
        itemView.setOnClickListener(v -> commodityListener.openCoupon());
    }

    public void bind(ady commodityActions, boolean visible) {
        // getGoods must already return loaded goods, or the chained getCoupon call throws
        // NullPointerException.
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        ((TextView) itemView.findViewById(R.id.coupon)).setText(commodityActions.getGoods().getCoupon());
    }
}
