/*
 * Static holder for the hot search words; IndexActivity replaces the whole list when they arrive.
 */
package com.teldevo.shoppingguide.page.index.home.presenter;

import com.teldevo.shoppingguide.model.db.Goods_Search_Hot_New;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页共享数据
 */
public class HomeDataHolder {

    public static List<Goods_Search_Hot_New> hotSearchList = new ArrayList<>();
}
