/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type, read
 * from a stream or a byte buffer, and returns the first known answer. The stream methods wrap a
 * stream that lacks mark support in a pooled buffered stream. They then mark it and reset it after
 * every parser, whether that parser answered, found nothing or threw, so each parser starts
 * reading at the same place. The buffer method rewinds the buffer after each parser in the same
 * way. A null input or an empty parser list gives -1 or UNKNOWN.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class a_2 {
    // Returns -1 when no parser knows the orientation.
    public static int getOrientation(@NonNull ArrayPool byteArrayPool, @Nullable InputStream is, @NonNull List<ImageHeaderParser> parsers) throws IOException {
        // A null stream is answered before the stream is wrapped or marked.
        if (is == null) {
            return -1;
        }
        // The parser loop depends on mark and reset, so a stream without them is wrapped in a
        // RecyclableBufferedInputStream that borrows its buffers from byteArrayPool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // The mark stays valid for 5 * 1024 * 1024 = 5,242,880 bytes, which is how far a parser
        // may read before the reset.
        is.mark(/* 5MB */ 5 * 1024 * 1024);
        int numParsers = parsers.size();
        for (int i = 0; i < numParsers; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                int result = parser.getOrientation(is, byteArrayPool);
                if (result != -1) {
                    return result;
                }
            } finally {
                // Runs on a found result, on -1 and on an exception, so the next parser, or the
                // caller, sees the stream at the marked start.
                is.reset();
            }
        }
        return -1;
    }

    /**
     * Same first-answer search as getOrientation, but over image types, with UNKNOWN standing for
     * no answer.
     */
    public static ImageHeaderParser.ImageType getType(
            @NonNull ArrayPool byteArrayPool,
            @Nullable InputStream is,
            @NonNull List<ImageHeaderParser> parsers)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // The mark limit matches getOrientation, so a parser may read up to 5 MB before the reset.
        is.mark(/* 5MB */ 5 * 1024 * 1024);
        int numParsers = parsers.size();
        for (int i = 0; i < numParsers; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Buffer form of the type search; no wrapping or mark is needed because the buffer is rewound
     * instead.
     */
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable ByteBuffer buffer)
            throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int numParsers = parsers.size();
        for (int i = 0; i < numParsers; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(buffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Rewinds whether the parser returned or threw, so each parser, and the caller,
                // reads the buffer from its start.
                ByteBufferUtil.rewind(buffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
