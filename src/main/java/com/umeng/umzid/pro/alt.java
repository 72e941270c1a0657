package com.umeng.umzid.pro;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;
import com.teldevo.shoppingguide.network.ApiClient;

import java.util.HashMap;

/**
 * 邀请页 presenter：请求当前用户的邀请海报
 */
public class alt extends BasePresenter<als.c> {

    public void a(Context context) {
        addDisposable(ApiClient.create("http://mapi.shop.example/")
                .getInvitePoster(baf.b(new HashMap<>(), context))
                .subscribeOn(eno.b())
                .observeOn(dmo.a())
                .subscribe(entity -> getView().a(entity), e -> getView().onError(e)));
    }
}
