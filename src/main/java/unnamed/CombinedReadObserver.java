/*
 * Combines two single-argument callbacks into one Kotlin function object that hands each received
 * value to both of them. NestedMutableSnapshot uses it to run its own read observer ahead of its
 * parent's.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class CombinedReadObserver extends Lambda<Unit> implements Function1<Object, Unit> {
   public final Function1<Object, Unit> first;
   public final Function1<Object, Unit> second;

   public CombinedReadObserver(Function1<Object, Unit> first, Function1<Object, Unit> second) {
      super(1);
      this.first = first;
      this.second = second;
   }

   public final void notifyObservers(@NotNull Object state) {
      Intrinsics.checkNotNullParameter(state, "state");
      // The order is fixed: first runs before second, and if first throws, second is not called
      // for that value.
      this.first.invoke(state);
      this.second.invoke(state);
   }

   @Override
   public Unit invoke(Object state) {
      notifyObservers(state);
      return Unit.INSTANCE;
   }
}
