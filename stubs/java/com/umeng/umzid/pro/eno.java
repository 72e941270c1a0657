// Stand-in for RxJava's Schedulers: hands on to RxJava 2.
package com.umeng.umzid.pro;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class eno {
    private eno() {
    }

    public static Scheduler b() {
        return Schedulers.io();
    }

    public static Scheduler d() {
        return Schedulers.computation();
    }
}
