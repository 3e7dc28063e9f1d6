/*
 * Builds LocaleInfo records that hold a language tag, the English display name and the locale's
 * name in its own language, from either a Locale or a tag string.
 */
package unnamed;

import java.util.Locale;
import kotlin.text.StringsKt;

public final class LocaleInfoFactory {
    public final LocaleInfo fromLocale(Locale locale) {
        String languageTag = locale.toLanguageTag();
        String nativeName = locale.getDisplayName(locale);
        String englishName = locale.getDisplayName(Locale.ENGLISH);
        return new LocaleInfo(languageTag, englishName, nativeName);
    }

    public final LocaleInfo fromLanguageTag(String languageTag) {
        if (!StringsKt.isBlank(languageTag)) {
            Locale locale = Locale.forLanguageTag(languageTag);
            // Reparsing normalizes the tag, so a tag written as en-us comes back as en-US.
            String canonicalTag = locale.toLanguageTag();
            String nativeName = locale.getDisplayName(locale);
            String englishName = locale.getDisplayName(Locale.ENGLISH);
            return new LocaleInfo(canonicalTag, englishName, nativeName);
        } else {
            // Empty or whitespace-only tags are rejected before any parsing.
            throw new IllegalArgumentException("Tag cannot be blank".toString());
        }
    }
}
