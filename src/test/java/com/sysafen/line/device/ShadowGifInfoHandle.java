package com.sysafen.line.device;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test configuration for the host's native part of android-gif-drawable: its decoder is an
 * Android native library that cannot load on this JVM. Opening a GIF reads its logical screen
 * size from the header; frames are not decoded, so a drawable shows one blank frame of that size.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    private static final AtomicLong HANDLES = new AtomicLong();
    private static final Map<Long, int[]> SIZES = new ConcurrentHashMap<>();

    @Implementation
    protected static void __staticInitializer__() {
        // The native library is not loaded.
    }

    @Implementation
    protected static long openFileDescriptor(FileDescriptor fd, long offset, boolean closeOriginal) throws IOException {
        ByteBuffer header = ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN);
        FileInputStream in = new FileInputStream(fd);
        in.getChannel().read(header, offset);
        long handle = HANDLES.incrementAndGet();
        SIZES.put(handle, new int[] {header.getShort(6) & 0xffff, header.getShort(8) & 0xffff});
        return handle;
    }

    @Implementation
    protected static int getWidth(long handle) {
        return SIZES.get(handle)[0];
    }

    @Implementation
    protected static int getHeight(long handle) {
        return SIZES.get(handle)[1];
    }

    @Implementation
    protected static int getNumberOfFrames(long handle) {
        return 1;
    }

    @Implementation
    protected static void free(long handle) {
        SIZES.remove(handle);
    }
}
