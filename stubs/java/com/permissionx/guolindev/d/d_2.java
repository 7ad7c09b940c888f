// Stand-in for PermissionX (obfuscated form, com.permissionx.guolindev): ForwardScope (the app calls nothing on it).
package com.permissionx.guolindev.d;

public class d_2 {
}
