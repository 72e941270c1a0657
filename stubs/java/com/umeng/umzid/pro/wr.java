// Stand-in for the image loader's custom target: receives the loaded resource.
package com.umeng.umzid.pro;

public abstract class wr<T> {
    public abstract void a(T resource, xb<? super T> transition);
}
