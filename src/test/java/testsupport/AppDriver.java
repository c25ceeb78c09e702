package testsupport;

import com.dortato.sasr.R;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * Runs the app under Robolectric as a device would: launches each activity that the app starts,
 * and lets the main looper, its clock and the app's background calls (to the backend stand-in) run
 * until the screen settles.
 */
public final class AppDriver {
    /**
     * RxJava tasks (the app's calls to the backend and their results) scheduled by this test and not
     * yet ended; a task an earlier test left running ends on that test's count, not on this one.
     */
    private final AtomicInteger running = new AtomicInteger();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** For an activity started for a result: the activity that asked, and its request code. */
    private final Map<Activity, Object[]> callers = new HashMap<>();
    /** Intents the app handed to other apps (views, dialers, browsers, the store): the host's part. */
    private final List<Intent> toHost = new ArrayList<>();
    /** Activities the app started that are still to be launched, oldest first. */
    private final List<Intent> unstarted = new ArrayList<>();
    /** Other apps' activities this driver answers for (sign-in providers): class name -> the result they give. */
    private final Map<String, Function<Intent, Instrumentation.ActivityResult>> providers = new HashMap<>();

    public AppDriver() {
        // a background task counts from when it is scheduled, so that a busy machine starting it late
        // doesn't read as quiet; it stops counting after its first run
        RxJavaPlugins.setScheduleHandler(task -> {
            running.incrementAndGet();
            java.util.concurrent.atomic.AtomicBoolean counted = new java.util.concurrent.atomic.AtomicBoolean(true);
            return () -> {
                try {
                    task.run();
                } finally {
                    if (counted.getAndSet(false)) running.decrementAndGet();
                }
            };
        });
        // LocalBroadcastManager keeps one instance per JVM, with the receivers of screens that an
        // earlier test left open (and that test's context): each test starts with a new one.
        try {
            java.lang.reflect.Field instance = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            // so does ApiCall, with one callback and one running call that such screens still reach
            java.lang.reflect.Field api = com.dortato.core.api.ApiCall.class.getDeclaredField("instance");
            api.setAccessible(true);
            api.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Launches the manifest's launcher activity, as a tap on the app's icon does. */
    public Activity launchApp() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launcher == null) throw new AssertionError("the manifest names no launcher activity");
        return launch(launcher);
    }

    /** Launches the activity of the intent (its component names the class) and lets it settle. */
    public Activity launch(Intent intent) {
        start(intent, null, -1);
        return settle();
    }

