// Part of the RxHttp stand-in (not served): a file to upload under the form field [key]; the first
// [skipSize] bytes of the file are not sent.
package rxhttp.wrapper.entity

import java.io.File

class UpFile @JvmOverloads constructor(val key: String, val file: File, val skipSize: Long = 0)
