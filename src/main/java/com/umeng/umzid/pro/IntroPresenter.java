/*
 * Supplies the intro page's three bundled guide pictures to a view through an RxJava chain, so the
 * view receives them on the main thread like a network result.
 */
package com.umeng.umzid.pro;

import com.dataoke.shoppingguide.app9505.R;
import com.dtk.lib_base.entity.IntroPicEntity;
import com.dtk.lib_base.mvp.BasePresenter;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 新用户引导页：引导图随应用打包
 */
public class IntroPresenter extends BasePresenter<IntroContract.View> {

    public void loadIntroPics(IntroContract.View view, boolean openFlag) {
        List<IntroPicEntity> introPics = Arrays.asList(new IntroPicEntity(R.drawable.intro_pic_1),
                new IntroPicEntity(R.drawable.intro_pic_2), new IntroPicEntity(R.drawable.intro_pic_3));
        // The view passed in is called directly rather than through getView; the subscription is
        // handed to addDisposable.
        addDisposable(Observable.just(introPics)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::showIntroPics, view::onError));
    }
}
