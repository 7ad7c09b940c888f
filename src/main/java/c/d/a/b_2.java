package c.d.a;

/**
 * Receiver that a_2 forwards to, with the same arguments as c_2.log.
 */
public interface b_2 {
    void log(int priority, String tag, String message);
}
