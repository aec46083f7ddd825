package recorder

import android.annotation.SuppressLint
import android.media.AudioRecord

/**
 * The microphone, read through AudioRecord with the given config.
 */
class AudioSource(private val config: AudioRecordConfig) {

    /** Who hears the recorded data and the recorder's state. */
    class Options {
        var dataListener: DataListener? = null
        var stateListener: StateListener? = null
    }

    /** Each chunk read from the microphone (the first [size] bytes of [data]). */
    fun interface DataListener {
        fun onData(data: ByteArray, size: Int)
    }

    /** true when the recorder starts recording, false when it stops. */
    fun interface StateListener {
        fun onStateChanged(recording: Boolean)
    }

    val bufferSize: Int = AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat)
        .coerceAtLeast(2048)

    private var record: AudioRecord? = null

    /** Opens the microphone; false when it cannot be had. */
    @SuppressLint("MissingPermission")
    fun open(): Boolean {
        val r = AudioRecord(config.audioSource, config.sampleRate, config.channelConfig, config.audioFormat, bufferSize)
        if (r.state != AudioRecord.STATE_INITIALIZED) {
            r.release()
            return false
        }
        r.startRecording()
        record = r
        return true
    }

    /** Reads into [buffer]; the count read, or a negative error. */
    fun read(buffer: ByteArray): Int = record?.read(buffer, 0, buffer.size) ?: -1

    fun close() {
        record?.let {
            it.stop()
            it.release()
        }
        record = null
    }
}
