// Part of the RxHttp stand-in: the chat's parser of a page of the chat list, the data of the
// server's envelope read as ApiEncryptPageResponse<ChatEntity> (parser.ResponseParser).
package parser

import com.daldero.library.net.entity.base.ApiEncryptPageResponse
import com.google.gson.reflect.TypeToken
import com.melretia.onlinelibrary.Entities.ChatEntity
import rxhttp.wrapper.parse.Parser

class ChatPageParser : Parser<ApiEncryptPageResponse<ChatEntity>> by
    ResponseParser(object : TypeToken<ApiEncryptPageResponse<ChatEntity>>() {}.type)
