// Stand-in for PermissionX (obfuscated form, com.permissionx.guolindev): ExplainScope (the app calls nothing on it).
package com.permissionx.guolindev.d;

public class c_2 {
}
