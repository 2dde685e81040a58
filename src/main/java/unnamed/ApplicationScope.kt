package unnamed

import javax.inject.Qualifier

/**
 * Marks the app-wide CoroutineScope that outlives every screen (repositories launch their network
 * work in it).
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
