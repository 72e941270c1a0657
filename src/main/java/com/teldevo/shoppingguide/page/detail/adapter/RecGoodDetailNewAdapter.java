/*
 * Shows a product detail page as a RecyclerView whose rows are a list of HomePickData modules,
 * where each module's type becomes the row's view type. onCreateViewHolder turns that type into a
 * layout and holder class. onBindViewHolder chooses by holder class what to bind: detail holders
 * get listeners, data sources and the visible flag held by the adapter, while banner, jigsaw and
 * graphic rows read data from their own module. Most setters replace shared state and call
 * notifyDataSetChanged, which rebinds every row. setModules, setCouponStyle, setPriceStyle,
 * setGraphicSource, putModuleCount and setRightListener do not notify, so callers follow them with
 * refresh() or wait for the next bind.
 */
package com.teldevo.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app9505.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teldevo.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.teldevo.shoppingguide.page.detail.adapter.vh.GoodsDetailModule0TopGoodsPic;
import com.teldevo.shoppingguide.page.detail.adapter.vh.GoodsDetailModule1GoodsLab;
import com.teldevo.shoppingguide.page.detail.adapter.vh.GoodsDetailModule3GoodsStore;
import com.teldevo.shoppingguide.page.detail.adapter.vh.GoodsDetailModule4Recommend;
import com.teldevo.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic1Title;
import com.teldevo.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic2;
import com.teldevo.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale1Title;
import com.teldevo.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale2;
import com.teldevo.shoppingguide.page.detail.adapter.vh.GoodsDetailModuleCommonts;
import com.teldevo.shoppingguide.page.detail.adapter.vh.ModuleCommodityCouponVH;
import com.teldevo.shoppingguide.page.detail.adapter.vh.ModuleCommodityIntroduceVH;
import com.teldevo.shoppingguide.page.detail.adapter.vh.ModuleCommodityPriceVH;
import com.teldevo.shoppingguide.page.detail.adapter.vh.ModuleCommodityTitleVH;
import com.teldevo.shoppingguide.page.detail.adapter.vh.ModuleDetailRightVH;
import com.teldevo.shoppingguide.page.detail.bean.DetailPicBean;
import com.teldevo.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.teldevo.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBannerFixVH;
import com.teldevo.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle2VH2;
import com.teldevo.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle3VH;
import com.teldevo.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle4VH;
import com.teldevo.shoppingguide.page.index.home.obj.HomePickData;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.GoodsQuestionResponse;
import com.umeng.umzid.pro.LogUtil;
import com.umeng.umzid.pro.adw;
import com.umeng.umzid.pro.adx;
import com.umeng.umzid.pro.ady;
import com.umeng.umzid.pro.adz;
import com.umeng.umzid.pro.aea;
import com.umeng.umzid.pro.aeb;
import com.umeng.umzid.pro.aec;
import com.umeng.umzid.pro.aed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Row order and row count come only from the modules list; the other fields are page-wide state
 * that any row of the matching kind may read when it binds.
 */
