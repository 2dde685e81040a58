package unnamed;

import tv.remote.control.firetv.tvremote.features.main.MainActivity;

/** Implemented by the component that injects MainActivity (AppComponent). */
public interface MainActivityComponent {
    void injectMainActivity(MainActivity mainActivity);
}
