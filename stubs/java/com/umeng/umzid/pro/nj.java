// Stand-in for the image loader library: hands on to Glide 3.
package com.umeng.umzid.pro;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class nj {
    private final Context context;
    private Object model;
    private wc options;
    private boolean asBitmap;

    private nj(Context context) {
        this.context = context;
    }

    public static nj c(Context context) {
        return new nj(context);
    }

    public nj k() {
        asBitmap = true;
        return this;
    }

    public nj b(Object model) {
        this.model = model;
        return this;
    }

    public nj a(wc options) {
        this.options = options;
        return this;
    }

    public void a(ImageView view) {
        DrawableTypeRequest<?> request = request();
        if (asBitmap) {
            if (centerCrop()) {
                request.asBitmap().centerCrop().into(view);
            } else {
                request.asBitmap().into(view);
            }
        } else if (centerCrop()) {
            request.centerCrop().into(view);
        } else {
            request.into(view);
        }
    }

    public void a(final wr<Bitmap> target) {
        SimpleTarget<Bitmap> glideTarget = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
                target.a(resource, null);
            }
        };
        if (centerCrop()) {
            request().asBitmap().centerCrop().into(glideTarget);
        } else {
            request().asBitmap().into(glideTarget);
        }
    }

    private boolean centerCrop() {
        return options != null && options.centerCrop;
    }

    private DrawableTypeRequest<?> request() {
        RequestManager manager = Glide.with(context);
        if (model instanceof byte[]) {
            return manager.load((byte[]) model);
        }
        if (model instanceof Integer) {
            return manager.load((Integer) model);
        }
        return manager.load(model == null ? null : model.toString());
    }
}
