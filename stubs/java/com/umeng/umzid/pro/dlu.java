// Stand-in for RxJava's Observable factory: hands on to RxJava 2.
package com.umeng.umzid.pro;

import io.reactivex.Observable;

public final class dlu {
    private dlu() {
    }

    public static <T> Observable<T> create(dlx<T> source) {
        return Observable.create(emitter -> source.a(emitter::onNext));
    }

    public static <T> Observable<T> just(T item) {
        return Observable.just(item);
    }
}
