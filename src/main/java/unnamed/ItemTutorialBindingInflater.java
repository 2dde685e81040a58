/*
 * Wraps the static ItemTutorialBinding.inflate method as a three-argument Kotlin function object.
 * Callers that expect a (LayoutInflater, ViewGroup, Boolean) function receive the single shared
 * INSTANCE, and invoke casts the raw arguments before delegating to inflate.
 */
package unnamed;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import tv.remote.control.firetv.tvremote.databinding.ItemTutorialBinding;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ItemTutorialBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ItemTutorialBindingInflater INSTANCE = new ItemTutorialBindingInflater();

    public ItemTutorialBindingInflater() {
        // The arity 3, owner class, name and JVM signature only describe the referenced method to
        // Kotlin; they do not change what invoke does.
        super(3, ItemTutorialBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ltv/remote/control/firetv/tvremote/databinding/ItemTutorialBinding;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // A wrongly typed argument throws ClassCastException, and a null third argument throws
        // NullPointerException when it is unboxed to boolean.
        return this.inflate((LayoutInflater)p1, (ViewGroup)p2, (Boolean)p3);
    }

    @NonNull
    public final ItemTutorialBinding inflate(@NonNull LayoutInflater p0, @Nullable ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemTutorialBinding.inflate(p0, p1, p2);
    }
}
