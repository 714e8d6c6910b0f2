/*
 * Tests small pieces built on library classes. It covers StatusCreator reading a Status written
 * with SafeParcelWriter, SwipeDismissHandler sliding a view out in both text directions, and
 * BottomSheetStateListener setting a behavior's state. It also covers ShortBufferReader reading
 * shorts at byte offsets within a limit and sharing one SharedState.
 */
package com.ronie.rashi2017;

import static org.junit.Assert.*;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.StatusCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.behavior.SwipeDismissHandler;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bottomsheet.BottomSheetStateListener;
import app.buffer.ShortBufferReader;
import state.SharedState;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    private static Status read(Parcel parcel) {
        // Writing leaves the position at the end, so the parcel is rewound before reading.
        parcel.setDataPosition(0);
        return (Status) new StatusCreator().createFromParcel(parcel);
    }

    @Test
    public void statusCreatorReadsTaggedFieldsAndSkipsUnknownIds() {
        Parcel parcel = Parcel.obtain();
        // Keeps the position that finishObjectHeader needs to close the object.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1000, 1);
        // Fields are written out of id order and mixed with an unknown id, so the reader has to
        // dispatch by id rather than by position.
        SafeParcelWriter.writeInt(parcel, 1, 13);
        // Unknown id whose payload looks like a field-1 header (size 4): must be skipped by size.
        SafeParcelWriter.writeInt(parcel, 7, (4 << 16) | 1);
        SafeParcelWriter.writeString(parcel, 2, "failed", false);
        SafeParcelWriter.writeParcelable(parcel, 4,
                new ConnectionResult(ConnectionResult.SERVICE_MISSING), 0, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);

        Status status = read(parcel);
        // 13 shows that field 1 was read and that the unknown payload was not taken as another
        // field 1.
        assertEquals(13, status.getStatusCode());
        assertEquals("failed", status.getStatusMessage());
        assertEquals(ConnectionResult.SERVICE_MISSING, status.getConnectionResult().getErrorCode());
    }

    @Test
    public void statusCreatorLeavesUnwrittenFieldsAtDefaults() {
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1000, 1);
        SafeParcelWriter.finishObjectHeader(parcel, header);

        Status status = read(parcel);
        // Only the version field is present, so code, message and connection result stay at 0,
        // null and null.
        assertEquals(0, status.getStatusCode());
        assertNull(status.getStatusMessage());
        assertNull(status.getConnectionResult());
    }

    private static View laidOutView(boolean rtl) {
        // The manifest lacks supportsRtl, without which every view resolves to LTR.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        View view = new View(RuntimeEnvironment.getApplication());
        if (rtl) {
            ViewCompat.setLayoutDirection(view, ViewCompat.LAYOUT_DIRECTION_RTL);
        }
        // Guards the setup itself: if the direction did not resolve as asked, the swipe results
        // below would mean nothing.
        assertEquals(rtl ? ViewCompat.LAYOUT_DIRECTION_RTL : ViewCompat.LAYOUT_DIRECTION_LTR,
                ViewCompat.getLayoutDirection(view));
        // Laid out 300 px wide at left 0, so a dismiss moves the left edge to plus or minus 300.
        view.layout(0, 0, 300, 50);
        return view;
    }

    @Test
    public void swipeDismissMovesViewOutByItsWidthInTheDismissDirection() {
        int[][] cases = { // {swipe direction, rtl ? 1 : 0, expected left}
            {SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END, 0, 300},
            {SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END, 1, -300},
            {SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START, 0, -300},
            {SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START, 1, 300},
        };
        // A new behavior and a new view for each case, so no position or alpha carries over.
        for (int[] c : cases) {
            SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
            behavior.setSwipeDirection(c[0]);
            View view = laidOutView(c[1] == 1);
            String name = "direction " + c[0] + " rtl " + c[1];
            assertTrue(name, new SwipeDismissHandler(behavior).perform(view, null));
            // Start to end moves right in LTR (left 300) and left in RTL (left -300); end to start
            // is the mirror image.
            assertEquals(name, c[2], view.getLeft());
            // A dismissed view is also fully faded.
            assertEquals(name, 0f, view.getAlpha(), 0f);
        }
    }

    @Test
    public void swipeDismissLeavesViewWhenBehaviorRefusesIt() {
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<View>() {
            @Override
            public boolean canSwipeDismissView(View view) {
                // Refusing every view makes perform report false.
                return false;
            }
        };
        View view = laidOutView(false);
        assertFalse(new SwipeDismissHandler(behavior).perform(view, null));
        // Position and alpha stay as laid out: left 0, alpha 1.
        assertEquals(0, view.getLeft());
        assertEquals(1f, view.getAlpha(), 0f);
    }

    @Test
    public void bottomSheetListenerSetsItsStateOnTheBehavior() {
        // With no view attached, BottomSheetBehavior.setState just records the state.
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
        View view = new View(RuntimeEnvironment.getApplication());
        int[] states = {BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED};
        for (int state : states) {
            // perform returns true, and the behavior then reports the state it was given.
            assertTrue(new BottomSheetStateListener(behavior, state).perform(view, null));
            assertEquals(state, behavior.getState());
        }
    }

    @Test
    public void shortBufferReaderReadsByteOffsetsBelowLimitAndSharesOneState() {
        // Cleared first, so the reader below creates the shared state whatever earlier tests left.
        SharedState.instance = null;
        ByteBuffer buffer = ByteBuffer.allocate(16); // big-endian; short i at byte 2i is 100 + i
        for (int i = 0; i < 8; i++) {
            // Absolute puts leave the buffer position at 0, and bytes 2i and 2i+1 hold 100 + i in
            // big-endian order.
            buffer.putShort(i * 2, (short) (100 + i));
        }
        ShortBufferReader reader = new ShortBufferReader();
        // Creating the first reader is what fills SharedState.instance.
        SharedState shared = SharedState.instance;
        assertNotNull(shared);
        reader.buffer = buffer;
        // With offset 8 and limit 4, readShort(i) reads bytes 8 + i and 9 + i for i from 0 to 3.
        reader.offset = 8;
        reader.limit = 4;
        assertEquals(104, reader.readShort(0));    // bytes 8-9
        assertEquals(105, reader.readShort(2));    // bytes 10-11
        assertEquals(0x6900, reader.readShort(3)); // bytes 11-12: low byte of 105, high of 106
        assertEquals(0, reader.readShort(4));      // index == limit
        new ShortBufferReader();
        // A second reader reuses the existing instance instead of replacing it.
        assertSame(shared, SharedState.instance);
    }
}
