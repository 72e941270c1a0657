/*
 * Recommendation row that joins aea's recommended names with "、" into the root TextView.
 */
package com.teldevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.umeng.umzid.pro.aea;

/** 模块4：相关推荐 */
public class GoodsDetailModule4Recommend extends RecyclerView.ViewHolder {

    public GoodsDetailModule4Recommend(View itemView, Activity activity) {
        super(itemView);
    }

    public void bind(aea recommendListener, boolean visible) {
        // Names ["A", "B"] give the prefix followed by "A、B"; an empty list leaves only the
        // prefix.
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        ((TextView) itemView).setText("相关推荐：" + TextUtils.join("、", recommendListener.getRecommend()));
    }
}
