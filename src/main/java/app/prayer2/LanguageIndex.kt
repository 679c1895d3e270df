package app.prayer2

import app.errors.InvalidIndexException

/** The two languages of the app, in the order the screens index them: 0 Turkmen, 1 Russian. */
enum class LanguageIndex {
    latin,
    cyrillic;

    companion object {
        /** "tk" is 0 and "ru" is 1; any other code is Turkmen, the default language. */
        @JvmStatic
        fun index(code: String): Int = if (code == "ru") 1 else 0

        @JvmStatic
        fun fromCode(code: String): LanguageIndex = values()[index(code)]

        @JvmStatic
        fun fromLanguage(language: Int): Int = if (language == 0 || language == 1) language else throw InvalidIndexException(language)
    }
}
