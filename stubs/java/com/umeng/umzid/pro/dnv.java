// Stand-in for RxJava's Consumer: accept hands on to a.
package com.umeng.umzid.pro;

import io.reactivex.functions.Consumer;

public interface dnv<T> extends Consumer<T> {
    void a(T t) throws Exception;

    @Override
    default void accept(T t) throws Exception {
        a(t);
    }
}
