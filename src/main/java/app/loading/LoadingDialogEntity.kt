/*
 * Describes a loading dialog request: type, message, show flag, request code and optional
 * coroutine scope.
 */
package app.loading

import kotlinx.coroutines.CoroutineScope

data class LoadingDialogEntity(
    val loadingType:Int= 0,
    val loadingMessage:String="",
    val isShow:Boolean=false,
    val requestCode:String="mmp",
    val coroutineScope: CoroutineScope?=null
)
