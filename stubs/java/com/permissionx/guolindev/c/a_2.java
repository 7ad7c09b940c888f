// Stand-in for PermissionX (obfuscated form, com.permissionx.guolindev): ExplainReasonCallback.
package com.permissionx.guolindev.c;

import com.permissionx.guolindev.d.c_2;

import java.util.List;

public interface a_2 {
    void a(c_2 scope, List<String> deniedList);
}
