/*
 * Heading for the graphic details that shows the number of detail pictures.
 */
package com.teldevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.teldevo.shoppingguide.page.detail.bean.DetailPicBean;

import java.util.List;

/** 模块5：图文详情标题（图片张数） */
public class GoodsDetailModule5Graphic1Title extends RecyclerView.ViewHolder {

    public GoodsDetailModule5Graphic1Title(View itemView, Activity activity) {
        super(itemView);
    }

    /**
     * With 8 pictures the text reads 图文详情（8张）; the root view must be a TextView.
     */
    public void bind(List<DetailPicBean> pics) {
        ((TextView) itemView).setText("图文详情（" + pics.size() + "张）");
    }
}
