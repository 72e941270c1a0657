/*
 * Shows a list of PersonalTkConfigBean entries as a single-row grid of image-and-label cells,
 * inside a RecyclerView that does not scroll itself. Callers push data through setNewData or
 * replaceData. Both hand the list to the nested adapter and then resize the grid so the column
 * count equals the item count. The dataLocked flag links the two: replaceData sets it, and while
 * it is true setNewData does nothing. Clicks go to the listener given through
 * setOnItemClickListener, and getItem reads back the bean at an index.
 */
package com.teldevo.shoppingguide.page.index.personal.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app9505.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.dtk.lib_view.rv.ScrollerGridLayoutManager;
import com.dtk.lib_view.rv.SpacesItemDecoration;
import com.umeng.umzid.pro.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 我的页面-精选代理
 */

public class HotProxyAreaView extends RecyclerView {
    /**
     * Created with null data, so the grid starts empty; every later list goes through this one
     * instance.
     */
    private MineProxyGridAdapter adapter = new MineProxyGridAdapter(null);
    private ScrollerGridLayoutManager gridLayoutManager;
    /**
     * Set only by replaceData. While it is true, setNewData calls are dropped until replaceData is
     * called again with false.
     */
    private boolean dataLocked = false;

    public HotProxyAreaView(Context context) {
        this(context, null);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setBackgroundResource(R.drawable.shape_personal_list_bac);
        this.addItemDecoration(new SpacesItemDecoration(5, false));

        // Starts at 3 columns; the first setNewData or replaceData call replaces this with the
        // item count.
        gridLayoutManager = new ScrollerGridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        // Scrolling is turned off on both the layout manager and nested scrolling, so the grid
        // neither scrolls on its own nor takes part in a parent's nested scroll.
        gridLayoutManager.setScrollEnabled(false);
        setNestedScrollingEnabled(false);
        setLayoutManager(gridLayoutManager);
        setAdapter(adapter);
    }

    public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        adapter.setOnItemClickListener(onItemClickListener);
    }

    public PersonalTkConfigBean getItem(int index) {
        return adapter.getItem(index);
    }

    /**
     * Skipped while locked. The span count follows the list size so that every item shares one
     * row. For example, 4 items give 4 columns. An empty list gives one, the fewest a grid takes.
     */
    public void setNewData(List<PersonalTkConfigBean> configBeans) {
        if (!dataLocked) {
            adapter.setNewData(configBeans);
            setSpanCount(configBeans.size());
        }
    }

    /**
     * Replaces the list even while the view is locked, then keeps lockData for later setNewData
     * calls. Passing true makes this list stick; passing false lets setNewData work again.
     */
    public void replaceData(List<PersonalTkConfigBean> configBeans, boolean lockData) {
        this.dataLocked = lockData;
        adapter.setNewData(configBeans);
        setSpanCount(configBeans.size());
    }

    public void setSpanCount(int spanCount) {
        // GridLayoutManager rejects a span count below 1, so 0 or a negative value becomes 1.
        gridLayoutManager.setSpanCount(Math.max(1, spanCount));
    }

    public static class MineProxyGridAdapter extends BaseQuickAdapter<PersonalTkConfigBean, BaseViewHolder> {


        public MineProxyGridAdapter(@Nullable ArrayList<PersonalTkConfigBean> data) {
            super(R.layout.layout_cell_mine_proxy_area, data);
        }

        /**
         * Loads the image from item.getImg() unless isEmpty holds for it. In that case the resource
         * id is set as a background instead. The label shows getText(), or getName() when isEmpty
         * holds for the text.
         */
        protected void bindCell(BaseViewHolder helper, PersonalTkConfigBean item) {
            AppCompatImageView imageView = helper.getView(R.id.imageView);
            if (!StringUtil.isEmpty(item.getImg())) {
                // Clears any background resource a recycled cell had, so it does not show behind
                // the loaded image.
                imageView.setBackground(null);
                Glide.with(imageView.getContext()).load(item.getImg()).into(imageView);
            } else {
                // Clears any image a recycled cell got from Glide, so it does not cover the
                // resource background.
                imageView.setImageDrawable(null);
                imageView.setBackgroundResource(item.getImgResourceId());
            }
            if (StringUtil.isEmpty(item.getText())) {
                helper.setText(R.id.tv_label, item.getName());
            } else {
                helper.setText(R.id.tv_label, item.getText());
            }
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, PersonalTkConfigBean personalTkConfigBean) {
            bindCell(baseViewHolder, personalTkConfigBean);
        }
    }
}
