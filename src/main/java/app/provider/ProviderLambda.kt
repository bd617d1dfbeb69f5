/*
 * Variant 0 calls source.provide() on each invoke; any other variant returns the source itself.
 */
package app.provider

class ProviderLambda(val source: ProviderSource, val variant: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> source.provide()
            else -> source
        }
    }
}
