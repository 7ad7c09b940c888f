// Stand-in for PermissionX (com.permissionx.guolindev): ExplainScope (the app calls nothing on it).
package com.permissionx.guolindev.request;

/**
 * Has no showRequestReasonDialog here, unlike the library's ExplainScope.
 */
public class ExplainScope {
}
