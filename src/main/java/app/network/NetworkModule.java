package app.network;

/**
 * The module instance that a graph hands to the factories of its Retrofit and API services; it
 * holds nothing, and the factories only check it against null.
 */
public final class NetworkModule {
}
