/*
 * Abstract decoder turning a frame's bytes and dimensions into a ZXing Result, or null.
 */
package barcode;

import androidx.annotation.Nullable;

import com.google.zxing.Result;

public abstract class BarcodeDecoder {
    @Nullable
    public abstract Result decode(byte[] bytes, int width, int height);
}
