// Stand-in for RxAndroid's AndroidSchedulers: hands on to rxandroid 2.
package com.umeng.umzid.pro;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class dmo {
    private dmo() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
