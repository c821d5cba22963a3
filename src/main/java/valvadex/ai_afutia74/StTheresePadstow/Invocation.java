/*
 * Builds an App Inventor screen holding a label, an image and a disabled multi-line text box
 * showing a prayer, and dispatches its events. The constructor wraps each form method in a
 * ModuleMethod whose selector Invocation$frame maps back to that method. $define runs run(), which
 * creates fresh environments and empty queues. In REPL mode, run() applies each property and
 * component at once; otherwise it queues components with their property thunks, and a promise that
 * sets the screen properties. $define then registers events and forces the promises. It then
 * creates each component inside its container, evaluates global variables, runs each component's
 * property thunk and calls Initialize on each component. Events arriving later are matched to
 * handlers by name in the form environment.
 */
package valvadex.ai_afutia74.StTheresePadstow;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Acts both as the Android form, through Form, and as a Runnable whose run() executes the screen's
 * top-level setup. The environments and queues below are written by run() and read by $define and
 * the event dispatch methods.
 */
public class Invocation extends Form implements Runnable
{
    /**
     * A static handle to the running form. run() clears it, and $define sets it to this only after
     * run() returns, so it is null while the setup queues are being filled.
     */
    public static Invocation Invocation;
    
    /**
     * These static thunks are reassigned in every constructor call, so each new form replaces them
     * with thunks bound to its own frame.
     */
    static ModuleMethod NULL_VALUE_THUNK = null;
    
    static ModuleMethod SCREEN_PROPERTIES_THUNK = null;
    
    static ModuleMethod LABEL1_REPL_INIT = null;
    
    static ModuleMethod LABEL1_INIT = null;
    
    static ModuleMethod IMAGE1_REPL_INIT = null;
    
    static ModuleMethod IMAGE1_INIT = null;
    
    static ModuleMethod TEXTBOX1_REPL_INIT = null;
    
    static ModuleMethod TEXTBOX1_INIT = null;
    
    static final SimpleSymbol SYM_LOOKUP_HANDLER;
    
    static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
    
    static final SimpleSymbol SYM_DISPATCH_EVENT;
    
    static final SimpleSymbol SYM_SEND_ERROR;
    
    static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
    
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
    
    static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
    
    static final SimpleSymbol SYM_ADD_TO_EVENTS;
    
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    
    static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
    
    static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
    
    static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
    
    static final SimpleSymbol SYM_ANDROID_LOG_FORM;
    
    static final SimpleSymbol SYM_GET_SIMPLE_NAME;
    
    /**
     * TEXTBOX_TYPE and TEXTBOX_TYPE_REPL name the same class. The REPL copy goes to
     * runtime.addComponentWithinRepl, and the other is queued for Invoke.make in $define. The same
     * split applies to the image and label type names.
     */
    static final FString TEXTBOX_TYPE;
    
    static final SimpleSymbol SYM_MULTI_LINE;
    
    static final SimpleSymbol SYM_ENABLED;
    
    static final IntNum TEXTBOX1_BACKGROUND_COLOR;
    
    static final SimpleSymbol TEXTBOX1_NAME;
    
    static final FString TEXTBOX_TYPE_REPL;
    
    static final FString IMAGE_TYPE;
    
    static final SimpleSymbol SYM_PICTURE;
    
    static final SimpleSymbol IMAGE1_NAME;
    
    static final FString IMAGE_TYPE_REPL;
    
    static final FString LABEL_TYPE;
    
    static final IntNum WIDTH_FILL_PARENT;
    
    static final SimpleSymbol SYM_WIDTH;
    
    static final SimpleSymbol SYM_TEXT_ALIGNMENT;
    
    static final SimpleSymbol SYM_TEXT;
    
    static final SimpleSymbol SYM_HAS_MARGINS;
    
    /**
     * One shared value used both for FontTypeface and for TextAlignment on the label, and for
     * FontTypeface on the text box.
     */
    static final IntNum NUM_ONE;
    
    static final SimpleSymbol SYM_FONT_TYPEFACE;
    
    static final IntNum LABEL1_FONT_SIZE;
    
    static final SimpleSymbol SYM_FONT_SIZE;
    
    static final SimpleSymbol SYM_FONT_BOLD;
    
    static final IntNum LABEL1_BACKGROUND_COLOR;
    
    static final SimpleSymbol SYM_BACKGROUND_COLOR;
    
    static final SimpleSymbol LABEL1_NAME;
    
    static final FString LABEL_TYPE_REPL;
    
    static final SimpleSymbol SYM_TITLE;
    
    static final SimpleSymbol SYM_SIZING;
    
