/*
 * Holds a session: a login flag as an Int, a session id, and the nested user, all read by Gson.
 */
package cn.talnetor.wifiyll.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfoData(
    @SerializedName("isLogin")
    val isLogin: Int,
    @SerializedName("sessionid")
    val sessionid: String,
    @SerializedName("user")
    val user: User
) : Parcelable {
    /**
     * User must be Parcelable too, so that Parcelize can write the outer user field.
     */
    @Parcelize
    data class User(
        @SerializedName("id")
        val id: String
    ) : Parcelable
}
