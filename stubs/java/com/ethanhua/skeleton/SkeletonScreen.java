// Stand-in for the skeleton library's screen: swaps the view for the skeleton layout and back.
package com.ethanhua.skeleton;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SkeletonScreen {
    private final Skeleton.ViewBuilder builder;
    private ViewGroup parent;
    private View skeleton;
    private int index;
    private ViewGroup.LayoutParams params;

    SkeletonScreen(Skeleton.ViewBuilder builder) {
        this.builder = builder;
    }

    void show() {
        View view = builder.view;
        if (!(view.getParent() instanceof ViewGroup)) {
            return;
        }
        parent = (ViewGroup) view.getParent();
        index = parent.indexOfChild(view);
        params = view.getLayoutParams();
        skeleton = LayoutInflater.from(view.getContext()).inflate(builder.layoutRes, parent, false);
        // In this stub, shimmer only paints the skeleton's background in the chosen colour, and
        // only when a colour was set. The library wraps the skeleton in an animated shimmer layout
        // instead.
        if (builder.shimmer && builder.colorRes != 0) {
            skeleton.setBackgroundColor(ContextCompat.getColor(view.getContext(), builder.colorRes));
        }
        parent.removeView(view);
        parent.addView(skeleton, index, params);
    }

    public void hide() {
        if (parent == null) {
            return;
        }
        int at = parent.indexOfChild(skeleton);
        if (at >= 0) {
            parent.removeView(skeleton);
        } else {
            at = Math.min(index, parent.getChildCount());
        }
        if (builder.view.getParent() == null) {
            parent.addView(builder.view, at, params);
        }
        parent = null;
        skeleton = null;
    }
}
