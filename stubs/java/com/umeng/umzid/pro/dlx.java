// Stand-in for RxJava's ObservableOnSubscribe.
package com.umeng.umzid.pro;

public interface dlx<T> {
    void a(dlw<T> emitter) throws Exception;
}
