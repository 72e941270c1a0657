/*
 * Read-only holder of one goods' detail: display strings, image, label and list strings, detail
 * pictures, a comment summary, detail modules and several display settings. Only getters exist,
 * with no setters or constructor logic, so every field keeps the value it was filled with from
 * outside this class, or its Java default. Each getter returns the stored object, so the lists,
 * the map and the array are shared with the caller, not copied.
 */
package com.teldevo.shoppingguide.page.detail.bean;

import com.dtk.lib_base.entity.CommentIntroResponse;
import com.teldevo.shoppingguide.page.index.home.obj.HomePickData;

import java.util.List;
import java.util.Map;

/** 商品详情：各行显示的商品字段、详情模块与列表配置 */
public class GoodsDetailNewBean {

    /**
     * Shown by ModuleCommodityTitleVH, with the subtitle below it.
     */
    private String title;
    private String subtitle;
    /**
     * Kept as text and printed as-is after a currency prefix by ModuleCommodityPriceVH.
     */
    private String price;
    private String originalPrice;
    private String coupon;
    private String couponLink;
    private String introduce;
    private String rights;
    private String shopName;
    private List<String> pics;
    private List<String> labels;
    private List<String> recommend;
    private List<String> hotSale;
    private List<DetailPicBean> detailPics;
    private CommentIntroResponse commentIntro;
    private List<HomePickData> modules;
    /**
     * Counts by string key; a lookup on a missing key returns null, not 0.
     */
    private Map<String, Integer> moduleCounts;
    private int couponStyle;
    /**
     * False unless filled, as the Java default for a boolean field.
     */
    private boolean showSubtitle;
    private int[] priceStyle;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getCouponLink() {
        return couponLink;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getRights() {
        return rights;
    }

    public String getShopName() {
        return shopName;
    }

    public List<String> getPics() {
        return pics;
    }

    public List<String> getLabels() {
        return labels;
    }

    public List<String> getRecommend() {
        return recommend;
    }

    public List<String> getHotSale() {
        return hotSale;
    }

    public List<DetailPicBean> getDetailPics() {
        return detailPics;
    }

    public CommentIntroResponse getCommentIntro() {
        return commentIntro;
    }

    public List<HomePickData> getModules() {
        return modules;
    }

    public Map<String, Integer> getModuleCounts() {
        return moduleCounts;
    }

    public int getCouponStyle() {
        return couponStyle;
    }

    public boolean isShowSubtitle() {
        return showSubtitle;
    }

    public int[] getPriceStyle() {
        return priceStyle;
    }
}
