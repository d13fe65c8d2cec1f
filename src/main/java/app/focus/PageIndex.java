/*
 * Fixed pager positions, left to right, and the preference key under which the tests write an
 * integer.
 */
package app.focus;

/** The pager positions of the tabs' pages, and the preference key of the stored account state. */
public class PageIndex {
    public static final int menu = 0;
    public static final int vod = 1;
    public static final int history = 2;
    public static final int user = 3;
    public static final int apps = 4;
    public static final int setting = 5;

    public static final String stateKey = "state";
}
