/*
 * Renders one home-page module as a vertical staggered grid of banner images and turns a tap on an
 * item into an analytics event followed by navigation. The constructor inflates the layout and
 * binds root and recyclerView. bindData then parses the module's JSON into MTopBannerData. Only
 * when that yields at least one banner item does it build a fresh layout manager and
 * DetailsStillsAdapter and hand the adapter the module. The click listener reads the item's
 * JumpBean, logs it through AnalyticsUtil and jumps with JumpUtil using the stored Activity.
 * setBackgroundColor colors the inner root rather than this frame.
 */
package com.teldevo.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app9505.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teldevo.shoppingguide.page.index.home.adapter.vh.pick.grid.DetailsStillsAdapter;
import com.teldevo.shoppingguide.page.index.home.adapter.vh.pick.grid.GridSpacingItemDecoration;
import com.teldevo.shoppingguide.page.index.home.obj.HomePickData;
import com.teldevo.shoppingguide.page.index.home.obj.MTopBannerData;
import com.dtk.lib_base.entity.JumpBean;
import com.umeng.umzid.pro.AnalyticsEvent;
import com.umeng.umzid.pro.AnalyticsUtil;
import com.umeng.umzid.pro.JumpUtil;

import java.util.Properties;

/**
 * 拼图ui样式 2
 */
public class JigsawPuzzleStyle2View extends FrameLayout {



    @Bind(com.umeng.R.id.root)
    LinearLayout root;



    @Bind(R.id.recycerview)
    RecyclerView recyclerView;

    /**
     * Result of the last parse; null when the JSON could not be read.
     */
    private MTopBannerData bannerData;

    private String moduleTitle;
    private String moduleDataJson;

    private int spanCount;
    private int position;

    private Context context;
    private Activity activity;


    /**
     * Kept so the spacing decoration is added once, not once per bindData call.
     */
    private GridSpacingItemDecoration spacingDecoration;

    public JigsawPuzzleStyle2View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle2View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();

    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, this,
                true);
        ButterKnife.bind(this);
        // The application context is the one used for the adapter and the analytics calls.
        context = this.getContext().getApplicationContext();
        // The view must be created with an Activity context; any other context makes this cast
        // throw ClassCastException.
        activity = (Activity) getContext();
    }

    public void bindData(final HomePickData homePickData, int spanCount) {
        this.spanCount=spanCount;
        this.homePickData = homePickData;
        // Any exception here, including one from a null homePickData or malformed JSON, leaves
        // bannerData null and ends in the early return below.
        try {
            moduleTitle = this.homePickData.getModuleTitle();
            moduleDataJson = this.homePickData.getModuleDataJsonStr();
            bannerData = new Gson().fromJson(moduleDataJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {
            bannerData = null;
        }
        // With no usable items the method returns before touching the list, so whatever an earlier
        // call set up stays on screen.
        if (bannerData == null || bannerData.getBannerItemList() == null || bannerData.getBannerItemList().isEmpty()) {
            return;
        }


        // A new layout manager and adapter are built on every call that gets this far, using the
        // span count just passed in.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(this.spanCount, StaggeredGridLayoutManager
                .VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        DetailsStillsAdapter detailsStillsAdapter = new DetailsStillsAdapter(context);
        recyclerView.setAdapter(detailsStillsAdapter);

        // The decoration is created only on the first successful call, so it keeps that call's
        // span count even if later calls pass a different one.
        if (spacingDecoration == null) {
            spacingDecoration = new GridSpacingItemDecoration(this.spanCount, 0, true);
            recyclerView.addItemDecoration(spacingDecoration);
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // The adapter gets the whole HomePickData and the span count, not the parsed bannerData.
        // The click listener is attached after this.
        detailsStillsAdapter.setData(homePickData,this.spanCount);
        // A click is logged and navigated only when the item has a jump bean. The banner label is
        // 1-based: position 0 logs "首页轮播banner1". Jump type 1 is logged as "goods" with gid set to
        // the jump value. Every other type is logged as "normal", with properties built by addJumpInfo.
        detailsStillsAdapter.setOnBannerItemClickListener(new DetailsStillsAdapter.OnBannerItemClickListener() {
            @Override
            public void onBannerItemClick(MTopBannerData.BannerItem item, int position) {

                JumpBean jumpBean = item.getJumpBean();
                if(jumpBean!=null){
                    int jumpType=jumpBean.getJump_type();
                    AnalyticsEvent umengEntity = new AnalyticsEvent();
                    umengEntity.setAction("click");
                    umengEntity.setName("首页轮播banner" + (position + 1));
                    umengEntity.setPage("首页/首页顶部分类1");
                    Properties properties = new Properties();
                    if (jumpType == 1) {
                        umengEntity.setType("goods");
                        properties.put("gid", jumpBean.getJump_value());
                    } else {
                        umengEntity.setType("normal");
                        properties = AnalyticsUtil.addJumpInfo(properties, jumpBean);
                    }
                    umengEntity.setProperties(properties);
                    AnalyticsUtil.onEvent(context, umengEntity.getAction(), umengEntity.getName(), umengEntity.getPage(), umengEntity.getType(), umengEntity.getProperties());
                    String sourceCode = AnalyticsUtil.getSourceCode(false, umengEntity.getPage(), umengEntity.getName());
                    JumpUtil.jump(activity, jumpBean, sourceCode);
                }


            }
        });

    }



    /**
     * Last module passed to bindData.
     */
    private HomePickData homePickData;






    @Override
    public void setBackgroundColor(int color) {
        // Colors the bound root layout instead of this FrameLayout; root is set only once initView
        // has run.
        root.setBackgroundColor(color);
    }


}
