// Stand-in for an RxJava Observer that ignores the subscription.
package com.umeng.umzid.pro;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class emq implements Observer<Object> {
    @Override
    public void onSubscribe(Disposable d) {
    }
}
