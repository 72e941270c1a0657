/*
 * Row for the top picture module: it loads the first picture with Glide and shows a counter of the
 * form 1/N. Its data comes through adw's getTopPics.
 */
package com.teldevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app9505.R;
import com.umeng.umzid.pro.adw;

import java.util.List;

/** 模块0：顶部商品图（首图与张数） */
public class GoodsDetailModule0TopGoodsPic extends RecyclerView.ViewHolder {

    private final Activity activity;

    public GoodsDetailModule0TopGoodsPic(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
    }

    public void bind(adw topPicListener, boolean visible) {
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        List<String> pics = topPicListener.getTopPics();
        // Needs at least one picture, since get(0) throws on an empty list; with 5 pictures the
        // counter reads 1/5.
        Glide.with(activity).load(pics.get(0)).into((ImageView) itemView.findViewById(R.id.pic));
        ((TextView) itemView.findViewById(R.id.count)).setText("1/" + pics.size());
    }
}
