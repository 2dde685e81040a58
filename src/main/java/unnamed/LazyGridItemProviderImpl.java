/*
 * Presents a State holding the current grid provider as one stable provider object. Item count,
 * keys, content types and rendering go through a layout provider built once from that State. Span
 * layout, spans and emptiness read the State's current value on every call, so callers get the
 * newest grid provider without needing a new wrapper.
 */
package unnamed;

import java.util.Map;

public final class LazyGridItemProviderImpl implements LazyGridItemProvider, LazyLayoutItemProvider {
   public final LazyLayoutItemProvider itemProvider;
   public final State<LazyGridItemProvider> itemProviderState;

   public LazyGridItemProviderImpl(State<? extends LazyGridItemProvider> providerState) {
      this.itemProviderState = (State<LazyGridItemProvider>)providerState;
      // This runs once per wrapper and is given the State itself, not a snapshot of its value.
      this.itemProvider = LazyLayoutItemProviderKt.asLazyLayoutItemProvider(providerState);
   }

   @Override
   @Nullable2
   public Object getContentType(int index) {
      return this.itemProvider.getContentType(index);
   }

   @Override
   public int getItemCount() {
      return this.itemProvider.getItemCount();
   }

   @Override
   @NotNull
   public Map<Object, Integer> getKeyToIndexMap() {
      return this.itemProvider.getKeyToIndexMap();
   }

   @Override
   @NotNull
   public Object getKey(int index) {
      return this.itemProvider.getKey(index);
   }

   @Override
   @NotNull
   public LazyGridSpanLayoutProvider getSpanLayoutProvider() {
      return ((LazyGridItemProvider)this.itemProviderState.getValue()).getSpanLayoutProvider();
   }

   @Override
   public long getSpan(@NotNull LazyGridItemSpanScope spanScope, int index) {
      Intrinsics.checkNotNullParameter(spanScope, "$this$getSpan");
      return ((LazyGridItemProvider)this.itemProviderState.getValue()).getSpan(spanScope, index);
   }

   @Override
   public boolean isEmpty() {
      return ((LazyGridItemProvider)this.itemProviderState.getValue()).isEmpty();
   }

   @Override
   @Composable
   public void renderItem(int index, @Nullable2 Composer composer, int changed) {
      // Opens a replaceable group that endReplaceableGroup below must close on every path. The
      // trace start and end calls are paired the same way under the same condition.
      composer.startReplaceableGroup(125380152);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(
                 125380152,
                 changed,
                 -1,
                 "androidx.compose.foundation.lazy.grid.rememberLazyGridItemProvider.<anonymous>.<no name provided>.Item (LazyGridItemProvider.kt:-1)"
         );
      }

      // Mask 14 keeps bits 1 to 3 of changed, the bits Compose assigns to the first parameter, so
      // only the index's change state is passed on.
      this.itemProvider.renderItem(index, composer, changed & 14);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
   }
}
