/*
 * Holds what GifHeaderParser reads from a GIF stream: screen size, global color table, background
 * color, the ordered list of frames with its count, the frame being built, and an error status.
 */
package image.gif;

import androidx.annotation.ColorInt;

import java.util.ArrayList;

public final class GifHeader {
    public GifFrame currentFrame;
    public int height;
    public boolean hasGlobalColorTable;
    public int width;
    public int globalColorTableSize;
    public int backgroundColorIndex;
    @ColorInt
    public int backgroundColor;
    @ColorInt
    public int[] globalColorTable = null;
    // Non-zero once a format error has been found.
    public int status = 0;
    public int frameCount = 0;
    public final ArrayList frames = new ArrayList();
}
