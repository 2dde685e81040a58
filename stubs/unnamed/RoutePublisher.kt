// Stands in for the target of unnamed/RouteNotifier.java (an obfuscated id there, of a library that can't be
// identified and that no served library holds), under a plain name: something that is told the current routes.
package unnamed

interface RoutePublisher {
    fun notifyRoutes(routes: Collection<*>)
}
