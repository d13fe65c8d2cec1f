/*
 * Chain append calls and finish with toString; each toString call logs again, including the
 * implicit calls made by string concatenation.
 */
package support.logging;

import android.util.Log;

/** Builds a log line; toString() returns it and writes it to the log under the tag. */
public class Logger {
    private final String tag;
    private final StringBuilder text = new StringBuilder();

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger builder(String tag) {
        return new Logger(tag);
    }

    public Logger append(Object value) {
        // Uses StringBuilder.append(Object), so a null value appends the text null.
        text.append(value);
        return this;
    }

    @Override
    public String toString() {
        String line = text.toString();
        Log.d(tag, line);
        return line;
    }
}
