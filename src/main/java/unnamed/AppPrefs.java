/*
 * Keeps the app's persisted settings as typed RxSharedPreferences Preference objects, and is
 * provided as one injected singleton. The constructor binds every field to its storage key and
 * default value in a single pass. The getters hand out those same Preference objects, so callers
 * read, write or observe each setting directly rather than through copies held here. Device tokens
 * are the exception: getTokenForIp and saveTokenForIp use the IP address string itself as the key,
 * so each device's token gets its own entry in the same preference store as the named settings.
 */
package unnamed;

import android.content.Context;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class AppPrefs {
   public static final AppPrefs.Companion Companion = new AppPrefs.Companion();
   /**
    * Two groups of int codes, four modes numbered 0 to 3 and three levels numbered 0 to 2, kept as
    * plain constants rather than enums.
    */
   public static final int MODE_FIRST = 0;
   public static final int MODE_SECOND = 1;
   public static final int MODE_THIRD = 2;
   public static final int MODE_FOURTH = 3;
   public static final int LEVEL_LOW = 0;
   public static final int LEVEL_MEDIUM = 1;
   public static final int LEVEL_HIGH = 2;

   /**
    * Injected with the store but not read anywhere in this class; kept only as a reference for
    * callers.
    */
   public final Context context;
   /**
    * Backing store shared by all the Preference fields and by the per-IP token methods.
    */
   public final RxSharedPreferences rxPrefs;
   public final Preference<String> language;
   public final Preference<Boolean> isAcceptedTutorial;
   public final Preference<Integer> textSize;
   public final Preference<Integer> themeId;
   public final Preference<Long> timeConnectedDevice;
   public final Preference<Boolean> isUpgraded;
   public final Preference<String> skuPurchased;
   public final Preference<Boolean> isAcceptLanguage;
   public final Preference<String> ipAddressFireTv;
   public final Preference<String> clientTokenFireTv;
   public final Preference<Float> priceAmountWeek3DaysTrial;
   public final Preference<String> currencyWeek3DaysTrial;
   public final Preference<Float> priceAmountWeek;
   public final Preference<String> currencyWeek;
   public final Preference<Float> priceAmountYear;
   public final Preference<String> currencyYear;
   public final Preference<Boolean> isLoadAndShowRate;
   public final Preference<String> ipAddressVizio;
   public final Preference<Integer> pairingReqTokenVizio;
   public final Preference<String> authTokenVizio;
   public final Preference<Integer> challengeTypeVizio;

   public final Preference<String> getAuthTokenVizio() {
      return this.authTokenVizio;
   }

   public final Preference<Integer> getChallengeTypeVizio() {
      return this.challengeTypeVizio;
   }

   public final Preference<String> getClientTokenFireTv() {
      return this.clientTokenFireTv;
   }

   public final Preference<String> getCurrencyWeek() {
      return this.currencyWeek;
   }

   public final Preference<String> getCurrencyWeek3DaysTrial() {
      return this.currencyWeek3DaysTrial;
   }

   public final Preference<String> getCurrencyYear() {
      return this.currencyYear;
   }

   public final Preference<String> getIpAddressFireTv() {
      return this.ipAddressFireTv;
   }

   public final Preference<String> getIpAddressVizio() {
      return this.ipAddressVizio;
   }

   /**
    * Gives the same Preference that the language field holds; its default depends on the device
    * locale when this object was built.
    */
   public final Preference<String> getLanguage2() {
      return this.language;
   }

   public final Preference<Integer> getPairingReqTokenVizio() {
      return this.pairingReqTokenVizio;
   }

   public final Preference<Float> getPriceAmountWeek() {
      return this.priceAmountWeek;
   }

   public final Preference<Float> getPriceAmountWeek3DaysTrial() {
      return this.priceAmountWeek3DaysTrial;
   }

   public final Preference<Float> getPriceAmountYear() {
      return this.priceAmountYear;
   }

   public final Preference<String> getSkuPurchased() {
      return this.skuPurchased;
   }

   // The token is stored under the IP address itself as the preference key.
   public final String getTokenForIp(String ipAddress) {
      // An IP with no saved token yields the empty-string default instead of null, so callers test
      // for "" to see whether a device is unpaired.
      Object value = this.rxPrefs.getString(ipAddress, "").get();
      return (String)value;
   }

   public final Preference<Integer> getTextSize() {
      return this.textSize;
   }

   public final Preference<Integer> getThemeId() {
      return this.themeId;
   }

   public final Preference<Long> getTimeConnectedDevice() {
      return this.timeConnectedDevice;
   }

   /**
    * Each Preference pairs a key with a default, and the default is returned until a value is
    * stored under that key.
    */
   @Inject
   public AppPrefs(Context context, RxSharedPreferences rxPrefs) {
      this.context = context;
      this.rxPrefs = rxPrefs;
      // The default is taken from the device locale once, at construction; on a device set to
      // French it would be "fr", and later locale changes don't alter it.
      Preference pref = rxPrefs.getString("language", Locale.getDefault().getLanguage());
      this.language = pref;
      pref = this.rxPrefs.getBoolean("isAcceptedTutorial", false);
      this.isAcceptedTutorial = pref;
      pref = this.rxPrefs.getInteger("textSize", 1);
      this.textSize = pref;
      pref = this.rxPrefs.getInteger("themeId", 1);
      this.themeId = pref;
      pref = this.rxPrefs.getLong("timeConnectedDevice", 0L);
      this.timeConnectedDevice = pref;
      pref = this.rxPrefs.getBoolean("isUpgraded", false);
      this.isUpgraded = pref;
      // Empty string stands for no purchase recorded.
      pref = this.rxPrefs.getString("skuPurchased", "");
      this.skuPurchased = pref;
      pref = this.rxPrefs.getBoolean("isAcceptLanguage", false);
      this.isAcceptLanguage = pref;
      pref = this.rxPrefs.getString("ipAddressFireTv", "");
      this.ipAddressFireTv = pref;
      pref = this.rxPrefs.getString("clientTokenFireTv", "");
      this.clientTokenFireTv = pref;
      // The three price amounts default to 0.0 and their currencies to "USD", so an unloaded price
      // reads as zero dollars.
      pref = this.rxPrefs.getFloat("priceAmountWeek3DaysTrial", 0.0F);
      this.priceAmountWeek3DaysTrial = pref;
      pref = this.rxPrefs.getString("currencyWeek3DaysTrial", "USD");
      this.currencyWeek3DaysTrial = pref;
      pref = this.rxPrefs.getFloat("priceAmountWeek", 0.0F);
      this.priceAmountWeek = pref;
      pref = this.rxPrefs.getString("currencyWeek", "USD");
      this.currencyWeek = pref;
      pref = this.rxPrefs.getFloat("priceAmountYear", 0.0F);
      this.priceAmountYear = pref;
      pref = this.rxPrefs.getString("currencyYear", "USD");
      this.currencyYear = pref;
      pref = this.rxPrefs.getBoolean("isLoadAndShowRate", false);
      this.isLoadAndShowRate = pref;
      // Vizio connection state starts empty: no IP, no auth token, and 0 for both integer fields
      // until pairing stores values.
      pref = this.rxPrefs.getString("ipAddressVizio", "");
      this.ipAddressVizio = pref;
      pref = this.rxPrefs.getInteger("pairingReqTokenVizio", 0);
      this.pairingReqTokenVizio = pref;
      pref = this.rxPrefs.getString("authTokenVizio", "");
      this.authTokenVizio = pref;
      pref = this.rxPrefs.getInteger("challengeTypeVizio", 0);
      this.challengeTypeVizio = pref;
   }

   public final Preference<Boolean> getAcceptLanguage() {
      return this.isAcceptLanguage;
   }

   public final Preference<Boolean> getAcceptedTutorial() {
      return this.isAcceptedTutorial;
   }

   public final Preference<Boolean> getLoadAndShowRate() {
      return this.isLoadAndShowRate;
   }

   public final Preference<Boolean> getUpgraded() {
      return this.isUpgraded;
   }

   public final void saveTokenForIp(String ipAddress, String token) {
      // Writes under the same key, the raw IP, that getTokenForIp reads, so saving a token for one
      // address and reading it back with the same string returns it. A different spelling of the
      // same address is a different key.
      this.rxPrefs.getString(ipAddress).set(token);
   }

   public static final class Companion {
      public Companion() {
      }
   }
}
