package barcode;

import androidx.annotation.Nullable;

import c3.d_2;
import c3.e_2;
import c3.g_2;

import d4.c;

import f3.h_2;

import java.util.EnumMap;

public final class ZxingBarcodeDecoder extends BarcodeDecoder {
    public final EnumMap hints = c.a;
    public d_2 reader = new d_2();

    @Override
    @Nullable
    public final g_2 decode(byte[] bytes, int width, int height) {
        g_2 obj = null;
        // Only a centred square is scanned, its side 80% of the shorter edge; e.g. 1280x720 gives
        // side 576, left 352, top 72.
        int min = Math.min(width, height);
        int whRatio = (int) (min * 0.8f);
        int sz2 = (width - whRatio) / 2 + 0;
        int szw2 = (0 + (height - whRatio)) / 2;
        e_2 planarYUV = null;
        try {
            long start = System.currentTimeMillis();
            // Hints are set again on every call, before either decode attempt.
            reader.c(hints);
            planarYUV = new e_2(bytes, width, height, sz2, szw2, whRatio, whRatio);
            c3.b binaryBitmap = null;
            try {
                binaryBitmap = new c3.b(new h_2(planarYUV));
                if (reader.b == null) {
                    reader.c(null);
                }
                obj = reader.b(binaryBitmap);
            } catch (Exception e) {
                obj = null;
            }
            // 第一次识别失败时换用另一种二值化方式再试
            if (obj == null) {
                try {
                    binaryBitmap = new c3.b(new f3.g_2(planarYUV));
                    if (reader.b == null) {
                        reader.c(null);
                    }
                    obj = reader.b(binaryBitmap);
                } catch (Exception e) {
                    obj = null;
                }
            }
            if (obj != null) {
                long end = System.currentTimeMillis();
                h4.a_2.b();
            }
        } catch (Exception e) {
        } finally {
            // Reset runs on every exit path, including when a decode throws.
            reader.reset();
        }
        // Null when both binarizers fail or any step throws.
        return obj;
    }
}
