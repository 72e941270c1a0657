/*
 * Stores the application context in a static field during onCreate. getContext returns null until
 * the Application's onCreate has run.
 */
package com.teldevo.shoppingguide.base;

import android.app.Application;
import android.content.Context;

/**
 * 应用入口，保存全局 Context 供无 Context 参数的工具类使用
 */
public class App extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is stored rather than this, so no activity is kept alive by the
        // static field.
        context = getApplicationContext();
    }
}