    static final SimpleSymbol SYM_SHOW_LISTS_AS_JSON;
    
    static final SimpleSymbol TYPE_BOOLEAN;
    
    static final SimpleSymbol SYM_SCROLLABLE;
    
    static final SimpleSymbol SYM_APP_NAME;
    
    static final IntNum NUM_TWO;
    
    static final SimpleSymbol SYM_ALIGN_VERTICAL;
    
    static final SimpleSymbol TYPE_NUMBER;
    
    static final IntNum NUM_THREE;
    
    static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
    
    static final SimpleSymbol TYPE_TEXT;
    
    static final SimpleSymbol SYM_ABOUT_SCREEN;
    
    /**
     * The global variable name that $define queues with NULL_VALUE_THUNK. The queue is reversed
     * before evaluation and this entry is added after run(), so it is bound after any globals
     * queued during run().
     */
    static final SimpleSymbol NULL_VALUE_SYMBOL;
    
    static final SimpleSymbol SYM_GET_MESSAGE;
    
    /**
     * The symbol under which the form binds itself in the form environment. It is also the
     * container name for all three components and the target of every screen property setting.
     */
    static final SimpleSymbol FORM_NAME_SYMBOL;
    
    public Boolean $Stdebug$Mnform$St;
    
    public Image Image1;
    
    public Label Label1;
    
    public TextBox TextBox1;
    
    /**
     * Four-element lists of (container, type, name, init thunk) pushed by addToComponents, newest
     * first. $define reverses the list once so that components are built in the order they were
     * queued.
     */
    public LList components$Mnto$Mncreate;
    
    /**
     * Pairs of (component name . event name), newest first. $define walks this list to register
     * each event for delegation to this form.
     */
    public LList events$Mnto$Mnregister;
    
    /**
     * Promises that $define forces before any component is created. Outside the REPL, run() queues
     * the screen property promise here.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    
    /**
     * Maps names to the form, its components and event handlers. run() creates it, so until then
     * it is null, and only the two-argument lookup guards against that.
     */
    public Environment form$Mnenvironment;
    
    public Symbol form$Mnname$Mnsymbol;
    
    /**
     * A separate environment for global variable values, named after the form with a -global-vars
     * suffix. $define fills it from global$Mnvars$Mnto$Mncreate.
     */
    public Environment global$Mnvar$Mnenvironment;
    
