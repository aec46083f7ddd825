// Part of the XXPermissions stand-in: the list helpers the code calls around a request.
package permission

import android.content.Context

object PermissionLists {
    @JvmStatic
    fun contains(list: List<String>, permission: String): Boolean = permission in list
}

object PermissionGroups {
    @JvmStatic
    fun asList(permissions: Array<out String>): List<String> = permissions.toList()
}

object PermissionChecker {
    @JvmStatic
    fun isGranted(context: Context?, permissions: List<String>): Boolean =
        context != null && ContextPermissions.isGranted(context, *permissions.toTypedArray())
}
