package com.lorvivan.homesigndoctor.util;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Copies between the maps the server answers with and the entities.
 */
public class BeanUtil {

    /**
     * Sets each non-null value of the map on the bean property of the same name, through its
     * setter or else its field. Values are converted to the property's type, so a number lands in a
     * String field as its text and a numeric text in a number field; nested maps and lists become
     * the property's entity types. Keys without a property, and values that do not convert, are
     * skipped.
     */
    public static void copyMapPropertiesIgnoreNull(Map source, Object target) {
        if (source == null || target == null) {
            return;
        }
        for (Object entry : source.entrySet()) {
            Object key = ((Map.Entry) entry).getKey();
            Object value = ((Map.Entry) entry).getValue();
            if (key == null || value == null) {
                continue;
            }
            setProperty(target, key.toString(), value);
        }
    }

    /**
     * The bean's fields (its own and inherited ones, statics left out) by name, in a new mutable
     * map.
     */
    public static Map<String, Object> beanToMap(Object bean) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || map.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    map.put(field.getName(), field.get(bean));
                } catch (Exception e) {
                    // an unreadable field is left out
                }
            }
        }
        return map;
    }

    private static void setProperty(Object target, String name, Object value) {
        String cap = name.substring(0, 1).toUpperCase() + name.substring(1);
        Method setter = findSetter(target.getClass(), "set" + cap);
        if (setter == null) {
            setter = findSetter(target.getClass(), "set" + name);
        }
        try {
            if (setter != null) {
                setter.invoke(target, convert(value, setter.getGenericParameterTypes()[0]));
                return;
            }
            Field field = findField(target.getClass(), name);
            if (field != null) {
                field.setAccessible(true);
                field.set(target, convert(value, field.getGenericType()));
            }
        } catch (Exception e) {
            // a value that does not fit the property is skipped
        }
    }

    private static Object convert(Object value, Type type) {
        ObjectMapper mapper = JacksonUtil.getObjectMapper();
        JavaType javaType = mapper.getTypeFactory().constructType(type);
        return mapper.convertValue(value, javaType);
    }

    private static Method findSetter(Class<?> clazz, String methodName) {
        for (Method method : clazz.getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterTypes().length == 1
                    && !Modifier.isStatic(method.getModifiers())) {
                return method;
            }
        }
        return null;
    }

    private static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())
                        && !Modifier.isFinal(field.getModifiers())) {
                    return field;
                }
            }
        }
        return null;
    }
}
