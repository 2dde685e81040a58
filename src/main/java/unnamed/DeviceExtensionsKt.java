/*
 * Sorts Connect SDK ConnectableDevice objects into a fixed set of device kinds, maps each kind to
 * a color resource, a drawable resource and a DeviceType, and picks a display name for a device.
 * It also passes system-bar insets from a view to a callback, and offers a helper that turns
 * exceptions into null. Each isX predicate builds its own model list on every call and may first
 * check the device's service ID. It then compares the model name against the list by exact match,
 * prefix, suffix or substring, depending on the method. getDeviceColor, getDeviceType and
 * getDeviceIcon run the same predicates in the same order, so the first predicate that matches
 * decides all three results. The methods are static and keep no state between calls.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.connectsdk.device.ConnectableDevice;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tv.remote.control.firetv.tvremote.R;
import tv.remote.control.firetv.tvremote.domain.model.DeviceType;

@SourceDebugExtension({"SMAP\nApp.kt\nKotlin\n*S Kotlin\n*F\n+ 1 App.kt\ntv/remote/control/firetv/tvremote/common/extension/AppKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,500:1\n456#1,2:505\n458#1,2:510\n1#2:501\n1747#3,3:502\n1747#3,3:507\n1747#3,3:512\n1747#3,3:515\n1747#3,3:518\n1747#3,3:521\n1747#3,3:524\n1747#3,3:527\n1747#3,3:530\n1747#3,3:533\n1747#3,3:536\n1747#3,3:539\n*S KotlinDebug\n*F\n+ 1 App.kt\ntv/remote/control/firetv/tvremote/common/extension/AppKt\n*L\n56#1:505,2\n56#1:510,2\n48#1:502,3\n56#1:507,3\n99#1:512,3\n141#1:515,3\n155#1:518,3\n169#1:521,3\n200#1:524,3\n231#1:527,3\n248#1:530,3\n325#1:533,3\n410#1:536,3\n449#1:539,3\n*E\n"})
public final class DeviceExtensionsKt {
    // Installs dispatchSystemBarInsets as the view's window-insets listener, so the callback gets
    // the top system-bar inset and the bottom navigation-bar inset on each dispatch. It then makes
    // sure a dispatch actually happens. Setting the listener through ViewCompat replaces any
    // listener set earlier in the same way on this view.
    public static final void applySystemBarInsets(@NotNull View view, @NotNull Function2<? super Integer, ? super Integer, Unit> systemBarInsets) {
        // Both null checks throw before any listener is installed, so a failed call leaves the
        // view untouched.
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(systemBarInsets, "systemBarInsets");
        // The lambda only forwards the listener arguments; the callback sees just the two inset
        // values, not the view.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            return dispatchSystemBarInsets(systemBarInsets, v, insets);
        });
        // When the view is already attached, a pass is requested at once, so the callback fires
        // without waiting for some later dispatch.
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        } else {
            // Insets are only dispatched once the view is attached, so request them on attach
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(@NotNull View v) {
                    Intrinsics.checkNotNullParameter(v, "v");
                    // The listener removes itself before requesting insets, which makes it a
                    // one-shot hook: later detach and reattach cycles trigger no further requests
                    // from here.
                    v.removeOnAttachStateChangeListener(this);
                    v.requestApplyInsets();
                }

                @Override
                public void onViewDetachedFromWindow(@NotNull View v) {
                    // Nothing needs undoing on detach; the body only satisfies the interface.
                    Intrinsics.checkNotNullParameter(v, "v");
                }
            });
        }
    }

    // Receives the captured callback plus the listener's arguments and reports the two inset
    // values. It returns the insets unchanged rather than consumed, so they keep propagating to
    // child views.
    public static final WindowInsetsCompat dispatchSystemBarInsets(Function2 systemBarInsets, View v, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(systemBarInsets, "$systemBarInsets");
        Intrinsics.checkNotNullParameter(v, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(insets, "insets");
        // The first argument is the top edge of all system bars combined, the second only the
        // bottom edge of the navigation bars. For example, a 24-pixel top bar and a 48-pixel
        // bottom navigation bar give the callback (24, 48). Left and right insets are not passed
        // on.
        systemBarInsets.invoke(Integer.valueOf(insets.getInsets(WindowInsetsCompat.Type.systemBars()).top), Integer.valueOf(insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom));
        return insets;
    }

    // Takes the first hit in this order: isRokuDevice, isSamsungDevice, isChromecastFamily,
    // isFireTvDevice, isVizioDevice, isLgDevice. The lists overlap, so the order settles ties. A
    // DIAL device with model "K000X" matches isRokuDevice exactly and isSamsungDevice through its
    // "K" prefix entry; it gets R.color.roku because that check runs first. Each predicate returns
    // false for null, so a null device reaches the explicit null branch and gets R.color.fireTv. A
    // non-null device that matches nothing gets R.color.other.
    public static final int getDeviceColor(@Nullable ConnectableDevice connectableDevice) {
        return isRokuDevice(connectableDevice) ? R.color.roku : isSamsungDevice(connectableDevice) ? R.color.samsung : isChromecastFamily(connectableDevice) ? R.color.chromecast : isFireTvDevice(connectableDevice) ? R.color.fireTv : isVizioDevice(connectableDevice) ? R.color.vizio : isLgDevice(connectableDevice) ? R.color.lg : connectableDevice == null ? R.color.fireTv : R.color.other;
    }

    @NotNull
    public static final DeviceType getDeviceType(@Nullable ConnectableDevice connectableDevice) {
        // Uses the same predicate order and null rule as getDeviceColor, so type, color and icon
        // agree for the same device state. A null device becomes FIRE_TV and an unmatched one
        // becomes OTHER.
        return isRokuDevice(connectableDevice) ? DeviceType.ROKU : isSamsungDevice(connectableDevice) ? DeviceType.SAMSUNG : isChromecastFamily(connectableDevice) ? DeviceType.CHROMECAST : isFireTvDevice(connectableDevice) ? DeviceType.FIRE_TV : isVizioDevice(connectableDevice) ? DeviceType.VIZIO : isLgDevice(connectableDevice) ? DeviceType.LG : connectableDevice == null ? DeviceType.FIRE_TV : DeviceType.OTHER;
    }

    public static final int getDeviceIcon(@Nullable ConnectableDevice connectableDevice) {
        // Mirrors getDeviceColor with drawable resources. Reordering the checks here without doing
        // the same in the other two mappers would let the icon disagree with the color and type.
        return isRokuDevice(connectableDevice) ? R.drawable.roku : isSamsungDevice(connectableDevice) ? R.drawable.samsung : isChromecastFamily(connectableDevice) ? R.drawable.chromecast : isFireTvDevice(connectableDevice) ? R.drawable.fire_tv : isVizioDevice(connectableDevice) ? R.drawable.vizio : isLgDevice(connectableDevice) ? R.drawable.lg : connectableDevice == null ? R.drawable.fire_tv : R.drawable.other;
    }

    // Prefers the friendly name, then the model name, then an empty string, so callers never
    // receive null. An empty friendly name counts as missing: friendly name "" with model "AFTMM"
    // yields "AFTMM", and a null device yields "".
    @NotNull
    public static final String getDeviceName(@Nullable ConnectableDevice connectableDevice) {
        String friendlyName;
        if (connectableDevice != null && (friendlyName = connectableDevice.getFriendlyName()) != null) {
            // Turning an empty friendly name into null lets the single null test below handle both
            // the missing and the empty case.
            if (!(friendlyName.length() > 0)) {
                friendlyName = null;
            }
            if (friendlyName != null) {
                return friendlyName;
            }
        }
        // Reached when the device is null or its friendly name is null or empty. The model name is
        // returned as is, so the result can still be empty.
        String modelName = connectableDevice != null ? connectableDevice.getModelName() : null;
        if (modelName == null) {
            modelName = "";
        }
        return modelName;
    }

    // True only when the service ID is "Chromecast", "DLNA" or "DIAL" and the model name equals a
    // listed name, ignoring case. This is whole-string equality, not a prefix test: "chromecast
    // ultra" matches "Chromecast Ultra", but "Chromecast Ultra 2" does not. Unlike
    // isChromecastDevice, it also accepts DLNA and DIAL devices.
    public static final boolean isChromecastFamily(@Nullable final ConnectableDevice connectableDevice) {
        List models = CollectionsKt.listOf("Eureka Dongle", "Chromecast", "Chromecast 2nd Gen", "Chromecast 3rd Gen", "Chromecast Ultra", "Chromecast with Google TV", "Chromecast HD", "Chromecast 4K", "GZRNL", "G9N9N", "GPJ100", "GPJ110", "NC2-6A5", "H2G2-42");
        boolean result = false;
        // The service-ID test comes first, so the model name is never read for devices reported by
        // other services.
        if (connectableDevice != null && (Intrinsics.areEqual(connectableDevice.getServiceId(), "Chromecast") || Intrinsics.areEqual(connectableDevice.getServiceId(), "DLNA") || Intrinsics.areEqual(connectableDevice.getServiceId(), "DIAL"))) {
            Iterable iterable = models;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String model = (String) it.next();
                    // A null model name becomes an empty string, which equals no entry, so such a
                    // device yields false.
                    String modelName = connectableDevice.getModelName();
                    if (modelName == null) {
                        modelName = "";
                    }
                    // Locale.ROOT makes the lowercasing independent of the user's locale. Under a
                    // Turkish locale, for example, "I" would lowercase to a dotless i and stop
                    // matching list entries.
                    String lowerModelName = modelName.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerModelName, "toLowerCase(...)");
                    String lowerModel = model.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerModel, "toLowerCase(...)");
                    if (Intrinsics.areEqual(lowerModelName, lowerModel)) {
                        return true;
                    }
                }
            }
        }
        return result;
    }

    // A narrower form of isChromecastFamily with the same list and the same case-insensitive
    // whole-name equality. Only devices whose service ID is exactly "Chromecast" pass the test.
    public static final boolean isChromecastDevice(@Nullable final ConnectableDevice connectableDevice) {
        List models = CollectionsKt.listOf("Eureka Dongle", "Chromecast", "Chromecast 2nd Gen", "Chromecast 3rd Gen", "Chromecast Ultra", "Chromecast with Google TV", "Chromecast HD", "Chromecast 4K", "GZRNL", "G9N9N", "GPJ100", "GPJ110", "NC2-6A5", "H2G2-42");
        boolean result = false;
        if (connectableDevice != null && Intrinsics.areEqual(connectableDevice.getServiceId(), "Chromecast")) {
            Iterable iterable = models;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String model = (String) it.next();
                    String modelName = connectableDevice.getModelName();
                    if (modelName == null) {
                        modelName = "";
                    }
                    String lowerModelName = modelName.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerModelName, "toLowerCase(...)");
                    String lowerModel = model.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerModel, "toLowerCase(...)");
                    // Exact match after lowercasing: model "chromecast 4k" matches entry
                    // "Chromecast 4K".
                    if (Intrinsics.areEqual(lowerModelName, lowerModel)) {
                        return true;
                    }
                }
            }
        }
        return result;
    }

    // True only for "DIAL" devices whose lowercased model name starts with a listed entry. With
    // prefix matching, list order only decides which entry hits first. "AFTMM" already matches at
    // "AFTM", and a longer name such as "AFTSSS" passes through the "AFTS" entry.
    public static final boolean isFireTvDevice(@Nullable final ConnectableDevice connectableDevice) {
        List models = CollectionsKt.listOf("AFTT", "AFTA", "AFTRS", "AFTN", "AFTS", "AFTB", "AFTM", "AFTMM", "AFTEU", "AFTSS", "AFTR", "AFTBAMR311", "AFTKMST12", "AFTK", "AFTSO001", "AFTFL001", "KFMAWI", "KFTT", "KFARWI", "KFSAWI", "KFSAWIF", "M2S3N3", "M2S3N3-A", "M2S3N3-B", "L5B83G", "AFTVH", "AFTVA", "AFTFS", "AFTAS", "AFTV", "AFTVD", "AFTVE", "AFTVU");
        boolean result = false;
        if (connectableDevice != null && Intrinsics.areEqual(connectableDevice.getServiceId(), "DIAL")) {
            Iterable iterable = models;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String model = (String) it.next();
                    String modelName = connectableDevice.getModelName();
                    if (modelName == null) {
                        modelName = "";
                    }
                    String lowerModelName = modelName.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerModelName, "toLowerCase(...)");
                    String lowerModel = model.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerModel, "toLowerCase(...)");
                    // The test ignores case only because both sides were lowercased; the false
                    // flag keeps the comparison itself case-sensitive.
                    if (StringsKt.startsWith(lowerModelName, lowerModel, false)) {
                        return true;
                    }
                }
            }
        }
        return result;
    }

    // Requires service ID "DLNA", "DIAL" or "webOS TV". It then matches if the uppercased model
    // starts with a listed entry, or if the model falls into a broader family. The family test
    // passes when the name, with 2 or 3 leading size digits removed, starts with "QNED", "OLED" or
    // "NANO", or when the full uppercased name contains "LG" anywhere. Any other service ID, or a
    // null device, gives false.
    public static final boolean isLgDevice(@Nullable ConnectableDevice connectableDevice) {
        List models = CollectionsKt.listOf("OLED42G5", "OLED48G5", "OLED55G5", "OLED65G5", "OLED77G5", "OLED83G5", "OLED42C5", "OLED48C5", "OLED55C5", "OLED65C5", "OLED77C5", "OLED83C5", "OLED48B5", "OLED55B5", "OLED65B5", "OLED77B5", "OLED42A5", "OLED48A5", "OLED55A5", "OLED65A5", "OLED42G4", "OLED48G4", "OLED55G4", "OLED65G4", "OLED77G4", "OLED83G4", "OLED42C4", "OLED48C4", "OLED55C4", "OLED65C4", "OLED77C4", "OLED83C4", "OLED48B4", "OLED55B4", "OLED65B4", "OLED77B4", "OLED42A4", "OLED48A4", "OLED55A4", "OLED65A4", "OLED42G3", "OLED48G3", "OLED55G3", "OLED65G3", "OLED77G3", "OLED83G3", "OLED42C3", "OLED48C3", "OLED55C3", "OLED65C3", "OLED77C3", "OLED83C3", "OLED55B3", "OLED65B3", "OLED77B3", "OLED42A3", "OLED48A3", "OLED55A3", "OLED65A3", "OLED42G2", "OLED55G2", "OLED65G2", "OLED77G2", "OLED83G2", "OLED42C2", "OLED48C2", "OLED55C2", "OLED65C2", "OLED77C2", "OLED83C2", "OLED55B2", "OLED65B2", "OLED77B2", "OLED48A2", "OLED55A2", "OLED65A2", "OLED77A2", "OLED48G1", "OLED55G1", "OLED65G1", "OLED77G1", "OLED83G1", "OLED48C1", "OLED55C1", "OLED65C1", "OLED77C1", "OLED83C1", "OLED55B1", "OLED65B1", "OLED48A1", "OLED55A1", "OLED65A1", "OLED77A1", "OLED48CX", "OLED55CX", "OLED65CX", "OLED77CX", "OLED55BX", "OLED65BX", "QNED99", "QNED95", "QNED90", "QNED85", "QNED80", "NANO99", "NANO95", "NANO90", "NANO85", "NANO80", "NANO75", "75NANO90UNA", "86NANO90UNA", "55NANO85UNA", "65NANO85UNA", "75NANO85UNA", "UP8000", "UP7000", "UP7500", "UP8100", "UP8150", "55UN7300PUF", "65UN7300PUF", "75UN7300PUF", "55UP7000PUA", "65UP7000PUA", "75UP7000PUA", "OLED55B9PUA", "OLED65B9PUA", "OLED77B9PUA", "55SM8600PUA", "65SM8600PUA", "75SM8600PUA", "49UK6090PUA", "55UK6090PUA", "65UK6090PUA", "32LJ550B", "43LJ5500", "49LJ5500", "55LJ5500");
        boolean result = false;
        if (connectableDevice != null) {
            String modelName = connectableDevice.getModelName();
            if (modelName == null) {
                modelName = "";
            }
            // Uppercasing with Locale.ROOT lines the name up with the all-uppercase list entries,
            // since the prefix test below is case-sensitive.
            String upperCase = modelName.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // Removing the size digits lets "65QNED85" be tested as "QNED85" in the family test.
            // The list test below still uses the unstripped name, so entries that begin with
            // digits, such as "75NANO90UNA", only match names that begin with the same digits.
            String strippedModel = stripLgSizePrefix(upperCase);
            if (Intrinsics.areEqual(connectableDevice.getServiceId(), "DLNA") || Intrinsics.areEqual(connectableDevice.getServiceId(), "DIAL") || Intrinsics.areEqual(connectableDevice.getServiceId(), "webOS TV")) {
                Iterable iterable = models;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // Prefix test against the uppercased, unstripped name: "OLED65C1PUB"
                        // matches entry "OLED65C1".
                        if (StringsKt.startsWith(upperCase, (String) it.next(), false)) {
                            return true;
                        }
                    }
                }
                // After a list miss, the result is set to true and cleared only if every family
                // test fails. For example, "55NANO75UPA" from "DLNA" misses the list, strips to
                // "NANO75UPA", starts with "NANO" and returns true. "UN55" from "DIAL" fails every
                // test and returns false.
                result = true;
                // The "LG" test is a plain substring search over the whole uppercased name and is
                // not tied to its start.
                if (!StringsKt.startsWith(strippedModel, "QNED", false) && !StringsKt.startsWith(strippedModel, "OLED", false) && !StringsKt.startsWith(strippedModel, "NANO", false) && !StringsKt.contains(upperCase, "LG", false)) {
                    return false;
                }
            }
        }
        return result;
    }

    // Removes the leading screen size digits from a model name
    public static final String stripLgSizePrefix(String str) {
        // The pattern matches only at the start and greedily takes two or three digits.
        // "65NANO85UNA" becomes "NANO85UNA", "OLED65C1" is unchanged, a single leading digit as in
        // "4K" is kept, and "1234X" becomes "4X". A new Regex is compiled on every call.
        return new Regex("^\\d{2,3}").replace(str, "");
    }

    // Same logic as isLgDevice, but only the "webOS TV" service ID is accepted, so DLNA or DIAL
    // devices with the same models never pass here.
    public static final boolean isLgWebOsDevice(@Nullable ConnectableDevice connectableDevice) {
        List models = CollectionsKt.listOf("OLED42G5", "OLED48G5", "OLED55G5", "OLED65G5", "OLED77G5", "OLED83G5", "OLED42C5", "OLED48C5", "OLED55C5", "OLED65C5", "OLED77C5", "OLED83C5", "OLED48B5", "OLED55B5", "OLED65B5", "OLED77B5", "OLED42A5", "OLED48A5", "OLED55A5", "OLED65A5", "OLED42G4", "OLED48G4", "OLED55G4", "OLED65G4", "OLED77G4", "OLED83G4", "OLED42C4", "OLED48C4", "OLED55C4", "OLED65C4", "OLED77C4", "OLED83C4", "OLED48B4", "OLED55B4", "OLED65B4", "OLED77B4", "OLED42A4", "OLED48A4", "OLED55A4", "OLED65A4", "OLED42G3", "OLED48G3", "OLED55G3", "OLED65G3", "OLED77G3", "OLED83G3", "OLED42C3", "OLED48C3", "OLED55C3", "OLED65C3", "OLED77C3", "OLED83C3", "OLED55B3", "OLED65B3", "OLED77B3", "OLED42A3", "OLED48A3", "OLED55A3", "OLED65A3", "OLED42G2", "OLED55G2", "OLED65G2", "OLED77G2", "OLED83G2", "OLED42C2", "OLED48C2", "OLED55C2", "OLED65C2", "OLED77C2", "OLED83C2", "OLED55B2", "OLED65B2", "OLED77B2", "OLED48A2", "OLED55A2", "OLED65A2", "OLED77A2", "OLED48G1", "OLED55G1", "OLED65G1", "OLED77G1", "OLED83G1", "OLED48C1", "OLED55C1", "OLED65C1", "OLED77C1", "OLED83C1", "OLED55B1", "OLED65B1", "OLED48A1", "OLED55A1", "OLED65A1", "OLED77A1", "OLED48CX", "OLED55CX", "OLED65CX", "OLED77CX", "OLED55BX", "OLED65BX", "QNED99", "QNED95", "QNED90", "QNED85", "QNED80", "NANO99", "NANO95", "NANO90", "NANO85", "NANO80", "NANO75", "75NANO90UNA", "86NANO90UNA", "55NANO85UNA", "65NANO85UNA", "75NANO85UNA", "UP8000", "UP7000", "UP7500", "UP8100", "UP8150", "55UN7300PUF", "65UN7300PUF", "75UN7300PUF", "55UP7000PUA", "65UP7000PUA", "75UP7000PUA", "OLED55B9PUA", "OLED65B9PUA", "OLED77B9PUA", "55SM8600PUA", "65SM8600PUA", "75SM8600PUA", "49UK6090PUA", "55UK6090PUA", "65UK6090PUA", "32LJ550B", "43LJ5500", "49LJ5500", "55LJ5500");
        boolean result = false;
        if (connectableDevice != null) {
            String modelName = connectableDevice.getModelName();
            if (modelName == null) {
                modelName = "";
            }
            String upperCase = modelName.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            String strippedModel = stripWebOsSizePrefix(upperCase);
            if (Intrinsics.areEqual(connectableDevice.getServiceId(), "webOS TV")) {
                Iterable iterable = models;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        if (StringsKt.startsWith(upperCase, (String) it.next(), false)) {
                            return true;
                        }
                    }
                }
                // As in isLgDevice, true at this point means the model missed the list but may
                // still belong to a family. For example, "65QNED80URA" from "webOS TV" matches no
                // entry, strips to "QNED80URA" and returns true.
                result = true;
                if (!StringsKt.startsWith(strippedModel, "QNED", false) && !StringsKt.startsWith(strippedModel, "OLED", false) && !StringsKt.startsWith(strippedModel, "NANO", false) && !StringsKt.contains(upperCase, "LG", false)) {
                    return false;
                }
            }
        }
        return result;
    }

    // Removes the leading screen size digits from a model name
    public static final String stripWebOsSizePrefix(String str) {
        // Uses the same pattern as stripLgSizePrefix, so both LG checks strip sizes the same way.
        // Changing one without the other would let their results drift apart for the same model.
        return new Regex("^\\d{2,3}").replace(str, "");
    }

    // Requires service ID "Roku" or "DIAL". The raw model name must then equal an entry exactly,
    // case included, so "3960x" does not match "3960X". A null model name is compared as "" and
    // yields false.
    public static final boolean isRokuDevice(@Nullable ConnectableDevice connectableDevice) {
        List models = CollectionsKt.listOf("3960X", "3931X", "3940X2", "3941X2", "3820X2", "3821X2", "4800X", "J000X", "7000X", "8000X", "K000X", "8000X", "9100X", "9102X", "9104X", "H000X", "A000X", "C000X", "G000X", "C000GB", "E000X", "L000X", "M000X");
        boolean result = false;
        if (connectableDevice != null && (Intrinsics.areEqual(connectableDevice.getServiceId(), "Roku") || Intrinsics.areEqual(connectableDevice.getServiceId(), "DIAL"))) {
            Iterable iterable = models;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String model = (String) it.next();
                    String modelName = connectableDevice.getModelName();
                    if (modelName == null) {
                        modelName = "";
                    }
                    // There is no case folding here, so the comparison is case-sensitive.
                    if (Intrinsics.areEqual(modelName, model)) {
                        return true;
                    }
                }
            }
        }
        return result;
    }

    // Accepts only the "Roku" service ID, compares while ignoring case, and turns any exception
    // from the matching loop into false. bool stays null when the try block throws, and the final
    // test maps that null to false.
    public static final boolean isRokuDeviceSafe(@Nullable final ConnectableDevice connectableDevice) {
        List models = CollectionsKt.listOf("3960X", "3931X", "3940X2", "3941X2", "3820X2", "3821X2", "4800X", "J000X", "7000X", "8000X", "K000X", "8000X", "9100X", "9102X", "9104X", "H000X", "A000X", "C000X", "G000X", "C000GB", "E000X", "L000X", "M000X");
        Boolean bool = null;
        boolean result = false;
        if (connectableDevice != null && Intrinsics.areEqual(connectableDevice.getServiceId(), "Roku")) {
            try {
                Iterable iterable = models;
                boolean matched = false;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        String model = (String) it.next();
                        String modelName = connectableDevice.getModelName();
                        // Unlike the other predicates, this one does not replace a null model name
                        // with "". The check throws, the catch below absorbs it, and the method
                        // returns false.
                        Intrinsics.checkNotNullExpressionValue(modelName, "getModelName(...)");
                        String lowerModelName = modelName.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerModelName, "toLowerCase(...)");
                        String lowerModel = model.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerModel, "toLowerCase(...)");
                        if (Intrinsics.areEqual(lowerModelName, lowerModel)) {
                            matched = true;
                            // The loop breaks on the first match, recording true; if it ends
                            // without a match, matched stays false.
                            break;
                        }
                    }
                }
                bool = Boolean.valueOf(matched);
            } catch (Exception unused) {
            }
            // A null bool means the loop threw. Treating it as false keeps a runtime exception
            // from the comparison from reaching the caller.
            if (bool != null ? bool.booleanValue() : false) {
                result = true;
            }
        }
        return result;
    }

    // Requires service ID "DLNA" or "DIAL", then tests whether the model name starts with each
    // entry, ignoring case. The list opens with the single letters "Q", "U", "P", "L", "H" and
    // "K", so any model name beginning with one of them passes. For example, "UN55TU7000" matches
    // on "U" before any longer entry is reached. The longer entries matter only for names starting
    // with other letters, such as "S95C" or "TU8000".
    public static final boolean isSamsungDevice(@Nullable final ConnectableDevice connectableDevice) {
        List models = CollectionsKt.listOf("Q", "U", "P", "L", "H", "K", "QN85C", "QN90C", "QN95C", "QN800C", "QN900C", "S90C", "S95C", "LS03C", "CU7000", "CU8000", "CU9000", "Q60C", "Q70C", "Q80C", "QN85B", "QN90B", "QN95B", "QN800B", "QN900B", "S90B", "S95B", "LS03B", "BU7000", "BU8000", "BU8500", "Q60B", "Q70B", "Q80B", "QN85A", "QN90A", "QN95A", "QN800A", "QN900A", "LS03A", "AU7000", "AU8000", "AU9000", "Q60A", "Q70A", "Q80A", "TU7000", "TU8000", "TU8500", "Q60T", "Q70T", "Q80T", "Q90T", "QN800T", "QN900T", "LS03T", "RU7100", "RU8000", "NU6900", "NU7100", "NU8000", "Q60R", "Q70R", "Q80R", "Q90R", "Q900R", "Q950R", "LS03R");
        boolean result = false;
        if (connectableDevice != null && (Intrinsics.areEqual(connectableDevice.getServiceId(), "DLNA") || Intrinsics.areEqual(connectableDevice.getServiceId(), "DIAL"))) {
            Iterable iterable = models;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String model = (String) it.next();
                    String modelName = connectableDevice.getModelName();
                    if (modelName == null) {
                        modelName = "";
                    }
                    String lowerModelName = modelName.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerModelName, "toLowerCase(...)");
                    String lowerModel = model.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerModel, "toLowerCase(...)");
                    // Prefix test on lowercased values; an empty model name matches nothing, since
                    // no entry is empty.
                    if (StringsKt.startsWith(lowerModelName, lowerModel, false)) {
                        return true;
                    }
                }
            }
        }
        return result;
    }

    // Same list and case-insensitive prefix test as isSamsungDevice, but only devices whose
    // service ID is exactly "DLNA" are considered.
    public static final boolean isSamsungDlnaDevice(@Nullable final ConnectableDevice connectableDevice) {
        List models = CollectionsKt.listOf("Q", "U", "P", "L", "H", "K", "QN85C", "QN90C", "QN95C", "QN800C", "QN900C", "S90C", "S95C", "LS03C", "CU7000", "CU8000", "CU9000", "Q60C", "Q70C", "Q80C", "QN85B", "QN90B", "QN95B", "QN800B", "QN900B", "S90B", "S95B", "LS03B", "BU7000", "BU8000", "BU8500", "Q60B", "Q70B", "Q80B", "QN85A", "QN90A", "QN95A", "QN800A", "QN900A", "LS03A", "AU7000", "AU8000", "AU9000", "Q60A", "Q70A", "Q80A", "TU7000", "TU8000", "TU8500", "Q60T", "Q70T", "Q80T", "Q90T", "QN800T", "QN900T", "LS03T", "RU7100", "RU8000", "NU6900", "NU7100", "NU8000", "Q60R", "Q70R", "Q80R", "Q90R", "Q900R", "Q950R", "LS03R");
        boolean result = false;
        if (connectableDevice != null && Intrinsics.areEqual(connectableDevice.getServiceId(), "DLNA")) {
            Iterable iterable = models;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String model = (String) it.next();
                    String modelName = connectableDevice.getModelName();
                    if (modelName == null) {
                        modelName = "";
                    }
                    String lowerModelName = modelName.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerModelName, "toLowerCase(...)");
                    String lowerModel = model.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerModel, "toLowerCase(...)");
                    if (StringsKt.startsWith(lowerModelName, lowerModel, false)) {
                        return true;
                    }
                }
            }
        }
        return result;
    }

    // Requires service ID "DLNA" or "DIAL", then runs a substring test, so a model name that
    // contains a listed code anywhere passes: "TV XR-65A95L" contains "xr-65a95l" after
    // lowercasing. Entries are whole model codes, so a name that differs only in its size digits,
    // such as "XR-48A95L", does not match.
    public static final boolean isSonyDevice(@Nullable final ConnectableDevice connectableDevice) {
        List models = CollectionsKt.listOf("XR-55A95L", "XR-65A95L", "XR-77A95L", "XR-55X90L", "XR-65X90L", "XR-75X90L", "XR-85X90L", "XR-55X95L", "XR-65X95L", "XR-75X95L", "XR-85X95L", "XR-65Z9K", "XR-75Z9K", "XR-85Z9K", "XR-55A95K", "XR-65A95K", "XR-77A95K", "XR-55X90K", "XR-65X90K", "XR-75X90K", "XR-85X90K", "XR-65X95K", "XR-75X95K", "XR-85X95K", "XR-65Z9J", "XR-75Z9J", "XR-85Z9J", "XBR-55A9G", "XBR-65A9G", "XBR-77A9G", "XBR-55X900H", "XBR-65X900H", "XBR-75X900H", "XBR-85X900H", "XBR-55X950G", "XBR-65X950G", "XBR-75X950G", "XBR-85X950G", "XBR-65Z8H", "XBR-75Z8H", "XBR-85Z8H", "KD-55X750H", "KD-65X750H", "KD-75X750H", "KD-85X750H", "KD-55X800H", "KD-65X800H", "KD-75X800H", "KD-85X800H");
        boolean result = false;
        if (connectableDevice != null && (Intrinsics.areEqual(connectableDevice.getServiceId(), "DLNA") || Intrinsics.areEqual(connectableDevice.getServiceId(), "DIAL"))) {
            Iterable iterable = models;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String model = (String) it.next();
                    String modelName = connectableDevice.getModelName();
                    if (modelName == null) {
                        modelName = "";
                    }
                    String lowerModelName = modelName.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerModelName, "toLowerCase(...)");
                    String lowerModel = model.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerModel, "toLowerCase(...)");
                    if (StringsKt.contains(lowerModelName, lowerModel, true)) {
                        return true;
                    }
                }
            }
        }
        return result;
    }

    // Accepts any non-null device regardless of service ID and passes it when the lowercased model
    // name ends with a listed entry. Many entries are bare series suffixes such as "-J01", so
    // "M55Q7-J01" and any other name ending in "-j01" pass. A null model name becomes "", which
    // ends with no entry, so the result is false.
    public static final boolean isVizioDevice(@Nullable final ConnectableDevice connectableDevice) {
        List models = CollectionsKt.listOf("-A2R", "-A3R", "-A0", "-A1", "-A2", "-A3", "-A3E", "-B1E", "-B0", "-B1", "-B2", "-B3", "-C0", "-C1", "-C2", "-C3", "-D0", "-D1", "-D2", "-D3", "-E0", "-E1", "-E2", "-E3", "-F0", "-F1", "-F2", "-F3", "-G0", "-G1", "-G2", "-G3", "-G4", "-G5", "-G6", "-G7", "-G8", "-G9", "-H0", "-H1", "-H2", "-H3", "-H4", "-H5", "-H6", "-H7", "-H8", "-H9", "-J00", "-J01", "-J02", "-J03", "-J04", "-J05", "-J06", "-J07", "-J08", "-J09", "-K00", "-K01", "-K02", "-K03", "-K04", "-K05", "-K06", "-K07", "-K08", "-K09", "-L1", "-L2", "-L3", "-L4", "-L00", "-L01", "-L02", "-L03", "-L04", "-L05", "-L06", "-L07", "-L08", "-L09", "VQP65C-84", "VQP75C-84", "OLED55-H1", "OLED65-H1", "P65Q9-J01", "P75Q9-J01", "P85QX-J01", "M50Q7-J01", "M55Q7-J01", "M65Q7-J01", "M70Q7-J03", "M75Q7-J03", "V435-J01", "V505-J01", "V555-J01", "V655-J04", "V705-J03", "V755-J04", "D24F-G1", "D32F-G1", "D40F-G9", "D43F-F2", "P65QX-K01", "P75QX-K01", "P85QX-K01", "M50Q6-K01", "M55Q6-K01", "M65Q6-K01", "M70Q6-K03", "M75Q6-K03", "V435-K01", "V505-K01", "V555-K01", "V655-K04", "V705-K03", "V755-K04", "D24F-K1", "D32F-K1", "D40F-K9", "D43F-K2", "P65Q9-H1", "P75Q9-H1", "P85QX-H1", "M50Q7-H1", "M55Q7-H1", "M65Q7-H1", "M70Q7-H3", "M75Q7-H3", "V405-H19", "V435-H11", "V505-H19", "V555-H11", "V655-H9", "V705-H3", "V755-H4", "D24H-G9", "D32H-G9", "D40H-G9", "D43H-G9", "E50-F2", "E55-F1", "E65-F0", "E70-F3", "P65-F1", "P75-F1", "M50-F2", "M55-F0", "M65-F0", "M70-F3", "M75-F1");
        boolean result = false;
        if (connectableDevice != null) {
            Iterable iterable = models;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String model = (String) it.next();
                    String modelName = connectableDevice.getModelName();
                    if (modelName == null) {
                        modelName = "";
                    }
                    String lowerModelName = modelName.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerModelName, "toLowerCase(...)");
                    String lowerModel = model.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerModel, "toLowerCase(...)");
                    // Suffix example: "V655-H9" lowercases to "v655-h9", which ends with "-h9".
                    if (StringsKt.endsWith(lowerModelName, lowerModel, false)) {
                        return true;
                    }
                }
            }
        }
        return result;
    }

    // Same suffix list and test as isVizioDevice, but only devices whose service ID is exactly
    // "Chromecast" are considered.
    public static final boolean isVizioCastDevice(@Nullable final ConnectableDevice connectableDevice) {
        List models = CollectionsKt.listOf("-A2R", "-A3R", "-A0", "-A1", "-A2", "-A3", "-A3E", "-B1E", "-B0", "-B1", "-B2", "-B3", "-C0", "-C1", "-C2", "-C3", "-D0", "-D1", "-D2", "-D3", "-E0", "-E1", "-E2", "-E3", "-F0", "-F1", "-F2", "-F3", "-G0", "-G1", "-G2", "-G3", "-G4", "-G5", "-G6", "-G7", "-G8", "-G9", "-H0", "-H1", "-H2", "-H3", "-H4", "-H5", "-H6", "-H7", "-H8", "-H9", "-J00", "-J01", "-J02", "-J03", "-J04", "-J05", "-J06", "-J07", "-J08", "-J09", "-K00", "-K01", "-K02", "-K03", "-K04", "-K05", "-K06", "-K07", "-K08", "-K09", "-L1", "-L2", "-L3", "-L4", "-L00", "-L01", "-L02", "-L03", "-L04", "-L05", "-L06", "-L07", "-L08", "-L09", "VQP65C-84", "VQP75C-84", "OLED55-H1", "OLED65-H1", "P65Q9-J01", "P75Q9-J01", "P85QX-J01", "M50Q7-J01", "M55Q7-J01", "M65Q7-J01", "M70Q7-J03", "M75Q7-J03", "V435-J01", "V505-J01", "V555-J01", "V655-J04", "V705-J03", "V755-J04", "D24F-G1", "D32F-G1", "D40F-G9", "D43F-F2", "P65QX-K01", "P75QX-K01", "P85QX-K01", "M50Q6-K01", "M55Q6-K01", "M65Q6-K01", "M70Q6-K03", "M75Q6-K03", "V435-K01", "V505-K01", "V555-K01", "V655-K04", "V705-K03", "V755-K04", "D24F-K1", "D32F-K1", "D40F-K9", "D43F-K2", "P65Q9-H1", "P75Q9-H1", "P85QX-H1", "M50Q7-H1", "M55Q7-H1", "M65Q7-H1", "M70Q7-H3", "M75Q7-H3", "V405-H19", "V435-H11", "V505-H19", "V555-H11", "V655-H9", "V705-H3", "V755-H4", "D24H-G9", "D32H-G9", "D40H-G9", "D43H-G9", "E50-F2", "E55-F1", "E65-F0", "E70-F3", "P65-F1", "P75-F1", "M50-F2", "M55-F0", "M65-F0", "M70-F3", "M75-F1");
        boolean result = false;
        if (connectableDevice != null && Intrinsics.areEqual(connectableDevice.getServiceId(), "Chromecast")) {
            Iterable iterable = models;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String model = (String) it.next();
                    String modelName = connectableDevice.getModelName();
                    if (modelName == null) {
                        modelName = "";
                    }
                    String lowerModelName = modelName.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerModelName, "toLowerCase(...)");
                    String lowerModel = model.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerModel, "toLowerCase(...)");
                    if (StringsKt.endsWith(lowerModelName, lowerModel, false)) {
                        return true;
                    }
                }
            }
        }
        return result;
    }

    // Returns the block's result, or null if it throws
    @Nullable
    public static final <T> T runCatchingOrNull(@NotNull Function0<? extends T> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // Only Exception is caught, so Errors still propagate. A null result means either that the
        // block threw or that it returned null itself, and callers cannot tell these apart.
        try {
            return block.invoke();
        } catch (Exception unused) {
            return null;
        }
    }
}