public class RecGoodDetailNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes compared against each module's getModuleType(); values 17 to 19 are not
     * assigned, and any code not matched in onCreateViewHolder, TYPE_EMPTY included, gets the
     * empty placeholder holder.
     */
    public static final int TYPE_TOP_GOODS_PIC = 0;
    public static final int TYPE_TOP_LAB = 1;
    public static final int TYPE_PRICE = 2;
    public static final int TYPE_TITLE = 3;
    public static final int TYPE_COUPON = 4;
    public static final int TYPE_INTRODUCE = 5;
    public static final int TYPE_COMMENTS = 6;
    public static final int TYPE_STORE = 7;
    public static final int TYPE_RECOMMEND = 8;
    public static final int TYPE_GRAPHIC_1_TITLE = 9;
    public static final int TYPE_GRAPHIC_2 = 10;
    public static final int TYPE_HOT_SALE_1_TITLE = 11;
    public static final int TYPE_HOT_SALE_2 = 12;
    public static final int TYPE_BANNER_FIX = 13;
    public static final int TYPE_JIGSAW_STYLE2 = 14;
    public static final int TYPE_JIGSAW_STYLE3 = 15;
    public static final int TYPE_JIGSAW_STYLE4 = 16;
    public static final int TYPE_DETAIL_RIGHT = 20;
    public static final int TYPE_EMPTY = -1;

    private Activity activity;
    private Context appContext;
    private adw topPicListener;
    private aeb graphicSource;
    /**
     * Read from graphicSource only in the constructor and in setGraphicSource, then handed to the
     * graphic title holder on each of its binds.
     */
    private List<DetailPicBean> graphicPics;
    private aec hotSaleSource;
    private adx labListener;
    private ady commodityActions;
    private aea recommendListener;
    private adz storeListener;
    private aed commodityListener;
    private String goodsId;
    private String goodsSource;
    private CommentIntroResponse commentIntro;
    private GoodsQuestionResponse goodsQuestion;
    private GoodsDetailNewBean goodsDetail;
    /**
     * Passed to most detail holders on bind; setVisible changes it and rebinds every row so they
     * all see the same value.
     */
    private boolean visible = true;
    /**
     * Read when a coupon holder is created: 2 to 5 pick matching coupon layouts, and any other
     * value, including the default 0, uses the base coupon layout.
     */
    private int couponStyle;
    /**
     * Backing rows: position i shows modules.get(i), and that module's type is the view type for
     * position i.
     */
    private List<HomePickData> modules = new ArrayList<>();
    private LoadMoreListener loadMoreListener;
    /**
     * Item counts keyed by module id, filled through putModuleCount; banner and jigsaw-style-2
     * rows look up their own module id here when they bind.
     */
    private Map<String, Integer> moduleCounts = new HashMap<>();
    /**
     * Forwarded to the title holder on each bind; it stays true until setShowSubtitle changes it.
     */
    private boolean showSubtitle = true;
    /**
     * These three price values start at 1 and are passed unchanged to the price holder before each
     * of its binds.
     */
    private int priceMode = 1;
    private int priceSpan = 1;
    private int priceExtra = 1;
    private RightActionListener rightListener;

    public RecGoodDetailNewAdapter(Activity activity, String goodsId, aed commodityListener, adw topPicListener
            , adx labListener, ady commodityActions, adz storeListener, aea recommendListener, aeb graphicSource
            , aec hotSaleSource, CommentIntroResponse commentIntro, GoodsQuestionResponse goodsQuestion, String goodsSource
            , GoodsDetailNewBean goodsDetail) {
        this.activity = activity;
        // Takes the application context from the activity at once, so activity must be non-null.
        appContext = this.activity.getApplicationContext();
        this.goodsId = goodsId;
        this.goodsSource = goodsSource;
        this.commodityListener = commodityListener;
        this.topPicListener = topPicListener;
        this.labListener = labListener;
        this.commodityActions = commodityActions;
        this.storeListener = storeListener;
        this.recommendListener = recommendListener;
        this.graphicSource = graphicSource;
        // Dereferences graphicSource immediately to cache its pictures, so the constructor throws
        // if graphicSource is null.
        this.graphicPics = this.graphicSource.getGraphicPics();
        this.hotSaleSource = hotSaleSource;
        this.commentIntro = commentIntro;
        this.goodsQuestion = goodsQuestion;
        this.goodsDetail = goodsDetail;
    }

    public void setModules(List<HomePickData> list) {
        // Clears before copying in, so calling this with null or an empty list leaves zero rows;
        // nothing is notified, so call refresh() afterwards to show the change.
        modules.clear();
        if (list != null) {
            modules.addAll(list);
        }
    }

    public void setCouponStyle(int couponStyle) {
        // Affects only coupon holders created after this call, because the style is read in
        // onCreateViewHolder; holders already made keep their current layout.
        this.couponStyle = couponStyle;
    }

    @Override
    public int getItemViewType(int position) {
        // Throws if position is outside modules, so modules and the adapter's reported count must
        // change together, with a notify.
        return modules.get(position).getModuleType();
    }

    public void setOnLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with a null root, so attributes on each layout's root element are not turned
        // into layout params from the parent.
        LogUtil.d("RecNineNewListHotNewAdapter--onCreateViewHolder->" + viewType);
        if (viewType == TYPE_BANNER_FIX) {// banner
            View picView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_banner_fix, null);
            return new HomeModuleBannerFixVH(picView, activity);
        } else if (viewType == TYPE_JIGSAW_STYLE2) {// jigsaw style2
            View jigsawView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, null);
            return new HomeModuleJigsawPuzzleStyle2VH2(jigsawView, activity);
        } else if (viewType == TYPE_JIGSAW_STYLE3) {// jigsaw style3
            View jigsawView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style3, null);
            return new HomeModuleJigsawPuzzleStyle3VH(jigsawView, activity);
        } else if (viewType == TYPE_JIGSAW_STYLE4) {// jigsaw style4
            View jigsawView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style4, null);
            return new HomeModuleJigsawPuzzleStyle4VH(jigsawView, activity);
        } else if (viewType == TYPE_TOP_GOODS_PIC) {
            View topPicView = View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_0_top_goods_pic, null);
            return new GoodsDetailModule0TopGoodsPic(topPicView, activity);
        } else if (viewType == TYPE_TOP_LAB) {// 1
            View labView = View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_1_top_lab, null);
            return new GoodsDetailModule1GoodsLab(labView, activity);
        } else if (viewType == TYPE_PRICE) {// 2
            View priceView = View.inflate(parent.getContext(), R.layout.layout_module_commodity_price, null);
            // The price, title, introduce and coupon holders get commodityListener when they are
            // created, but onBindViewHolder later gives them commodityActions.
            return new ModuleCommodityPriceVH(priceView, activity, commodityListener);
        } else if (viewType == TYPE_TITLE) {// 3
            View titleView = View.inflate(parent.getContext(), R.layout.layout_module_commodity_title, null);
            return new ModuleCommodityTitleVH(titleView, activity, commodityListener);
        } else if (viewType == TYPE_DETAIL_RIGHT) {// 20
            View rightView = View.inflate(parent.getContext(), R.layout.detail_layout_right, null);
            return new ModuleDetailRightVH(rightView, activity);
        } else if (viewType == TYPE_COUPON) {// 4
            // Example: with couponStyle 3, coupon rows inflate layout_module_commodity_coupon3,
            // and the holder also receives the value 3.
            if (couponStyle == 2) {
                View couponView = View.inflate(parent.getContext(), R.layout.layout_module_commodity_coupon2, null);
                return new ModuleCommodityCouponVH(couponView, activity, commodityListener, couponStyle);
            } else if (couponStyle == 3) {
                View couponView = View.inflate(parent.getContext(), R.layout.layout_module_commodity_coupon3, null);
                return new ModuleCommodityCouponVH(couponView, activity, commodityListener, couponStyle);
            } else if (couponStyle == 4) {
                View couponView = View.inflate(parent.getContext(), R.layout.layout_module_commodity_coupon4, null);
                return new ModuleCommodityCouponVH(couponView, activity, commodityListener, couponStyle);
            } else if (couponStyle == 5) {
                View couponView = View.inflate(parent.getContext(), R.layout.layout_module_commodity_coupon5, null);
                return new ModuleCommodityCouponVH(couponView, activity, commodityListener, couponStyle);
            } else {
                View couponView = View.inflate(parent.getContext(), R.layout.layout_module_commodity_coupon, null);
                return new ModuleCommodityCouponVH(couponView, activity, commodityListener, couponStyle);
            }

        } else if (viewType == TYPE_INTRODUCE) {// 5
            View introduceView = View.inflate(parent.getContext(), R.layout.layout_module_commodity_introduce, null);
            return new ModuleCommodityIntroduceVH(introduceView, activity, commodityListener);
        } else if (viewType == TYPE_COMMENTS) {// 6
            View commentsView = View.inflate(parent.getContext(), R.layout.layout_goods_details_comments_module, null);
            // The comments holder gets the goods id and source only once, when it is created.
            return new GoodsDetailModuleCommonts(commentsView, activity, goodsId, goodsSource);
        } else if (viewType == TYPE_STORE) {// 7
            View storeView = View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_3_top_goods_store, null);
            return new GoodsDetailModule3GoodsStore(storeView, activity);
        } else if (viewType == TYPE_RECOMMEND) {// 8
            View recommendView = View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_4_top_recycler_recommend_grid_horizontal, null);
            return new GoodsDetailModule4Recommend(recommendView, activity);
        } else if (viewType == TYPE_GRAPHIC_1_TITLE) {// 9
            View graphicTitleView = View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_5_graphic_1_title, null);
            return new GoodsDetailModule5Graphic1Title(graphicTitleView, activity);
        } else if (viewType == TYPE_GRAPHIC_2) {// 10
            View graphicView = View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_5_graphic_2, null);
            return new GoodsDetailModule5Graphic2(graphicView, activity);
        } else if (viewType == TYPE_HOT_SALE_1_TITLE) {// 11
            View hotSaleTitleView = View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_6_hot_sale_1_title, null);
            return new GoodsDetailModule6HotSale1Title(hotSaleTitleView, activity);
        } else if (viewType == TYPE_HOT_SALE_2) {// 12
            View hotSaleView = View.inflate(parent.getContext(), R.layout.layout_goods_detail_new_6_hot_sale_2, null);
            return new GoodsDetailModule6HotSale2(hotSaleView, activity);
        } else {// 占位
            // Used for TYPE_EMPTY and for every unknown module type, so an unexpected type shows
            // an empty row and does not fail.
            View zeroView = View.inflate(parent.getContext(), R.layout.layout_status_empty_holder, null);
            return new ModuleEmptyPlaceVH(zeroView, activity);
        }
    }

    public void clearModuleCounts() {
        // After this, banner rows bind with a null count and jigsaw-style-2 rows fall back to 4
        // until counts are put again.
        moduleCounts.clear();
    }

    public void putModuleCount(String moduleId, int moduleCount) {
        // A second put for the same module id replaces the earlier count; the change shows only
        // when that row next binds.
        moduleCounts.put(moduleId, moduleCount);
    }

    public void setShowSubtitle(boolean boo) {
        this.showSubtitle = boo;
    }

    public void setPriceStyle(int mode, int x, int visible) {
        // Does not notify; the price row applies the new values on its next bind.
        this.priceMode = mode;
        this.priceSpan = x;
        this.priceExtra = visible;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Module-backed rows use this adapter position, not the position argument, to read their
        // module from modules.
        int pos = holder.getAdapterPosition();
        // Chooses by holder class, so each holder type listed here needs a matching branch in
        // onCreateViewHolder to ever be bound.
        if (holder instanceof GoodsDetailModule0TopGoodsPic) {// top goods pic
            ((GoodsDetailModule0TopGoodsPic) holder).bind(topPicListener, visible);
        } else if (holder instanceof GoodsDetailModule1GoodsLab) {// labels
            ((GoodsDetailModule1GoodsLab) holder).bind(labListener, visible);
        } else if (holder instanceof ModuleCommodityPriceVH) {// price
            ModuleCommodityPriceVH priceVH = (ModuleCommodityPriceVH) holder;
            // Style is applied before bind so that the bind draws with the current price settings.
            priceVH.setPriceStyle(priceMode, priceSpan, priceExtra);
            priceVH.bind(commodityActions, visible);
        } else if (holder instanceof ModuleCommodityTitleVH) {// title
            ((ModuleCommodityTitleVH) holder).bind(commodityActions, visible, showSubtitle);
        } else if (holder instanceof ModuleCommodityIntroduceVH) {// introduce
            ((ModuleCommodityIntroduceVH) holder).bind(commodityActions, visible);
        } else if (holder instanceof ModuleCommodityCouponVH) {// coupon
            ((ModuleCommodityCouponVH) holder).bind(commodityActions, visible);
        } else if (holder instanceof HomeModuleBannerFixVH) {// banner
            HomePickData homeBanner0 = modules.get(pos);
            HomeModuleBannerFixVH vh = (HomeModuleBannerFixVH) holder;
            vh.setBackgroundColor(Color.WHITE);
            // Passes the looked-up Integer as it is, so a module id with no stored count reaches
            // the holder as null.
            vh.bind(homeBanner0, pos, moduleCounts.get(homeBanner0.getModuleId()));
        } else if (holder instanceof HomeModuleJigsawPuzzleStyle2VH2) {// jigsaw style2 gridview
            HomePickData jigsaw2 = modules.get(pos);
            HomeModuleJigsawPuzzleStyle2VH2 vh = (HomeModuleJigsawPuzzleStyle2VH2) holder;
            // Example: a stored 6 binds with 6 and a stored 0 with 4; with no stored count,
            // unboxing the null throws, the empty catch swallows it, and count stays 4.
            int count = 4;
            try {
                count = moduleCounts.get(jigsaw2.getModuleId());
                if (count == 0) count = 4;
            } catch (Exception ignored) {
            }
            vh.bind(jigsaw2, count);
        } else if (holder instanceof HomeModuleJigsawPuzzleStyle3VH) {// jigsaw style3
            HomePickData jigsaw3 = modules.get(pos);
            HomeModuleJigsawPuzzleStyle3VH vh = (HomeModuleJigsawPuzzleStyle3VH) holder;
            vh.setBackgroundColor(Color.WHITE);
            vh.bind(jigsaw3, pos);
        } else if (holder instanceof HomeModuleJigsawPuzzleStyle4VH) {// jigsaw style4
            HomePickData jigsaw4 = modules.get(pos);
            HomeModuleJigsawPuzzleStyle4VH vh = (HomeModuleJigsawPuzzleStyle4VH) holder;
            vh.setBackgroundColor(Color.WHITE);
            vh.bind(jigsaw4, pos);
        } else if (holder instanceof GoodsDetailModuleCommonts) {// comments
            GoodsDetailModuleCommonts commontsVH = (GoodsDetailModuleCommonts) holder;
            // Each bind sets a new callback that reads loadMoreListener only when it fires, so a
            // listener set later is still used and a null one is skipped.
            commontsVH.setOnLoadMoreListener(() -> {
                if (loadMoreListener != null) loadMoreListener.onLoadMore();
            });
            commontsVH.bind(commentIntro, visible);
        } else if (holder instanceof GoodsDetailModule3GoodsStore) {// goods store
            ((GoodsDetailModule3GoodsStore) holder).bind(storeListener, visible);
        } else if (holder instanceof GoodsDetailModule4Recommend) {// recommend
            ((GoodsDetailModule4Recommend) holder).bind(recommendListener, visible);
        } else if (holder instanceof GoodsDetailModule5Graphic1Title) {// graphic title
            ((GoodsDetailModule5Graphic1Title) holder).bind(graphicPics);
        } else if (holder instanceof GoodsDetailModule5Graphic2) {// graphic
            // Parses the module's JSON on every bind; Gson throws on malformed JSON, so a bad
            // module string stops this bind with an exception.
            DetailPicBean detailPicBean = new Gson().fromJson(modules.get(pos).getModuleDataJsonStr(), new TypeToken<DetailPicBean>() {
            }.getType());
            ((GoodsDetailModule5Graphic2) holder).bind(detailPicBean);
        } else if (holder instanceof GoodsDetailModule6HotSale1Title) {// hot sale title
            ((GoodsDetailModule6HotSale1Title) holder).bind();
        } else if (holder instanceof GoodsDetailModule6HotSale2) {// hot sale recycler
            ((GoodsDetailModule6HotSale2) holder).bind(hotSaleSource);
        } else if (holder instanceof ModuleDetailRightVH) {// right
            ((ModuleDetailRightVH) holder).bind(commodityActions, rightListener);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is exactly the module count; empty modules give an empty list with no
        // placeholder row.
        return modules.size();
    }

    public void refresh() {
        // Rebinds every row; this is the way to show changes from setters that do not notify
        // themselves.
        notifyDataSetChanged();
    }

    public void setTopPicListenerAndRefresh(adw topPicListener) {
        // Does the same as setTopPicListener: it swaps the listener and rebinds all rows.
        this.topPicListener = topPicListener;
        notifyDataSetChanged();
    }

    public void setLabListener(adx labListener) {
        this.labListener = labListener;
        notifyDataSetChanged();
    }

    public void setCommodityActions(ady commodityActions) {
        this.commodityActions = commodityActions;
        notifyDataSetChanged();
    }

    public void setCommentIntro(CommentIntroResponse commentIntro) {
        this.commentIntro = commentIntro;
        notifyDataSetChanged();
    }

    public void setStoreListener(adz storeListener) {
        this.storeListener = storeListener;
        notifyDataSetChanged();
    }

    public void setGraphicSource(aeb graphicSource) {
        this.graphicSource = graphicSource;
        // Rereads pictures from the new source without notifying, so the graphic title row shows
        // them only after its next bind; a null source throws here.
        this.graphicPics = this.graphicSource.getGraphicPics();
    }

    public void setRecommendAndHotSale(aea recommendListener, aec hotSaleSource) {
        this.recommendListener = recommendListener;
        // Marks position 4 before notifyDataSetChanged below rebinds every row, so the recommend
        // and hot-sale rows get the new values wherever they sit.
        notifyItemChanged(4);// 相关推荐
        this.hotSaleSource = hotSaleSource;
        notifyDataSetChanged();
    }

    public void setVisible(boolean y) {
        // Changes the flag shared by most detail holders and rebinds all rows so they agree.
        this.visible = y;
        notifyDataSetChanged();
    }

    public void setTopPicListener(adw topPicListener) {
        this.topPicListener = topPicListener;
        notifyDataSetChanged();
    }

    public void setRightListener(RightActionListener rightListener) {
        // Does not notify; the right-side row uses the new listener only on its next bind.
        this.rightListener = rightListener;
    }

    /**
     * Left empty, so attaching a holder to the window adds nothing beyond RecyclerView's own
     * handling.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    /**
     * Called through the comments row's load-more callback; set with setOnLoadMoreListener, and it
     * may stay null.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * Handed to the right-side holder on each of its binds; set with setRightListener.
     */
    public interface RightActionListener {
        void onAction();
    }

}
