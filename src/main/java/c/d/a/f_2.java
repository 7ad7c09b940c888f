package c.d.a;

/**
 * Static front over one shared g_2. Adapters added through a() receive every later message.
 */
public final class f_2 {
    private static i a = new g_2();

    private f_2() {
    }

    public static void a(c_2 logAdapter) {
        a.c(logAdapter);
    }

    public static void b(Object msg) {
        a.d(msg);
    }

    /**
     * Logs at error level with no throwable attached.
     */
    public static void c(String message, Object... args) {
        a.b(null, message, args);
    }

    public static void d(String message, Object... args) {
        a.a(message, args);
    }

    public static void e(String message, Object... args) {
        a.e(message, args);
    }
}
