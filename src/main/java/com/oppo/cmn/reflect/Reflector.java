/*
 * Wraps one Class object and exposes reflection lookups and calls on it: finding constructors,
 * fields and methods, then creating instances, reading or writing fields and invoking methods.
 * Each operation first checks that a class is held, catches any exception, prints its stack trace
 * and returns null (the setter does nothing instead). Callers therefore test results for null
 * rather than catch exceptions.
 */
package com.oppo.cmn.reflect;

import com.oppo.cmn.text.StringUtils;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class Reflector {
    @SuppressWarnings("unused")
    private static final String TAG = "ReflectEngine";

    /**
     * Stays null when built from a blank name or from one Class.forName cannot load; every method
     * then returns null or does nothing.
     */
    private Class clazz = null;

    public Reflector(Class clz) {
        clazz = clz;
    }

    /**
     * A null, empty or whitespace-only name skips the lookup, because StringUtils.isEmpty trims
     * before it compares.
     */
    private Reflector(String clazzName) {
        try {
            if (!StringUtils.isEmpty((clazzName))) {
                clazz = Class.forName(clazzName);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    private Class getClazz() {
        return clazz;
    }

    /**
     * Only clazz is checked, not cst; a null constructor, or one that throws, lands in the catch
     * and yields null.
     */
    private Object newInstance(Constructor cst, Object... initargs) {
        try {
            if (null != clazz) {
                return cst.newInstance(initargs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null both on failure and when the field holds null, so the result cannot tell the
     * two apart.
     */
    private Object getFieldValue(Field field, Object obj) {
        Object value = null;
        try {
            if (null != clazz && null != field && null != obj) {
                // setAccessible lets private and protected fields be read; without it, field.get
                // would throw IllegalAccessException for them.
                field.setAccessible(true);
                value = field.get(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * A null target is skipped quietly, while value may be null; a type mismatch or other failure
     * is printed and swallowed, so the caller gets no sign that the write did not happen.
     */
    public final void setFieldValue(Field field, Object target, Object value) {
        try {
            if (null != clazz && null != field && null != target) {
                field.setAccessible(true);
                field.set(target, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Object invokeMethod(Method method, Object obj, Object... params) {
        Object result = null;
        try {
            // A null obj returns null without invoking, so even a static method needs some
            // non-null object here, which Method.invoke then ignores.
            if (null != clazz && null != method && null != obj) {
                method.setAccessible(true);
                // Exceptions thrown by the invoked method arrive wrapped in
                // InvocationTargetException, reach the catch, and give null.
                result = method.invoke(obj, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private Constructor getConstructor(Class... paramTypes) {
        try {
            if (null != clazz) {
                return clazz.getConstructor(paramTypes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Method getMethod(String methodName, Class... paramTypes) {
        try {
            if (null != clazz && !StringUtils.isEmpty((methodName))) {
                return clazz.getMethod(methodName, paramTypes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Constructor getDeclaredConstructor(Class... parameterTypes) {
        try {
            if (null != clazz) {
                return clazz.getDeclaredConstructor(parameterTypes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Field getField(String name) {
        try {
            if (null != clazz && !StringUtils.isEmpty((name))) {
                // getField finds public fields, including inherited ones, while getDeclaredField
                // below finds fields of any access level but only on this class itself.
                return clazz.getField(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final Field getDeclaredField(String name) {
        try {
            if (null != clazz && !StringUtils.isEmpty((name))) {
                return clazz.getDeclaredField(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Method getDeclaredMethod(String name, Class... parameterTypes) {
        try {
            if (null != clazz && !StringUtils.isEmpty((name))) {
                return clazz.getDeclaredMethod(name, parameterTypes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Field[] getFields() {
        try {
            if (null != clazz) {
                return clazz.getFields();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Field[] getDeclaredFields() {
        try {
            if (null != clazz) {
                return clazz.getDeclaredFields();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Method[] getMethods() {
        try {
            if (null != clazz) {
                return clazz.getMethods();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Method[] getDeclaredMethods() {
        try {
            if (null != clazz) {
                return clazz.getDeclaredMethods();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    private Constructor[] getConstructors() {
        try {
            if (null != clazz) {
                return clazz.getConstructors();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Constructor[] getDeclaredConstructors() {
        try {
            if (null != clazz) {
                return clazz.getDeclaredConstructors();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressWarnings("deprecation")
    private Object newDefaultInstance() {
        try {
            if (null != clazz) {
                return clazz.newInstance();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Class[] getInterfaces() {
        try {
            if (null != clazz) {
                return clazz.getInterfaces();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Class getSuperclass() {
        try {
            if (null != clazz) {
                // Class.getSuperclass itself returns null for Object, interfaces and primitive
                // types, so null here does not always mean failure.
                return clazz.getSuperclass();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Package getPackage() {
        try {
            if (null != clazz) {
                return clazz.getPackage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
