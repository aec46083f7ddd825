/*
 * Decodes a barcode from the central square of a planar YUV frame with ZXing, trying
 * HybridBinarizer first and GlobalHistogramBinarizer only if that fails. The shared reader is
 * given the default hints on each call and reset in finally, so no reader state carries over
 * between frames; any failure yields null.
 */
package barcode;

import androidx.annotation.Nullable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.util.LogUtils;

import java.util.EnumMap;

public final class ZxingBarcodeDecoder extends BarcodeDecoder {
    public final EnumMap hints = (EnumMap) DecodeFormatManager.DEFAULT_HINTS;
    public MultiFormatReader reader = new MultiFormatReader();

    @Override
    @Nullable
    public final Result decode(byte[] bytes, int width, int height) {
        Result obj = null;
        int min = Math.min(width, height);
        // The crop side is 80% of the shorter edge, centred: for 1280x720 the side is 576, left =
        // (1280-576)/2 = 352 and top = (720-576)/2 = 72.
        int whRatio = (int) (min * 0.8f);
        int sz2 = (width - whRatio) / 2 + 0;
        int szw2 = (0 + (height - whRatio)) / 2;
        PlanarYUVLuminanceSource planarYUV = null;
        try {
            long start = System.currentTimeMillis();
            reader.setHints(hints);
            // bytes must begin with a width-by-height luminance plane, and the crop must lie
            // inside it.
            planarYUV = new PlanarYUVLuminanceSource(bytes, width, height, sz2, szw2, whRatio, whRatio, false);
            BinaryBitmap binaryBitmap = null;
            try {
                binaryBitmap = new BinaryBitmap(new HybridBinarizer(planarYUV));
                obj = reader.decodeWithState(binaryBitmap);
            } catch (Exception e) {
                obj = null;
            }
            // 第一次识别失败时换用另一种二值化方式再试
            if (obj == null) {
                try {
                    binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(planarYUV));
                    obj = reader.decodeWithState(binaryBitmap);
                } catch (Exception e) {
                    obj = null;
                }
            }
            if (obj != null) {
                long end = System.currentTimeMillis();
                LogUtils.d("Found barcode in " + (end - start) + " ms");
            }
        } catch (Exception e) {
        } finally {
            reader.reset();
        }
        return obj;
    }
}
