package sources

/**
 * The position to use when the device gives none.
 */
class DefaultLocationSource
