/*
 * Captures a generic type at runtime: an anonymous subclass fixes T, the constructor reads it from
 * that subclass's generic superclass, and getType returns it.
 */
package com.solvovan.health.yhlibrary.xhttp.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 获取泛型的实际类型，用法：new TypeToken&lt;List&lt;Bean&gt;&gt;() {}.getType()
 * （子类在继承时写明的类型参数即为所需的类型）
 */
public abstract class TypeToken<T> {

    private final Type type;

    protected TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        // A raw subclass, or one whose direct superclass is not parameterized, fails here at
        // construction.
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
