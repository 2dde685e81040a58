package unnamed;

import java.util.List;
import java.util.UUID;

import tv.remote.control.firetv.tvremote.domain.model.fire_tv.FireTvChannel;
import tv.remote.control.firetv.tvremote.domain.model.fire_tv.FireTvResponse;
import tv.remote.control.firetv.tvremote.domain.model.fire_tv.KeyboardBody;
import tv.remote.control.firetv.tvremote.domain.model.fire_tv.PinDisplayBody;
import tv.remote.control.firetv.tvremote.domain.model.fire_tv.PinVerifyBody;

/**
 * Fire TV endpoints. Every header is an explicit parameter. The nested helper class fills in the
 * usual values when the caller leaves them out.
 */
public interface FireTvService {

    @wda("/v1/FireTV")
    @ys9
    yc1<FireTvResponse> remote(
            @g26("Content-Type") @ys9 String str,
            @g26("Connection") @ys9 String str2,
            @g26("X-Api-Key") @ys9 String str3,
            @g26("X-Client-Token") @ys9 String str4,
            @dgb("action") @ys9 String str5
    );

    /**
     * Same header set as remote. Only the path differs.
     */
    @wda("/v1/media")
    @ys9
    yc1<FireTvResponse> media(
            @g26("Content-Type") @ys9 String str,
            @g26("Connection") @ys9 String str2,
            @g26("X-Api-Key") @ys9 String str3,
            @g26("X-Client-Token") @ys9 String str4,
            @dgb("action") @ys9 String str5
    );

    /**
     * The id argument is placed into the {id} segment of the path.
     */
    @wda("/v1/FireTV/app/{id}")
    @ys9
    yc1<FireTvResponse> openApp(
            @g26("Content-Type") @ys9 String str,
            @g26("Connection") @ys9 String str2,
            @g26("X-Api-Key") @ys9 String str3,
            @g26("X-Client-Token") @ys9 String str4,
            @aka("id") @ys9 String str5
    );

    @wda("/v1/FireTV/keyboard")
    @ys9
    yc1<FireTvResponse> sendKeyboard(
            @g26("Content-Type") @ys9 String str,
            @g26("Connection") @ys9 String str2,
            @g26("X-Api-Key") @ys9 String str3,
            @g26("X-Client-Token") @ys9 String str4,
            @w11 @ys9 KeyboardBody keyboardBody
    );

    /**
     * This call takes no API key or client token. Its last parameter is a continuation and it
     * returns Object rather than yc1, so it is called differently from the other methods.
     */
    @wda("/apps/FireTVRemote")
    @xu9
    Object launchTurnstile(
            @g26("Content-Type") @ys9 String str,
            @g26("Connection") @ys9 String str2,
            @ys9 ql2<? super i9c> continuation
    );

    @po5("/v1/FireTV/apps")
    @ys9
    yc1<List<FireTvChannel>> getApps(
            @g26("Content-Type") @ys9 String str,
            @g26("Connection") @ys9 String str2,
            @g26("X-Api-Key") @ys9 String str3,
            @g26("X-Client-Token") @ys9 String str4
    );

    /**
     * The PIN calls send X-Amzn-Request-Id in place of X-Client-Token.
     */
    @wda("v1/FireTV/pin/verify")
    @ys9
    yc1<FireTvResponse> pinVerify(
            @g26("Content-Type") @ys9 String str,
            @g26("Connection") @ys9 String str2,
            @g26("X-Api-Key") @ys9 String str3,
            @g26("X-Amzn-Request-Id") @ys9 String str4,
            @w11 @ys9 PinVerifyBody pinVerifyBody
    );

    @wda("/v1/FireTV/pin/display")
    @ys9
    yc1<FireTvResponse> pinDisplay(
            @g26("Content-Type") @ys9 String str,
            @g26("Connection") @ys9 String str2,
            @g26("X-Api-Key") @ys9 String str3,
            @g26("X-Amzn-Request-Id") @ys9 String str4,
            @w11 @ys9 PinDisplayBody pinDisplayBody
    );

    /**
     * Default-argument helpers. Bit n of the mask i marks parameter n as omitted, and its default
     * is then used. For example, i = 5 (bits 1 and 4) replaces Content-Type and X-Api-Key but
     * keeps the Connection value the caller passed.
     */
    final class FireTvServiceKt {


