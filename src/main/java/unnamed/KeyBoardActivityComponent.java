package unnamed;

import tv.remote.control.firetv.tvremote.features.keyboard.KeyBoardActivity;

/** Implemented by the component that injects KeyBoardActivity (AppComponent). */
public interface KeyBoardActivityComponent {
    void injectKeyBoardActivity(KeyBoardActivity keyBoardActivity);
}
