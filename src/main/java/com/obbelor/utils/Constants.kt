/*
 * Collects shared constants for the app: request keys and action names, content kind names in
 * plural and singular form, service base URLs, language names and locale codes, and per-language
 * hint texts for writing a story, poem or quote. It also holds three unit conversion helpers that
 * scale a size by the device display metrics. All members sit in the companion object, so callers
 * reach them as Constants.NAME without an instance.
 */
package com.obbelor.utils

import android.content.Context

class Constants {

    companion object {
        /**
         * Action names come in pairs, like and unlike, bookmark and unbookmark, each pair giving
         * the add and the remove form.
         */
        const val BOOKMARK:String = "bookmark"
        const val LIKE:String = "like"
        const val UNLIKE:String = "unlike"
        const val UNBOOKMARK:String = "unbookmark"
        const val USER_ID:String = "user_id"
        const val CONTENT_DATA:String = "content_param"
        const val CONTENT_TYPE:String = "content_type"
        const val END:String = "end"
        const val START:String = "start"

        const val FCM_REGISTER:String = "register"
        const val FCM_UNREGISTER:String= "unregister"
        const val FCM_PLATFORM:String = "Android"

        /**
         * The plural forms here and the singular forms below name the same four kinds, but they
         * are distinct strings, so a value from one set never equals its match in the other.
         */
        const val STORIES = "stories"
        const val POEMS = "poems"
        const val QUOTES = "quotes"
        const val AUDIOS = "audios"

        const val STORY = "story"
        const val POEM = "poem"
        const val QUOTE = "quote"
        const val AUDIO = "audio"
        const val IS_UPDATE: String = "is_update"

        /**
         * These two bases end in /api/v1/ with a trailing slash, while BASE_URL below has none, so
         * paths joined to them need different handling.
         */
        const val SELECT_COVER_BASE="https://api.obbelor.com/COVERIMAGE/api/v1/"

        const val CONTEST_BASE_URL="https://api.obbelor.com/CONTEST/api/v1/"

        /**
         * Lowercase language names; the _LOCALE codes further down cover the same ten languages.
         */
        const val TELUGU: String = "telugu"
        const val HINDI: String = "hindi"
        const val TAMIL: String = "tamil"
        const val KANNADA: String = "kannada"
        const val GUJARATI: String = "gujarati"
        const val MALAYALAM: String = "malayalam"
        const val MARATHI: String = "marathi"
        const val BENGALI: String = "bengali"
        const val ORIYA: String = "oriya"
        const val ENGLISH: String = "english"
        /**
         * BASE_IMAGE_URL has no trailing slash, while the user image and storage upload bases end
         * with one.
         */
        const val BASE_IMAGE_URL = "https://cdn.obbelor.com"
        const val BASE_IMAGE_URL_USER = "https://assets.obbelor.com/media/obbelor/profile_image/large/"
        const val BASE_IMAGE_S3_URL = "https://staging-quote.s3.amazonaws.com/uploads/"
        const val BASE_AUDIO_S3_URL = "https://audio-sm.s3.amazonaws.com/uploads/"

        const val BASE_URL = "https://sapi.obbelor.com"
        /**
         * English hint texts; each of the nine other languages below has a story, poem and quote
         * hint named WRITE_YOUR_<KIND>_HERE_<LANGUAGE>_LOCALE.
         */
        const val WRITE_YOUR_STORY_HERE_ENGLISH_LOCALE : String = "Write your story here"
        const val WRITE_YOUR_POEM_HERE_ENGLISH_LOCALE : String = "Write your poem here"
        const val WRITE_YOUR_QUOTE_HERE_ENGLISH_LOCALE : String = "Write your quote here"
        /**
         * Two-letter codes in the style of ISO 639-1 language codes.
         */
        const val ENGLISH_LOCALE: String = "en"
        const val TELUGU_LOCALE: String = "te"
        const val KANNADA_LOCALE: String = "kn"
        const val TAMIL_LOCALE: String = "ta"
        const val HINDI_LOCALE: String = "hi"
        const val BENGALI_LOCALE: String = "bn"
        const val MARATHI_LOCALE: String = "mr"
        const val ORIYA_LOCALE: String = "or"
        const val GUJARATI_LOCALE: String = "gu"
        const val MALAYALAM_LOCALE: String = "ml"
        const val WRITE_YOUR_STORY_HERE_TELUGU_LOCALE : String = "\u0c2e\u0c40 \u0c15\u0c25 \u0c28\u0c41 \u0c07\u0c15\u0c4d\u0c15\u0c21 \u0c30\u0c3e\u0c2f\u0c02\u0c21\u0c3f"
        const val WRITE_YOUR_STORY_HERE_KANNADA_LOCALE : String = "ನಿಮ್ಮ ಕಥೆಯನ್ನು ಇಲ್ಲಿ ಬರೆಯಿರಿ"
        const val WRITE_YOUR_STORY_HERE_TAMIL_LOCALE : String = "உங்கள் கதையை இங்கே எழுதவும்"
        const val WRITE_YOUR_STORY_HERE_HINDI_LOCALE : String = "अपनी कहानी यहाँ लिखें"
        const val WRITE_YOUR_STORY_HERE_BENGALI_LOCALE : String = "\u09b0\u09be\u0987\u099f \u0987\u0993\u09b0 \u09b8\u09cd\u099f\u09cb\u09b0\u09bf \u09b9\u09bf\u09df\u09be\u09b0"
        const val WRITE_YOUR_STORY_HERE_MARATHI_LOCALE : String = "आपली कथा इथे लिहा"
        const val WRITE_YOUR_STORY_HERE_ORIYA_LOCALE : String = "ନିଜର କାହାଣୀ ଏଠାରେ ଲେଖନ୍ତୁ"
        const val WRITE_YOUR_STORY_HERE_GUJARATI_LOCALE : String = "\u0a86\u0aaa\u0aa8\u0ac0 \u0ab5\u0abe\u0ab0\u0acd\u0aa4\u0abe \u0a85\u0ab9\u0ac0 \u0ab2\u0a96\u0acb"
        const val WRITE_YOUR_STORY_HERE_MALAYALAM_LOCALE : String = "നിങ്ങളുടെ കഥ ഇവിടെ എഴുതുക"

        const val WRITE_YOUR_POEM_HERE_TELUGU_LOCALE : String = "మీ కవితను ఇక్కడ రాయండి"
        const val WRITE_YOUR_POEM_HERE_KANNADA_LOCALE : String = "ನಿಮ್ಮ ಕವಿತೆಯನ್ನು ಇಲ್ಲಿ ಬರೆಯಿರಿ"
        const val WRITE_YOUR_POEM_HERE_TAMIL_LOCALE : String = "உங்கள் கவிதையை இங்கே எழுதவும்"
        const val WRITE_YOUR_POEM_HERE_HINDI_LOCALE : String = "अपनी कविता यहाँ लिखें"
        const val WRITE_YOUR_POEM_HERE_BENGALI_LOCALE : String = "\u09b0\u09be\u0987\u099f \u0987\u0993\u09b0 \u09aa\u09cb\u09df\u09c7\u09ae \u09b9\u09bf\u09df\u09be\u09b0"
        const val WRITE_YOUR_POEM_HERE_MARATHI_LOCALE : String = "आपली कविता इथे लिहा"
        const val WRITE_YOUR_POEM_HERE_ORIYA_LOCALE : String = "ନିଜର କବିତା ଏଠାରେ ଲେଖନ୍ତୁ"
        const val WRITE_YOUR_POEM_HERE_GUJARATI_LOCALE : String = "\u0a86\u0aaa\u0aa8\u0ac0 \u0a95\u0ab5\u0abf\u0aa4\u0abe \u0a85\u0ab9\u0ac0 \u0ab2\u0a96\u0acb"
        const val WRITE_YOUR_POEM_HERE_MALAYALAM_LOCALE : String = "നിങ്ങളുടെ കവിത ഇവിടെ എഴുതുക"

        const val WRITE_YOUR_QUOTE_HERE_TELUGU_LOCALE : String = "మీ కోట్ ను ఇక్కడ రాయండి"
        const val WRITE_YOUR_QUOTE_HERE_KANNADA_LOCALE : String = "ನಿಮ್ಮ ಉಲ್ಲೇಖವನ್ನು ಇಲ್ಲಿ ಬರೆಯಿರಿ"
        const val WRITE_YOUR_QUOTE_HERE_TAMIL_LOCALE : String = "உங்கள் மேற்கோளை இங்கே எழுதவும்"
        const val WRITE_YOUR_QUOTE_HERE_HINDI_LOCALE : String = "\u0905\u092a\u0928\u093e \u0915\u094d\u0935\u094b\u091f \u092f\u0939\u093e\u0901 \u0932\u093f\u0916\u0947\u0902"
        const val WRITE_YOUR_QUOTE_HERE_BENGALI_LOCALE : String = "\u09b0\u09be\u0987\u099f \u0987\u0993\u09b0 \u0995\u09cb\u099f\u09cd\u09b8 \u09b9\u09bf\u09df\u09be\u09b0"
        const val WRITE_YOUR_QUOTE_HERE_MARATHI_LOCALE : String = "आपले कोट्स इथे लिहा"
        const val WRITE_YOUR_QUOTE_HERE_ORIYA_LOCALE : String = "ନିଜର କୋଟ୍ ଏଠାରେ ଲେଖନ୍ତୁ"
        const val WRITE_YOUR_QUOTE_HERE_GUJARATI_LOCALE : String = "આપનો કોટસ અહી લખો"
        const val WRITE_YOUR_QUOTE_HERE_MALAYALAM_LOCALE : String = "നിങ്ങളുടെ ഉദ്ധരണി ഇവിടെ എഴുതുക"

        /**
         * QUOTES_COVER_IMAGES_BASE_URL ends in a slash and PERMALINK_URL_HEAD does not, so only
         * the latter needs a path that starts with one.
         */
        const val QUOTES_COVER_IMAGES_BASE_URL: String  = "https://cdn.obbelor.com/quote/assets/"
        const val PERMALINK_URL_HEAD:String = "https://obbelor.com"
        /**
         * Treats size as dp and returns pixels by multiplying by density; at density 2.0, a size
         * of 8 gives 16.0.
         */
        fun getValueInDp(size: Int, context: Context): Float {
            return size * context.resources.displayMetrics.density
        }

        /**
         * Divides by scaledDensity, so it turns a pixel size into sp; at scaledDensity 1.5, a size
         * of 21 gives 14.0, the reverse of getValueInPixel.
         */
        fun getValueInSp(size: Int, context: Context): Float {
            return size / context.resources.displayMetrics.scaledDensity
        }

        /**
         * Multiplies by scaledDensity, so an sp size becomes pixels and follows the user's font
         * scale; at 1.5, a size of 14 gives 21.0.
         */
        fun getValueInPixel(size: Int, context: Context): Float {
            return size * context.resources.displayMetrics.scaledDensity
        }
    }
}
