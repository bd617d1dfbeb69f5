/*
 * Defines lookups of a class's members by Name. Functions resolve to a collection, because one
 * name can cover several overloads. Variables and fields each resolve to a single member, and each
 * kind also exposes its set of names.
 */
package reflect.scopes;

import java.util.Collection;
import java.util.Set;

import names.Name;

import javamodel.JavaField;
import javamodel.JavaNamedMember;

public interface MemberScope {

    Collection getContributedFunctions(Name name);

    Set getFunctionNames();

    JavaNamedMember getContributedVariable(Name name);

    Set getVariableNames();

    Set getFieldNames();

    JavaField getContributedField(Name name);
}
