/*
 * Base fragment that builds its view in a fixed order: the subclass inflates rootView, ButterKnife
 * binds to it, then the subclass wires events and data. Visibility hints from the host drive
 * lazyLoad through onFragmentVisible, and subclasses may override onFragmentInvisible to react
 * when hidden.
 */
package com.dtk.lib_base.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 懒加载 Fragment：视图创建并绑定后 isPrepared 为真，setUserVisibleHint(true) 后 isVisibleToUser 为真
 */
public abstract class BaseFragment extends Fragment {

    protected View rootView;
    protected boolean isPrepared;
    protected boolean isVisibleToUser;
    protected Activity attachedActivity;

    protected abstract void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initEventAndData();

    protected abstract void lazyLoad();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws ClassCastException.
        attachedActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must assign rootView, because the bind on the next line and the return value
        // both use it.
        initView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Runs after binding, so bound fields are already set when subclasses use them.
        initEventAndData();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // The flag is stored before dispatching, so the callbacks can read it; every true hint
        // calls lazyLoad again, so repeated showing repeats the load.
        if (isVisibleToUser) {
            onFragmentVisible();
        } else {
            onFragmentInvisible();
        }
    }

    protected void onFragmentVisible() {
        lazyLoad();
    }

    protected void onFragmentInvisible() {
    }
}
