package com.torritor.uniontop.base;

public abstract class BasePresenter {

    /**
     * configure runs inside this constructor, before subclass field initializers. Those
     * initializers then overwrite anything configure stored in the same fields.
     */
    public BasePresenter(Object arg) {
        configure(arg);
    }

    /**
     * 一般配置，所需的对象通过这个configure方法获得
     *
     * @param arg 是需要配置的元素
     */
    protected void configure(Object arg) {
        // Each presenter overrides one of these names to take its screen.
        attachView(arg); bindView(arg); attachFragment(arg); bindActivity(arg); attach(arg); setActivity(arg);
    }

    protected void attachView(Object arg) {} protected void bindView(Object arg) {} protected void attachFragment(Object arg) {}
    protected void bindActivity(Object arg) {} protected void attach(Object arg) {} protected void setActivity(Object arg) {}
}
