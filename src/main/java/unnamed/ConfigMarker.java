package unnamed;
import dagger.hilt.DefineComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.scopes.ActivityScoped;

/**
 * Empty marker interface; its meaning lies wholly in its annotations, with parent ActivityRetainedComponent.
 */
@ActivityScoped
@DefineComponent(parent = ActivityRetainedComponent.class)
public interface ConfigMarker {
}
