// Part of the RxHttp stand-in: w6.a_2 is the code's parser of a page of the chat list, the data of
// the server's envelope read as ApiEncryptPageResponse<ChatEntity> (parser.ResponseParser).
package w6

import com.daldero.library.net.entity.base.ApiEncryptPageResponse
import com.google.gson.reflect.TypeToken
import com.melretia.onlinelibrary.Entities.ChatEntity
import parser.ResponseParser
import rxhttp.wrapper.parse.Parser

class a_2 : Parser<ApiEncryptPageResponse<ChatEntity>> by
    ResponseParser(object : TypeToken<ApiEncryptPageResponse<ChatEntity>>() {}.type)