    /**
     * Two-element lists of (variable symbol, value thunk), newest first. $define calls each thunk
     * and binds the result.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    
    /**
     * Procedure versions of the form's methods. Each carries a selector number, set in the
     * constructor, that Invocation$frame maps back to the Java method here.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    
    public final ModuleMethod onCreate;
    
    public final ModuleMethod android$Mnlog$Mnform;
    
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    
    public final ModuleMethod add$Mnto$Mnevents;
    
    public final ModuleMethod add$Mnto$Mncomponents;
    
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    
    public final ModuleMethod send$Mnerror;
    
    public final ModuleMethod process$Mnexception;
    
    public final ModuleMethod dispatchEvent;
    
    public final ModuleMethod dispatchGenericEvent;
    
    public final ModuleMethod lookup$Mnhandler;
    
    public final ModuleMethod $define;
    
    static {
        // A failure while building the constants is rethrown unchecked through rethrow, so the
        // static initializer can let a throwable escape without declaring it.
        try {
            SYM_LOOKUP_HANDLER = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
            SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol)new SimpleSymbol("dispatchGenericEvent").readResolve();
            SYM_DISPATCH_EVENT = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
            SYM_SEND_ERROR = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
            SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
            SYM_ADD_TO_COMPONENTS = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
            SYM_ADD_TO_EVENTS = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
            SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
            SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
            SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
            SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
            SYM_ANDROID_LOG_FORM = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
            SYM_GET_SIMPLE_NAME = (SimpleSymbol)new SimpleSymbol("get-simple-name").readResolve();
            TEXTBOX_TYPE = new FString("com.google.appinventor.components.runtime.TextBox");
            SYM_MULTI_LINE = (SimpleSymbol)new SimpleSymbol("MultiLine").readResolve();
            SYM_ENABLED = (SimpleSymbol)new SimpleSymbol("Enabled").readResolve();
            TEXTBOX1_BACKGROUND_COLOR = IntNum.make(new int[] { -1, 0 });
            TEXTBOX1_NAME = (SimpleSymbol)new SimpleSymbol("TextBox1").readResolve();
            TEXTBOX_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TextBox");
            IMAGE_TYPE = new FString("com.google.appinventor.components.runtime.Image");
            SYM_PICTURE = (SimpleSymbol)new SimpleSymbol("Picture").readResolve();
            IMAGE1_NAME = (SimpleSymbol)new SimpleSymbol("Image1").readResolve();
            IMAGE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Image");
            LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            WIDTH_FILL_PARENT = IntNum.make(-2);
            SYM_WIDTH = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
            SYM_TEXT_ALIGNMENT = (SimpleSymbol)new SimpleSymbol("TextAlignment").readResolve();
            SYM_TEXT = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
            SYM_HAS_MARGINS = (SimpleSymbol)new SimpleSymbol("HasMargins").readResolve();
            NUM_ONE = IntNum.make(1);
            SYM_FONT_TYPEFACE = (SimpleSymbol)new SimpleSymbol("FontTypeface").readResolve();
            LABEL1_FONT_SIZE = IntNum.make(18);
            SYM_FONT_SIZE = (SimpleSymbol)new SimpleSymbol("FontSize").readResolve();
            SYM_FONT_BOLD = (SimpleSymbol)new SimpleSymbol("FontBold").readResolve();
            LABEL1_BACKGROUND_COLOR = IntNum.make(new int[] { -1, 0 });
            SYM_BACKGROUND_COLOR = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
            LABEL1_NAME = (SimpleSymbol)new SimpleSymbol("Label1").readResolve();
            LABEL_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
            SYM_TITLE = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
            SYM_SIZING = (SimpleSymbol)new SimpleSymbol("Sizing").readResolve();
            SYM_SHOW_LISTS_AS_JSON = (SimpleSymbol)new SimpleSymbol("ShowListsAsJson").readResolve();
            TYPE_BOOLEAN = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
            SYM_SCROLLABLE = (SimpleSymbol)new SimpleSymbol("Scrollable").readResolve();
            SYM_APP_NAME = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
            NUM_TWO = IntNum.make(2);
            SYM_ALIGN_VERTICAL = (SimpleSymbol)new SimpleSymbol("AlignVertical").readResolve();
            TYPE_NUMBER = (SimpleSymbol)new SimpleSymbol("number").readResolve();
            NUM_THREE = IntNum.make(3);
            SYM_ALIGN_HORIZONTAL = (SimpleSymbol)new SimpleSymbol("AlignHorizontal").readResolve();
            TYPE_TEXT = (SimpleSymbol)new SimpleSymbol("text").readResolve();
            SYM_ABOUT_SCREEN = (SimpleSymbol)new SimpleSymbol("AboutScreen").readResolve();
            NULL_VALUE_SYMBOL = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
            SYM_GET_MESSAGE = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
            FORM_NAME_SYMBOL = (SimpleSymbol)new SimpleSymbol("Invocation").readResolve();
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Registers the module, builds the frame that routes selectors back to this instance, and
     * creates each procedure object. The selector given to each ModuleMethod must match its case
     * in Invocation$frame's match and apply methods; if the two disagree, a call reaches the wrong
     * method or falls through to the superclass.
     */
    public Invocation() {
        ModuleInfo.register(this);
        Invocation$frame invocation$frame = new Invocation$frame();
        // The frame calls instance methods through $main, so $main is set before any procedure
        // that uses it is created or run.
        invocation$frame.$main = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(invocation$frame, 1, SYM_GET_SIMPLE_NAME, 4097);
        this.onCreate = new ModuleMethod(invocation$frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(invocation$frame, 3, SYM_ANDROID_LOG_FORM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(invocation$frame, 4, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(invocation$frame, 5, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(invocation$frame, 7, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(invocation$frame, 8, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(invocation$frame, 9, SYM_ADD_TO_EVENTS, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(invocation$frame, 10, SYM_ADD_TO_COMPONENTS, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(invocation$frame, 11, SYM_ADD_TO_GLOBAL_VARS, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(invocation$frame, 12, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.send$Mnerror = new ModuleMethod(invocation$frame, 13, SYM_SEND_ERROR, 4097);
        this.process$Mnexception = new ModuleMethod(invocation$frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(invocation$frame, 15, SYM_DISPATCH_EVENT, 16388);
        this.dispatchGenericEvent = new ModuleMethod(invocation$frame, 16, SYM_DISPATCH_GENERIC_EVENT, 16388);
        this.lookup$Mnhandler = new ModuleMethod(invocation$frame, 17, SYM_LOOKUP_HANDLER, 8194);
        // A zero-argument thunk that returns null. $define pairs it with NULL_VALUE_SYMBOL so that
        // this global is bound to null.
        final ModuleMethod nullValueThunk = new ModuleMethod(invocation$frame, 18, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime132871449104622814.scm:622");
        NULL_VALUE_THUNK = nullValueThunk;
        this.$define = new ModuleMethod(invocation$frame, 19, "$define", 0);
        SCREEN_PROPERTIES_THUNK = new ModuleMethod(invocation$frame, 20, null, 0);
        LABEL1_REPL_INIT = new ModuleMethod(invocation$frame, 21, null, 0);
        LABEL1_INIT = new ModuleMethod(invocation$frame, 22, null, 0);
        IMAGE1_REPL_INIT = new ModuleMethod(invocation$frame, 23, null, 0);
        IMAGE1_INIT = new ModuleMethod(invocation$frame, 24, null, 0);
        TEXTBOX1_REPL_INIT = new ModuleMethod(invocation$frame, 25, null, 0);
        TEXTBOX1_INIT = new ModuleMethod(invocation$frame, 26, null, 0);
    }
    
    /**
     * Sets the screen's properties through the runtime, addressing the form by FORM_NAME_SYMBOL
     * and giving the type each value is coerced to. It returns the result of the last setting. It
     * runs as the SCREEN_PROPERTIES_THUNK promise forced in $define; in REPL mode, run() makes the
     * same settings inline instead, so a change must be made in both places.
     */
    static Object screenProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SYM_ABOUT_SCREEN, "Miraculous Invocation", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SYM_ALIGN_HORIZONTAL, NUM_THREE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SYM_ALIGN_VERTICAL, NUM_TWO, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SYM_APP_NAME, "ParishPrayers", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SYM_SCROLLABLE, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SYM_SHOW_LISTS_AS_JSON, Boolean.FALSE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SYM_SIZING, "Fixed", TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SYM_TITLE, "Miraculous Invocation", TYPE_TEXT);
    }
    
    /**
     * Makes the same settings as label1Properties. This copy is passed to the REPL component call
     * in run(), and the other is queued for $define, so a label property change belongs in both.
     */
    static Object label1PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, SYM_BACKGROUND_COLOR, LABEL1_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, SYM_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, SYM_FONT_SIZE, LABEL1_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, SYM_FONT_TYPEFACE, NUM_ONE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, SYM_HAS_MARGINS, Boolean.FALSE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, SYM_TEXT, "Miraculous Invocation", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, SYM_TEXT_ALIGNMENT, NUM_ONE, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, SYM_WIDTH, WIDTH_FILL_PARENT, TYPE_NUMBER);
    }
    
    static Object label1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, SYM_BACKGROUND_COLOR, LABEL1_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, SYM_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, SYM_FONT_SIZE, LABEL1_FONT_SIZE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, SYM_FONT_TYPEFACE, NUM_ONE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, SYM_HAS_MARGINS, Boolean.FALSE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, SYM_TEXT, "Miraculous Invocation", TYPE_TEXT);
        runtime.setAndCoerceProperty$Ex(LABEL1_NAME, SYM_TEXT_ALIGNMENT, NUM_ONE, TYPE_NUMBER);
        return runtime.setAndCoerceProperty$Ex(LABEL1_NAME, SYM_WIDTH, WIDTH_FILL_PARENT, TYPE_NUMBER);
    }
    
    /**
     * Sets the image's picture asset. This copy is the REPL twin of image1Properties, and the two
     * must stay alike.
     */
    static Object image1PropertiesRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, SYM_PICTURE, "theresemain.jpg", TYPE_TEXT);
    }
    
    static Object image1Properties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(IMAGE1_NAME, SYM_PICTURE, "theresemain.jpg", TYPE_TEXT);
    }
    
    /**
     * Configures the text box as disabled and multi-line with bold text, full width and the prayer
     * text. This is the REPL twin of textBox1Properties, and the two hold identical settings.
     */
    static Object textBox1PropertiesRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEXTBOX1_NAME, SYM_BACKGROUND_COLOR, TEXTBOX1_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(TEXTBOX1_NAME, SYM_ENABLED, Boolean.FALSE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(TEXTBOX1_NAME, SYM_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(TEXTBOX1_NAME, SYM_FONT_TYPEFACE, NUM_ONE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(TEXTBOX1_NAME, SYM_MULTI_LINE, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(TEXTBOX1_NAME, SYM_TEXT,
                "O glorious Saint Th\u00e9r\u00e8se, whom Almighty God has raised up to aid and counsel mankind, I implore your Miraculous Intercession. So powerful are you in obtaining every need of body and soul our Holy Mother Church proclaims you a \"Prodigy of Miracles ... the Greatest Saint of Modern Times.\" Now I fervently beseech you to answer my petition (mention here) and to carry out your promises of spending Heaven doing good upon earth ... of letting fall from Heaven a Shower of Roses. Henceforth, dear Little Flower, I will fulfil your plea \"to be made known everywhere\" and I will never cease to lead others to Jesus through you. Amen.",
                TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(TEXTBOX1_NAME, SYM_WIDTH, WIDTH_FILL_PARENT, TYPE_NUMBER);
    }
    
    static Object textBox1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(TEXTBOX1_NAME, SYM_BACKGROUND_COLOR, TEXTBOX1_BACKGROUND_COLOR, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(TEXTBOX1_NAME, SYM_ENABLED, Boolean.FALSE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(TEXTBOX1_NAME, SYM_FONT_BOLD, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(TEXTBOX1_NAME, SYM_FONT_TYPEFACE, NUM_ONE, TYPE_NUMBER);
        runtime.setAndCoerceProperty$Ex(TEXTBOX1_NAME, SYM_MULTI_LINE, Boolean.TRUE, TYPE_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(TEXTBOX1_NAME, SYM_TEXT,
                "O glorious Saint Th\u00e9r\u00e8se, whom Almighty God has raised up to aid and counsel mankind, I implore your Miraculous Intercession. So powerful are you in obtaining every need of body and soul our Holy Mother Church proclaims you a \"Prodigy of Miracles ... the Greatest Saint of Modern Times.\" Now I fervently beseech you to answer my petition (mention here) and to carry out your promises of spending Heaven doing good upon earth ... of letting fall from Heaven a Shower of Roses. Henceforth, dear Little Flower, I will fulfil your plea \"to be made known everywhere\" and I will never cease to lead others to Jesus through you. Amen.",
                TYPE_TEXT);
        return runtime.setAndCoerceProperty$Ex(TEXTBOX1_NAME, SYM_WIDTH, WIDTH_FILL_PARENT, TYPE_NUMBER);
    }
    
    /**
     * Returns the class's simple name, which dispatchGenericEvent uses to build generic handler
     * names; for example, a TextBox gives "TextBox". A null argument throws NullPointerException
     * from getClass.
     */
    public String getSimpleName(final Object object) {
        return object.getClass().getSimpleName();
    }
    
    /**
     * Sets classic mode before Form.onCreate runs, so the mode is already in place during the
     * superclass's setup.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(bundle);
    }
    
    /**
     * Discards its message, so every log call in this class produces no output, although the
     * callers still format their strings first.
     */
    public void androidLogForm(final Object message) {
    }
    
    /**
     * Binds or rebinds the symbol in the form environment. It must not be called before run() has
     * created that environment.
     */
    public void addToFormEnvironment(final Symbol symbol, final Object value) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, this.form$Mnenvironment, value }));
        this.form$Mnenvironment.put(symbol, value);
    }
    
    /**
     * Returns the default when the environment does not exist yet or the symbol is unbound. With
     * the Boolean.FALSE default, a symbol bound to Boolean.FALSE cannot be told apart from an
     * unbound one.
     */
    public Object lookupInFormEnvironment(final Symbol symbol, final Object defaultValue) {
        return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symbol)) ? this.form$Mnenvironment.get(symbol) : defaultValue;
    }
    
    /**
     * Unlike the lookup, this has no null guard, so it must only be called after run() has created
     * the form environment.
     */
    public boolean isBoundInFormEnvironment(final Symbol symbol) {
        return this.form$Mnenvironment.isBound(symbol);
    }
    
    /**
     * Binds or rebinds a global variable in the global-variable environment, which run() must have
     * created first.
     */
    public void addToGlobalVarEnvironment(final Symbol symbol, final Object value) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { symbol, this.global$Mnvar$Mnenvironment, value }));
        this.global$Mnvar$Mnenvironment.put(symbol, value);
    }
    
    /**
     * Pushes a (componentName . eventName) pair onto the front of the list, so that $define later
     * reads the component name with car and the event name with cdr.
     */
    public void addToEvents(final Object componentName, final Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }
    
    /**
     * Prepends (container type name initThunk). For example, after Label1, Image1 and TextBox1 are
     * added, the list reads TextBox1, Image1, Label1, and $define reverses it back to declaration
     * order.
     */
    public void addToComponents(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }
    
    /**
     * Prepends (var valThunk). The thunk is only called in $define, after all components exist.
     */
    public void addToGlobalVars(final Object var, final Object valThunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
    }
    
    /**
     * Prepends a promise to the list that $define reverses and forces, oldest first.
     */
    public void addToFormDoAfterCreation(final Object promise) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(promise, this.form$Mndo$Mnafter$Mncreation);
    }
    
