/*
 * Builds a vertical tab made of a 20dp icon above a centered title, with setChecked switching the
 * background and the title color. The tab layout calls setChecked to mark selection, and the
 * constructor starts the tab unchecked.
 */
package com.teldevo.shoppingguide.page.index.category.widget.verticaltablayout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.umzid.pro.DisplayUtil;

/**
 * 竖向标签：图标 + 标题，选中时白底并以指示色显示标题
 */
public class VerticalTab extends LinearLayout {

    private final ImageView icon;
    private final TextView title;

    public VerticalTab(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        addView(icon, new LayoutParams(DisplayUtil.dp2px(20), DisplayUtil.dp2px(20)));
        addView(title);
        // Indicator color 0 is ignored here, since only the checked branch reads it.
        setChecked(false, 0);
    }

    public ImageView getIcon() {
        return icon;
    }

    public TextView getTitle() {
        return title;
    }

    /**
     * Package-private, so only classes in this package, such as VerticalTabLayout, can change the
     * checked state.
     */
    void setChecked(boolean checked, int indicatorColor) {
        setBackgroundColor(checked ? Color.WHITE : Color.parseColor("#F2F2F2"));
        title.setTextColor(checked ? indicatorColor : Color.parseColor("#333333"));
    }
}
