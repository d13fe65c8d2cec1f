/*
 * An identity mapping: get returns its argument unchanged, null included.
 */
package app.focus;

/** The log tags, handed back as they are given. */
public class Tags {
    public static String get(String tag) {
        return tag;
    }
}
