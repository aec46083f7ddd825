package image.gif;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * One image of a GIF as GifHeaderParser reads it: its place and size, how it is disposed of,
 * its delay, its transparent index, its own colour table, and where its data starts.
 */
public final class GifFrame {
    public int ix;
    public int iy;
    public int iw;
    public int ih;
    public boolean interlace;
    public boolean transparency;
    public int disposalMethod;
    public int transIndex;
    /** Milliseconds. */
    public int delay;
    public int bufferFrameStart;
    @ColorInt
    @Nullable
    public int[] localColorTable;
}
