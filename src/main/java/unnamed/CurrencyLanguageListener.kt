package unnamed

/**
 * Told when the user confirmed a language and currency.
 */
interface CurrencyLanguageListener {
    fun onCurrencyAndLanguageSelected(language: Language, currency: Currency)
}
