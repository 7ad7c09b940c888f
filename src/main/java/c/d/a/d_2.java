package c.d.a;

/**
 * Output target taking an Android log priority, a tag and a message.
 */
public interface d_2 {
    void log(int priority, String tag, String message);
}
