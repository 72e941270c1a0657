/*
 * Retrofit interface whose requests all target an api path with a fixed r query, merged with the
 * caller's query map. Each call returns an Observable parsed by Gson.
 */
package com.teldevo.shoppingguide.network;

import com.dtk.lib_base.entity.InvitePosterEntity;
import com.teldevo.shoppingguide.model.db.Goods_Search_Hot_New;
import com.teldevo.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.teldevo.shoppingguide.page.index.category.bean.ResponseCategoryProNew;
import com.teldevo.shoppingguide.page.index.home.tmp.CommodityClassificationPageConfigureData;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 接口服务。系统属性 shoppingguide.api.url 设置时，所有请求发往该地址
 */
public interface ApiClient {

    /**
     * Builds a new Retrofit client on every call. The system property overrides baseUrl when set,
     * and Retrofit requires the resulting URL to end with a slash. Because the call adapter is
     * created synchronously, a request runs on whichever thread subscribes, so callers must use
     * subscribeOn to keep it off the main thread.
     */
    static ApiClient create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("shoppingguide.api.url", baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiClient.class);
    }

    /**
     * Carries no fixed r value, so the query map alone selects what the server returns.
     */
    @GET("api")
    Observable<ResponseCategoryProNew> getCategoryList(@QueryMap Map<String, String> params);

    @GET("api?r=category/page-config")
    Observable<CommodityClassificationPageConfigureData> getCategoryPageConfig(@QueryMap Map<String, String> params);

    @GET("api?r=search/hot-words")
    Observable<List<Goods_Search_Hot_New>> getHotSearchWords(@QueryMap Map<String, String> params);

    @GET("api?r=user/invite-poster")
    Observable<InvitePosterEntity> getInvitePoster(@QueryMap Map<String, String> params);

    @GET("api?r=goods/detail")
    Observable<GoodsDetailNewBean> getGoodsDetail(@QueryMap Map<String, String> params);
}
