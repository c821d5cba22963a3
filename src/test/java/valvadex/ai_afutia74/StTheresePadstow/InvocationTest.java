/*
 * Robolectric tests of the Invocation screen, each on a fresh activity made in launch(). Handlers
 * are Kawa procedures bound in the screen's form environment under component$event names, and
 * EventDispatcher brings events to them. A test binds a handler, registers the delegation,
 * dispatches, then checks the recorded calls, the handled flag returned, and any alert or log left
 * behind. Form.activeForm, EventDispatcher's delegations and the runtime's REPL flag are all
 * static, so dispatches go to the last screen launched and the REPL test must put the flag back.
 */
package valvadex.ai_afutia74.StTheresePadstow;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InvocationTest {
    /** A block a user would add: records each call's arguments, then throws what it is told to. */
    static final class Handler extends Procedure {
        /**
         * One entry per call, in order, each the argument list as the handler got it; List.of
         * expectations compare equal to these Arrays.asList lists element by element.
         */
        final List<List<Object>> calls = new ArrayList<>();
        /**
         * Null lets a call return null; a test sets it between dispatches so that the next call
         * throws it.
         */
        RuntimeException failure;

        @Override
        public Object applyN(Object[] args) {
            // Recorded before any throw, so a call that fails still counts.
            calls.add(Arrays.asList(args));
            if (failure != null) {
                throw failure;
            }
            return null;
        }
    }

    private Invocation screen;

    @Before
    public void launch() {
        // setup() drives create, start and resume; Form.onCreate makes this screen
        // Form.activeForm, which is where every EventDispatcher.dispatchEvent below lands.
        screen = Robolectric.buildActivity(Invocation.class).setup().get();
    }

    private static Symbol symbol(String name) {
        // Kawa's string->symbol interns, so equal names give the same Symbol; the assertSame on
        // symbolAppend$V depends on that.
        return misc.string$To$Symbol(name);
    }

    private Handler bind(String name) {
        // Binding alone delivers nothing to a component's handler: the test still has to register
        // the delegation. The generic any$ handler is reached without one.
        Handler handler = new Handler();
        screen.addToFormEnvironment(symbol(name), handler);
        return handler;
    }

    /** The screen as both paths build it: title, then Label1, Image1, TextBox1, centred, scrolling. */
    private static void assertScreen(Invocation screen) {
        assertEquals("Miraculous Invocation", screen.getTitle().toString());
        // Holds only because the screen turns Scrollable on; Form starts with the bare layout as
        // its content.
        ScrollView scroller = (ScrollView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        LinearLayout layout = (LinearLayout) scroller.getChildAt(0);
        // CENTER is CENTER_HORIZONTAL plus CENTER_VERTICAL, which Form.align gives for
        // AlignHorizontal 3 with AlignVertical 2.
        assertEquals(Gravity.CENTER, layout.getGravity());
        assertEquals(3, layout.getChildCount());
        assertTrue(screen.lookupInFormEnvironment(symbol("Label1")) instanceof Label);
        assertTrue(screen.lookupInFormEnvironment(symbol("Image1")) instanceof Image);
        assertTrue(screen.lookupInFormEnvironment(symbol("TextBox1")) instanceof TextBox);

        TextView label = (TextView) layout.getChildAt(0);
        assertEquals("Miraculous Invocation", label.getText().toString());
        assertTrue(label.getTypeface().isBold());
        // FontSize is in sp while getTextSize is in pixels, so 18 is scaled: at a scaledDensity of
        // 1 this expects 18 px.
        assertEquals(18 * label.getResources().getDisplayMetrics().scaledDensity, label.getTextSize(), 0.01);
        // Masked because TextView adds TOP when the gravity set has no vertical part.
        assertEquals(Gravity.CENTER_HORIZONTAL, label.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // Label's constructor pads 8 px on every side, so 0 shows that HasMargins(false) was
        // applied.
        assertEquals(0, label.getPaddingTop());
        // setBackgroundColor puts in a ColorDrawable, which is why this cast holds, even on the
        // EditText with its own default background.
        assertEquals(Color.WHITE, ((ColorDrawable) label.getBackground()).getColor());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, label.getLayoutParams().width);

        // A drawable is present only if Picture found and decoded its asset.
        assertTrue(((ImageView) layout.getChildAt(1)).getDrawable() != null);

        EditText text = (EditText) layout.getChildAt(2);
        assertTrue(text.getText().toString().startsWith("O glorious Saint Th\u00e9r\u00e8se"));
        assertFalse(text.isEnabled());
        // TextBox's constructor turns MultiLine off, so this checks that the screen turned it back
        // on.
        assertFalse(text.isSingleLine());
        assertTrue(text.getTypeface().isBold());
        assertEquals(Color.WHITE, ((ColorDrawable) text.getBackground()).getColor());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, text.getLayoutParams().width);
    }

    @Test
    public void launchBuildsTheScreenOnTheCompiledPath() {
        assertScreen(screen);
        // On the compiled path the fields and the environment bindings hold the very same objects.
        assertSame(screen.Label1, screen.lookupInFormEnvironment(symbol("Label1")));
        assertSame(screen.Image1, screen.lookupInFormEnvironment(symbol("Image1")));
        assertSame(screen.TextBox1, screen.lookupInFormEnvironment(symbol("TextBox1")));
        // isBound is checked first because a null from get alone would not show that the name was
        // ever defined.
        assertTrue(screen.global$Mnvar$Mnenvironment.isBound(symbol("*the-null-value*")));
        assertNull(screen.global$Mnvar$Mnenvironment.get(symbol("*the-null-value*")));
    }

    @Test
    public void replPathBuildsTheSameScreen() {
        // Static, and read when the screen is created; the finally puts it back so the other tests
        // still take the compiled path.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            Invocation repl = Robolectric.buildActivity(Invocation.class).setup().get();
            // On the REPL path runtime.addComponentWithinRepl makes the components and binds them
            // only in the environment, so the field stays null.
            assertNull(repl.Label1);
            assertScreen(repl);
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }

    @Test
    public void componentEventReachesItsHandler() {
        Handler click = bind("Image1$Click");
        EventDispatcher.registerEventForDelegation(screen, "Image1", "Click");
        assertTrue(EventDispatcher.dispatchEvent(screen.Image1, "Click", "tap", 2));
        // The handler gets the event's arguments only, not the component that raised it.
        assertEquals(List.of(List.of("tap", 2)), click.calls);
    }

    @Test
    public void eventForANameNeverBoundWithdrawsTheDelegation() {
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        // No component named Ghost exists, so nothing handles the event and the delegation is
        // expected to be dropped.
        assertFalse(EventDispatcher.dispatchEvent(screen.Image1, "Click"));
        screen.addToFormEnvironment(symbol("Ghost"), screen.Image1);
        Handler click = bind("Ghost$Click");
        EventDispatcher.dispatchEvent(screen.Image1, "Click");
        // Binding Ghost and its handler after that first dispatch is too late: with the delegation
        // gone, no call is recorded.
        assertTrue(click.calls.isEmpty());
    }

    @Test
    public void eventOfAnotherComponentIsNotHandled() {
        Handler click = bind("Label1$Click");
        EventDispatcher.registerEventForDelegation(screen, "Label1", "Click");
        // The delegation names Label1, but Image1 raised the event, so Label1's handler is not run
        // and the result is false.
        assertFalse(EventDispatcher.dispatchEvent(screen.Image1, "Click"));
        assertTrue(click.calls.isEmpty());
    }

    @Test
    public void failingHandlerShowsTheRuntimeErrorAlert() {
        Handler click = bind("Image1$Click");
        EventDispatcher.registerEventForDelegation(screen, "Image1", "Click");
        click.failure = new IllegalStateException("boom");
        // A handler that throws counts as not handled, and the screen shows an alert in its place.
        assertFalse(EventDispatcher.dispatchEvent(screen.Image1, "Click"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // A plain exception gets the title Runtime Error, with its message as the text.
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals("boom", shadowOf(alert).getMessage().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());

        click.failure = new YailRuntimeError("no such item", "Bad Index");
        EventDispatcher.dispatchEvent(screen.Image1, "Click");
        // A YailRuntimeError's error type becomes the alert's title.
        assertEquals("Bad Index", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The dialog button delivers its click through a Handler message, so the main looper must
        // be idled before finish() has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void permissionFailureRaisesPermissionDeniedButNotFromPermissionNeeded() {
        Handler denied = bind("Invocation$PermissionDenied");
        // The screen's own events are registered under its class name, Invocation.
        EventDispatcher.registerEventForDelegation(screen, "Invocation", "PermissionDenied");
        Handler click = bind("Image1$Click");
        EventDispatcher.registerEventForDelegation(screen, "Image1", "Click");
        click.failure = new PermissionException("CAMERA");
        EventDispatcher.dispatchEvent(screen.Image1, "Click");
        // PermissionDenied gets the component, the event that failed and the permission, here
        // (Image1, "Click", "CAMERA"), and no alert is shown.
        assertEquals(List.of(List.of(screen.Image1, "Click", "CAMERA")), denied.calls);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Handler needed = bind("Invocation$PermissionNeeded");
        EventDispatcher.registerEventForDelegation(screen, "Invocation", "PermissionNeeded");
        needed.failure = new PermissionException("CAMERA");
        EventDispatcher.dispatchEvent(screen, "PermissionNeeded");
        // A PermissionException thrown from the PermissionNeeded handler does not raise
        // PermissionDenied again. It falls through to the alert, whose text is the exception's own
        // message.
        assertEquals(1, denied.calls.size());
        assertEquals("Permission CAMERA is needed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void genericHandlerGetsComponentAndWhetherTheEventWasNotHandled() {
        // The generic name uses the component type, Image, not the component name, and the handler
        // gets (component, notAlreadyHandled, args...).
        Handler any = bind("any$Image$Click");
        // No delegation exists yet, so the generic handler is told true.
        EventDispatcher.dispatchEvent(screen.Image1, "Click", "tap");
        // Bound only so the delegation has a handler to run; since it returns normally, the event
        // counts as handled and the second generic call gets false.
        bind("Image1$Click");
        EventDispatcher.registerEventForDelegation(screen, "Image1", "Click");
        EventDispatcher.dispatchEvent(screen.Image1, "Click", "tap");
        assertEquals(List.of(List.of(screen.Image1, true, "tap"), List.of(screen.Image1, false, "tap")), any.calls);
    }

    @Test
    public void sendErrorHandsTheTextToRetValManager() {
        screen.sendError("lost");
        // RetValManager.sendError logs under its class name, and ShadowLog collects that log.
        assertEquals("lost", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
    }

    @Test
    public void moduleProceduresCheckTheirArgumentsThroughTheFrame() throws Throwable {
        // With one argument, an unbound name gives #f; with two, the second argument is the
        // default.
        assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Nowhere")));
        assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("Nowhere"), "default"));
        // A String where a Symbol is needed makes match1 refuse argument 1, which ModuleMethod
        // turns into a WrongType.
        WrongType refused = assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Label1"));
        assertTrue(refused.getMessage().startsWith("argument 1 "));
        // Takes its arguments as one array and joins the names: "a" and "bc" give the symbol abc.
        assertSame(symbol("abc"), Invocation.symbolAppend$V(new Object[] { symbol("a"), symbol("bc") }));
    }
}
