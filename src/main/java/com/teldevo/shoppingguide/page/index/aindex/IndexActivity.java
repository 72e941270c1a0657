/*
 * Hosts the category page and holds back its lazy load until the hot search words request ends.
 * The fragment is added at once, and the request runs on an io thread. Either outcome then marks
 * the fragment user-visible on the main thread, and only success stores the words in the shared
 * holder.
 */
package com.teldevo.shoppingguide.page.index.aindex;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.teldevo.shoppingguide.network.ApiClient;
import com.teldevo.shoppingguide.page.index.category.IndexCategoryPro2Fg;
import com.teldevo.shoppingguide.page.index.home.presenter.HomeDataHolder;
import com.umeng.umzid.pro.ExceptionLog;
import com.umeng.umzid.pro.RequestParamsUtil;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页：显示分类页，热词加载完成后分类页开始懒加载
 */
public class IndexActivity extends AppCompatActivity {

    /**
     * Kept so onDestroy can dispose the request, which stops the callbacks from touching the
     * fragment afterwards.
     */
    private Disposable hotSearchRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final IndexCategoryPro2Fg categoryFg = IndexCategoryPro2Fg.newInstance();
        // commitNow attaches the fragment synchronously, so it exists before either request
        // callback calls setUserVisibleHint.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, categoryFg).commitNow();
        hotSearchRequest = ApiClient.create("http://mapi.shop.example/")
                .getHotSearchWords(RequestParamsUtil.addCommonParams(new HashMap<>(), this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(words -> {
                    HomeDataHolder.hotSearchList = words;
                    categoryFg.setUserVisibleHint(true);
                }, throwable -> {
                    ExceptionLog.print(throwable);
                    categoryFg.setUserVisibleHint(true);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hotSearchRequest.dispose();
    }
}
