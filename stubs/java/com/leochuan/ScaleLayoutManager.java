// Stand-in for the carousel library's scaling layout manager: spaced items, side items shrunk.
package com.leochuan;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class ScaleLayoutManager extends ViewPagerLayoutManager {
    private final int itemSpace;

    public ScaleLayoutManager(Context context, int itemSpace) {
        super(context);
        this.itemSpace = itemSpace;
    }

    @Override
    public void addView(View child, int index) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = itemSpace / 2;
            ((ViewGroup.MarginLayoutParams) params).rightMargin = itemSpace - itemSpace / 2;
        }
        super.addView(child, index);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        scaleChildren();
        super.onLayoutCompleted(state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getWidth();
            float distance = distanceToCenter(child);
            float scale = 1f - 0.2f * (width > 0 ? Math.min(1f, distance / width) : 0f);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
