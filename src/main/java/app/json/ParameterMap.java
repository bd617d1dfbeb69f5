/*
 * Presents constructor arguments as a read-only Map from parameter to value, pairing the
 * parameterKeys list with the values array by position. A slot holding UninitializedValue.INSTANCE
 * counts as absent: containsKey, get and the entry set all skip it. Single-key lookups go through
 * ParameterKey.index, and put stores nothing.
 */
package app.json;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.reflect.ParameterKey;

import bf.m_2;

import je.i_2;
import je.r_2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ParameterMap extends i_2 {
    public final List parameterKeys;
    /**
     * Indexed like parameterKeys and at least as long, since c reads values[index] for every key.
     */
    public final Object[] values;

    public ParameterMap(List parameterKeys, Object[] values) {
        Intrinsics.checkNotNullParameter(parameterKeys, "parameterKeys");
        this.parameterKeys = parameterKeys;
        this.values = values;
    }

    // Entries of the parameters that hold a value.
    @Override
    public final Set c() {
        Iterable keys = (Iterable) parameterKeys;
        ArrayList entries = new ArrayList(r_2.z1(keys));
        int index = 0;
        for (Object key : keys) {
            int next = index + 1;
            // index turns negative only after more than Integer.MAX_VALUE keys, and then the loop
            // throws instead of wrapping.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            m_2 parameter = (m_2) key;
            entries.add(new AbstractMap.SimpleEntry(parameter, values[index]));
            index = next;
        }
        LinkedHashSet set = new LinkedHashSet();
        for (Object entry : entries) {
            // Example: keys a, b, c with values 1, INSTANCE, null give entries a=1 and c=null,
            // because a stored null still counts as a value.
            boolean hasValue = ((AbstractMap.SimpleEntry) entry).getValue() != UninitializedValue.INSTANCE;
            if (!hasValue) continue;
            set.add(entry);
        }
        return set;
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof m_2)) return false;
        m_2 parameter = (m_2) key;
        Intrinsics.checkNotNullParameter(parameter, "key");
        // A key of type m_2 that is not a ParameterKey throws ClassCastException here.
        ParameterKey parameterKey = (ParameterKey) parameter;
        return this.values[parameterKey.index] != UninitializedValue.INSTANCE;
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof m_2)) return null;
        m_2 parameter = (m_2) key;
        Intrinsics.checkNotNullParameter(parameter, "key");
        ParameterKey parameterKey = (ParameterKey) parameter;
        Object value = this.values[parameterKey.index];
        // null comes back both for an absent slot and for a stored null; containsKey tells the two
        // apart.
        return value != UninitializedValue.INSTANCE ? value : null;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof m_2)) {
            return defaultValue;
        }
        return super.getOrDefault((m_2) key, defaultValue);
    }

    @Override
    public final Object put(Object key, Object value) {
        // A null key throws and a non-m_2 key fails the cast; otherwise nothing is stored and null
        // is returned.
        Intrinsics.checkNotNullParameter((m_2) key, "key");
        return null;
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof m_2)) {
            return null;
        }
        return super.remove((m_2) key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof m_2)) {
            return false;
        }
        return super.remove((m_2) key, value);
    }
}
