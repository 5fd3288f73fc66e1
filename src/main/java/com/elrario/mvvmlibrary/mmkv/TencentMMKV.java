/*
 * Implements both store contracts on top of the MMKV library, passing each call straight to an
 * MMKV instance and keeping no state apart from the shared singleton. Methods without a name
 * argument use MMKV.defaultMMKV(), while methods with a name use MMKV.mmkvWithID(name), so each
 * name has its own store and equal keys under different names do not collide. init must run before
 * any other method, because every method goes through MMKV's static accessors. Every mutator
 * returns this cast to IMPL so writes can be chained.
 */
package com.elrario.mvvmlibrary.mmkv;

import android.content.Context;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Set;

/**
 * IMPL is bounded by MMKVBehavior, so each unchecked (IMPL) this cast erases to MMKVBehavior and
 * succeeds at runtime because this class implements it; calls on the raw instance from getInstance
 * return MMKVBehavior, which still has every save, get and remove method for chaining.
 */
public class TencentMMKV<IMPL extends MMKVBehavior> implements MMKVBehavior<IMPL> {
    /**
     * Lazily created instance handed out by getInstance.
     */
    private static TencentMMKV self;

    /**
     * Private so that instances come only from getInstance.
     */
    private TencentMMKV() {
    }

    /**
     * Creates the instance on the first call and returns the stored one after that; it does not
     * start MMKV, which is the job of init.
     */
    public static TencentMMKV getInstance() {
        if (self == null) {
            self = new TencentMMKV();
        }
        return self;
    }

    /**
     * Hands MMKV the long-lived application context even when an Activity context is passed in.
     */
    public static void init(Context context) {
        MMKV.initialize(context.getApplicationContext());
    }

    @Override
    public IMPL save(String key, Parcelable object) {
        // Writes to the default store; the save overloads differ only in value type, chosen by
        // overload resolution, so save("n", 3) picks the int version and save("n", 3L) the long
        // one.
        MMKV.defaultMMKV().encode(key, object);
        return (IMPL) this;
    }

    @Override
    public IMPL save(String key, Set<String> value) {
        MMKV.defaultMMKV().encode(key, value);
        return (IMPL) this;
    }

    @Override
    public IMPL save(String key, byte[] value) {
        MMKV.defaultMMKV().encode(key, value);
        return (IMPL) this;
    }

    @Override
    public IMPL save(String name, String key, Parcelable object) {
        // mmkvWithID(name) selects the store for that name, so the same key under two names holds
        // two separate values.
        MMKV.mmkvWithID(name).encode(key, object);
        return (IMPL) this;
    }

    @Override
    public IMPL save(String name, String key, Set<String> value) {
        MMKV.mmkvWithID(name).encode(key, value);
        return (IMPL) this;
    }

    @Override
    public IMPL save(String name, String key, byte[] value) {
        MMKV.mmkvWithID(name).encode(key, value);
        return (IMPL) this;
    }

    @Override
    public IMPL remove(String[] keyArr) {
        // Removes every listed key from the default store in one library call.
        MMKV.defaultMMKV().removeValuesForKeys(keyArr);
        return (IMPL) this;
    }

    @Override
    public IMPL remove(String name, String[] keyArr) {
        MMKV.mmkvWithID(name).removeValuesForKeys(keyArr);
        return (IMPL) this;
    }

    @Override
    public <T extends Parcelable> T getParcelable(String key, Class<T> tClass) {
        // The class argument tells MMKV which Parcelable type to rebuild from the stored bytes.
        return MMKV.defaultMMKV().decodeParcelable(key, tClass);
    }

    @Override
    public Set<String> getStringSet(String key) {
        return MMKV.defaultMMKV().decodeStringSet(key);
    }

    @Override
    public byte[] getByteArray(String key) {
        return MMKV.defaultMMKV().decodeBytes(key);
    }

    @Override
    public <T extends Parcelable> T getParcelable(String name, String key, Class<T> tClass) {
        return MMKV.mmkvWithID(name).decodeParcelable(key, tClass);
    }

    @Override
    public Set<String> getStringSet(String name, String key) {
        // Reads the string set from the named store only; a set saved under the same key in the
        // default store is not seen here.
        return MMKV.mmkvWithID(name).decodeStringSet(key);
    }

    @Override
    public byte[] getByteArray(String name, String key) {
        return MMKV.mmkvWithID(name).decodeBytes(key);
    }

    @Override
    public IMPL save(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
        return (IMPL) this;
    }

    @Override
    public IMPL save(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
        return (IMPL) this;
    }

    @Override
    public IMPL save(String key, double value) {
        MMKV.defaultMMKV().encode(key, value);
        return (IMPL) this;
    }

    @Override
    public IMPL save(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
        return (IMPL) this;
    }

    @Override
    public IMPL save(String key, long value) {
        MMKV.defaultMMKV().encode(key, value);
        return (IMPL) this;
    }

    @Override
    public IMPL save(String key, float value) {
        MMKV.defaultMMKV().encode(key, value);
        return (IMPL) this;
    }

    @Override
    public IMPL save(String name, String key, String value) {
        MMKV.mmkvWithID(name).encode(key, value);
        return (IMPL) this;
    }

