/*
 * Serves as the base for static scopes that expose no classifiers and add no non-declared
 * functions. It builds every function descriptor the same way, and subclasses cannot override
 * that.
 */
package reflect.scopes;

import java.util.ArrayList;
import java.util.List;

import names.Name;

import classifiers.ClassifierIndex;

import javamodel.JavaMethod;

import types.KotlinTypeBase;

import collections.EmptyList;

public abstract class AbstractStaticScope extends StaticScopeBase {

    public AbstractStaticScope(androidx.fragment.app.h_2 fragmentManager) {
        // The second constructor argument of the base is always null for these scopes.
        super(fragmentManager, null);
    }

    @Override
    public ClassifierIndex getClassifiers() {
        // Returning null means these scopes offer no classifier index.
        return null;
    }

    @Override
    public void addNonDeclaredFunctions(ArrayList functions, Name name) {
    }

    @Override
    public final FunctionDescriptorImpl createFunctionDescriptor(JavaMethod method, ArrayList returnFields, KotlinTypeBase returnType, List valueParameters) {
        // Value parameters go first and the return fields second, with an empty list in the third
        // position and false as the final flag.
        return new FunctionDescriptorImpl(
                valueParameters,
                returnFields,
                EmptyList.INSTANCE,
                returnType,
                false
        );
    }
}
