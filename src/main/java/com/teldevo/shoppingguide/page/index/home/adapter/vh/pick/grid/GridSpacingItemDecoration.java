/*
 * Supplies a fixed column count to the spacing decoration instead of reading it from the
 * RecyclerView.
 */
package com.teldevo.shoppingguide.page.index.home.adapter.vh.pick.grid;

import android.support.v7.widget.RecyclerView;

import com.dtk.lib_view.rv.SpacesItemDecoration;

/**
 * 固定列数的网格间距
 */
public class GridSpacingItemDecoration extends SpacesItemDecoration {

    private final int spanCount;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spacing, includeEdge);
        this.spanCount = spanCount;
    }

    @Override
    protected int spanCount(RecyclerView parent) {
        // The parent argument is ignored; the span count given to the constructor is always
        // returned.
        return spanCount;
    }
}
