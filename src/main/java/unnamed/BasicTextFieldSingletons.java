/*
 * Holds the four composable text-field bodies as shared static function objects. Each one wraps a
 * Lambda class's INSTANCE through composableLambdaInstance, using the same key that the body
 * passes to traceEventStart. Callers read them through the getters, which return the current field
 * values.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.NotNull;

public final class BasicTextFieldSingletons {
	@NotNull
	public static final BasicTextFieldSingletons INSTANCE = new BasicTextFieldSingletons();

	/**
	 * The key 997835932 matches the trace key inside BasicTextFieldLambda1, and false is passed as
	 * the tracked flag. The cast only narrows the raw Function3 to the generic shape the getters
	 * return.
	 */
	@NotNull
	public static Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> lambda1 = (Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(997835932,
			false, BasicTextFieldLambda1.INSTANCE);

	/**
	 * Wraps BasicTextFieldLambda2 under key 2105616367, the key that lambda also traces with.
	 */
	@NotNull
	public static Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> lambda2 = (Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2105616367,
			false, BasicTextFieldLambda2.INSTANCE);

	/**
	 * Wraps BasicTextFieldLambda3 under key 434140383, the key that lambda also traces with.
	 */
	@NotNull
	public static Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> lambda3 = (Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(434140383,
			false, BasicTextFieldLambda3.INSTANCE);

	/**
	 * Wraps BasicTextFieldLambda4 under key -34833998, the key that lambda also traces with.
	 */
	@NotNull
	public static Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> lambda4 = (Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-34833998,
			false, BasicTextFieldLambda4.INSTANCE);

	/**
	 * The static fields are not final, so a getter returns whatever was last assigned to its
	 * field.
	 */
	@NotNull
	public final Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> getLambda1() {
		return lambda1;
	}

	@NotNull
	public final Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> getLambda2() {
		return lambda2;
	}

	@NotNull
	public final Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> getLambda3() {
		return lambda3;
	}

	@NotNull
	public final Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> getLambda4() {
		return lambda4;
	}
}
