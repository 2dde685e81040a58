package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import java.util.Locale

/** The string [id] in [language] (a language code), whatever locale the context has. */
fun Context.getLocalizedString(language: String, @StringRes id: Int): String {
    val config = Configuration(resources.configuration)
    config.setLocale(Locale(language))
    return createConfigurationContext(config).getString(id)
}
