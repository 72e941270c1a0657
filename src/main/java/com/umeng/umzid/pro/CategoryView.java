/*
 * Callbacks a category page implements so its loading, failure, empty and retry states can be
 * driven from outside the view.
 */
package com.umeng.umzid.pro;

import android.content.Intent;

/**
 * 分类页视图接口
 */
public interface CategoryView {

    void f();

    void a(Intent intent);

    /**
     * 显示加载
     */
    void showLoading(String title);

    /**
     * 隐藏加载
     */
    void hideLoading();

    /**
     * 加载错误
     */
    void showError(Throwable e);

    /**
     * 空数据
     */
    void showEmpty();

    /**
     * 设置重试
     */
    void setRetry();
}
