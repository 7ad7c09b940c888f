// Stand-in for Dexmaker's com.android.dx.stock.ProxyBuilder (com.linkedin.dexmaker is served, but it generates dex code,
// which a JVM cannot load). Builds interface proxies with java.lang.reflect.Proxy, and the two print callbacks the app
// proxies (PrintDocumentAdapter.LayoutResultCallback / WriteResultCallback) as plain subclasses that hand every call to
// the handler.
package com.android.dx.stock;

import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ProxyBuilder<T> {
    private final Class<T> baseClass;
    private InvocationHandler handler;

    private ProxyBuilder(Class<T> baseClass) {
        this.baseClass = baseClass;
    }

    public static <T> ProxyBuilder<T> forClass(Class<T> clazz) {
        return new ProxyBuilder<>(clazz);
    }

    public ProxyBuilder<T> handler(InvocationHandler handler) {
        this.handler = handler;
        return this;
    }

    public T build() throws IOException {
        if (handler == null) {
            throw new IllegalArgumentException("handler == null");
        }
        final InvocationHandler h = handler;
        if (baseClass.isInterface()) {
            return baseClass.cast(Proxy.newProxyInstance(baseClass.getClassLoader(), new Class<?>[]{baseClass}, h));
        }
        if (baseClass == PrintDocumentAdapter.LayoutResultCallback.class) {
            // Only the three callback methods reach the handler; equals, hashCode and toString
            // keep the plain class behaviour. A Dexmaker proxy hands those to the handler as well.
            return baseClass.cast(new PrintDocumentAdapter.LayoutResultCallback() {
                @Override
                public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                    call(h, this, "onLayoutFinished", new Class<?>[]{PrintDocumentInfo.class, boolean.class}, info, changed);
                }

                @Override
                public void onLayoutFailed(CharSequence error) {
                    call(h, this, "onLayoutFailed", new Class<?>[]{CharSequence.class}, error);
                }

                @Override
                public void onLayoutCancelled() {
                    call(h, this, "onLayoutCancelled", new Class<?>[0]);
                }
            });
        }
        if (baseClass == PrintDocumentAdapter.WriteResultCallback.class) {
            return baseClass.cast(new PrintDocumentAdapter.WriteResultCallback() {
                @Override
                public void onWriteFinished(PageRange[] pages) {
                    call(h, this, "onWriteFinished", new Class<?>[]{PageRange[].class}, (Object) pages);
                }

                @Override
                public void onWriteFailed(CharSequence error) {
                    call(h, this, "onWriteFailed", new Class<?>[]{CharSequence.class}, error);
                }

                @Override
                public void onWriteCancelled() {
                    call(h, this, "onWriteCancelled", new Class<?>[0]);
                }
            });
        }
        throw new IOException("cannot proxy " + baseClass.getName());
    }

    private static void call(InvocationHandler h, Object proxy, String name, Class<?>[] types, Object... args) {
        try {
            Method method = proxy.getClass().getSuperclass().getMethod(name, types);
            h.invoke(proxy, method, args);
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
