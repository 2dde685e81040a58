package unnamed

import android.view.View
import javax.inject.Inject
import tv.remote.control.firetv.tvremote.databinding.ItemLanguageBinding
import tv.remote.control.firetv.tvremote.domain.model.Language

/** The app languages; a tap reports the row, [selectLanguage] moves the check mark. */
class LanguageAdapter @Inject constructor(prefs: AppPrefs) :
    BindingAdapter<Language, ItemLanguageBinding>(ItemLanguageBinding::inflate, false) {

    var onLanguageClick: ((Language) -> Unit)? = null

    /** Starts at the stored language (English when it isn't one of the list). */
    var selectedLanguage: Language = Language.entries.firstOrNull { it.language == prefs.getLanguage2().get() } ?: Language.ENGLISH
        private set

    init {
        items = Language.entries
    }

    fun selectLanguage(language: Language) {
        val old = items.indexOf(selectedLanguage)
        selectedLanguage = language
        notifyItemChanged(old)
        notifyItemChanged(items.indexOf(language))
    }

    override fun bind(item: Language, binding: ItemLanguageBinding, position: Int) {
        binding.imageFlag.setImageResource(item.imageRes)
        binding.textLanguage.setText(item.nameRes)
        binding.imageCheck.visibility = if (item == selectedLanguage) View.VISIBLE else View.INVISIBLE
        binding.root.setOnClickListener { onLanguageClick?.invoke(item) }
    }
}