        public static /* synthetic */ yc1 remote$default(FireTvService fireTvService, String str, String str2, String str3, String str4, String str5, int i, Object obj) {
            // A non-null obj means a super call with defaults, and that is always rejected.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: remote");
            }
            // Omitted headers default to a JSON content type, Connection "close" and a fixed
            // X-Api-Key.
            if ((i & 1) != 0) {
                str = "application/json";
            }
            if ((i & 2) != 0) {
                str2 = "close";
            }
            if ((i & 4) != 0) {
                str3 = "0987654321";
            }
            // X-Client-Token and the action have no default bit, so callers must always supply
            // them.
            return fireTvService.remote(str, str2, str3, str4, str5);
        }

        public static /* synthetic */ yc1 media$default(FireTvService fireTvService, String str, String str2, String str3, String str4, String str5, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: media");
            }
            if ((i & 1) != 0) {
                str = "application/json";
            }
            if ((i & 2) != 0) {
                str2 = "close";
            }
            if ((i & 4) != 0) {
                str3 = "0987654321";
            }
            return fireTvService.media(str, str2, str3, str4, str5);
        }

        public static /* synthetic */ yc1 getApps$default(FireTvService fireTvService, String str, String str2, String str3, String str4, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getApps");
            }
            if ((i & 1) != 0) {
                str = "application/json";
            }
            if ((i & 2) != 0) {
                str2 = "close";
            }
            if ((i & 4) != 0) {
                str3 = "0987654321";
            }
            // getApps has one parameter fewer, so the mask stops at bit 4.
            return fireTvService.getApps(str, str2, str3, str4);
        }

        public static /* synthetic */ yc1 openApp$default(FireTvService fireTvService, String str, String str2, String str3, String str4, String str5, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openApp");
            }
            if ((i & 1) != 0) {
                str = "application/json";
            }
            if ((i & 2) != 0) {
                str2 = "close";
            }
            if ((i & 4) != 0) {
                str3 = "0987654321";
            }
            return fireTvService.openApp(str, str2, str3, str4, str5);
        }

        public static /* synthetic */ yc1 sendKeyboard$default(FireTvService fireTvService, String str, String str2, String str3, String str4, KeyboardBody keyboardBody, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendKeyboard");
            }
            if ((i & 1) != 0) {
                str = "application/json";
            }
            if ((i & 2) != 0) {
                str2 = "close";
            }
            if ((i & 4) != 0) {
                str3 = "0987654321";
            }
            return fireTvService.sendKeyboard(str, str2, str3, str4, keyboardBody);
        }

        /**
         * Only this helper defaults Connection to "keep-alive". It has no API-key bit because the
         * method takes no key.
         */
        public static /* synthetic */ Object launchTurnstile$default(FireTvService fireTvService, String str, String str2, ql2 continuation, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launchTurnstile");
            }
            if ((i & 1) != 0) {
                str = "application/json";
            }
            if ((i & 2) != 0) {
                str2 = "keep-alive";
            }
            return fireTvService.launchTurnstile(str, str2, continuation);
        }

        public static /* synthetic */ yc1 pinVerify$default(FireTvService fireTvService, String str, String str2, String str3, String str4, PinVerifyBody pinVerifyBody, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: pinVerify");
            }
            if ((i & 1) != 0) {
                str = "application/json";
            }
            if ((i & 2) != 0) {
                str2 = "close";
            }
            if ((i & 4) != 0) {
                str3 = "0987654321";
            }
            // Bit 8 creates a new random UUID on every call, so an omitted request id is not
            // reused between calls.
            if ((i & 8) != 0) {
                str4 = UUID.randomUUID().toString();
            }
            return fireTvService.pinVerify(str, str2, str3, str4, pinVerifyBody);
        }

        public static /* synthetic */ yc1 pinDisplay$default(FireTvService fireTvService, String str, String str2, String str3, String str4, PinDisplayBody pinDisplayBody, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: pinDisplay");
            }
            if ((i & 1) != 0) {
                str = "application/json";
            }
            if ((i & 2) != 0) {
                str2 = "close";
            }
            if ((i & 4) != 0) {
                str3 = "0987654321";
            }
            // Same per-call UUID default as in pinVerify.
            if ((i & 8) != 0) {
                str4 = UUID.randomUUID().toString();
            }
            return fireTvService.pinDisplay(str, str2, str3, str4, pinDisplayBody);
        }
    }


}
