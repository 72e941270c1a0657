// Stand-in for RxJava's emitter: a(value) emits the value.
package com.umeng.umzid.pro;

public interface dlw<T> {
    void a(T value);
}
