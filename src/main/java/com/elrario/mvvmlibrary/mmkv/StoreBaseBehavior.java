/*
 * Key-value store contract for String, int, double, boolean, long and float values. Every
 * operation comes in two forms: one addressed by key alone and one with a leading name that
 * selects a separate store. Save and remove return the self type IMPL, so writes chain, for
 * example save("a", 1).save("b", true). Reads come as plain getters and as WithDefault getters,
 * where the caller supplies the value to use for a key that has nothing stored.
 */
package com.elrario.mvvmlibrary.mmkv;

/**
 * IMPL is the implementing type, so a chained call keeps that type and its extra methods.
 */
public interface StoreBaseBehavior<IMPL extends StoreBaseBehavior> {
    IMPL save(String key, String value);

    IMPL save(String key, int value);

    IMPL save(String key, double value);

    IMPL save(String key, boolean value);

    IMPL save(String key, long value);

    IMPL save(String key, float value);

    IMPL save(String name, String key, String value);

    IMPL save(String name, String key, int value);

    IMPL save(String name, String key, double value);

    IMPL save(String name, String key, boolean value);

    IMPL save(String name, String key, long value);

    IMPL save(String name, String key, float value);


    IMPL remove(String key);

    IMPL remove(String name, String key);


    /**
     * Getters without a default leave the result for a missing key to the implementation.
     */
    String getString(String key);

    int getInteger(String key);

    double getDouble(String key);

    boolean getBoolean(String key);

    long getLong(String key);

    float getFloat(String key);

    String getString(String name, String key);

    int getInteger(String name, String key);

    double getDouble(String name, String key);

    boolean getBoolean(String name, String key);

    long getLong(String name, String key);

    float getFloat(String name, String key);


    /**
     * These getters let the caller choose the fallback for a missing key instead of relying on the
     * implementation's own default.
     */
    String getStringWithDefault(String key, String defaultValue);

    int getIntegerWithDefault(String key, int defaultValue);

    double getDoubleWithDefault(String key, double defaultValue);

    boolean getBooleanWithDefault(String key, boolean defaultValue);

    long getLongWithDefault(String key, long defaultValue);

    float getFloatWithDefault(String key, float defaultValue);

    String getStringWithDefault(String name, String key, String defaultValue);

    int getIntegerWithDefault(String name, String key, int defaultValue);

    double getDoubleWithDefault(String name, String key, double defaultValue);

    boolean getBooleanWithDefault(String name, String key, boolean defaultValue);

    long getLongWithDefault(String name, String key, long defaultValue);

    float getFloatWithDefault(String name, String key, float defaultValue);
}
