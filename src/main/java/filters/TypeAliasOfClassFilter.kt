/*
 * Predicate that accepts a SimpleTypeRef only when its declaration is a type alias whose
 * classDescriptor is a ClassDescriptor; plain classes and null declarations give false.
 */
package filters

import classifiers.ClassDescriptor
import descriptors.TypeAliasDescriptor
import kotlin.jvm.internal.Lambda
import types.SimpleTypeRef

object TypeAliasOfClassFilter : Lambda<Boolean>(1), Function1<SimpleTypeRef, Boolean> {

  override fun invoke(it: SimpleTypeRef) = it.constructor.declarationDescriptor.let {
    it != null && it is TypeAliasDescriptor && it.classDescriptor is ClassDescriptor
  }
}
