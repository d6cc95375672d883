/*
 * Immutable pair of a string label and an int count.
 */
package parcel;

public final class TaggedCount {
	public final String label;
	public final int count;

	public TaggedCount(String label, int count) {
		this.label = label;
		this.count = count;
	}
}
