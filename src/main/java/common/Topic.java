/*
 * Static, so the value lasts across screens; it reads 0 until a row sets it.
 */
package common;

/**
 * The topic that the description screen shows, from 1 to 28. Each row that opens a topic sets it
 * just before it starts that screen.
 */
public final class Topic {
    public static int selected;

    private Topic() {
    }
}
