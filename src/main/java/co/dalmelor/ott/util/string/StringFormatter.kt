package co.dalmelor.ott.util.string

/**
 * Util class deals with formatting String.
 */

class StringFormatter {
    /**
     * All helpers use String.format with the default locale, so decimal separators follow the
     * device settings; a missing argument throws MissingFormatArgumentException.
     */
    companion object {
        /**
         * Format by using standard formatting method [String.format]
         */
        fun format(string: String, arg: Any): String = String.format(string, arg)

        /**
         * Format by using standard formatting method [String.format]
         */
        fun format(string: String, vararg arg: Any): String = String.format(string, *arg)

        /**
         * Format by using standard formatting method [String.format]
         */
        fun formatFloat(string: String, value: Float): String = String.format(string, value)

        /**
         * Format by using standard formatting method [String.format]
         */
        fun formatInt(string: String, value: Int): String = String.format(string, value)
    }
}