    @Override
    public IMPL save(String name, String key, int value) {
        MMKV.mmkvWithID(name).encode(key, value);
        return (IMPL) this;
    }

    @Override
    public IMPL save(String name, String key, double value) {
        MMKV.mmkvWithID(name).encode(key, value);
        return (IMPL) this;
    }

    @Override
    public IMPL save(String name, String key, boolean value) {
        MMKV.mmkvWithID(name).encode(key, value);
        return (IMPL) this;
    }

    @Override
    public IMPL save(String name, String key, long value) {
        MMKV.mmkvWithID(name).encode(key, value);
        return (IMPL) this;
    }

    @Override
    public IMPL save(String name, String key, float value) {
        MMKV.mmkvWithID(name).encode(key, value);
        return (IMPL) this;
    }

    @Override
    public String getString(String key) {
        // Passes an empty string as the fallback, so a missing key yields that and not null.
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    @Override
    public int getInteger(String key) {
        // For a missing key this returns MMKV's built-in default for the type, which cannot be
        // told apart from a stored value equal to it; use getIntegerWithDefault to choose a
        // distinct fallback.
        return MMKV.defaultMMKV().decodeInt(key);
    }

    @Override
    public double getDouble(String key) {
        return MMKV.defaultMMKV().decodeDouble(key);
    }

    @Override
    public boolean getBoolean(String key) {
        return MMKV.defaultMMKV().decodeBool(key);
    }

    @Override
    public long getLong(String key) {
        return MMKV.defaultMMKV().decodeLong(key);
    }

    @Override
    public float getFloat(String key) {
        return MMKV.defaultMMKV().decodeFloat(key);
    }

    @Override
    public String getString(String name, String key) {
        // Same empty-string fallback as getString(key), applied to the named store.
        return MMKV.mmkvWithID(name).decodeString(key, "");
    }

    @Override
    public int getInteger(String name, String key) {
        return MMKV.mmkvWithID(name).decodeInt(key);
    }

    @Override
    public double getDouble(String name, String key) {
        return MMKV.mmkvWithID(name).decodeDouble(key);
    }

    @Override
    public boolean getBoolean(String name, String key) {
        return MMKV.mmkvWithID(name).decodeBool(key);
    }

    @Override
    public long getLong(String name, String key) {
        return MMKV.mmkvWithID(name).decodeLong(key);
    }

    @Override
    public float getFloat(String name, String key) {
        return MMKV.mmkvWithID(name).decodeFloat(key);
    }

    @Override
    public String getStringWithDefault(String key, String defaultValue) {
        // defaultValue is used only when the key has nothing stored; any stored value wins, even
        // one equal to defaultValue.
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    @Override
    public int getIntegerWithDefault(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    @Override
    public double getDoubleWithDefault(String key, double defaultValue) {
        return MMKV.defaultMMKV().decodeDouble(key, defaultValue);
    }

    @Override
    public boolean getBooleanWithDefault(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    @Override
    public long getLongWithDefault(String key, long defaultValue) {
        return MMKV.defaultMMKV().decodeLong(key, defaultValue);
    }

    @Override
    public float getFloatWithDefault(String key, float defaultValue) {
        return MMKV.defaultMMKV().decodeFloat(key, defaultValue);
    }


    @Override
    public String getStringWithDefault(String name, String key, String defaultValue) {
        // Same rule as the default-store version, applied to the store selected by name.
        return MMKV.mmkvWithID(name).decodeString(key, defaultValue);
    }

    @Override
    public int getIntegerWithDefault(String name, String key, int defaultValue) {
        return MMKV.mmkvWithID(name).decodeInt(key, defaultValue);
    }

    @Override
    public double getDoubleWithDefault(String name, String key, double defaultValue) {
        return MMKV.mmkvWithID(name).decodeDouble(key, defaultValue);
    }

    @Override
    public boolean getBooleanWithDefault(String name, String key, boolean defaultValue) {
        return MMKV.mmkvWithID(name).decodeBool(key, defaultValue);
    }

    @Override
    public long getLongWithDefault(String name, String key, long defaultValue) {
        return MMKV.mmkvWithID(name).decodeLong(key, defaultValue);
    }

    @Override
    public float getFloatWithDefault(String name, String key, float defaultValue) {
        return MMKV.mmkvWithID(name).decodeFloat(key, defaultValue);
    }


    @Override
    public IMPL remove(String key) {
        // Removes a single key from the default store and leaves every other key alone.
        MMKV.defaultMMKV().remove(key);
        return (IMPL) this;
    }

    @Override
    public IMPL removeAll() {
        // Empties the entire default store, including keys written by any other code that shares
        // it; named stores are separate and keep their data.
        MMKV.defaultMMKV().clearAll();
        return (IMPL) this;
    }

    @Override
    public IMPL removeAll(String name) {
        // Clears only the store for name, leaving the default store and all other named stores
        // intact.
        MMKV.mmkvWithID(name).clearAll();
        return (IMPL) this;
    }

    @Override
    public IMPL remove(String name, String key) {
        // Removes the key only from the named store; the same key in the default store stays.
        MMKV.mmkvWithID(name).remove(key);
        return (IMPL) this;
    }
}
