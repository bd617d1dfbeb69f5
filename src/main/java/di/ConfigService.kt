package di

/**
 * The component that makes the login screens' view models.
 */
interface ConfigService
