/*
 * Shows the second-level children of one first-level category in a three-column grid. newInstance
 * puts the category into the arguments as a Serializable, and onCreateView reads it back, builds a
 * RecyclerView in code and binds each child's name and image.
 */
package com.teldevo.shoppingguide.page.index.category;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app9505.R;
import com.teldevo.shoppingguide.page.index.category.bean.CategoryLevel1;

/**
 * 二级分类页：显示一个一级分类下的二级分类（名称与图片）
 */
public class CategoryLevel2Fg extends Fragment {

    public static CategoryLevel2Fg newInstance(CategoryLevel1 category) {
        Bundle args = new Bundle();
        // The key must match the one read in onCreateView; arguments survive fragment recreation,
        // which a plain field would not.
        args.putSerializable("category", category);
        CategoryLevel2Fg fragment = new CategoryLevel2Fg();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CategoryLevel1 category = (CategoryLevel1) getArguments().getSerializable("category");
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        // Span count 3 puts three children on each row; for example, seven children fill three
        // rows, and the last row holds one.
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        recyclerView.setAdapter(new BaseQuickAdapter<CategoryLevel1.CategoryLevel2, BaseViewHolder>(
                R.layout.item_category_level2, category.getChildren()) {
            @Override
            protected void convert(BaseViewHolder helper, CategoryLevel1.CategoryLevel2 item) {
                helper.setText(R.id.tv_category_level2, item.getName());
                // Glide loads the image URL asynchronously into the row's ImageView, using that
                // view's context.
                Glide.with(helper.itemView.getContext()).load(item.getImage()).into((ImageView) helper.getView(R.id.img_category_level2));
            }
        });
        return recyclerView;
    }
}
