/*
 * Static helper that hands the routes unchanged to target.notifyRoutes.
 */
package unnamed;

import java.util.Collection;

public final class RouteNotifier {
    public static void notifyRoutes(RoutePublisher target, Collection routes){
        target.notifyRoutes(routes);
    }
}
