/*
 * Extends the string and primitive store contract with Parcelable, string-set and byte-array
 * values, removal of several keys at once, and clearing of a whole store. Each operation again has
 * a second form that takes a leading name argument, and every mutator returns IMPL so calls can be
 * chained.
 */
package com.elrario.mvvmlibrary.mmkv;

import android.os.Parcelable;

import java.util.Set;

public interface MMKVBehavior<IMPL extends MMKVBehavior> extends StoreBaseBehavior<IMPL> {
    IMPL save(String key, Parcelable object);

    IMPL save(String key, Set<String> value);

    IMPL save(String key, byte[] value);




    IMPL save(String name, String key, Parcelable object);

    IMPL save(String name, String key, Set<String> value);

    IMPL save(String name, String key, byte[] value);

    IMPL remove(String[] keyArr);

    IMPL remove(String name, String[] keyArr);

    IMPL removeAll();

    IMPL removeAll(String name);

    <T extends Parcelable> T getParcelable(String key, Class<T> tClass);

    Set<String> getStringSet(String key);

    byte[] getByteArray(String key);

    <T extends Parcelable> T getParcelable(String name, String key, Class<T> tClass);

    Set<String> getStringSet(String name, String key);

    byte[] getByteArray(String name, String key);
}
