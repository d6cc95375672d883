package app.datastore;

import kotlin.jvm.internal.Intrinsics;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Forwards writes and flush to the file stream, but close does nothing. A writer can close this
 * wrapper without closing the file, so whoever owns the FileOutputStream must close it.
 */
public final class NonClosingOutputStream extends OutputStream {
    public final FileOutputStream stream;

    public NonClosingOutputStream(FileOutputStream fileOutputStream) {
        this.stream = fileOutputStream;
    }

    public final void close() {
    }

    public final void flush() throws IOException {
        this.stream.flush();
    }

    public final void write(int i6) throws IOException {
        this.stream.write(i6);
    }

    public final void write(byte[] bArr) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "b");
        this.stream.write(bArr);
    }

    public final void write(byte[] bArr, int i6, int i7) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "bytes");
        this.stream.write(bArr, i6, i7);
    }
}
