/*
 * Review summary row with a load-more button. The listener is stored on the button's click, and
 * bind writes the count and content. Both rely on the layout having the load_more and comment ids.
 */
package com.teldevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app9505.R;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.teldevo.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;

/** 评价摘要与“查看更多” */
public class GoodsDetailModuleCommonts extends RecyclerView.ViewHolder {

    public GoodsDetailModuleCommonts(View itemView, Activity activity, String goodsId, String goodsSource) {
        super(itemView);
    }

    public void setOnLoadMoreListener(RecGoodDetailNewAdapter.LoadMoreListener listener) {
        // The listener is called only when the button is tapped, so it may be set before or after
        // bind.
        itemView.findViewById(R.id.load_more).setOnClickListener(v -> listener.onLoadMore());
    }

    /**
     * Count 12 with content 好 gives 评价(12) 好; null content appears as the text null.
     */
    public void bind(CommentIntroResponse commentIntro, boolean visible) {
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        ((TextView) itemView.findViewById(R.id.comment)).setText("评价(" + commentIntro.getCount() + ") " + commentIntro.getContent());
    }
}
