/*
 * Exposes one shared provider, built once when the class loads, that answers per-feature enabled
 * and allowed checks and resolves partner configuration.
 */
package unnamed;

public abstract class FeatureProvider {
  public static final FeatureProvider instance;

  // Left null when the implementation cannot be loaded.
  static {
    FeatureProvider provider = null;
    try {
      // Catching Throwable means that even a linkage error while loading leaves the field null
      // instead of failing class initialization.
      provider = ImplementationLoader.load(DefaultFeatureProvider.class, false);
    } catch (Throwable e) {
    }
    instance = provider;
  }

  public static FeatureProvider getInstance()  {
    return instance;
  }

  public abstract Boolean isEnabled(FeatureName featureName);

  public abstract Boolean isAllowed(FeatureName featureName);

  public abstract PartnerConfig resolve(PartnerName partnerName);
}
