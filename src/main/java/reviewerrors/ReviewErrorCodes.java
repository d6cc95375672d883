/*
 * Maps integer review error codes to a readable message and to an anchor name, both filled once by
 * the static block when the class loads.
 */
package reviewerrors;

import java.util.HashMap;
import java.util.Map;

/** The review errors' descriptions and the anchors of their documentation. */
public final class ReviewErrorCodes {
    /**
     * A code not put below reads as null.
     */
    public static final Map<Integer, String> messages = new HashMap<>();
    public static final Map<Integer, String> anchors = new HashMap<>();

    static {
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        anchors.put(-1, "PLAY_STORE_NOT_FOUND");
        messages.put(-100, "Unknown error processing the review request.");
        anchors.put(-100, "INTERNAL_ERROR");
    }

    private ReviewErrorCodes() {
    }
}
