/*
 * Writes a label and a count to a Parcel as numbered fields 1 and 2 inside one object block;
 * CREATOR is a ParcelCreator built with 1.
 */
package parcel;

import creators.ParcelCreator;
import parcelwriter.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class TaggedCountParcel extends AbstractSafeParcelable {
	public static final Parcelable.Creator<TaggedCountParcel> CREATOR = new ParcelCreator(1);
	public final String label;
	public final int count;

	public TaggedCountParcel(String label, int count) {
		this.label = label;
		this.count = count;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		int header = ParcelWriter.beginObject(dest, 20293);
		ParcelWriter.writeString(dest, 1, label);
		// Field 2 gets an explicit header sized 4 bytes, matching the single int written next.
		ParcelWriter.writeHeader(dest, 2, 4);
		dest.writeInt(count);
		ParcelWriter.endObject(dest, header);
	}
}
