package app.provider

/** What ProviderLambda's variant 0 asks for its value. */
interface ProviderSource {
    fun provide(): Any?
}
