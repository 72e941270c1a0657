/*
 * Scrollable vertical tab bar. setTabAdapter builds one VerticalTab per adapter position inside an
 * inner vertical LinearLayout, and clicks go through setTabSelected, which repaints every tab and
 * tells the listeners. The click handlers and setTabSelected share the selected index. Call
 * setTabHeight before setTabAdapter, since the height is read only while tabs are built.
 */
package com.teldevo.shoppingguide.page.index.category.widget.verticaltablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向标签栏
 */
public class VerticalTabLayout extends ScrollView {

    private final LinearLayout tabStrip;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int tabHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
    private int indicatorColor = Color.parseColor("#FF4A5C");
    /**
     * Index of the current tab; it starts at 0 and setTabAdapter resets it to 0.
     */
    private int selected;

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView takes only one direct child, so all tabs go into this strip.
        addView(tabStrip);
    }

    public interface OnTabSelectedListener {

        void onTabSelected(VerticalTab tab, int position);

        void onTabReselected(VerticalTab tab, int position);
    }

    public interface TabAdapter {

        int getCount();

        void bindTab(VerticalTab tab, int position);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void setTabHeight(int tabHeight) {
        this.tabHeight = tabHeight;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        // Repaints with the new color; selected does not change, so no listener is told.
        setTabSelected(selected);
    }

    public VerticalTab getTabAt(int position) {
        // getChildAt returns null for a position outside the strip, and setTabSelected checks for
        // that.
        return (VerticalTab) tabStrip.getChildAt(position);
    }

    public void setTabAdapter(TabAdapter adapter) {
        tabStrip.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final VerticalTab tab = new VerticalTab(getContext());
            adapter.bindTab(tab, i);
            final int position = i;
            tab.setOnClickListener(v -> {
                // A click on the current tab only reports a reselect; any other tab goes through
                // setTabSelected, which reports the change.
                if (position == selected) {
                    for (OnTabSelectedListener listener : listeners) {
                        listener.onTabReselected(tab, position);
                    }
                } else {
                    setTabSelected(position);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tabHeight));
        }
        // Setting selected to 0 first makes the next call paint tab 0 as checked without a change,
        // so no listener hears onTabSelected for tab 0 after a rebuild.
        selected = 0;
        setTabSelected(0);
    }

    /**
     * 选中标签并通知监听者
     */
    public void setTabSelected(int position) {
        VerticalTab tab = getTabAt(position);
        if (tab == null) {
            return;
        }
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            getTabAt(i).setChecked(i == position, indicatorColor);
        }
        boolean changed = position != selected;
        selected = position;
        if (changed) {
            for (OnTabSelectedListener listener : listeners) {
                listener.onTabSelected(tab, position);
            }
        }
    }
}
