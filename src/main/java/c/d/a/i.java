package c.d.a;

/**
 * Logging front end. The numeric priority for each call is chosen in g_2.
 */
public interface i {
    void a(String message, Object... args);

    void b(Throwable throwable, String message, Object... args);

    void c(c_2 logAdapter);

    void d(Object object);

    void e(String message, Object... args);
}
