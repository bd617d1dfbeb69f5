/*
 * Callable reference to MemberDeserializer.loadFunction: invoke casts its first argument to the
 * deserializer and the second to ProtoBuf.Function, then calls loadFunction, while name, owner and
 * JVM signature describe that target for reflection.
 */
package metadata

import deserialization.MemberDeserializer
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import org.jetbrains.kotlin.metadata.ProtoBuf

object LoadFunctionReference : FunctionReference(
  2,
), Function2<Any?, Any?, Any?> {
  override val name: String get() = "loadFunction"
  override fun getOwner() = Reflection.getOrCreateKotlinClass(
    MemberDeserializer::class.java,
  )

  override fun getSignature() =
    "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

  override fun invoke(
    p0: Any?,
    p1: Any?,
  ) = (p0 as MemberDeserializer).loadFunction(
    p1 as ProtoBuf.Function,
  )
}