    /**
     * Runs the app until nothing new happens for a second of the looper's clock and no background
     * call is running (30 s of the looper's clock at most).
     */
    public Activity settle() {
        long quiet = 0;
        for (long waited = 0; waited < 30_000 && quiet < 1_000; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            boolean changed = false;
            Activity caller = top(); // the activity that started what follows; some of it for a result
            Map<Intent, Integer> forResult = new IdentityHashMap<>();
            ShadowActivity.IntentForResult asked;
            while (caller != null && (asked = shadowOf(caller).getNextStartedActivityForResult()) != null) {
                forResult.put(asked.intent, asked.requestCode);
            }
            Intent next;
            List<Intent> started = new ArrayList<>(unstarted); // in the order the app started them
            unstarted.clear();
            int older = started.size();
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                started.add(older, next); // Robolectric hands the newest first
            }
            while (!started.isEmpty()) {
                next = started.remove(0);
                if (next.getComponent() == null) { // views, dialers, browsers: the host's part
                    Function<Intent, Instrumentation.ActivityResult> picker = next.getAction() == null ? null : providers.get(next.getAction());
                    if (picker != null && forResult.containsKey(next)) { // a picker asked for a result: its answer goes back
                        Instrumentation.ActivityResult answer = picker.apply(next);
                        shadowOf(caller).callOnActivityResult(forResult.get(next), answer.getResultCode(), answer.getResultData());
                        toHost.add(next);
                        changed = true;
                        unstarted.addAll(started);
                        break; // what the answer starts is taken in the next round, with its request code
                    }
                    toHost.add(next);
                    continue;
                }
                Integer requestCode = forResult.get(next);
                Function<Intent, Instrumentation.ActivityResult> provider = providers.get(next.getComponent().getClassName());
                if (provider != null) { // another app's screen: its answer goes back, nothing is launched
                    Instrumentation.ActivityResult answer = provider.apply(next);
                    if (requestCode != null) shadowOf(caller).callOnActivityResult(requestCode, answer.getResultCode(), answer.getResultData());
                    changed = true;
                    continue;
                }
                start(next, requestCode == null ? null : caller, requestCode == null ? -1 : requestCode);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (!stack.get(i).get().isFinishing()) continue;
                boolean wasTop = i == stack.size() - 1;
                ActivityController<? extends Activity> done = stack.remove(i);
                if (wasTop) done.pause().stop();
                done.destroy();
                Object[] asker = callers.remove(done.get());
                if (asker != null && stack.contains(asker[0])) { // the result goes back to the activity that asked
                    shadowOf(((ActivityController<?>) asker[0]).get()).callOnActivityResult((Integer) asker[1],
                            shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                }
                if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                changed = true;
            }
            quiet = changed || running.get() > 0 ? 0 : quiet + 50;
            try {
                Thread.sleep(changed ? 0 : 20); // background calls to the backend run meanwhile
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Plays another app's part (e.g. a sign-in provider's account chooser): when the app starts that
     * activity for a result, it is not launched here, and the given answer goes back to the app.
     * An intent action (e.g. Intent.ACTION_PICK, a gallery) names the app that answers an implicit intent.
     */
    public void answer(String activityClass, Function<Intent, Instrumentation.ActivityResult> answer) {
        providers.put(activityClass, answer);
    }

    /** The last intent the app handed to another app (a view, dialer, browser or store page), or null. */
    public Intent lastToHost() {
        return toHost.isEmpty() ? null : toHost.get(toHost.size() - 1);
    }

    /** The text of the last toast shown (the app shows its own toast layout: its text view), or null. */
    public String toast() {
        android.widget.Toast latest = ShadowToast.getLatestToast();
        if (latest != null && latest.getView() != null) {
            List<TextView> texts = new ArrayList<>();
            collectTexts(latest.getView(), texts);
            if (!texts.isEmpty()) return String.valueOf(texts.get(0).getText());
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static void collectTexts(View v, List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Turns the device's network off or on, as the app's connectivity checks and receivers see it. */
    public void network(boolean on) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)); // sticky, as the system sends it
    }

    /** Taps a view of the dialog that is showing, then lets the app settle. */
    public Activity clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no dialog is showing on " + top().getClass().getName());
        View v = dialog.findViewById(id);
        if (v == null) throw new AssertionError("no view " + id + " in the dialog on " + top().getClass().getName());
        return tap(v);
    }

    /**
     * The first shown view of the showing dialog, else of the current screen, whose text or hint is
     * the given text (case ignored): a test finds fields and buttons as a person does.
     */
    public TextView view(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView found = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        if (found == null) found = find(top().getWindow().getDecorView(), text);
        if (found == null) throw new AssertionError("no \"" + text + "\" on " + top().getClass().getName() + ":\n" + screenText());
        return found;
    }

    /** Taps the view showing the given text, then lets the app settle. */
    public Activity clickText(String text) {
        return tap(view(text));
    }

    /** Types into the field whose hint (or text) is the given text. */
    public void typeAt(String hint, String value) {
        typeInto(view(hint), value);
    }

    /** The n-th shown view of the given type on the current screen, counted from 0, top first. */
    public <T extends View> T shown(Class<T> type, int n) {
        List<View> all = new ArrayList<>();
        collectShown(top().getWindow().getDecorView(), all);
        int seen = 0;
        for (View v : all) {
            if (type.isInstance(v) && seen++ == n) return type.cast(v);
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + n + " on " + top().getClass().getName());
    }

    private static void collectShown(View v, List<View> out) {
        if (!v.isShown()) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectShown(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Types into the n-th shown field (EditText) of the current screen, counted from 0, top first. */
    public void typeInField(int n, String value) {
        List<EditText> fields = new ArrayList<>();
        collectFields(top().getWindow().getDecorView(), fields);
        if (n >= fields.size()) throw new AssertionError("no field " + n + " on " + top().getClass().getName() + ":\n" + screenText());
        typeInto(fields.get(n), value);
    }

    private static void collectFields(View v, List<EditText> out) {
        if (!v.isShown()) return;
        if (v instanceof EditText) out.add((EditText) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectFields(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static TextView find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (text.equalsIgnoreCase(String.valueOf(t.getText())) || (t.getHint() != null && text.equalsIgnoreCase(t.getHint().toString()))) return t;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * From the app's start (or from the login screen shown, e.g. after a logout): user name and
     * password typed in, Log in tapped.
     */
    public Activity logIn(String user, String password) {
        if (top() == null) launchApp();
        type(R.id.emailEditText, user);
        type(R.id.passwordEditText, password);
        return click(R.id.loginButton);
    }

    /**
     * Picks the staffing module: its agency list opens, with the first agency's home over it, and
     * fetches its agencies 2 s later through ApiCall's one callback; the top screen is returned
     * once that answer is in, so that no later call's answer goes to the list.
     */
    public Activity openJobModule() {
        click(R.id.jobModule);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return settle();
    }

    /** From the staffing module, back to its agency list, whose row of the named agency opens that agency's home. */
    public Activity openAgencyHome(String agency) {
        openJobModule().onBackPressed();
        top().onBackPressed();
        Activity agencies = settle();
        androidx.recyclerview.widget.RecyclerView list = ((app.databinding.StaffingHomeBinding) androidx.databinding.DataBindingUtil.getBinding(((ViewGroup) agencies.findViewById(android.R.id.content)).getChildAt(0))).recyclerView;
        return tap(((app.databinding.MainHomeFragmentBindingImpl) androidx.databinding.DataBindingUtil.findBinding(row(list, agency))).firstCard);
    }

    /** The view showing the given text in a list's rows, scrolling the list down to it as a person does. */
    public TextView row(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; ; i++) {
            try {
                return view(text);
            } catch (AssertionError notHere) {
                if (list.getAdapter() == null || i >= list.getAdapter().getItemCount()) throw notHere;
                list.scrollToPosition(i);
                settle();
            }
        }
    }

    /** Plays the host's document picker (storage permission granted): it answers with a small PDF of the given name. */
    public File pickDocument(String name) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File pdf = new File(context.getCacheDir(), name);
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.content.pm.ResolveInfo picker = new android.content.pm.ResolveInfo();
        picker.activityInfo = new android.content.pm.ActivityInfo();
        picker.activityInfo.packageName = "com.android.documentsui";
        picker.activityInfo.name = "com.android.documentsui.picker.PickActivity";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), picker);
        answer(Intent.ACTION_OPEN_DOCUMENT, asked -> new Instrumentation.ActivityResult(Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(pdf))));
        return pdf;
    }

    /** Types into an EditText of the current screen (as {@link #typeInto}). */
    public void type(int id, String text) {
        View v = top().findViewById(id);
        if (v == null) throw new AssertionError("no view " + id + " on " + top().getClass().getName());
        typeInto((TextView) v, text);
    }

    /** Types into the field as a person does: it must be on screen, with a size, and not covered. */
    public void typeInto(TextView field, String text) {
        reachable(field);
        field.requestFocus();
        field.setText(text);
        // The frame a device draws after the change (Robolectric schedules none for new text): the field brings its cursor
        // into view now, while it is on screen, not as a scroll back started by the next tap's scroll (which takes that tap).
        field.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /**
     * Taps the screen's menu icon (its toolbar's navigation button) and runs the frames of the
     * drawer's slide (Robolectric draws none); fails unless the drawer is then open.
     */
    public androidx.drawerlayout.widget.DrawerLayout openDrawer(Activity screen) {
        androidx.appcompat.widget.Toolbar bar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) tap(bar.getChildAt(i));
        }
        ViewParent p = bar.getParent();
        while (!(p instanceof androidx.drawerlayout.widget.DrawerLayout)) p = p.getParent();
        androidx.drawerlayout.widget.DrawerLayout drawer = (androidx.drawerlayout.widget.DrawerLayout) p;
        slide(drawer);
        if (!drawer.isDrawerOpen(androidx.core.view.GravityCompat.START)) throw new AssertionError("the drawer of " + screen.getClass().getName() + " did not open");
        return drawer;
    }

