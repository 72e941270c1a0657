// Stand-in for the JSON library: hands on to Gson.
package com.umeng.umzid.pro;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class bpy {
    private final Gson gson = new Gson();

    public <T> T a(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
