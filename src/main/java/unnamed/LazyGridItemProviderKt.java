/*
 * Builds a lazy grid item provider and remembers it across recompositions. The item-width source
 * is remembered per grid state, then turned into a width State bounded by the min and max
 * providers. The provider is remembered per width State and wraps a derived snapshot that runs the
 * latest content lambda into a fresh interval builder. As a result, content changes rebuild the
 * intervals without replacing the provider, and the groups opened on the composer close in reverse
 * order.
 */
package unnamed;

@SmapInfo("SMAP\nLazyGridItemProvider.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyGridItemProvider.kt\nandroidx/compose/foundation/lazy/grid/LazyGridItemProviderKt\n+ 2 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 3 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,120:1\n36#2:121\n36#2:128\n1114#3,6:122\n1114#3,6:129\n*S KotlinDebug\n*F\n+ 1 LazyGridItemProvider.kt\nandroidx/compose/foundation/lazy/grid/LazyGridItemProviderKt\n*L\n47#1:121\n54#1:128\n47#1:122,6\n54#1:129,6\n*E\n")

public final class LazyGridItemProviderKt {
   /**
    * These equal the values returned by ItemWidthMaxProvider and ItemWidthMinProvider, 200 and 90;
    * the composable passes the providers, not these constants.
    */
   public static final int ITEM_WIDTH_MAX = 200;
   public static final int ITEM_WIDTH_MIN = 90;

   @ExperimentalApi
   @Composable
   @NotNull
   public static final LazyGridItemProvider rememberLazyGridItemProvider(@NotNull LazyGridState state, @NotNull Function1<? super LazyGridScope, Unit> content, @Nullable2 Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(state, "state");
      Intrinsics.checkNotNullParameter(content, "content");
      composer.startReplaceableGroup(1831211759);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1831211759, changed, -1, "androidx.compose.foundation.lazy.grid.rememberLazyGridItemProvider (LazyGridItemProvider.kt:40)");
      }

      // Shifting changed right by 3 and masking with 14 moves the second parameter's change bits
      // into the first-parameter slot for this one-argument call. rememberUpdatedState keeps one
      // State whose value is swapped for each new content lambda.
      State<Function1<? super LazyGridScope, Unit>> updatedContent = SnapshotStateKt.rememberUpdatedState(content, composer, changed >> 3 & 14);
      composer.startReplaceableGroup(1157296644);
      boolean stateChanged = composer.changed(state);
      Object itemWidthSource = composer.rememberedValue();
      // The width lambda is rebuilt when state differs from the last composition or nothing has
      // been remembered yet; otherwise the remembered lambda is reused.
      if (stateChanged || itemWidthSource == Composer.Companion.getEmpty()) {
         final class StateItemWidth extends KotlinLambda<Integer> implements Function0<Integer> {
            public StateItemWidth() {
               super(0);
            }

            @Override
            @NotNull
            public final Integer invoke() {
               return state.getItemWidth();
            }
         }
         itemWidthSource = new StateItemWidth();
         composer.updateRememberedValue(itemWidthSource);
      }

      composer.endReplaceableGroup();
      State<Integer> itemWidth = GridCellsKt.rememberItemWidth(
              (Function0<Integer>) itemWidthSource, ItemWidthMinProvider.INSTANCE, ItemWidthMaxProvider.INSTANCE, composer, 432
      );
      composer.startReplaceableGroup(1157296644);
      boolean itemWidthChanged = composer.changed(itemWidth);
      Object remembered = composer.rememberedValue();
      // The provider is keyed only on the itemWidth State. A new content lambda never reaches this
      // check, because it is read through updatedContent inside the derived state.
      if (itemWidthChanged || remembered == Composer.Companion.getEmpty()) {
         final class ItemsSnapshotSource extends KotlinLambda<LazyGridItemsSnapshot> implements Function0<LazyGridItemsSnapshot> {
            public ItemsSnapshotSource() {
               super(0);
            }

            @Override
            @NotNull
            public final LazyGridItemsSnapshot invoke() {
               LazyGridIntervalBuilder builder = new LazyGridIntervalBuilder();
               // Reading updatedContent and itemWidth inside derivedStateOf records them as
               // dependencies, so the snapshot is recomputed when either changes and is cached
               // otherwise.
               updatedContent.getValue().invoke(builder);
               return new LazyGridItemsSnapshot(builder.getIntervals(), builder.getSpans(), state, itemWidth.getValue());
            }
         }
         State<LazyGridItemsSnapshot> itemsSnapshot = SnapshotStateKt.derivedStateOf(new ItemsSnapshotSource());
         remembered = new LazyGridItemProviderImpl(itemsSnapshot);
         composer.updateRememberedValue(remembered);
      }

      composer.endReplaceableGroup();
      LazyGridItemProviderImpl provider = (LazyGridItemProviderImpl) remembered;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // Closes the outermost group, which was opened before any remembered value was read.
      composer.endReplaceableGroup();
      return provider;
   }
}