    /** Runs the frames of a view's slide (a drawer, pager or swiped row), which Robolectric doesn't draw. */
    public static void slide(View sliding) {
        for (int frame = 0; frame < 50; frame++) {
            sliding.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Taps a date field, picks the date (month from 0) in the date dialog that it opens, and taps the dialog's OK. */
    public Activity pickDate(View field, int year, int month, int day) {
        tap(field);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new AssertionError("no date dialog is showing on " + top().getClass().getName());
        ((android.widget.DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(year, month, day);
        return clickInDialog(R.id.btn_dialog_ok);
    }

    /** Taps a view of the current screen (as {@link #tap}), then lets the app settle. */
    public Activity click(int id) {
        View v = top().findViewById(id);
        if (v == null) throw new AssertionError("no view " + id + " on " + top().getClass().getName());
        return tap(v);
    }

    /**
     * Taps the view as a finger does, then lets the app settle: its scrolling parents bring it into
     * the window, and a touch (down, then up) goes to its window at the view's centre. Fails, naming
     * the view that would take the touch, when the view is off screen, has no size, or is covered.
     */
    public Activity tap(View v) {
        float[] at = reachable(v);
        View root = v.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent press = android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, at[0], at[1], 0);
        android.view.MotionEvent lift = android.view.MotionEvent.obtain(down, down + 60, android.view.MotionEvent.ACTION_UP, at[0], at[1], 0);
        root.dispatchTouchEvent(press);
        root.dispatchTouchEvent(lift);
        press.recycle();
        lift.recycle();
        return settle();
    }

    /**
     * Brings the view into its window as a person would (scrolling its scrolling parents), and
     * returns its centre in the window; fails when a finger can't reach it there.
     */
    private float[] reachable(View v) {
        String name = describe(v);
        if (!v.isShown()) throw new AssertionError(name + " is not shown on " + top().getClass().getName());
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof android.widget.ScrollView || p instanceof androidx.core.widget.NestedScrollView
                    || p instanceof android.widget.HorizontalScrollView || p instanceof androidx.recyclerview.widget.RecyclerView
                    || p instanceof android.widget.AbsListView) {
                v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                break;
            }
        }
        if (v.getWidth() <= 0 || v.getHeight() <= 0) throw new AssertionError(name + " has no size (" + v.getWidth() + "x" + v.getHeight() + ")");
        View root = v.getRootView();
        int[] where = new int[2];
        v.getLocationInWindow(where);
        float x = where[0] + v.getWidth() / 2f, y = where[1] + v.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            throw new AssertionError(name + " is off screen: its centre " + (int) x + "," + (int) y + " lies outside the window " + root.getWidth() + "x" + root.getHeight());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null && dialog.getWindow().getDecorView() != root
                && owner(dialog) == top()) { // a closed or hidden screen's dialog went with its window
            throw new AssertionError(name + " lies under the dialog that is showing");
        }
        View taker = taker(root, x, y);
        if (taker == null) taker = deepest(root, x, y);
        if (taker != null && !related(taker, v)) {
            throw new AssertionError(name + " is covered: a touch at its centre goes to " + describe(taker));
        }
        return new float[]{x, y};
    }

