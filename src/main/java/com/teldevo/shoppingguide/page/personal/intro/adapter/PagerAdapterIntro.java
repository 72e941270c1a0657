/*
 * Adapts a list of intro pictures to a ViewPager, inflating one page per item. Each page loads its
 * picture's resource id with Glide, cropped to fill the view. Each page also reports taps, with
 * its position, to the listener set through setOnItemClickListener. The list is kept by reference
 * as passed in. Because getItemPosition returns POSITION_NONE, the pager rebuilds every page
 * whenever notifyDataSetChanged is called.
 */
package com.teldevo.shoppingguide.page.personal.intro.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dataoke.shoppingguide.app9505.R;
import com.dtk.lib_base.entity.IntroPicEntity;

import java.util.List;

public class PagerAdapterIntro extends PagerAdapter {

    private List<IntroPicEntity> introPics;
    private Activity activity;

    /**
     * Application context for Glide, so image requests are not bound to the activity's lifecycle.
     */
    private Context appContext;

    public PagerAdapterIntro(Activity activity, List<IntroPicEntity> pics) {
        this.introPics = pics;
        this.activity = activity;
        this.appContext = this.activity.getApplicationContext();
    }


    @Override
    public int getCount() {
        return introPics.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface OnPageItemClickListener {
        /***
         * 页面点击
         *
         * @param view     点击的页面view
         * @param position 当前页面的position
         */
        void onItemClick(View view, int position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent and added to the container below; the returned view is the key
        // that isViewFromObject later compares against.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_pager_launcher_guide, null);
        ImageView pic = view.findViewById(R.id.iv_pager_guide_pic);
        Integer introPic = introPics.get(position).getIntroPicResId();
        Glide.with(appContext)
                .load(introPic)
                .apply(RequestOptions.centerCropTransform())
                .into(pic);
        pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, not when the page is built, so it has to be
                // set before any page is tapped.
                listener.onItemClick(v, position);
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }


    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }


    private OnPageItemClickListener listener;

    public void setOnItemClickListener(OnPageItemClickListener listener) {
        this.listener = listener;
    }
}
