/*
 * Base activity that builds each screen in a fixed order and tears it down in reverse. onCreate
 * optionally sets a translucent status bar, inflates the layout, binds views, creates and attaches
 * the presenter, then calls initView. onDestroy disposes pending Rx work, detaches the presenter
 * and unbinds, so later callbacks do not reach a dead view.
 */
package com.dtk.lib_base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.umeng.umzid.pro.ExceptionLog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseMvpActivity extends AppCompatActivity {

    protected Context context;
    private BasePresenter presenter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected abstract int getLayoutId();

    protected abstract BasePresenter createPresenter();

    protected abstract void initView();

    protected boolean useImmersionBar() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (useImmersionBar()) {
            // The flag is added before setContentView so the window has it when the layout is
            // first laid out; override useImmersionBar to return false to skip it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(getLayoutId());
        // Binding has to follow setContentView, because it looks up views in the inflated layout.
        ButterKnife.bind(this);
        // A null presenter is allowed and skips both attach here and detach in onDestroy.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // Called last, so subclasses can use bound views and getPresenter here.
        initView();
    }

    public BasePresenter getPresenter() {
        return presenter;
    }

    public void onError(Throwable throwable) {
        ExceptionLog.print(throwable);
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes every subscription added through addDisposable, so success and error
        // handlers never run after destroy.
        disposables.clear();
        if (presenter != null) {
            presenter.detachView();
        }
        ButterKnife.unbind(this);
    }
}
