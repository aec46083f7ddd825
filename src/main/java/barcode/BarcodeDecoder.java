package barcode;

import androidx.annotation.Nullable;

import c3.g_2;

/**
 * Implementations return null when no code is found in the frame.
 */
public abstract class BarcodeDecoder {
    @Nullable
    public abstract g_2 decode(byte[] bytes, int width, int height);
}
