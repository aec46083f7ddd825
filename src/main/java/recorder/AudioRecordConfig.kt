package recorder

import android.media.AudioFormat
import android.media.MediaRecorder

/**
 * How the microphone is read: 16 kHz, mono, 16-bit PCM unless told otherwise.
 */
class AudioRecordConfig(
    val audioSource: Int = MediaRecorder.AudioSource.MIC,
    val sampleRate: Int = 16_000,
    val channelConfig: Int = AudioFormat.CHANNEL_IN_MONO,
    val audioFormat: Int = AudioFormat.ENCODING_PCM_16BIT,
) {
    val channels: Int
        get() = if (channelConfig == AudioFormat.CHANNEL_IN_STEREO) 2 else 1

    val bitsPerSample: Int
        get() = if (audioFormat == AudioFormat.ENCODING_PCM_8BIT) 8 else 16
}
