/*
 * Kinds of feed entries, each with a fixed integer code from 0 to 4.
 */
package feed;

public enum ItemType {
    DATA(0),
    AD(1),
    EMPTY(2),
    REWARDED_AD(3),
    INLINE_ADAPTIVE_BANNER(4);
    public final int code;

    ItemType(int code) {
        this.code = code;
    }

}
