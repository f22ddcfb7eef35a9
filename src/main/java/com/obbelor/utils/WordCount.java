package com.obbelor.utils;

public class WordCount {
    /**
     * Null text throws NullPointerException.
     */
    public static int wordcount(String text)
    {
        String trim = text.trim();

        // Splitting an empty string yields one empty element, so blank text is counted here
        if (trim.isEmpty()) {
            return 0;
        }

        // Whitespace runs count once: "a  b\tc" gives 3.
        return trim.split("\\s+").length;
    }
}
