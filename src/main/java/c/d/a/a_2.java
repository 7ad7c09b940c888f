package c.d.a;

/**
 * Passes every message to the proxy. a() returns true, so no priority or tag is filtered out.
 */
public class a_2 implements c_2 {
    private final b_2 a;

    public a_2(b_2 logProxy) {
        this.a = logProxy;
    }

    @Override // c.d.a.c_2
    public void log(int priority, String tag, String message) {
        this.a.log(priority, tag, message);
    }

    @Override // c.d.a.c_2
    public boolean a(int priority, String tag) {
        return true;
    }
}
