// Stand-in for PermissionX (obfuscated form, com.permissionx.guolindev): RequestCallback.
package com.permissionx.guolindev.c;

import java.util.List;

public interface d_2 {
    void a(boolean allGranted, List<String> grantedList, List<String> deniedList);
}
