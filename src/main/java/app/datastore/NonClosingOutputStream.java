/*
 * Wraps a FileOutputStream so that writes and flushes pass straight through but close does
 * nothing. Code that closes the wrapper therefore leaves the file stream open for whoever owns it.
 */
package app.datastore;

import kotlin.jvm.internal.Intrinsics;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class NonClosingOutputStream extends OutputStream {
    public final FileOutputStream stream;

    public NonClosingOutputStream(FileOutputStream fileOutputStream) {
        this.stream = fileOutputStream;
    }

    /**
     * This is empty, so the wrapped stream stays open after the wrapper is closed.
     */
    public final void close() {
    }

    public final void flush() throws IOException {
        this.stream.flush();
    }

    public final void write(int b) throws IOException {
        this.stream.write(b);
    }

    public final void write(byte[] bytes) throws IOException {
        Intrinsics.checkNotNullParameter(bytes, "b");
        this.stream.write(bytes);
    }

    public final void write(byte[] bytes, int offset, int length) throws IOException {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.stream.write(bytes, offset, length);
    }
}
