/*
 * Carries Hilt aggregation metadata attaching an injector entry point to ViewComponent.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewComponent", entryPoints = "com.basic.common.widget.LsView_GeneratedInjector")
public class HiltViewComponentMarker {

}
