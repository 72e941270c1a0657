/*
 * Requests the current user's invite poster with the shared request parameters, then reports the
 * entity or the error to the attached view on the main thread.
 */
package com.umeng.umzid.pro;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;
import com.teldevo.shoppingguide.network.ApiClient;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 邀请页 presenter：请求当前用户的邀请海报
 */
public class InvitePresenter extends BasePresenter<InviteContract.View> {

    public void loadInvitePoster(Context context) {
        addDisposable(ApiClient.create("http://mapi.shop.example/")
                .getInvitePoster(RequestParamsUtil.addCommonParams(new HashMap<>(), context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> getView().showInvitePoster(entity), e -> getView().onError(e)));
    }
}
