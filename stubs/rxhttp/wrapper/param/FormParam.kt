// Part of the RxHttp stand-in (not served): a POST of files as multipart/form-data; addFile(UpFile)
// adds a file.
package rxhttp.wrapper.param

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import okio.buffer
import okio.source
import rxhttp.RxHttpHosts
import rxhttp.wrapper.entity.UpFile

interface IFile {
    fun addFile(file: UpFile): IFile
}

class FormParam(private val url: String) : IFile {
    private val files = ArrayList<UpFile>()

    override fun addFile(file: UpFile): FormParam = apply { files.add(file) }

    fun buildRequest(): Request {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        files.forEach { body.addFormDataPart(it.key, it.file.name, fileBody(it)) }
        return Request.Builder().url(RxHttpHosts.resolve(url)).post(body.build()).build()
    }

    private fun fileBody(upFile: UpFile) = object : RequestBody() {
        // In this stub the part carries no Content-Type, whereas RxHttp guesses a media type from
        // the file name.
        override fun contentType(): MediaType? = null

        override fun contentLength(): Long = upFile.file.length() - upFile.skipSize

        override fun writeTo(sink: BufferedSink) {
            upFile.file.source().buffer().use { source ->
                source.skip(upFile.skipSize)
                sink.writeAll(source)
            }
        }
    }
}