    /**
     * Passes the value's string form to RetValManager, or null when the value is null.
     */
    public void sendError(final Object errorObject) {
        RetValManager.sendError((errorObject == null) ? null : errorObject.toString());
    }
    
    /**
     * Calls the exception's getMessage through Kawa's named-part lookup and shows an alert with
     * that message. The alert's title is the error type for a YailRuntimeError and "Runtime Error"
     * otherwise, and "End Application" is passed as the last argument. Any failure while doing
     * this is rethrown unchecked.
     */
    public void processException(final Object ex) {
        try {
            final Object value = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
            RuntimeErrorAlert.alert(this, (value == null) ? null : value.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * If the component's name is not bound in the form environment, this unregisters the event
     * from delegation and returns false. If the name is bound to a different object (compared by
     * identity), it returns false without running anything. Otherwise it looks up the handler
     * through lookupHandler and applies it to the event arguments. It returns true only when the
     * handler finishes without throwing.
     */
    @Override
    public boolean dispatchEvent(final Component componentObject, final String componentName, final String eventName, final Object[] args) {
        final SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        boolean handled;
        if (this.isBoundInFormEnvironment(componentSymbol)) {
            if (this.lookupInFormEnvironment(componentSymbol) == componentObject) {
                final Object handler = this.lookupHandler(componentName, eventName);
                try {
                    // The argument array is converted to a list so that Scheme.apply spreads it as
                    // the handler's parameters. For example, two event values become a
                    // two-argument call.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                }
                catch (PermissionException ex) {
                    ex.printStackTrace();
                    // A PermissionException is routed to PermissionDenied with the needed
                    // permission, except when the form's own PermissionNeeded event raised it;
                    // that case is shown through processException instead.
                    if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
                        this.PermissionDenied(componentObject, eventName, ex.getPermissionNeeded());
                    }
                    else {
                        this.processException(ex);
                    }
                    handled = false;
                }
                catch (Throwable t) {
                    this.androidLogForm(t.getMessage());
                    t.printStackTrace();
                    this.processException(t);
                    handled = false;
                }
            }
            else {
                handled = false;
            }
        }
        else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            handled = false;
        }
        return handled;
    }
    
    /**
     * Builds the handler name any$<simple class name>$<event>, for example any$Label$Click for a
     * Label's Click event. If such a handler is bound, it runs it with the component and the
     * handled flag placed before the event arguments. Failures are handled as in dispatchEvent,
     * and there is no result.
     */
    @Override
    public void dispatchGenericEvent(final Component componentObject, final String eventName, final boolean notAlreadyHandled, final Object[] args) {
        final SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", this.getSimpleName(componentObject), "$", eventName));
        final Object handler = this.lookupInFormEnvironment(handlerSymbol);
        // Boolean.FALSE is the lookup's default for an unbound name, meaning no generic handler
        // exists for this class and event.
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            }
            catch (PermissionException ex) {
                ex.printStackTrace();
                if (this != componentObject || !IsEqual.apply(eventName, "PermissionNeeded")) {
                    this.PermissionDenied(componentObject, eventName, ex.getPermissionNeeded());
                }
                else {
                    this.processException(ex);
                }
            }
            catch (Throwable t) {
                this.androidLogForm(t.getMessage());
                t.printStackTrace();
                this.processException(t);
            }
        }
    }
    
