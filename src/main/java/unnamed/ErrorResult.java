/*
 * A DrmSession that stays in the error state and carries the DrmSessionException given at
 * construction. It reports no scheme, no offline key set, no crypto config and no key status,
 * never needs a secure decoder, and its acquire and release do nothing.
 */
package unnamed;
import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import javax.annotation.concurrent.ThreadSafe;

import java.util.Map;
import java.util.UUID;

@ThreadSafe
public final class ErrorResult implements DrmSession {

    public final DrmSession.DrmSessionException error;

    public ErrorResult(DrmSession.DrmSessionException error) {
        // checkNotNull throws on a null argument, so getError never returns null.
        this.error = Assertions.checkNotNull(error);
    }

    @Override
    public final UUID getSchemeUuid() {
        // C.UUID_NIL is returned because the session is bound to no particular DRM scheme.
        return C.UUID_NIL;
    }

    @Override
    public boolean playClearSamplesWithoutKeys() {
        return false;
    }

    @Nullable
    @Override
    public byte[] getOfflineLicenseKeySetId() {
        return null;
    }

    @Nullable
    @Override
    public CryptoConfig getCryptoConfig() {
        return null;
    }

    @Override
    public void acquire(@Nullable DrmSessionEventListener.EventDispatcher eventDispatcher) {

    }

    @Nullable
    @Override
    public Map<String, String> queryKeyStatus() {
        return null;
    }

    @Nullable
    @Override
    public DrmSessionException getError() {
        return error;
    }

    @Override
    public int getState() {
        // 1 is DrmSession.STATE_ERROR, which matches the stored error returned by getError.
        return 1;
    }

    @Override
    public void release(@Nullable DrmSessionEventListener.EventDispatcher eventDispatcher) {

    }

    @Override
    public boolean requiresSecureDecoder(String mimeType) {
        return false;
    }

}
