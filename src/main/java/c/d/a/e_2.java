package c.d.a;

import android.util.Log;

/**
 * Writes straight to Logcat with Log.println at the given priority.
 */
public class e_2 implements d_2 {
    @Override // c.d.a.d_2
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
