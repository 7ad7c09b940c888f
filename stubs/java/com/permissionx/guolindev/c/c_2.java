// Stand-in for PermissionX (obfuscated form, com.permissionx.guolindev): ForwardToSettingsCallback.
package com.permissionx.guolindev.c;

import com.permissionx.guolindev.d.d_2;

import java.util.List;

public interface c_2 {
    void a(d_2 scope, List<String> deniedList);
}
