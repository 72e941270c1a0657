// Stand-in for the JSON library's type token: captures the type argument of an anonymous subclass.
package com.umeng.umzid.pro;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class bry<T> {
    private final Type type;

    protected bry() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("Missing type argument");
        }
        type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public Type b() {
        return type;
    }
}
