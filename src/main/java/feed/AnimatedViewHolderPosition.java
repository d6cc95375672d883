/*
 * Value type holding a parent position, with a child position fixed at zero that equality, hashing
 * and the text form all include as a constant.
 */
package feed;

public final class AnimatedViewHolderPosition {

    public final int parentPosition;


    public AnimatedViewHolderPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatedViewHolderPosition)) {
            return false;
        }
        AnimatedViewHolderPosition animatedViewHolderPosition = (AnimatedViewHolderPosition) obj;
        if (this.parentPosition != animatedViewHolderPosition.parentPosition) {
            return false;
        }
        // This compares two constant zeros and is always true, so equality rests on parentPosition
        // alone.
        return Integer.valueOf(0).equals(0);
    }

    @Override
    public final int hashCode() {
        // The hash is parentPosition times 31 plus the hash of 0; e.g. parentPosition 4 gives 124.
        return Integer.valueOf(0).hashCode() + (Integer.hashCode(this.parentPosition) * 31);
    }

    @Override
    public final String toString() {
        return "AnimatedViewHolderPosition(parentPosition=" + this.parentPosition + ", childPosition=" + String.valueOf(Integer.valueOf(0)) + ')';
    }


}
