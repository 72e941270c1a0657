/*
 * Gson target for a banner module's JSON: a list of items, each with an image URL and a jump
 * target.
 */
package com.teldevo.shoppingguide.page.index.home.obj;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

/**
 * 轮播模块数据
 */
public class MTopBannerData {

    /**
     * Null when the JSON has no such list, and DetailsStillsAdapter then shows no cells.
     */
    private List<BannerItem> bannerItemList;

    public List<BannerItem> getBannerItemList() {
        return bannerItemList;
    }

    public static class BannerItem {

        private String bannerImgUrl;
        private JumpBean jumpBean;

        public String getBannerImgUrl() {
            return bannerImgUrl;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }
    }
}