    /**
     * Converts both names to strings, with null staying null, lets
     * EventDispatcher.makeFullEventName form the combined name, and looks that symbol up in the
     * form environment. It returns Boolean.FALSE when the name is unbound.
     */
    public Object lookupHandler(final Object componentName, final Object eventName) {
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString())));
    }
    
    /**
     * Runs the screen setup in a fixed order. run() fills the queues; then the form binds itself,
     * events are registered, after-creation promises are forced, components are created, globals
     * are evaluated, component property thunks run, and Initialize is called on each component.
     * Property thunks therefore run only after every component and global exists, and Initialize
     * only after every property thunk. An Exception from run() is alerted and setup continues. A
     * YailRuntimeError in the later phases skips the remaining phases and is alerted. Other
     * throwables are rethrown unchecked.
     */
    @Override
    public void $define() {
        try {
            // Makes Scheme the default language before run() evaluates any of the runtime's Scheme
            // code.
            Language.setDefaults(Scheme.getInstance());
            try {
                this.run();
            }
            catch (Exception ex) {
                this.androidLogForm(ex.getMessage());
                this.processException(ex);
            }
            // Set only now, after run() cleared it, so the static handle never points at a form
            // that is still being set up.
            Invocation = this;
            // Binding the form under its own name lets the creation loop below find it as the
            // container of every component.
            this.addToFormEnvironment(FORM_NAME_SYMBOL, this);
            Object events = this.events$Mnto$Mnregister;
            // Walks the event pairs as stored, newest first, without reversing, and registers each
            // pair for delegation to this form.
            while (events != LList.Empty) {
                final Pair pair;
                try {
                    pair = (Pair)events;
                }
                catch (ClassCastException ex) {
                    // A list whose tail is not a Pair or the empty list fails here and is reported
                    // through WrongType.
                    throw new WrongType(ex, "arg0", -2, events);
                }
                final Object eventInfo = pair.getCar();
                final Object componentName = lists.car.apply1(eventInfo);
                final Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, (componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString());
                events = pair.getCdr();
            }
            try {
                // Reversed once and reused by the three loops below, so creation, property setting
                // and Initialize all follow the order in which components were queued.
                final LList components = lists.reverse(this.components$Mnto$Mncreate);
                // Queued after run() has finished, so after the reversal below this entry is
                // evaluated last among the globals.
                this.addToGlobalVars(NULL_VALUE_SYMBOL, NULL_VALUE_THUNK);
                Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (afterCreation != LList.Empty) {
                    final Pair pair;
                    try {
                        pair = (Pair)afterCreation;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "arg0", -2, afterCreation);
                    }
                    // Each promise is forced oldest first, which outside the REPL applies the
                    // screen properties before any component is built.
                    misc.force(pair.getCar());
                    afterCreation = pair.getCdr();
                }
                // Create every component inside its container and bind it to its field and name.
                Object descriptors = components;
                while (descriptors != LList.Empty) {
                    final Pair pair;
                    try {
                        pair = (Pair)descriptors;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "arg0", -2, descriptors);
                    }
                    final Object componentInfo = pair.getCar();
                    // Element positions: car is the container name, cadr the class name, caddr the
                    // component name and cadddr the property thunk.
                    final Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    final Object componentType = lists.cadr.apply1(componentInfo);
                    final Object containerName = lists.car.apply1(componentInfo);
                    final Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol)containerName;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container is looked up by name. Here it is always the form, which was
                    // bound just before events were registered. An unbound name would yield
                    // Boolean.FALSE and be passed to the constructor.
                    final Object container = this.lookupInFormEnvironment(containerSymbol);
                    // Invoke.make builds an instance of the named class, passing the container as
                    // the constructor argument.
                    final Object componentObject = Invoke.make.apply2(componentType, container);
                    // Stores the new object in the form field of the same name, such as Label1, so
                    // Java code that reads that field sees the live component.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    final Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol)componentName;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "add-to-form-environment", 0, componentName);
                    }
                    this.addToFormEnvironment(componentSymbol, componentObject);
                    descriptors = pair.getCdr();
                }
                Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (varValPairs != LList.Empty) {
                    final Pair pair;
                    try {
                        pair = (Pair)varValPairs;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "arg0", -2, varValPairs);
                    }
                    final Object varVal = pair.getCar();
                    final Object var = lists.car.apply1(varVal);
                    final Object valThunk = lists.cadr.apply1(varVal);
                    final Symbol varSymbol;
                    try {
                        varSymbol = (Symbol)var;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "add-to-global-var-environment", 0, var);
                    }
                    // Each value thunk is called at this point, so a global's initial value can
                    // use components created above. The NULL_VALUE_THUNK entry binds its symbol to
                    // null.
                    this.addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                    varValPairs = pair.getCdr();
                }
                descriptors = components;
                while (descriptors != LList.Empty) {
                    final Pair pair;
                    try {
                        pair = (Pair)descriptors;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "arg0", -2, descriptors);
                    }
                    final Object componentInfo = pair.getCar();
                    lists.caddr.apply1(componentInfo);
                    final Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Boolean.FALSE marks a component queued without a property thunk. All three
                    // components here have one.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    descriptors = pair.getCdr();
                }
                descriptors = components;
                while (descriptors != LList.Empty) {
                    final Pair pair;
                    try {
                        pair = (Pair)descriptors;
                    }
                    catch (ClassCastException ex) {
                        throw new WrongType(ex, "arg0", -2, descriptors);
                    }
                    final Object componentInfo = pair.getCar();
                    final Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    // Reads each component back from its field by name and passes it to Form's
                    // callInitialize, after every component's properties are set.
                    this.callInitialize(SlotGet.field.apply2(this, componentName));
                    descriptors = pair.getCdr();
                }
            }
            catch (YailRuntimeError yailRuntimeError) {
                // Only YailRuntimeError is caught here. Once it is shown, the phases after the
                // failing one do not run.
                this.processException(yailRuntimeError);
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Joins the names of the given symbols into one symbol; for example, symbols a, b and c give
     * abc. It pushes each name onto the front of a list, reverses that list in place, and applies
     * string-append to it. A non-symbol argument raises WrongType.
     */
    public static SimpleSymbol symbolAppend$V(final Object[] args) throws Throwable {
        final LList symbols = LList.makeList(args, 0);
        LList names = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            final Pair pair;
            try {
                pair = (Pair)rest;
            }
            catch (ClassCastException ex) {
                throw new WrongType(ex, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            final Object car = pair.getCar();
            final Symbol symbol;
            try {
                symbol = (Symbol)car;
            }
            catch (ClassCastException ex) {
                throw new WrongType(ex, "symbol->string", 1, car);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        final Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        final CharSequence sequence;
        try {
            sequence = (CharSequence)appended;
        }
        catch (ClassCastException ex) {
            throw new WrongType(ex, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }
    
    /**
     * Returns null, which the null-value global receives when $define evaluates globals.
     */
    static Object nullThunk() {
        return null;
    }
    
    /**
     * The one-argument lookup, which uses Boolean.FALSE as the value for a missing environment or
     * an unbound symbol.
     */
    public Object lookupInFormEnvironment(final Symbol symbol) {
        return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
    }
    
    /**
     * Runs the module body with the context's consumer set to VoidConsumer, so values that
     * run(CallContext) writes are discarded. It then hands any caught throwable, together with the
     * saved consumer, to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        final CallContext instance = CallContext.getInstance();
        final Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable t;
        try {
            this.run(instance);
            t = null;
        }
        catch (Throwable t2) {
            t = t2;
        }
        ModuleBody.runCleanup(instance, t, consumer);
    }
    
    /**
     * Resets the form state, then handles the screen and the three components. In REPL mode each
     * is applied immediately; otherwise each is queued for $define. It must run before the later
     * phases of $define, because it creates both environments and empties every queue.
     */
    public final void run(final CallContext context) throws Throwable {
        final Consumer consumer = context.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Each run creates a new form environment named after the form, for example Invocation.
        // The global environment is named Invocation-global-vars.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME_SYMBOL));
        final FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME_SYMBOL), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make((globalVarsName == null) ? null : globalVarsName.toString());
        Invocation = null;
        this.form$Mnname$Mnsymbol = FORM_NAME_SYMBOL;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Any value other than Boolean.FALSE means REPL mode. The properties are then set at once,
        // and the result of the last setting is written to the caller's consumer.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SYM_ABOUT_SCREEN, "Miraculous Invocation", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SYM_ALIGN_HORIZONTAL, NUM_THREE, TYPE_NUMBER);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SYM_ALIGN_VERTICAL, NUM_TWO, TYPE_NUMBER);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SYM_APP_NAME, "ParishPrayers", TYPE_TEXT);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SYM_SCROLLABLE, Boolean.TRUE, TYPE_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SYM_SHOW_LISTS_AS_JSON, Boolean.FALSE, TYPE_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SYM_SIZING, "Fixed", TYPE_TEXT);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME_SYMBOL, SYM_TITLE, "Miraculous Invocation", TYPE_TEXT), consumer);
        }
        else {
            // Outside the REPL, the screen settings are wrapped in a promise, so $define applies
            // them once, after the form has bound itself.
            this.addToFormDoAfterCreation(new Promise(SCREEN_PROPERTIES_THUNK));
        }
        // Each component field stays null until $define creates the component and stores it under
        // this name.
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode the runtime adds the component at once, using the REPL copy of the type
            // name and property thunk.
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, LABEL_TYPE_REPL, LABEL1_NAME, LABEL1_REPL_INIT), consumer);
        }
        else {
            this.addToComponents(FORM_NAME_SYMBOL, LABEL_TYPE, LABEL1_NAME, LABEL1_INIT);
        }
        this.Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, IMAGE_TYPE_REPL, IMAGE1_NAME, IMAGE1_REPL_INIT), consumer);
        }
        else {
            this.addToComponents(FORM_NAME_SYMBOL, IMAGE_TYPE, IMAGE1_NAME, IMAGE1_INIT);
        }
        this.TextBox1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYMBOL, TEXTBOX_TYPE_REPL, TEXTBOX1_NAME, TEXTBOX1_REPL_INIT), consumer);
        }
        else {
            this.addToComponents(FORM_NAME_SYMBOL, TEXTBOX_TYPE, TEXTBOX1_NAME, TEXTBOX1_INIT);
        }
        runtime.initRuntime();
    }
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so nothing is checked at runtime and the
        // throwable propagates unchanged. The RuntimeException return type lets callers write
        // throw rethrow(t) so that Java's flow analysis sees the path end.
        throw (T)thrown;
    }
}
