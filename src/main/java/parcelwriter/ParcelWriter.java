package parcelwriter;

import android.os.Parcel;

/**
 * Writes the tagged parcel layout: an object header (the object id in the low 16 bits, 0xFFFF in the
 * high 16 and then the byte length), and for each field a header with its id and size followed by
 * its data. A size below 0xFFFF shares the header's int; a larger one follows in its own int.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Returns the position where the object's data starts; endObject fills in its length. */
    public static int beginObject(Parcel dest, int objectId) {
        // An object header has the same layout as a variable-length field header.
        return beginVariable(dest, objectId);
    }

    public static void endObject(Parcel dest, int start) {
        int end = dest.dataPosition();
        // start - 4 is the length int that beginVariable wrote just before the data.
        dest.setDataPosition(start - 4);
        // Counts data bytes only, not the 8 header bytes. For example, start 8 and end 20 write
        // 12.
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    public static void writeHeader(Parcel dest, int id, int size) {
        // 0xFFFF in the size half means the real size follows, so sizes of 0xFFFF and up take two
        // ints.
        if (size >= 0xFFFF) {
            dest.writeInt(0xFFFF0000 | id);
            dest.writeInt(size);
        } else {
            // Example: id 3 with size 8 writes 0x00080003.
            dest.writeInt(size << 16 | id);
        }
    }

    /** A null value writes nothing, so the field is absent. */
    public static void writeString(Parcel dest, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginVariable(dest, id);
        dest.writeString(value);
        endObject(dest, start);
    }

    private static int beginVariable(Parcel dest, int id) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }
}
