/*
 * Grid adapter for a banner module. setData parses the module's JSON string with Gson into
 * MTopBannerData and keeps its banner list, each cell loads one image, and a click reports the
 * item and its position to the registered listener. Until setData runs, the list is unset and
 * counts as zero items.
 */
package com.teldevo.shoppingguide.page.index.home.adapter.vh.pick.grid;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app9505.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teldevo.shoppingguide.page.index.home.obj.HomePickData;
import com.teldevo.shoppingguide.page.index.home.obj.MTopBannerData;

import java.util.List;

/**
 * 拼图网格：每张轮播图一格
 */
public class DetailsStillsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Null until setData runs; each call replaces it rather than merging.
     */
    private List<MTopBannerData.BannerItem> items;
    private OnBannerItemClickListener listener;

    public DetailsStillsAdapter(Context context) {
        this.context = context;
    }

    /**
     * 列数由布局管理器决定，这里只解析模块数据中的轮播图
     */
    public void setData(HomePickData homePickData, int spanCount) {
        MTopBannerData data = new Gson().fromJson(homePickData.getModuleDataJsonStr(), new TypeToken<MTopBannerData>() {
        }.getType());
        // If the JSON has no banner list, items is null and getItemCount reports 0.
        items = data.getBannerItemList();
        notifyDataSetChanged();
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details_stills, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        view.setOnClickListener(v -> {
            // The position is read at click time rather than captured at creation, so it stays
            // correct after recycling or moves. NO_POSITION, reported while the holder has no
            // current position, is ignored.
            int position = holder.getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onBannerItemClick(items.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item view itself must be an ImageView, since it is cast directly.
        ImageLoader.getInstance(context).loadImage(items.get(position).getBannerImgUrl(), (ImageView) holder.itemView, 0);
    }

    public interface OnBannerItemClickListener {
        void onBannerItemClick(MTopBannerData.BannerItem item, int position);
    }
}
