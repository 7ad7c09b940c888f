package com.torritor.uniontop.bean.other;

/**
 * Print reply: the page as HTML.
 */
public class PrintInfo {

    /**
     * Null when the reply has no html key; check before loading it.
     */
    private String html;

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
