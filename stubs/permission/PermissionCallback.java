// Part of the XXPermissions stand-in: hears which permissions were granted and whether all were.
package permission;

import java.util.ArrayList;

public interface PermissionCallback {
    void onResult(ArrayList<String> granted, boolean allGranted);
}
