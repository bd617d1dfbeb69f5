package app.results

/** A model that the server's error bodies carry under "errors". */
interface JsonSerializable
