/*
 * Binds the goods' recommendation text into a row and shows or hides that row; the constructor
 * keeps none of its extra arguments.
 */
package com.teldevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.umeng.umzid.pro.ady;
import com.umeng.umzid.pro.aed;

/** 推荐语 */
public class ModuleCommodityIntroduceVH extends RecyclerView.ViewHolder {

    public ModuleCommodityIntroduceVH(View itemView, Activity activity, aed commodityListener) {
        super(itemView);
    }

    /**
     * Casts the item view itself to TextView, so the row layout must be a bare TextView.
     */
    public void bind(ady commodityActions, boolean visible) {
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        ((TextView) itemView).setText("推荐语：" + commodityActions.getGoods().getIntroduce());
    }
}
