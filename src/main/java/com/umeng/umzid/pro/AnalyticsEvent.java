/*
 * Mutable event record: setters fill the action, name, type, page and properties one at a time,
 * and matching getters read them back. Nothing is validated, so unset fields stay null.
 */
package com.umeng.umzid.pro;

import java.util.Properties;

/**
 * 统计事件：动作、名称、类型、页面、属性
 */
public class AnalyticsEvent {

    private String action;
    private String name;
    private String type;
    private String page;
    private Properties properties;

    public void setAction(String action) {
        this.action = action;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPage(String page) {
        this.page = page;
    }

    /**
     * Stores the Properties object itself, so later changes by the caller show through
     * getProperties.
     */
    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    public String getAction() {
        return action;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getPage() {
        return page;
    }

    public Properties getProperties() {
        return properties;
    }
}
