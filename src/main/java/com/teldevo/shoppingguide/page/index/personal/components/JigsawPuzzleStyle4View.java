/*
 * Shows up to four banner images from one home-page module in fixed slots, and turns a tap on a
 * slot into an analytics event followed by a jump. The constructor inflates the layout and binds
 * root and img1 to img4. bindData parses the module's JSON into MTopBannerData. When there is at
 * least one item, it loads the first four images and gives each slot a click listener that logs
 * through AnalyticsUtil and navigates with JumpUtil using the stored Activity. setBackgroundColor
 * colors the inner root instead of this frame.
 */
package com.teldevo.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app9505.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teldevo.shoppingguide.page.index.home.obj.HomePickData;
import com.teldevo.shoppingguide.page.index.home.obj.MTopBannerData;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.umeng.umzid.pro.AnalyticsEvent;
import com.umeng.umzid.pro.AnalyticsUtil;
import com.umeng.umzid.pro.JumpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 *
 * style4 4个图片
 */
public class JigsawPuzzleStyle4View extends FrameLayout {


    @Bind(com.umeng.R.id.root)
    LinearLayout root;


    @Bind(R.id.img1)
    SuperDraweeView img1;
    @Bind(R.id.img2)
    SuperDraweeView img2;
    @Bind(R.id.img3)
    SuperDraweeView img3;
    @Bind(R.id.img4)
    SuperDraweeView img4;

    private MTopBannerData bannerData;

    private String moduleTitle;
    private String moduleDataJson;


    private int position;

    private Context context;
    private Activity activity;


    public JigsawPuzzleStyle4View(@NonNull Context context) {
        this(context, null);
    }

    public JigsawPuzzleStyle4View(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JigsawPuzzleStyle4View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();

    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style4, this,
                true);
        ButterKnife.bind(this);
        context = this.getContext().getApplicationContext();
        // Requires an Activity context; any other context makes this cast throw
        // ClassCastException.
        activity = (Activity) getContext();
    }

    public void bindData(final HomePickData homePickData, final int position) {
        this.position = position;
        this.homePickData = homePickData;
        // A failure while reading or parsing, for example a null homePickData or malformed JSON,
        // sets bannerData to null so the check below returns.
        try {
            moduleTitle = this.homePickData.getModuleTitle();
            moduleDataJson = this.homePickData.getModuleDataJsonStr();
            bannerData = new Gson().fromJson(moduleDataJson, new TypeToken<MTopBannerData>() {
            }.getType());
        } catch (Exception e) {
            bannerData = null;
        }
        // Returning here leaves any images and listeners from an earlier call in place.
        if (bannerData == null || bannerData.getBannerItemList() == null || bannerData.getBannerItemList().isEmpty()) {
            return;
        }


        // Item i is shown in slot i, so item 0 goes to img1 and item 3 to img4.
        List<SuperDraweeView>imgList=new ArrayList<>();
        imgList.add(img1);
        imgList.add(img2);
        imgList.add(img3);
        imgList.add(img4);


        for (int i=0;i<bannerData.getBannerItemList().size();i++){
            // Only the first four items are used, so with 6 items, items 4 and 5 are dropped. With
            // 2 items, img3 and img4 keep whatever they had.
            if(i<imgList.size()){
                MTopBannerData.BannerItem bannerItem = bannerData.getBannerItemList().get(i);
                ImageLoader.getInstance(context).loadImage(bannerItem.getBannerImgUrl(), imgList.get(i), 0);
                // A final copy of i for the lambda. The label adds 1, so a tap on img4 logs
                // 首页轮播banner4.
                final int tempI=i;
                // The listener acts only when the item has a jump bean. Jump type 1 is logged as
                // "goods" with gid set to the jump value. Other types are logged as "normal", with
                // properties built by AnalyticsUtil.addJumpInfo.
                imgList.get(i).setOnClickListener(view -> {
                    JumpBean jumpBean = bannerItem.getJumpBean();
                    if(jumpBean!=null){
                        int jumpType=jumpBean.getJump_type();
                        AnalyticsEvent umengEntity = new AnalyticsEvent();
                        umengEntity.setAction("click");
                        umengEntity.setName("首页轮播banner" + (tempI+1));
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
                        // The source code is derived from the page and name just logged, and is
                        // handed to JumpUtil.jump along with the stored Activity.
                        String sourceCode = AnalyticsUtil.getSourceCode(false, umengEntity.getPage(), umengEntity.getName());
                        JumpUtil.jump(activity, jumpBean, sourceCode);
                    }
                });

            }
        }


    }


    private HomePickData homePickData;


    @Override
    public void setBackgroundColor(int color) {
        // Applies the color to the bound root layout, not to this FrameLayout.
        root.setBackgroundColor(color);
    }

}
