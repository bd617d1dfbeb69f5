/*
 * Predicate that is true only when a SimpleTypeRef's constructor resolves to a class or type-alias
 * descriptor; a null descriptor gives false.
 */
package filters

import classifiers.ClassDescriptor
import descriptors.TypeAliasDescriptor
import kotlin.jvm.internal.Lambda
import types.SimpleTypeRef

object ClassOrTypeAliasFilter : Lambda<Boolean>(1), Function1<SimpleTypeRef, Boolean> {

  override fun invoke(it: SimpleTypeRef) = it.constructor.declarationDescriptor.let {
    it != null && (it is ClassDescriptor || it is TypeAliasDescriptor)
  }
}
