// Stand-in for PermissionX (com.permissionx.guolindev): ForwardScope (the app calls nothing on it).
package com.permissionx.guolindev.request;

/**
 * Has no showForwardToSettingsDialog here, unlike the library's ForwardScope.
 */
public class ForwardScope {
}
