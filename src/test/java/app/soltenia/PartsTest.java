/*
 * Checks small building blocks on their own. Three lazy holders follow one rule for a throwing
 * initializer, and Pair, ContactRingtone and SessionDetails compare by value. TaggedCountParcel is
 * checked for the exact ints it writes, a header and then tagged fields, and for reading them
 * back. The parcel test walks the written data int by int, so any change in the writer's layout
 * fails it.
 */
package app.soltenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.Parcel;

import app.ringtone.ContactRingtone;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parcel.TaggedCountParcel;
import session.SessionDetails;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    @Test
    public void eachLazyRetriesAfterAThrowingInitializerAndThenKeepsItsValue() {
        AtomicInteger calls = new AtomicInteger();
        Function0 initializer = () -> {
            // Only the first call throws; the second returns "value 2" because the counter is 2 by
            // then.
            if (calls.incrementAndGet() == 1) {
                throw new IllegalStateException("not yet");
            }
            return "value " + calls.get();
        };
        for (Lazy lazy : List.of(new SynchronizedLazy(initializer), new SafeLazy(initializer), new UnsafeLazy(initializer))) {
            // One initializer and counter are shared by all three holders, so the counter starts
            // from zero for each.
            calls.set(0);
            try {
                lazy.getValue();
                fail("the first initializer call throws");
            } catch (IllegalStateException expected) {
                assertFalse(lazy.isInitialized());
            }
            // After the failure the holder stays uninitialized and its toString says so. The next
            // getValue runs the initializer again, the one after reads the kept value, so the
            // counter ends at 2.
            assertEquals("Lazy value not initialized yet.", lazy.toString());
            assertEquals("value 2", lazy.getValue());
            assertEquals("value 2", lazy.getValue());
            assertEquals("value 2", lazy.toString());
            assertEquals(2, calls.get());
        }
    }

    @Test
    public void pairContactRingtoneAndSessionDetailsAreEqualByAllTheirFields() {
        assertEquals(new Pair("a", null), new Pair("a", null));
        assertEquals(new Pair("a", 1).hashCode(), new Pair("a", 1).hashCode());
        assertNotEquals(new Pair("a", 1), new Pair("a", 2));

        Uri uri = Uri.parse("content://media/external/audio/media/5");
        assertEquals(new ContactRingtone(uri, 7), new ContactRingtone(Uri.parse(uri.toString()), 7));
        assertNotEquals(new ContactRingtone(uri, 7), new ContactRingtone(uri, 8));
        // The hash is the URI's hash times 31 plus the contact id, so equal URIs parsed separately
        // hash alike.
        assertEquals(uri.hashCode() * 31 + 7, new ContactRingtone(uri, 7).hashCode());

        assertEquals(new SessionDetails("s1"), new SessionDetails("s1"));
        assertNotEquals(new SessionDetails("s1"), new SessionDetails("s2"));
        assertEquals("s1".hashCode(), new SessionDetails("s1").hashCode());
        try {
            new SessionDetails(null);
            fail("a null session id was taken");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void aTaggedCountParcelHasItsObjectHeaderAndTwoTaggedFields() {
        Parcel parcel = Parcel.obtain();
        new TaggedCountParcel("bark", 7).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        // The first int has all ones in its high 16 bits and 20293 in its low half. The second is
        // the number of bytes that follow these first 8.
        assertEquals(0xFFFF0000 | 20293, parcel.readInt());
        assertEquals(parcel.dataSize() - 8, parcel.readInt());
        // The label's tag has 0xFFFF in its high half, so its length comes in the next int, and
        // the string must end exactly that many bytes later.
        assertEquals(0xFFFF0001, parcel.readInt());
        int labelSize = parcel.readInt();
        int labelStart = parcel.dataPosition();
        assertEquals("bark", parcel.readString());
        assertEquals(labelStart + labelSize, parcel.dataPosition());
        // The count's tag packs its size, 4, in the high half and 2 in the low half. The value
        // follows with no length int, and it is the last thing written.
        assertEquals(4 << 16 | 2, parcel.readInt());
        assertEquals(7, parcel.readInt());
        assertEquals(parcel.dataSize(), parcel.dataPosition());

        parcel.setDataPosition(0);
        TaggedCountParcel read = TaggedCountParcel.CREATOR.createFromParcel(parcel);
        assertEquals("bark", read.label);
        assertEquals(7, read.count);

        // A null label leaves its field out.
        Parcel withoutLabel = Parcel.obtain();
        new TaggedCountParcel(null, 3).writeToParcel(withoutLabel, 0);
        // 16 bytes is four ints: the two header ints plus the count's tag and value. The null
        // label writes nothing, and reading gives null back.
        assertEquals(16, withoutLabel.dataSize());
        withoutLabel.setDataPosition(0);
        TaggedCountParcel readWithoutLabel = TaggedCountParcel.CREATOR.createFromParcel(withoutLabel);
        assertNull(readWithoutLabel.label);
        assertEquals(3, readWithoutLabel.count);
        assertTrue(parcel.dataSize() > withoutLabel.dataSize());
        parcel.recycle();
        withoutLabel.recycle();
    }
}
