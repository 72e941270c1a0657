/*
 * Frame-based title bar that always holds a centered title text and creates its back text only on
 * request. Both methods return the TextView they touch, so callers attach click listeners or
 * further styling to it.
 */
package com.dtk.lib_view.topbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 顶部标题栏：左侧返回按钮，居中标题
 */
public class QMUITopBar extends FrameLayout {

    private final TextView titleView;
    private TextView backView;

    public QMUITopBar(Context context) {
        this(context, null);
    }

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        // The size is in scaled pixels, the default unit of setTextSize(float).
        titleView.setTextSize(17);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * 添加并返回左侧返回按钮
     */
    public TextView addLeftBackImageButton() {
        // The back view is created only once; later calls return the same view instead of adding a
        // duplicate.
        if (backView == null) {
            backView = new TextView(getContext());
            backView.setText("返回");
            backView.setGravity(Gravity.CENTER);
            // Padding is in raw pixels, 30 on each side, which widens the touch area.
            backView.setPadding(30, 0, 30, 0);
            addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        }
        return backView;
    }

    /**
     * 设置标题
     */
    public TextView setTitle(String title) {
        titleView.setText(title);
        return titleView;
    }
}
