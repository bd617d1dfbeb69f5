package app.results

/**
 * The error fields of a server error ([com.callavo.utils.ServerError]) that a call may answer with.
 */
interface JsonSerializable
