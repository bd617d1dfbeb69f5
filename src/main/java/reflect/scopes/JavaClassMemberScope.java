/*
 * Exposes a JavaClass's members as a MemberScope. The constructor takes three snapshots: filtered
 * methods grouped into per-name lists, filtered fields keyed by name, and filtered properties
 * keyed by name. Method and field lookups and getVariableNames read these maps. getFunctionNames
 * and getFieldNames instead rescan the class through the same filters on every call. LinkedHashMap
 * keeps the members in the order the class model yields them.
 */
package reflect.scopes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import names.Name;

import javaclasses.JavaClass;

import javamodel.JavaClassModel;
import javamodel.JavaField;
import javamodel.JavaMethod;
import javamodel.JavaNamedMember;

import sequences.Sequence;
import sequences.SequencesKt;

import iterators.SequenceIterator;

import collections.CollectionUtils;
import collections.CollectionsKt;
import collections.EmptyList;

import invite.presentation.MemberScopeLambda;

import functions.Function1Lambda;

import app.ui.components.Checks;

public final class JavaClassMemberScope implements MemberScope {

    public final JavaClass jClass;
    /**
     * Applied to both fields and properties; methods use methodFilter instead.
     */
    public final Function1Lambda filter;
    public final MemberScopeLambda methodFilter;

    /**
     * Maps each Name to an ArrayList of methods, since one name can cover several overloads.
     */
    public final LinkedHashMap methodsByName;
    /**
     * Holds at most one field per name.
     */
    public final LinkedHashMap fieldsByName;
    /**
     * Maps each name to its filtered property, backing the variable lookups.
     */
    public final LinkedHashMap elementsByName;

    public JavaClassMemberScope(JavaClass jClass, Function1Lambda filter) {
        super();
        this.jClass = jClass;
        this.filter = filter;
        // Must be built before the method pass below, which filters with it.
        this.methodFilter = new MemberScopeLambda(this, 21);

        // Methods are grouped by name so that overloads stay together.
        Iterable methods = ((JavaClassModel)jClass).getMethods();
        // The sequence is lazy, so the filter runs only as the loop below pulls elements.
        Sequence filtered = SequencesKt.filter(CollectionsKt.asSequence(methods), methodFilter);

        LinkedHashMap methodsGrouping = new LinkedHashMap();
        for (SequenceIterator iterator = new SequenceIterator(filtered); iterator.hasNext(); ) {
            Object next = iterator.next();
            JavaMethod nextMethod = (JavaMethod) next;

            Name key = nextMethod.getName();
            Object group = methodsGrouping.get(key);

            // The first method seen for a name creates its list; later overloads append to it, in
            // encounter order.
            if (group == null) {
                group = new ArrayList();
                methodsGrouping.put(key, group);
            }

            ((List) group).add(next);
        }
        methodsByName = methodsGrouping;

        Iterable fields = ((JavaClassModel)this.jClass).getFields();
        Sequence filteredFields = SequencesKt.filter(CollectionsKt.asSequence(fields), this.filter);

        LinkedHashMap fieldsGrouping = new LinkedHashMap();
        for (SequenceIterator iterator = new SequenceIterator(filteredFields); iterator.hasNext(); ) {
            Object next = iterator.next();
            JavaField nextField = (JavaField) next;
            // A later field with the same name replaces an earlier one.
            fieldsGrouping.put(nextField.getName(), next);
        }
        this.fieldsByName = fieldsGrouping;

        ArrayList properties = ((JavaClassModel)this.jClass).getProperties();
        Function1Lambda propertyFilter = this.filter;
        ArrayList filteredProperties = new ArrayList();

        for (Object property : properties) {
            // The filter's result is cast to Boolean. Unlike methods and fields, properties are
            // filtered eagerly into a list.
            if ((Boolean) propertyFilter.invoke(property)) {
                filteredProperties.add(property);
            }
        }

        int capacity = Checks.mapCapacity(CollectionUtils.collectionSizeOrDefault(filteredProperties));
        // The map starts with room for at least 16 entries, HashMap's default capacity.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap elementsByName = new LinkedHashMap(initialCapacity);

        for (Object next : filteredProperties) {
            JavaNamedMember nextProperty = (JavaNamedMember) next;
            // As with fields, a later property with the same name overwrites an earlier one.
            elementsByName.put(nextProperty.getName(), next);
        }

        this.elementsByName = elementsByName;
    }

    @Override
    public Collection getContributedFunctions(Name name) {
        List functions = (List) methodsByName.get(name);
        // A known name returns the stored list itself; an unknown name returns the shared empty
        // list, never null.
        return functions != null ? (Collection) functions : (Collection) EmptyList.INSTANCE;
    }

    @Override
    public Set getFunctionNames() {
        // Recomputed from getMethods on each call rather than read from methodsByName, so each
        // call yields a new set.
        Iterable methods = ((JavaClassModel)jClass).getMethods();
        Sequence filtered = SequencesKt.filter(CollectionsKt.asSequence(methods), methodFilter);
        LinkedHashSet nameSet = new LinkedHashSet();

        for (SequenceIterator iterator = new SequenceIterator(filtered); iterator.hasNext(); ) {
            Object next = iterator.next();
            JavaMethod nextMethod = (JavaMethod) next;
            Name methodName = nextMethod.getName();
            nameSet.add(methodName);
        }

        return nameSet;
    }

    @Override
    public JavaNamedMember getContributedVariable(Name name) {
        // Returns null when no filtered property has this name.
        return (JavaNamedMember) elementsByName.get(name);
    }

    @Override
    public Set getVariableNames() {
        // keySet is a live view backed by elementsByName, not a copy.
        return elementsByName.keySet();
    }

    @Override
    public Set getFieldNames() {
        // Like getFunctionNames, rebuilds the set on each call instead of reading fieldsByName.
        Iterable fields = ((JavaClassModel)jClass).getFields();
        Sequence filtered = SequencesKt.filter(CollectionsKt.asSequence(fields), filter);
        LinkedHashSet nameSet = new LinkedHashSet();

        for (SequenceIterator iterator = new SequenceIterator(filtered); iterator.hasNext(); ) {
            Object next = iterator.next();
            JavaField nextField = (JavaField) next;
            Name fieldName = nextField.getName();
            nameSet.add(fieldName);
        }

        return nameSet;
    }

    @Override
    public JavaField getContributedField(Name name) {
        // Returns null when no filtered field has this name.
        return (JavaField) fieldsByName.get(name);
    }
}
