package c.d.a;

import java.util.ArrayList;
import java.util.List;

class g_2 implements i {
    private final ThreadLocal<String> a = new ThreadLocal<>();
    private final List<c_2> b = new ArrayList<>();

    /**
     * Formats only when args are given, so a message containing % is passed through unchanged when
     * there are no args.
     */
    private String f(String message, Object... args) {
        return (args == null || args.length == 0) ? message : String.format(message, args);
    }

    /**
     * The tag is used once per thread: it is read and then removed, so it applies to one message
     * only.
     */
    private String g() {
        String tag = this.a.get();
        if (tag != null) {
            this.a.remove();
            return tag;
        }
        return null;
    }

    /**
     * The priorities 2, 3, 5 and 6 are Android's VERBOSE, DEBUG, WARN and ERROR.
     */
    private synchronized void i(int priority, Throwable throwable, String msg, Object... args) {
        h(priority, g(), f(msg, args), throwable);
    }

    @Override // c.d.a.i
    public void a(String message, Object... args) {
        i(2, null, message, args);
    }

    @Override // c.d.a.i
    public void b(Throwable throwable, String message, Object... args) {
        i(6, throwable, message, args);
    }

    @Override // c.d.a.i
    public void c(c_2 logAdapter) {
        this.b.add(logAdapter);
    }

    @Override // c.d.a.i
    public void d(Object object) {
        // No args are passed, so the text from j.d is never run through String.format.
        i(3, null, j.d(object));
    }

    @Override // c.d.a.i
    public void e(String message, Object... args) {
        i(5, null, message, args);
    }

    /**
     * Appends the throwable text after " : ", or uses it alone when the message is null. An empty
     * result is replaced with a placeholder. Each adapter then decides via a() whether to log it.
     */
    public synchronized void h(int priority, String tag, String message, Throwable throwable) {
        if (throwable != null && message != null) {
            message += " : " + j.b(throwable);
        }
        if (throwable != null && message == null) {
            message = j.b(throwable);
        }
        if (j.c(message)) {
            message = "Empty/NULL log message";
        }
        for (c_2 adapter : this.b) {
            if (adapter.a(priority, tag)) {
                adapter.log(priority, tag, message);
            }
        }
    }
}
