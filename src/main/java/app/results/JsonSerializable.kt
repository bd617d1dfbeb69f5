package app.results

/**
 * A model that the server sends as the `errors` part of a ServerError.
 */
interface JsonSerializable
