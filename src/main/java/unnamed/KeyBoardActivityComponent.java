package unnamed;

import tv.remote.control.firetv.tvremote.features.keyboard.KeyBoardActivity;

/**
 * Implemented by the activity component: injects a KeyBoardActivity.
 */
public interface KeyBoardActivityComponent {
    void injectKeyBoardActivity(KeyBoardActivity activity);
}
