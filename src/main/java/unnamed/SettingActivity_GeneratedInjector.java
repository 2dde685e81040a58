package unnamed;

import tv.remote.control.firetv.tvremote.features.setting.SettingActivity;

/** Implemented by the component that injects SettingActivity (AppComponent). */
public interface SettingActivity_GeneratedInjector {
    void injectSettingActivity(SettingActivity settingActivity);
}
