/*
 * Callbacks the intro presenter delivers to: the guide pictures, or the error ending the load.
 */
package com.umeng.umzid.pro;

import com.dtk.lib_base.entity.IntroPicEntity;

import java.util.List;

/**
 * 新用户引导页契约
 */
public interface IntroContract {

    interface View {

        void showIntroPics(List<IntroPicEntity> introPics);

        void onError(Throwable e);
    }
}
