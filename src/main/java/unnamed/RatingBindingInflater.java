/*
 * Turns ItemRatingInIapBinding.inflate into a shared Function3 object, which RatingAdapter passes
 * to AnimatedBindingHolder when it creates a TYPE_RATING row.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import tv.remote.control.firetv.tvremote.databinding.ItemRatingInIapBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RatingBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final RatingBindingInflater INSTANCE = new RatingBindingInflater();

    public RatingBindingInflater() {
        // The arity, owner class, method name and JVM descriptor identify the referenced inflate
        // for Kotlin reflection.
        super(3, ItemRatingInIapBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltv/remote/control/firetv/tvremote/databinding/ItemRatingInIapBinding;", 0);
    }

    @NotNull
    public final ItemRatingInIapBinding inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ItemRatingInIapBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Casts the untyped arguments before delegating; wrong types throw ClassCastException, and
        // a null flag fails when unboxed.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }
}
