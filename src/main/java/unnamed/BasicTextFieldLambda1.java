/*
 * Composable body that draws the inner text field it receives, unchanged, while keeping Compose's
 * change bits and optional tracing. BasicTextFieldSingletons wraps INSTANCE under the same key,
 * 997835932.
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

public final class BasicTextFieldLambda1 extends Lambda implements Function3 {
	public static final BasicTextFieldLambda1 INSTANCE = new BasicTextFieldLambda1();

	public BasicTextFieldLambda1() {
		super(3);
	}

	@Composable
	@ComposableInferredTarget(scheme = "[0[0]]")
	public final void drawInnerTextField(@NotNull final Function2<? super Composer, ? super Integer, Unit> innerTextField, @Nullable Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
		// Mask 14 holds the change state of the first parameter. When that state is unknown, the
		// composer is asked, and 4 (changed) or 2 (same) is recorded.
		if ((changed & 14) == 0) {
			changed |= composer.changed(innerTextField) ? 4 : 2;
		}

		// The body is skipped only when the masked bits equal exactly 18 and the composer allows
		// skipping. For example, 18 skips, but 20 masks to 16 and runs.
		if ((changed & 91) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return;
		}

		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(997835932, changed, -1,
					"androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt.lambda-1.<anonymous> (BasicTextField.kt:139)");
		}

		// Only the first parameter's change bits are passed on to the inner field.
		innerTextField.invoke(composer, changed & 14);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
	}

	@Override
	public final Object invoke(Object innerTextField, Object composer, Object changed) {
		// Unboxes the Number flag and returns Unit, as the Function3 contract requires.
		drawInnerTextField((Function2) innerTextField, (Composer) composer, ((Number) changed).intValue());
		return Unit.INSTANCE;
	}
}
