/*
 * Composable body that runs the passed inner text field directly, keeping the change-tracking
 * flags and optional trace markers. BasicTextFieldSingletons registers INSTANCE under key
 * 434140383, the same key used for tracing here.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class BasicTextFieldLambda3 extends Lambda implements Function3 {
	public static final BasicTextFieldLambda3 INSTANCE = new BasicTextFieldLambda3();

	public BasicTextFieldLambda3() {
		super(3);
	}

	@Composable
	@ComposableInferredTarget(scheme = "[0[0]]")
	public final void drawInnerTextField(@NotNull final Function2<? super Composer, ? super Integer, Unit> innerTextField, @Nullable Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
		// Fills in the parameter's change state (bits under mask 14) when the caller left it
		// unknown. It records 4 if the composer sees a new value and 2 otherwise.
		if ((changed & 14) == 0) {
			changed |= composer.changed(innerTextField) ? 4 : 2;
		}

		// The group is skipped only when the flags masked by 91 equal 18 and the composer is
		// skipping. For example, 18 skips and 20 (masks to 16) does not.
		if ((changed & 91) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return;
		}

		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(434140383, changed, -1,
					"androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt.lambda-3.<anonymous> (BasicTextField.kt:329)");
		}

		// Forwards only the bits for the first parameter.
		innerTextField.invoke(composer, changed & 14);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
	}

	@Override
	public final Object invoke(Object innerTextField, Object composer, Object changed) {
		// Unboxes the Number flag and returns Unit for Function3.
		drawInnerTextField((Function2) innerTextField, (Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}
}
