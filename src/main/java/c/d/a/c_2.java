package c.d.a;

/**
 * An adapter's log runs only when a() returns true for that priority and tag.
 */
public interface c_2 {
    boolean a(int priority, String tag);

    void log(int priority, String tag, String message);
}
