package com.umeng.umzid.pro;

import android.content.Intent;

/**
 * 分类页视图接口
 */
public interface air {

    void f();

    void a(Intent intent);

    /**
     * 显示加载
     */
    void a(String title);

    /**
     * 隐藏加载
     */
    void C();

    /**
     * 加载错误
     */
    void a(Throwable e);

    /**
     * 空数据
     */
    void D();

    /**
     * 设置重试
     */
    void E();
}
