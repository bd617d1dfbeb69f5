/*
 * Immutable record tying one JSON name to an adapter, a property, an optional constructor
 * parameter and the property's index, with equals, hashCode and toString over all five fields. Two
 * bindings are equal only when every field matches under Intrinsics.areEqual, which also treats
 * two nulls as equal.
 */
package app.json;

import kotlin.jvm.internal.Intrinsics;
import be.l_2;

import bf.m_2;
import bf.s_2;

public final class JsonBinding {
    public final l_2 adapter;
    public final String jsonName;
    public final int propertyIndex;
    /**
     * May be null: hashCode maps a null parameter to 0, while adapter and property are
     * dereferenced there directly and so must be non-null.
     */
    public final m_2 parameter;
    public final s_2 property;

    public JsonBinding(String jsonName, l_2 adapter, s_2 property, m_2 parameter, int propertyIndex) {
        Intrinsics.checkNotNullParameter(jsonName, "jsonName");
        this.jsonName = jsonName;
        this.adapter = adapter;
        this.property = property;
        this.parameter = parameter;
        this.propertyIndex = propertyIndex;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof JsonBinding)) {
            return false;
        }
        JsonBinding other = (JsonBinding) object;
        if (!Intrinsics.areEqual(jsonName, other.jsonName)) {
            return false;
        }
        if (!Intrinsics.areEqual(adapter, other.adapter)) {
            return false;
        }
        if (!Intrinsics.areEqual(property, other.property)) {
            return false;
        }
        if (!Intrinsics.areEqual(parameter, other.parameter)) {
            return false;
        }
        return propertyIndex == other.propertyIndex;
    }

    @Override
    public final int hashCode() {
        int parameterHash;
        int hash = jsonName.hashCode();
        // The hash follows the usual 31-multiplier chain, ((((jsonName*31 + adapter)*31 +
        // property)*31 + parameter)*31 + propertyIndex), and wraps on int overflow.
        int result = (hash * 31 + adapter.hashCode()) * 31;
        hash = (result + property.hashCode()) * 31;
        m_2 parameter = this.parameter;
        if (parameter == null) {
            parameterHash = 0;
        } else {
            parameterHash = parameter.hashCode();
        }
        return (hash + parameterHash) * 31 + Integer.hashCode(propertyIndex);
    }

    @Override
    public final String toString() {
        // Yields text such as Binding(jsonName=id, adapter=..., property=..., parameter=null,
        // propertyIndex=0).
        StringBuilder stringBuilder = new StringBuilder("Binding(jsonName=");
        stringBuilder = stringBuilder.append(jsonName).append(", adapter=").append(adapter).append(", property=").append(property).append(", parameter=").append(parameter).append(", propertyIndex=");
        stringBuilder = stringBuilder.append(propertyIndex).append(')');
        return stringBuilder.toString();
    }
}
