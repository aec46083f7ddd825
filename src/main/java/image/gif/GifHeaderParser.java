/*
 * Walks a GIF byte stream once to collect its screen descriptor, color tables and per-frame
 * metadata into a GifHeader without decoding pixels. setData must be called first; it resets the
 * header and cursor, and parseHeader2 then reads the signature, screen descriptor and block
 * sequence up to the trailer. All reads go through readByte, readShort, readBlock, readColorTable
 * and skipBlocks, which share one buffer position. Read failures set header.status rather than
 * throwing, except in readShort, and hasError stops parsing as soon as status is non-zero.
 */
package image.gif;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class GifHeaderParser {
    public ByteBuffer buffer;
    public GifHeader header;
    /**
     * Holds the most recent data sub-block; a length byte is at most 255, so 256 bytes always fit.
     */
    public final byte[] block = new byte[256];
    /**
     * Length of the sub-block last read by readBlock; zero marks the terminator that ends a
     * sub-block chain.
     */
    public int blockSize = 0;

    /** Starts a new header over the given data, read little-endian as GIF values are. */
    public final GifHeaderParser setData(@NonNull ByteBuffer data) {
        // A read-only view keeps this parser's position and byte order separate from the caller's
        // buffer.
        this.buffer = data.asReadOnlyBuffer();
        this.buffer.position(0);
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
        // A new header and zero blockSize let one parser be reused for another image.
        this.header = new GifHeader();
        this.blockSize = 0;
        return this;
    }

    @NonNull
    public final GifHeader parseHeader2() {
        if (this.buffer == null) {
            throw new IllegalStateException("You must call setData() before parseHeader()");
        }
        // A header that already failed is returned unchanged, so calling again after an error
        // reads nothing.
        if (hasError()) {
            return this.header;
        }
        StringBuilder signature = new StringBuilder();
        int i = 0;
        // Six bytes are read but only the first three are checked, so any version suffix is
        // accepted.
        while (i < 6) {
            signature.append((char) readByte());
            i++;
        }
        if (!signature.toString().startsWith("GIF")) {
            this.header.status = 1;
        } else {
            this.header.width = readShort();
            this.header.height = readShort();
            int packed = readByte();
            // Bit 128 of the packed byte flags a global color table; its low three bits n give
            // 2^(n+1) entries, so 7 gives 256 and 0 gives 2.
            this.header.hasGlobalColorTable = (packed & 128) != 0;
            this.header.globalColorTableSize = (int) Math.pow(2.0d, (packed & 7) + 1);
            this.header.backgroundColorIndex = readByte();
            // Pixel aspect ratio, not used.
            readByte();
            if (this.header.hasGlobalColorTable && !hasError()) {
                GifHeader tableHeader = this.header;
                tableHeader.globalColorTable = readColorTable(tableHeader.globalColorTableSize);
                GifHeader colorHeader = this.header;
                // The background index is used only when it falls inside the table; the table has
                // 256 slots but only globalColorTableSize are filled, the rest being 0.
                if (colorHeader.globalColorTable != null
                        && colorHeader.backgroundColorIndex >= 0
                        && colorHeader.backgroundColorIndex < colorHeader.globalColorTable.length) {
                    colorHeader.backgroundColor = colorHeader.globalColorTable[colorHeader.backgroundColorIndex];
                }
            }
        }
        if (!hasError()) {
            boolean done = false;
            // Each pass reads one block introducer; a truncated stream also ends the loop, since
            // readByte then sets status and returns 0.
            while (!done && !hasError() && this.header.frameCount <= Integer.MAX_VALUE) {
                int code = readByte();
                // 33: extension, 44: image descriptor, 59: trailer
                if (code == 33) {
                    int label = readByte();
                    // Labels follow the GIF format: 1 plain text, 249 graphic control, 254
                    // comment, 255 application; plain text and comment blocks are skipped as
                    // sub-block chains.
                    if (label == 1) {
                        skipBlocks();
                    } else if (label != 249) {
                        if (label != 254) {
                            if (label != 255) {
                                skipBlocks();
                            } else {
                                // The first sub-block holds the 11-byte application identifier
                                // compared below.
                                readBlock();
                                StringBuilder applicationId = new StringBuilder();
                                for (int charIndex = 0; charIndex < 11; charIndex++) {
                                    applicationId.append((char) this.block[charIndex]);
                                }
                                if (applicationId.toString().equals("NETSCAPE2.0")) {
                                    // Sub-blocks are read until the zero-length terminator; one
                                    // whose first byte is 1 carries a little-endian 16-bit count,
                                    // e.g. bytes 1, 5, 0 give 5.
                                    do {
                                        readBlock();
                                        byte[] data = this.block;
                                        if (data[0] == 1) {
                                            int loopCount = (data[1] & 255) | ((data[2] & 255) << 8);
                                        }
                                    } while (this.blockSize > 0 && !hasError());
                                } else {
                                    skipBlocks();
                                }
                            }
                        } else {
                            skipBlocks();
                        }
                    } else {
                        // Graphic control extension
                        this.header.currentFrame = new GifFrame();
                        // Skips the extension's block size byte before the packed fields.
                        readByte();
                        int packedFields = readByte();
                        GifFrame frame = this.header.currentFrame;
                        // Bits 2 to 4 give the disposal method: for packed value 9, 9 & 28 is 8
                        // and shifting by 2 yields 2, while bit 0 set turns transparency on.
                        // Method 0 is stored as 1.
                        frame.disposalMethod = (packedFields & 28) >> 2;
                        if (frame.disposalMethod == 0) {
                            frame.disposalMethod = 1;
                        }
                        frame.transparency = (packedFields & 1) != 0;
                        // The delay is in hundredths of a second and is stored in milliseconds;
                        // values below 2 become 10, so 0 gives 100 ms while 5 gives 50 ms.
                        int delay = readShort();
                        if (delay < 2) {
                            delay = 10;
                        }
                        frame.delay = delay * 10;
                        frame.transIndex = readByte();
                        // Skips the terminator that closes the extension.
                        readByte();
                    }
                } else if (code != 44) {
                    if (code != 59) {
                        // Any byte other than the three introducers marks the stream as malformed
                        // and ends the loop.
                        this.header.status = 1;
                    } else {
                        done = true;
                    }
                } else {
                    // An image with no preceding graphic control extension gets a fresh frame only
                    // when none exists yet; otherwise the existing current frame is filled again.
                    if (this.header.currentFrame == null) {
                        this.header.currentFrame = new GifFrame();
                    }
                    this.header.currentFrame.ix = readShort();
                    this.header.currentFrame.iy = readShort();
                    this.header.currentFrame.iw = readShort();
                    this.header.currentFrame.ih = readShort();
                    // Descriptor flags: 128 means a local color table, 64 interlace, and the low
                    // three bits give the table size as for the global table.
                    int descriptorFlags = readByte();
                    boolean hasLocalColorTable = (descriptorFlags & 128) != 0;
                    int localColorTableSize = (int) Math.pow(2.0d, (descriptorFlags & 7) + 1);
                    GifFrame descriptorFrame = this.header.currentFrame;
                    descriptorFrame.interlace = (descriptorFlags & 64) != 0;
                    if (hasLocalColorTable) {
                        descriptorFrame.localColorTable = readColorTable(localColorTableSize);
                    } else {
                        descriptorFrame.localColorTable = null;
                    }
                    // Records where the image data begins, at the LZW minimum code size byte, so a
                    // decoder can seek back to it; readByte then steps over that byte and
                    // skipBlocks over the data sub-blocks.
                    this.header.currentFrame.bufferFrameStart = this.buffer.position();
                    readByte();
                    skipBlocks();
                    // A frame is counted and kept only if its data was skipped without error, so
                    // frameCount stays equal to frames.size().
                    if (!hasError()) {
                        GifHeader frameHeader = this.header;
                        frameHeader.frameCount++;
                        frameHeader.frames.add(frameHeader.currentFrame);
                    }
                }
            }
            if (this.header.frameCount < 0) {
                this.header.status = 1;
            }
        }
        return this.header;
    }

    /**
     * Returns the next byte as 0 to 255; past the end it sets status and returns 0, which callers
     * then meet as a terminator or an invalid code.
     */
    public final int readByte() {
        try {
            return this.buffer.get() & 255;
        } catch (Exception e) {
            this.header.status = 1;
            return 0;
        }
    }

    /**
     * Reads one length-prefixed sub-block into block and records its length in blockSize; a zero
     * length returns at once with block unchanged.
     */
    public final void readBlock() {
        int count = readByte();
        this.blockSize = count;
        if (count <= 0) {
            return;
        }
        int i = 0;
        try {
            while (true) {
                int size = this.blockSize;
                if (i >= size) {
                    return;
                }
                int remaining = size - i;
                // One bulk get copies the whole remainder, so the loop ends after a single pass
                // unless get throws, which marks the error.
                this.buffer.get(this.block, i, remaining);
                i += remaining;
            }
        } catch (Exception e) {
            Log.isLoggable("GifHeaderParser", 3);
            this.header.status = 1;
        }
    }

    /**
     * Converts size RGB triples into opaque ARGB ints in a 256-entry array, or returns null with
     * status set if fewer than size*3 bytes remain.
     */
    @Nullable
    public final int[] readColorTable(int size) {
        int[] colorTable;
        byte[] bytes = new byte[size * 3];
        try {
            this.buffer.get(bytes);
            colorTable = new int[256];
            int index = 0;
            int offset = 0;
            while (index < size) {
                int greenIndex = offset + 1;
                int blueIndex = greenIndex + 1;
                int nextOffset = blueIndex + 1;
                int nextIndex = index + 1;
                // Each triple becomes 0xFF000000 | R<<16 | G<<8 | B, e.g. bytes 16, 32, 48 give
                // 0xFF102030.
                colorTable[index] = (bytes[blueIndex] & 255) | ((bytes[offset] & 255) << 16) | (-16777216) | ((bytes[greenIndex] & 255) << 8);
                offset = nextOffset;
                index = nextIndex;
            }
        } catch (BufferUnderflowException e) {
            Log.isLoggable("GifHeaderParser", 3);
            this.header.status = 1;
            colorTable = null;
        }
        return colorTable;
    }

    /**
     * Skips a chain of sub-blocks by jumping over each length, clamped to the buffer limit, until
     * a zero length; at the end readByte returns 0, which also stops the loop.
     */
    public final void skipBlocks() {
        int count;
        do {
            count = readByte();
            ByteBuffer byteBuffer = this.buffer;
            int position = byteBuffer.position() + count;
            int limit = byteBuffer.limit();
            ((Buffer) byteBuffer).position(position <= limit ? position : limit);
        } while (count > 0);
    }

    public final boolean hasError() {
        return this.header.status != 0;
    }

    /**
     * Reads a 16-bit value in the little-endian order set by setData, sign-extended from short;
     * with no catch here, a BufferUnderflowException escapes to the caller.
     */
    public final int readShort() {
        return this.buffer.getShort();
    }
}
