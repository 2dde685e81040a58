package unnamed

import java.text.NumberFormat
import java.util.Currency

/** A price in its currency for the user's locale, e.g. 4.99 "USD" -> "$4.99"; an unknown code is shown as is. */
fun formatPrice(amount: Float, currencyCode: String): String {
    val format = NumberFormat.getCurrencyInstance()
    return runCatchingOrNull { format.currency = Currency.getInstance(currencyCode); format.format(amount) }
        ?: "%.2f %s".format(amount, currencyCode)
}
