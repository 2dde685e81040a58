/*
 * Shows a non-cancelable confirmation dialog naming a display, with cancel and disconnect buttons,
 * and reports its closing through callbacks. show() builds a new Dialog, stores it in the dialog
 * field, fills its texts in the language saved in the app prefs and wires both buttons.
 * dismissDialog() later closes whichever dialog was stored last. Both buttons dismiss the dialog,
 * and the dismiss listener runs onDisconnect on every dismissal, so onDisconnect also fires on
 * cancel. Only the disconnect button also runs the disconnectClicks function passed to show().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.util.Arrays;

import tv.remote.control.firetv.tvremote.R;
import tv.remote.control.firetv.tvremote.common.App;

public final class DisconnectDialog {
    /**
     * Most recent dialog built by show(), replaced on each call; null until show() first runs.
     */
    @Nullable
    public Dialog dialog;

    /**
     * Run by the dismiss listener on every close; it starts as the no-op instance so the listener
     * can call it without a null check.
     */
    @NotNull
    public Function0<Unit> onDisconnect = NoOpCallback.INSTANCE;

    public static final void dismissOnClick(Dialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        dialog.dismiss();
    }

    /**
     * Dismisses before running disconnectClicks, so this path triggers the dismiss listener's
     * onDisconnect as well as disconnectClicks.
     */
    public static final void disconnectOnClick(Dialog dialog, Function0 disconnectClicks, View it) {
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        Intrinsics.checkNotNullParameter(disconnectClicks, "$disconnectClicks");
        dialog.dismiss();
        disconnectClicks.invoke();
    }

    /**
     * Does nothing when no dialog has been built yet or the stored one is not showing.
     */
    public final void dismissDialog() {
        Dialog current = this.dialog;
        if (current != null && current.isShowing()) {
            Dialog showing = this.dialog;
            if (showing != null) {
                showing.dismiss();
            }
        }
    }

    @NotNull
    public final Function0<Unit> getOnDisconnect() {
        return this.onDisconnect;
    }

    public final void setOnDisconnect(@NotNull Function0<Unit> onDisconnect) {
        Intrinsics.checkNotNullParameter(onDisconnect, "<set-?>");
        this.onDisconnect = onDisconnect;
    }

    public final void show(@NotNull Activity activity, @NotNull String display, @NotNull Function0<Unit> disconnectClicks) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(display, "display");
        Intrinsics.checkNotNullParameter(disconnectClicks, "disconnectClicks");
        Dialog dialog = new Dialog(activity);
        this.dialog = dialog;
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setLayout(-1, -2);
        }
        // Back presses and outside taps can't close it, which leaves the two buttons and
        // dismissDialog() as the ways to close it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_disconnect);
        dialog.setOnDismissListener(dialogInterface -> handleDismiss(this, dialogInterface));
        App.Companion app = App.Companion;
        // The template is looked up in the language stored in prefs, and display is then inserted
        // with String.format; e.g. a template "Disconnect from %s?" with display "TV" gives
        // "Disconnect from TV?".
        String template = LocaleKt.getLocalizedString(dialog.getContext(), (String) app.getInstance().getPrefs().getLanguage2().get(), R.string.disconnect_message);
        TextView textView = (TextView) dialog.findViewById(R.id.tv_message);
        String formatted = String.format(template, Arrays.copyOf(new Object[]{display}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        textView.setText(formatted);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(view -> dismissOnClick(dialog, view));
        dialog.findViewById(R.id.btn_disconnect).setOnClickListener(view -> disconnectOnClick(dialog, disconnectClicks, view));
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(LocaleKt.getLocalizedString(dialog.getContext(), (String) app.getInstance().getPrefs().getLanguage2().get(), R.string.disconnect_title));
        ((TextView) dialog.findViewById(R.id.tv_description)).setText(LocaleKt.getLocalizedString(dialog.getContext(), (String) app.getInstance().getPrefs().getLanguage2().get(), R.string.disconnect_description));
        Dialog dialog2 = this.dialog;
        Intrinsics.checkNotNull(dialog2);
        if (!dialog2.isShowing()) {
            Dialog dialog3 = this.dialog;
            if (dialog3 != null) {
                dialog3.show();
            }
        }
    }

    /**
     * Ignores which dialog was dismissed and calls whatever onDisconnect holds at that moment.
     */
    public static final void handleDismiss(DisconnectDialog self, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(self, "this$0");
        self.onDisconnect.invoke();
    }
}
