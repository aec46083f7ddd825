/*
 * Describes a failed load for one request: its code, the throwable with its error code and
 * message, and optional refresh flag, loading type and extra data.
 */
package app.loading

data class LoadStatusEntity(
    val requestCode: String,
    val throwable: Throwable,
    val errorCode: Int,
    val errorMessage: String,
    val isRefresh: Boolean = false,
    val loadingType: Int = 0,
    val intentData:Any?=null
){
    /**
     * Four-argument form for callers that only report the error; the other fields take their
     * defaults.
     */
    constructor(
        requestCode: String,
        throwable: Throwable,
        errorCode: Int,
        errorMessage: String,
    ) : this(
        requestCode,
        throwable,
        errorCode,
        errorMessage,
        isRefresh = false,
        loadingType = 0,
        intentData = null
    )
}
