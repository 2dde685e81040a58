package unnamed;

@jg(components = "dagger.hilt.android.components.ViewComponent", entryPoints = "com.basic.common.widget.LsView_GeneratedInjector")
public class HiltViewComponentMarker {

}
