/*
 * Fills the title and subtitle views of a goods row on each bind, looking both up in the item view
 * every time, and hides either the whole row or only the subtitle by the two flags.
 */
package com.teldevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app9505.R;
import com.umeng.umzid.pro.ady;
import com.umeng.umzid.pro.aed;

/** 标题与副标题 */
public class ModuleCommodityTitleVH extends RecyclerView.ViewHolder {

    public ModuleCommodityTitleVH(View itemView, Activity activity, aed commodityListener) {
        super(itemView);
    }

    public void bind(ady commodityActions, boolean visible, boolean showSubtitle) {
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        TextView subtitle = itemView.findViewById(R.id.subtitle);
        ((TextView) itemView.findViewById(R.id.title)).setText(commodityActions.getGoods().getTitle());
        subtitle.setText(commodityActions.getGoods().getSubtitle());
        // Only the subtitle view is hidden here; the title stays visible whenever the row is.
        subtitle.setVisibility(showSubtitle ? View.VISIBLE : View.GONE);
    }
}
