package com.umeng.umzid.pro;

import java.util.Properties;

/**
 * 统计事件：动作、名称、类型、页面、属性
 */
public class avh {

    private String action;
    private String name;
    private String type;
    private String page;
    private Properties properties;

    public void a(String action) {
        this.action = action;
    }

    public void b(String name) {
        this.name = name;
    }

    public void c(String type) {
        this.type = type;
    }

    public void d(String page) {
        this.page = page;
    }

    public void a(Properties properties) {
        this.properties = properties;
    }

    public String a() {
        return action;
    }

    public String b() {
        return name;
    }

    public String c() {
        return type;
    }

    public String d() {
        return page;
    }

    public Properties e() {
        return properties;
    }
}
