/*
 * Rebuilds a TaggedCountParcel from a parcel that uses the tagged layout. The object header's id
 * must be 20293 or reading stops with an exception. The fields then run until the object's byte
 * length is used up. Each field header gives its id and size. Field 1 is read as the label and
 * field 2 as the count. Any other field is skipped.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.TaggedCountParcel;

/**
 * Reads what parcelwriter.ParcelWriter wrote. Variant 1 is the creator of TaggedCountParcel, the
 * only one here: field 1 is its label and field 2 its count; fields with other ids are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int variant;

    public ParcelCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        int header = source.readInt();
        // Only the low 16 bits hold the id; the high 16 bits carry the size or the 0xFFFF marker.
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        // The size is read before the position is taken, because a long-form size reads one more
        // int, and the end must be counted from after it.
        int end = size(source, header) + source.dataPosition();
        // A missing field 1 leaves the label null, and a missing field 2 leaves the count 0.
        String label = null;
        int count = 0;
        while (source.dataPosition() < end) {
            int fieldHeader = source.readInt();
            int size = size(source, fieldHeader);
            int start = source.dataPosition();
            switch (fieldHeader & 0xFFFF) {
                case 1:
                    label = source.readString();
                    break;
                case 2:
                    count = source.readInt();
                    break;
                default:
                    break;
            }
            // Jumping to the field's start plus its size skips unknown fields and any bytes a
            // known field left unread.
            source.setDataPosition(start + size);
        }
        return new TaggedCountParcel(label, count);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array's elements are all null.
        return new TaggedCountParcel[size];
    }

    private static int size(Parcel source, int header) {
        // For header 0x00080002 the high bits are not 0xFFFF, so the size is 8 and the id is 2.
        // The unsigned shift keeps sizes up to 0xFFFE positive.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : source.readInt();
    }
}
