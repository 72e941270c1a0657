/*
 * Thin wrapper that shows an optional placeholder and then hands the URL to Glide; getInstance
 * builds a new, uncached loader on every call.
 */
package com.dtk.lib_view.imageview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载
 */
public class ImageLoader {

    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader getInstance(Context context) {
        return new ImageLoader(context);
    }

    /**
     * 加载网络图，placeholderRes 为 0 时不设占位图
     */
    public void loadImage(String url, ImageView view, int placeholderRes) {
        if (placeholderRes != 0) {
            // The placeholder is shown at once and replaced when Glide delivers the image; 0 is
            // never a valid resource id, which is why it means no placeholder.
            view.setImageResource(placeholderRes);
        }
        // Glide ties the request's lifetime to the given context.
        Glide.with(context).load(url).into(view);
    }
}
