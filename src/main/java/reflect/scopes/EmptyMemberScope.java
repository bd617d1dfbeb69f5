/*
 * Implements a MemberScope that contains nothing, shared through a single instance. Every name
 * lookup gives an empty collection or null, and every name set is empty.
 */
package reflect.scopes;

import java.util.Collection;
import java.util.Set;

import names.Name;

import collections.EmptyList;
import collections.EmptySet;

import javamodel.JavaField;
import javamodel.JavaNamedMember;

public final class EmptyMemberScope implements MemberScope {

    public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();

    @Override
    public Collection getContributedFunctions(Name name) {
        return EmptyList.INSTANCE;
    }

    @Override
    public Set getFunctionNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public JavaNamedMember getContributedVariable(Name name) {
        // Null is the not-found result, the same value JavaClassMemberScope gives for an unknown
        // name.
        return null;
    }

    @Override
    public Set getVariableNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public Set getFieldNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public JavaField getContributedField(Name name) {
        // Null signals that no field has this name.
        return null;
    }
}
