/*
 * Holds one app version record as four strings: the number, an update title, tips text and a
 * forced-update value. Nothing is parsed, so comparing version numbers is left to callers, and any
 * unset field reads as null.
 */
package com.torritor.uniontop.bean.appconfig;

public class Version {

    private String version_number;
    private String version_update_tips;
    private String version_update_title;
    /**
     * forced_update is a String rather than a boolean, so callers decide which text counts as a
     * forced update.
     */
    private String forced_update;

    public String getForced_update() {
        return forced_update;
    }

    public void setForced_update(String forced_update) {
        this.forced_update = forced_update;
    }

    public String getVersion_number() {
        return version_number;
    }

    public void setVersion_number(String version_number) {
        this.version_number = version_number;
    }

    public String getVersion_update_tips() {
        return version_update_tips;
    }

    public void setVersion_update_tips(String version_update_tips) {
        this.version_update_tips = version_update_tips;
    }

    public String getVersion_update_title() {
        return version_update_title;
    }

    public void setVersion_update_title(String version_update_title) {
        this.version_update_title = version_update_title;
    }

}
