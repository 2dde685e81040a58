package unnamed;

/**
 * Shared singleton that always returns the minimum item width of 90.
 */
public final class ItemWidthMinProvider extends KotlinLambda<Integer> implements Function0<Integer> {
   public static final ItemWidthMinProvider INSTANCE = new ItemWidthMinProvider();

   public ItemWidthMinProvider() {
      super(0);
   }

   @Override
   @NotNull
   public final Integer invoke() {
      return 90;
   }
}
