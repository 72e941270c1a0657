/*
 * White overlay placed over content that shows exactly one of three children: a centered spinner,
 * an error text or an empty text. It can also hide itself entirely to reveal the content. Each
 * show method routes through show(View), which makes the overlay visible and sets the chosen child
 * to VISIBLE and the other two to GONE. A retry listener is attached only to the error text.
 */
package com.dtk.lib_view.loadstatusview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载状态视图：覆盖在内容上，显示加载中、加载失败（点击重试）或空数据
 */
public class LoadStatusView extends FrameLayout {

    private final ProgressBar loadingView;
    private final TextView errorView;
    private final TextView emptyView;

    public LoadStatusView(Context context) {
        this(context, null);
    }

    public LoadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        // Being clickable makes the overlay consume touches, so the content underneath cannot be
        // tapped while a state is showing.
        setClickable(true);
        loadingView = new ProgressBar(context);
        errorView = newText(context, "加载失败，点击重试");
        emptyView = newText(context, "暂无数据");
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Added with FrameLayout's default MATCH_PARENT params, so together with center gravity
        // each text sits in the middle of the whole overlay.
        addView(errorView);
        addView(emptyView);
        // The view starts hidden until a show method is called.
        hide();
    }

    private static TextView newText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private void show(View shown) {
        setVisibility(VISIBLE);
        loadingView.setVisibility(shown == loadingView ? VISIBLE : GONE);
        errorView.setVisibility(shown == errorView ? VISIBLE : GONE);
        emptyView.setVisibility(shown == emptyView ? VISIBLE : GONE);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showError() {
        show(errorView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showContent() {
        hide();
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Clicks reach the listener only while the error text is visible, because the other states
     * hide it.
     */
    public void setRetryClickListener(OnClickListener listener) {
        errorView.setOnClickListener(listener);
    }
}