    /**
     * The shown controls (clickable views, fields, check boxes, spinners) under the root that a finger
     * can't reach, each with the reason: no size, off screen once its scrolling parents bring it in,
     * or covered. A pager's other pages and a closed drawer are not in sight, and a view of no size that
     * has nothing to show (an empty text or image, a group whose views are hidden) is not seen: not counted.
     */
    public List<String> unreachableControls(View root) {
        List<View> shown = new ArrayList<>();
        collectShown(root, shown);
        List<String> faults = new ArrayList<>();
        for (View v : shown) {
            boolean control = v.isClickable() || v instanceof EditText || v instanceof android.widget.CompoundButton || v instanceof android.widget.Spinner;
            if (!control || outOfSight(v) || v.getHeight() * v.getWidth() == 0 && showsNothing(v)) continue;
            try {
                reachable(v);
            } catch (AssertionError e) {
                faults.add(e.getMessage());
            }
        }
        return faults;
    }

    /** The controls of the showing dialog, else of the current screen, that a finger can't reach (as {@link #unreachableControls(View)}). */
    public List<String> unreachableControls() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return unreachableControls(dialog != null && dialog.isShowing() && owner(dialog) == top() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView());
    }

    private static boolean outOfSight(View v) {
        for (View child = v; child.getParent() instanceof View; child = (View) child.getParent()) {
            View parent = (View) child.getParent();
            if (parent instanceof androidx.viewpager.widget.ViewPager && child.getLeft() != parent.getScrollX()) return true;
            if (isDrawer(child) && !((androidx.drawerlayout.widget.DrawerLayout) parent).isDrawerOpen(child)) return true;
        }
        return false;
    }

    /** Whether the view is a drawer of the DrawerLayout it stands in (one with a gravity to slide from). */
    public static boolean isDrawer(View child) {
        return child.getParent() instanceof androidx.drawerlayout.widget.DrawerLayout
                && ((androidx.drawerlayout.widget.DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != android.view.Gravity.NO_GRAVITY;
    }

    /** Whether the view has nothing to show: no background, word, hint, image or shown view inside. */
    private static boolean showsNothing(View v) {
        if (v.getBackground() != null || v instanceof EditText) return false;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            for (android.graphics.drawable.Drawable d : t.getCompoundDrawables()) if (d != null) return false;
            return t.getText().length() == 0 && (t.getHint() == null || t.getHint().length() == 0);
        }
        if (v instanceof android.widget.ImageView) return ((android.widget.ImageView) v).getDrawable() == null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (((ViewGroup) v).getChildAt(i).getVisibility() == View.VISIBLE) return false;
            return true;
        }
        return false;
    }

    /** The activity whose window holds the dialog. */
    private static Activity owner(Dialog dialog) {
        Context c = dialog.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** The view that takes a touch at x,y (window coordinates): the topmost clickable one there. */
    private static View taker(View v, float x, float y) {
        if (v.getVisibility() != View.VISIBLE || !contains(v, x, y)) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View t = taker(g.getChildAt(i), x, y);
                if (t != null) return t;
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    /** The topmost view at x,y, clickable or not. */
    private static View deepest(View v, float x, float y) {
        if (v.getVisibility() != View.VISIBLE || !contains(v, x, y)) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View t = deepest(g.getChildAt(i), x, y);
                if (t != null) return t;
            }
        }
        return v;
    }

    private static boolean contains(View v, float x, float y) {
        int[] where = new int[2];
        v.getLocationInWindow(where);
        return x >= where[0] && y >= where[1] && x < where[0] + v.getWidth() && y < where[1] + v.getHeight();
    }

    /** Whether the one view holds the other (or is it). */
    private static boolean related(View a, View b) {
        return holds(a, b) || holds(b, a);
    }

    private static boolean holds(View outer, View inner) {
        for (Object p = inner; p instanceof View; p = ((View) p).getParent()) {
            if (p == outer) return true;
        }
        return false;
    }

    private static String describe(View v) {
        String id = "";
        try {
            if (v.getId() != View.NO_ID) id = " @id/" + v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException ignored) {
            id = " #" + v.getId();
        }
        String text = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + id + text + (v.getTag() != null ? " tag " + v.getTag() : "");
    }

    private void start(Intent intent, Activity caller, int requestCode) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            for (ActivityController<? extends Activity> asker : stack) {
                if (caller != null && asker.get() == caller) {
                    shadowOf(controller.get()).setCallingActivity(caller.getComponentName());
                    callers.put(controller.get(), new Object[]{asker, requestCode});
                }
            }
            stack.add(controller.setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the app started a class that isn't there: " + intent, e);
        }
    }

    /**
     * The field a person finds by its name under root: the field right under the last label that reads it
     * (its required-mark aside), else the last field whose hint it is.
     */
    public static EditText field(View root, String name) {
        List<View> views = new ArrayList<>();
        shownViews(root, views);
        EditText found = null;
        boolean under = false;
        for (View v : views) {
            if (v instanceof EditText) {
                CharSequence hint = ((EditText) v).getHint();
                if (under || hint != null && name.equalsIgnoreCase(hint.toString())) found = (EditText) v;
                under = false;
            } else if (v instanceof TextView && name.equalsIgnoreCase(((TextView) v).getText().toString().replace("*", "").trim())) {
                under = true;
            }
        }
        if (found == null) throw new AssertionError("no field named \"" + name + "\" on the screen");
        return found;
    }

    private static void shownViews(View v, List<View> out) {
        if (!v.isShown()) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shownViews(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The bar's navigation control: the image button the screen's code gives its toolbar (R.id.toolbar). */
    public static View navigationButton(Activity screen) {
        ViewGroup bar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) return bar.getChildAt(i);
        }
        throw new AssertionError("no navigation control on the bar of " + screen.getClass().getName());
    }

    /** Whether the control's touch area covers the whole of the word (window coordinates): a tap on the word is the control's. */
    public static boolean covers(View control, View word) {
        int[] c = new int[2], w = new int[2];
        control.getLocationInWindow(c);
        word.getLocationInWindow(w);
        return w[0] >= c[0] && w[1] >= c[1] && w[0] + word.getWidth() <= c[0] + control.getWidth()
                && w[1] + word.getHeight() <= c[1] + control.getHeight();
    }

    /** The texts a person sees: the current activity's, then a showing dialog's. */
    public String screenText() {
        StringBuilder out = new StringBuilder();
        collect(top().getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The texts (or hints) shown under a view, one a line, as {@link #screenText} reads them. */
    public static String shownText(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t == null || t.length() == 0) t = ((TextView) v).getHint();
            if (t != null && t.length() > 0) out.append(t).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Draws the current screen into a PNG file (needs @GraphicsMode(NATIVE) on the test). */
    public void savePng(File file) throws IOException {
        View root = top().getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
