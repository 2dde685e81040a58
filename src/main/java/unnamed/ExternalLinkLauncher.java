/*
 * Starts screens from an injected Context: browser, policy and subscription pages, app settings,
 * the store page, sharing, support email, capture and casting. Most paths end in startNewTask,
 * which adds FLAG_ACTIVITY_NEW_TASK and starts from the Context. Others go through launchIntent,
 * which first checks that an activity resolves the intent and otherwise wraps it in a chooser.
 * Flagged view intents that raise ActivityNotFoundException are retried as plain view intents.
 * Methods that take an Activity or Fragment start from it instead, so results can return there.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import tv.remote.control.firetv.tvremote.R;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.text.StringsKt;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import tv.remote.control.firetv.tvremote.domain.model.CastMimeType;
import tv.remote.control.firetv.tvremote.features.cast.CastActivity;
import tv.remote.control.firetv.tvremote.features.cast.capture.CaptureActivity;
import tv.remote.control.firetv.tvremote.features.cast.web.cast.CastWebActivity;

@Singleton
public final class ExternalLinkLauncher {
    @NotNull
    public final Context context;
    @NotNull
    public final AppPrefs prefs;

    @Inject
    public ExternalLinkLauncher(@NotNull Context context, @NotNull AppPrefs prefs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.context = context;
        this.prefs = prefs;
    }

    /**
     * Static entry point used from the anonymous Function0 fallbacks; it routes the intent through
     * launchIntent's resolve-or-chooser logic.
     */
    public static final void startCompat(ExternalLinkLauncher launcher, Intent intent) {
        launcher.launchIntent(intent);
    }

    // Applies the default for isOnline when bit 2 of the mask is set.
    public static void startCastWithDefaults(ExternalLinkLauncher launcher, String path, boolean isOnline,
                                             CastMimeType castMimeType, int mask, Object marker) {
        launcher.startCast(path, (mask & 2) != 0 ? false : isOnline, castMimeType);
    }


    public final void openBrowser(@NotNull String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        try {
            // The selector intent with the APP_BROWSER category makes the system pick a browser
            // app, while setData still carries the page to open.
            Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN",
                    "android.intent.category.APP_BROWSER");
            intent.setData(Uri.parse(uri));

            startNewTask(intent);
        }
        catch (Exception e) {
            // Every exception is caught here, so a failed launch shows a toast and never reaches
            // the caller.
            e.printStackTrace();
            Toast.makeText(context, R.string.browser_open_failed, Toast.LENGTH_SHORT).show();
        }
    }

    public final void openPrivacyPolicy() {
        String privacyPolicy = "https://policies.example/privacy";

        try {
            Intent addedFlags = new Intent("android.intent.action.VIEW", Uri.parse(privacyPolicy))
                    .addFlags(0x48080000); // FLAG_ACTIVITY_NO_HISTORY, FLAG_ACTIVITY_MULTIPLE_TASK, FLAG_ACTIVITY_NEW_DOCUMENT
            Intrinsics.checkNotNullExpressionValue(addedFlags, "addFlags(...)");
            // Only ActivityNotFoundException is caught; any other failure from launchIntent
            // propagates to the caller.
            launchIntent(addedFlags);
        } catch (ActivityNotFoundException e) {
            // If nothing handles the flagged intent, a plain VIEW intent for the same URL without
            // those flags is handed to runCatchingOrNull.
            DeviceExtensionsKt.runCatchingOrNull(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    startCompat(ExternalLinkLauncher.this, new Intent("android.intent.action.VIEW", Uri.parse(privacyPolicy)));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final void openTerms() {
        String terms = "https://policies.example/terms";

        try {
            Intent addedFlags = new Intent("android.intent.action.VIEW", Uri.parse(terms))
                    .addFlags(0x48080000); // FLAG_ACTIVITY_NO_HISTORY, FLAG_ACTIVITY_MULTIPLE_TASK, FLAG_ACTIVITY_NEW_DOCUMENT
            Intrinsics.checkNotNullExpressionValue(addedFlags, "addFlags(...)");
            // Same fallback as openPrivacyPolicy: the flagged intent goes first, then a plain VIEW
            // intent through runCatchingOrNull.
            launchIntent(addedFlags);
        } catch (ActivityNotFoundException e) {
            DeviceExtensionsKt.runCatchingOrNull(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    startCompat(ExternalLinkLauncher.this, new Intent("android.intent.action.VIEW", Uri.parse(terms)));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Tries the details page for this package first. If starting it throws, the general
     * applications list opens with the same requestCode, so the caller sees one request either
     * way.
     */
    public final void openAppSettings(@NotNull Activity activity, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivityForResult(intent, requestCode);
        }
        catch (Exception e) {
            Intent intent = new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public final void rateApp() {
        // The store-scheme intent goes to startNewTask directly, skipping the resolve check, so a
        // device with no handler throws ActivityNotFoundException here.
        Intent addedFlags = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()))
                .addFlags(0x48080000); // FLAG_ACTIVITY_NO_HISTORY, FLAG_ACTIVITY_MULTIPLE_TASK, FLAG_ACTIVITY_NEW_DOCUMENT
        Intrinsics.checkNotNullExpressionValue(addedFlags, "addFlags(...)");

        try {
            startNewTask(addedFlags);
        } catch (ActivityNotFoundException e) {
            // The fallback web page goes through launchIntent without the extra flags, so it
            // either resolves or is wrapped in a chooser.
            launchIntent(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    public final void shareApp() {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
            // trimIndent removes the common leading whitespace and the blank first and last lines,
            // leaving the recommendation line, a blank line and the store link.
            intent.putExtra("android.intent.extra.TEXT",
                    StringsKt.trimIndent("\n                " +
                            "\nLet me recommend you this application\n\n" +
                            "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "       \n                " +
                            "\n                "));
            Intent chooser = Intent.createChooser(intent, "choose one");
            Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
            // Any failure, including one from starting the chooser, is swallowed, so sharing fails
            // silently.
            startNewTask(chooser);
        } catch (Exception e) {
            // ignored
        }
    }

    public final void openSubscriptions() {
        String subscriptions = "https://play.google.com/store/account/subscriptions";

        try {
            Intent addedFlags = new Intent("android.intent.action.VIEW", Uri.parse(subscriptions))
                    .addFlags(0x48080000); // FLAG_ACTIVITY_NO_HISTORY, FLAG_ACTIVITY_MULTIPLE_TASK, FLAG_ACTIVITY_NEW_DOCUMENT
            Intrinsics.checkNotNullExpressionValue(addedFlags, "addFlags(...)");
            // Same pattern as the policy pages: flagged VIEW intent first, then a plain one on
            // ActivityNotFoundException.
            launchIntent(addedFlags);
        } catch (ActivityNotFoundException e) {
            DeviceExtensionsKt.runCatchingOrNull(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    startCompat(ExternalLinkLauncher.this, new Intent("android.intent.action.VIEW", Uri.parse(subscriptions)));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final void contactSupport() {
        Intent intent = new Intent("android.intent.action.SENDTO");
        // The SENDTO action with a bare mailto: URI limits handlers to email apps; the recipient
        // and subject come from the extras.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
        intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name) + " Support");
        String packageInfo = "Package: " + context.getPackageName() + "\n";
        String versionInfo = "Version: \n";
        String deviceInfo = "Device: " + android.os.Build.BRAND + " " + android.os.Build.MODEL + "\n";
        String sdkInfo = "SDK: " + android.os.Build.VERSION.SDK_INT + "\n";
        // Blank lines come before the separator so the user types above it, and the package,
        // device and SDK lines come after it for support to read.
        intent.putExtra("android.intent.extra.TEXT", "\n\n\n\n--- Please write your message above this line ---\n\n" + packageInfo + versionInfo + deviceInfo + sdkInfo);
        launchIntent(intent);
    }

    public final void startNewTask(Intent intent) {
        // The intent passed in is changed in place. NEW_TASK is needed because the Context may not
        // be an Activity, and starting an activity from a non-Activity context requires this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    public final void launchIntent(Intent intent) {
        // resolveActivity returns null when no installed activity matches. In that case the intent
        // is wrapped in a chooser, which always resolves, so the chooser handles the empty case.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            startNewTask(intent);
        }
        else {
            Intent chooser = Intent.createChooser(intent, null);
            Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
            startNewTask(chooser);
        }
    }

    public final void startCapture(@NotNull Fragment fragment, int requestCode) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentActivity activity = fragment.getActivity();
        // A fragment that is not attached has no activity, so the call does nothing and no result
        // will come back.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, CaptureActivity.class);
        fragment.startActivityForResult(intent, requestCode);

    }

    public final void startCast(@NotNull String path, boolean isOnline, @NotNull CastMimeType castMimeType) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(castMimeType, "castMimeType");
        Intent intent = new Intent(context, CastActivity.class);
        intent.putExtra("PATH_EXTRA", path);
        intent.putExtra("IS_ONLINE_EXTRA", isOnline);
        // The mime type travels as its enum ordinal, so the receiving screen must map it back with
        // the same enum order; reordering CastMimeType changes what is sent.
        intent.putExtra("castMimeType", castMimeType.ordinal());
        startNewTask(intent);
    }

    public final void openCastWeb(@NotNull Activity activity, @NotNull String title, @NotNull String url, @NotNull String urlCast,
                                  @NotNull CastMimeType castMimeType) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(urlCast, "urlCast");
        Intrinsics.checkNotNullParameter(castMimeType, "castMimeType");
        Intent intent = new Intent(activity, CastWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("urlCast", urlCast);
        intent.putExtra("title", title);
        intent.putExtra("castMimeType", castMimeType.ordinal());
        // Starts from the given activity without NEW_TASK, so the web cast screen joins that
        // activity's task.
        activity.startActivity(intent);
    }
}
