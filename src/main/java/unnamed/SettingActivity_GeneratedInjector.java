package unnamed;

import tv.remote.control.firetv.tvremote.features.setting.SettingActivity;

/**
 * Implemented by the activity component: injects a SettingActivity.
 */
public interface SettingActivity_GeneratedInjector {
    void inject(SettingActivity activity);
}
