/*
 * Holds one module's id, numeric type, title and a JSON string of its data, which holders such as
 * DetailsStillsAdapter parse themselves.
 */
package com.teldevo.shoppingguide.page.index.home.obj;

/**
 * 首页/详情模块：id、类型、标题与模块数据 JSON
 */
public class HomePickData {

    private String moduleId;
    private int moduleType;
    private String moduleTitle;
    private String moduleDataJsonStr;

    public String getModuleId() {
        return moduleId;
    }

    public int getModuleType() {
        return moduleType;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public String getModuleDataJsonStr() {
        return moduleDataJsonStr;
    }
}
