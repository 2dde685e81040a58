/*
 * Shared zero-argument Kotlin function whose invoke runs an empty performAction and returns
 * Unit.INSTANCE; SettingActivity hands it to navigateToGuide as its final argument.
 */
package tv.remote.control.firetv.tvremote.features.setting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class GuideCardNoopAction extends Lambda implements Function0 {

    public static final GuideCardNoopAction instance = new GuideCardNoopAction();

    public GuideCardNoopAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
    }
}
