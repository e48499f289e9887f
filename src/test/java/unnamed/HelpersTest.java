/*
 * Checks helpers of the unnamed package under Robolectric, each test building its own inputs from
 * the application context and asserting on results: an error chain turned into JSON and into an
 * internal error, builders' kept values and defaults, decoding a Status from a parcel, a stub that
 * forwards a few calls and throws on the rest, and view utilities for insets, tree queries, blend
 * modes and the soft keyboard. Tests share nothing but the application context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff.Mode;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.daltezo.chalisahindi.R;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.StatusCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void adErrorCarriesItsCauses() throws Exception {
        // A three-level chain with codes 1, 2 and 3; the innermost error has no cause.
        AdError top = new AdError(1, "failed", "app", new AdError(2, "mediation", "adapter", new AdError(3, "no fill", "sdk")));
        JSONObject json = top.toJson();
        assertEquals("failed", json.getString("Message"));
        JSONObject cause = json.getJSONObject("Cause");
        assertEquals("adapter", cause.getString("Domain"));
        assertEquals(3, cause.getJSONObject("Cause").getInt("Code"));
        // The innermost error's Cause entry reads back as "null".
        assertEquals("null", cause.getJSONObject("Cause").getString("Cause"));
        // toString is the same JSON indented by two spaces.
        assertEquals(json.toString(2), top.toString());
        zze internal = top.toInternalError();
        assertEquals(1, internal.code);
        assertEquals("mediation", internal.cause.message);
        // The internal error keeps code 1 and the middle error as its cause, but stops there: the
        // third level is dropped, so the cause's cause is null.
        assertNull(internal.cause.cause);
    }

    @Test
    public void dataSpecBuilderKeepsWhatIsSetAndNeedsAUri() {
        Uri uri = Uri.parse("file:///audio.wav");
        Map<String, String> headers = Collections.singletonMap("Range", "bytes=0-");
        d24 spec = new DataSpecBuilder().setUri(uri).setPosition(42).setHttpRequestHeaders(headers).setFlags(1).build();
        assertSame(uri, spec.uri);
        assertEquals(42, spec.position);
        assertSame(headers, spec.httpRequestHeaders);
        assertEquals(1, spec.httpMethod);
        assertEquals(-1, spec.length);
        // The spec's flags are not the value given: setFlags(1) yields 6, while an unset flag
        // yields 0; the length left unset is -1.
        assertEquals(6, spec.flags);
        assertEquals(0, new DataSpecBuilder().setUri(uri).build().flags);
        // Building without a URI throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new DataSpecBuilder().build());
    }

    @Test
    public void messageBuilderAddsToItsOwnMessage() {
        h05 entry = new h05();
        y25 metadata = new y25();
        MessageBuilder builder = new MessageBuilder().addEntry(entry).addMetadata(metadata);
        b05 built = builder.build();
        // The builder adds the entry and metadata to the message it builds.
        assertEquals(List.of(entry), built.entries_);
        assertSame(metadata, built.metadata_);
        // A builder made through its one-argument constructor starts with no entries.
        assertTrue(new MessageBuilder(new zz4()).build().entries_.isEmpty());
        builder.addEntry(new h05());
        assertEquals(1, built.entries_.size());
        // After a later addEntry, the message from the earlier build still has one entry while the
        // next build has two, so adds never reach a message already built.
        assertEquals(2, builder.build().entries_.size());
    }

    @Test
    public void ownerRunnableRunsItsOwner() {
        int[] calls = {0};
        // The one-element array lets the lambda change a count the test can read.
        new OwnerRunnable(() -> calls[0]++).run();
        assertEquals(1, calls[0]);
    }

    @Test
    public void statusCreatorReadsStatusFieldsAndSkipsUnknownOnes() {
        PendingIntent intent = PendingIntent.getActivity(context, 0, new Intent("sign-in"), PendingIntent.FLAG_IMMUTABLE);
        Status status = new Status(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, intent), "sign in", 4);
        Parcel parcel = Parcel.obtain();
        status.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        StatusCreator creator = new StatusCreator();
        // A Status written with its ConnectionResult and PendingIntent is read back equal.
        assertEquals(status, creator.createFromParcel(parcel));

        Parcel unknown = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(unknown);
        SafeParcelWriter.writeInt(unknown, 1, 7);
        SafeParcelWriter.writeString(unknown, 9, "unknown", false);
        // A hand-written object with field 1 as int 7, field 9 unknown, then field 2 as a string.
        SafeParcelWriter.writeString(unknown, 2, "after", false);
        SafeParcelWriter.finishObjectHeader(unknown, header);
        unknown.setDataPosition(0);
        Status read = (Status) creator.createFromParcel(unknown);
        assertEquals(7, read.getStatusCode());
        // The reader skips field 9 and still reads field 2 after it, giving code 7 and message
        // "after".
        assertEquals("after", read.getStatusMessage());
        assertTrue(creator.newArray(2) instanceof Status[]);
    }

    @Test
    public void videoControllerStubReachesOnlyDelegateAndController() throws Exception {
        uz2 callbacks = new uz2() {};
        uz2[] handedOn = {null};
        ow2 delegate = new ow2() {
            @Override public uz2 h() { return callbacks; }
            @Override public void l1(uz2 c) { handedOn[0] = c; }
        };
        vm1 controller = new vm1() {
            @Override public float e() { return 1.5f; }
            @Override public float g() { return 2.5f; }
        };
        VideoControllerStub stub = new VideoControllerStub(delegate, controller);
        assertSame(callbacks, stub.h());
        stub.l1(callbacks);
        assertSame(callbacks, handedOn[0]);
        // The stub's g() returns the controller's e() (1.5) and its d() returns the controller's
        // g() (2.5).
        assertEquals(1.5f, stub.g(), 0);
        assertEquals(2.5f, stub.d(), 0);
        // With no delegate and no controller, h() gives null, l1 does nothing, and g() and d()
        // give 0.
        VideoControllerStub empty = new VideoControllerStub(null, null);
        assertNull(empty.h());
        empty.l1(callbacks);
        assertEquals(0, empty.g(), 0);
        assertEquals(0, empty.d(), 0);
        for (ThrowingRunnable call : new ThrowingRunnable[] {stub::m, stub::j, stub::u, stub::n, stub::c,
                () -> stub.R2(true), stub::e, stub::l, stub::k}) {
            // Every other listed call throws RemoteException.
            assertThrows(RemoteException.class, call);
        }
    }

    private View insetView(int layoutDirection) {
        View view = new View(context);
        view.setLayoutDirection(layoutDirection);
        // Relative padding start 1, top 2, end 3, bottom 4; only the bottom, left and right sides
        // are flagged for insets.
        view.setPaddingRelative(1, 2, 3, 4);
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.paddingBottomSystemWindowInsets, "true")
                .addAttribute(R.attr.paddingLeftSystemWindowInsets, "true")
                .addAttribute(R.attr.paddingRightSystemWindowInsets, "true").build();
        ViewInsetsHelper.applyInsetsFromAttributes(view, attrs, 0, 0, null);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(10, 20, 30, 40)).build();
        ViewCompat.dispatchApplyWindowInsets(view, insets);
        // Dispatching the same insets twice checks that padding is computed from the original
        // padding, not added to again.
        ViewCompat.dispatchApplyWindowInsets(view, insets);
        return view;
    }

    @Test
    public void insetsPadFlaggedSidesFromTheOriginalPaddingAndWaitForAttach() {
        View ltr = insetView(View.LAYOUT_DIRECTION_LTR);
        // LTR: start is left, 1+10=11; top is not flagged and stays 2; end is right, 3+30=33;
        // bottom 4+40=44.
        assertEquals(11, ltr.getPaddingStart());
        assertEquals(2, ltr.getPaddingTop());
        assertEquals(33, ltr.getPaddingEnd());
        assertEquals(44, ltr.getPaddingBottom());
        View rtl = insetView(View.LAYOUT_DIRECTION_RTL);
        // RTL swaps the sides: start is right, 1+30=31; end is left, 3+10=13.
        assertEquals(31, rtl.getPaddingStart());
        assertEquals(13, rtl.getPaddingEnd());

        int[] requests = {0};
        View view = new View(context) {
            @Override public void requestApplyInsets() {
                requests[0]++;
            }
        };
        ViewInsetsHelper.requestApplyInsetsWhenAttached(view);
        // A detached view gets no request; adding it to an activity's content view triggers
        // exactly one.
        assertEquals(0, requests[0]);
        Activity activity = Robolectric.setupActivity(Activity.class);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        assertEquals(1, requests[0]);
    }

    @Test
    public void queriesReadTheViewTree() {
        float density = context.getResources().getDisplayMetrics().density;
        // dpToPx scales by the display density.
        assertEquals(16 * density, ViewInsetsHelper.dpToPx(context, 16), 0.001);

        View view = new View(context);
        assertNull(ViewInsetsHelper.getBackgroundColor(view));
        view.setBackground(new GradientDrawable());
        // A background that is not a plain colour, such as a GradientDrawable, gives null like no
        // background.
        assertNull(ViewInsetsHelper.getBackgroundColor(view));
        view.setBackgroundColor(Color.RED);
        assertEquals(Integer.valueOf(Color.RED), ViewInsetsHelper.getBackgroundColor(view));

        assertNull(ViewInsetsHelper.findContentRoot(null));
        // A view with no parent has no content overlay.
        assertNull(ViewInsetsHelper.getContentOverlay(view));
        FrameLayout root = new FrameLayout(context);
        FrameLayout parent = new FrameLayout(context);
        root.addView(parent);
        parent.addView(view);
        // With no ancestor carrying android.R.id.content, the topmost ancestor counts as the
        // content root.
        assertSame(root, ViewInsetsHelper.findContentRoot(view));
        parent.setId(android.R.id.content);
        assertSame(parent, ViewInsetsHelper.findContentRoot(view));
        // Once the parent has the content id it is the root, and the overlay is that root's
        // overlay.
        assertSame(parent.getOverlay(), ViewInsetsHelper.getContentOverlay(view));

        root.setElevation(2);
        parent.setElevation(3);
        view.setElevation(100);
        // Only ancestors count: 2+3=5, without the view's own 100; a view with no parent sums to
        // 0.
        assertEquals(5, ViewInsetsHelper.sumParentElevation(view), 0);
        assertEquals(0, ViewInsetsHelper.sumParentElevation(root), 0);

        int[] codes = {3, 5, 9, 14, 15, 16};
        Mode[] modes = {Mode.SRC_OVER, Mode.SRC_IN, Mode.SRC_ATOP, Mode.MULTIPLY, Mode.SCREEN, Mode.ADD};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(modes[i], ViewInsetsHelper.toPorterDuffMode(codes[i], Mode.CLEAR));
        }
        // A code with no mapping, such as 4, returns the default passed in.
        assertEquals(Mode.XOR, ViewInsetsHelper.toPorterDuffMode(4, Mode.XOR));

        assertFalse(ViewInsetsHelper.isLayoutRtl(view));
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // isLayoutRtl follows the view's layout direction.
        assertTrue(ViewInsetsHelper.isLayoutRtl(view));
    }

    @Test
    public void showSoftKeyboardFocusesAndAsksTheInputMethod() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        EditText field = new EditText(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(field);
        InputMethodManager input = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        ViewInsetsHelper.showSoftKeyboard(field);
        assertTrue(field.hasFocus());
        // Focus comes at once, but the keyboard is only asked for in a post to the main looper, so
        // it shows after idling.
        assertFalse(shadowOf(input).isSoftInputVisible());
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(input).isSoftInputVisible());
    }
}
