package com.lorvivan.homesigndoctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lorvivan.homesigndoctor.activity.login.LoginActivity;
import com.lorvivan.homesigndoctor.util.SharedPreferencesUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/**
 * Drives the app as a user would under Robolectric: the stand-in server on this machine, the
 * activities the app starts and finishes, the main thread's tasks and the replies that arrive from
 * the network.
 */
public final class AppDriver {

    /**
     * The screens of the app's task that are not yet ended, the top one first, as a device keeps
     * them: only the top one is resumed; a new install or login ends them all.
     */
    private static final Deque<ActivityController<? extends Activity>> TASK = new ArrayDeque<>();
    /** The screen that started each screen the app opened: a result goes back to it alone. */
    private static final Map<Activity, Activity> STARTER = new HashMap<>();

    private Activity current;

    /**
     * Starts the stand-in server once per test JVM on the port of the app's server setting
     * ("server.url", which the pom points at this machine for every test).
     */
    public static synchronized String startServer() throws Exception {
        String url = System.getProperty("server.url");
        if (System.getProperty("stubserver.started") == null) {
            System.getProperties().put("stubserver.instance", StubServer.start(URI.create(url).getPort()));
            System.setProperty("stubserver.started", "true");
        }
        return url;
    }

    /**
     * The records the stand-in server now holds in a collection (reached by reflection: the server
     * may have been started from another test sandbox's class loader).
     */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> serverData(String collection) throws Exception {
        Object server = System.getProperties().get("stubserver.instance");
        Object engine = server.getClass().getMethod("engine").invoke(server);
        return (List<Map<String, Object>>) engine.getClass().getMethod("collection", String.class)
                .invoke(engine, collection);
    }

    /** The stand-in server's record with this id in a collection. */
    public static Map<String, Object> serverRecord(String collection, String id) throws Exception {
        for (Map<String, Object> record : serverData(collection)) {
            if (id.equals(record.get("id"))) {
                return record;
            }
        }
        return null;
    }

    /**
     * The app's stores outlive one test in this JVM, as a process would: each test starts fresh.
     * The screens of earlier tests are ended, so they stop taking the app's events.
     */
    public static void freshInstall() {
        endScreens();
        SharedPreferencesUtil.getInstance().remove("SP_IS_READ");
        SharedPreferencesUtil.getInstance().remove("login_user");
        SharedPreferencesUtil.getInstance().remove("sp_is_manager");
    }

    private static void endScreens() {
        for (ActivityController<? extends Activity> screen : TASK) {
            try {
                end(screen, screen == TASK.peek());
            } catch (RuntimeException earlierTest) {    // its Android state is reset already
                if (EventBus.getDefault().isRegistered(screen.get())) {
                    EventBus.getDefault().unregister(screen.get());
                }
            }
        }
        TASK.clear();
        STARTER.clear();
        // Robolectric empties the main thread's queue after each test. A reply that came in at the
        // end of an earlier test leaves EventBus's main-thread poster waiting for a message that is
        // gone, and then no event posted from a network thread reaches a screen: a new process has
        // a new EventBus.
        try {
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in on the login screen as a user would; returns the driver on the screen the app shows. */
    public static AppDriver signIn(String account, String password) throws Exception {
        return new AppDriver().logIn(account, password, 1);
    }

    /** Logs in on the login screen as a user would; returns the screen the app then shows. */
    public static Activity login(String account, String password) throws Exception {
        return signIn(account, password).current;
    }

    /** Logs the seed's doctor (张伟) in and waits for the main screen. */
    public static Activity loginDoctor() throws Exception {
        startServer();
        return new AppDriver().logIn("13800000001", "Doctor@123", 10).current;  // a JVM's first call may answer slowly
    }

    private AppDriver logIn(String account, String password, int tries) throws InterruptedException {
        endScreens();
        launch(LoginActivity.class, null);
        ((EditText) current.findViewById(R.id.et_username)).setText(account);
        ((EditText) current.findViewById(R.id.et_password)).setText(password);
        current.findViewById(R.id.btn_login).performClick();
        settle(1500);
        for (int i = 1; i < tries && current.getClass() == LoginActivity.class; i++) {
            settle(1500);
        }
        return this;
    }

    /** Opens the screen over the task's top one, which is paused, and stopped once it is covered. */
    public AppDriver launch(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> under = TASK.peek();
        if (under != null && under.get().getApplication() != RuntimeEnvironment.getApplication()) {
            endScreens();       // an earlier test's screens: this one runs as a new process
            under = null;
        }
        if (under != null) {
            under.pause();
        }
        ActivityController<? extends Activity> screen = intent == null ? Robolectric.buildActivity(type)
                : Robolectric.buildActivity(type, intent);
        TASK.push(screen);
        current = screen.setup().get();
        if (under != null) {
            under.stop();
        }
        return this;
    }

    /** Ends a screen as Android does; one under the top is paused and stopped already. */
    private static void end(ActivityController<? extends Activity> screen, boolean top) {
        if (top) {
            screen.pause().stop();
        }
        screen.destroy();
    }

    public Activity current() {
        return current;
    }

    /** A driver that goes on from a screen the app shows now. */
    public static AppDriver from(Activity screen) {
        AppDriver driver = new AppDriver();
        driver.current = screen;
        return driver;
    }

    /**
     * Runs the main thread and lets the clock move on until the app has started no further
     * activity for the given quiet time, following each activity it starts and going back from
     * each one that finishes. Returns the screen that is left waiting for the user.
     */
    public Activity settle(long quietMillis) throws InterruptedException {
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 30000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                follow(next);
                quietSince = System.currentTimeMillis();
            } else if (next != null) {
                System.out.println("[driver] not an app screen: " + next);
            } else if (goBack()) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > quietMillis) {
                return current;
            } else {
                Thread.sleep(20);
            }
        }
        return current;
    }

    /** Opens the screen the app started; a cleared task or top ends the screens it clears, as Android does. */
    @SuppressWarnings("unchecked")
    private void follow(Intent intent) {
        boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0
                && (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0;
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && TASK.stream()
                .anyMatch(screen -> screen.get().getClass().getName().equals(intent.getComponent().getClassName()));
        for (ActivityController<? extends Activity> screen : TASK) {
            if (clearTask || clearTop) {
                screen.get().finish();
                clearTop = !screen.get().getClass().getName().equals(intent.getComponent().getClassName());
            }
        }
        Activity starter = current;
        try {
            STARTER.put(launch((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).current, starter);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ends the screens under the top one that have finished. Where the top one has finished, goes
     * back as Android does: pauses it, brings back the screen under it (restarted, which starts it
     * too, then handed the result that the finished one set, then resumed) and ends the finished one.
     * Returns whether it went back to another screen.
     */
    private boolean goBack() {
        if (TASK.isEmpty()) {
            return false;
        }
        ActivityController<? extends Activity> top = TASK.pop();
        TASK.removeIf(screen -> {
            if (screen.get().isFinishing()) {
                end(screen, false);
            }
            return screen.get().isFinishing();
        });
        if (!top.get().isFinishing()) {
            TASK.push(top);
            return false;
        }
        top.pause();
        ActivityController<? extends Activity> back = TASK.peek();
        if (back != null) {
            Activity done = top.get();
            current = back.restart().get();
            if (STARTER.get(done) == current && (shadowOf(done).getResultCode() != Activity.RESULT_CANCELED || shadowOf(done).getResultIntent() != null)) {
                shadowOf(current).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
            back.resume();
        }
        top.stop().destroy();
        return back != null;
    }

    /**
     * Clicks a view and runs the main thread's tasks. Butter Knife ignores every click until a task
     * it posts on a click has run, so a test that ends right after a click would block the next one's.
     */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the visible text as a user taps it: the text's own view or the nearest enclosing view
     * that handles clicks (a list row).
     */
    public void click(String text) {
        click(current.getWindow().getDecorView(), text);
    }

    /**
     * A finger's tap on the visible text, given to the window where the text stands: it reaches
     * whatever takes touches there, as a button beneath a word laid over it.
     */
    public void touch(String text) {
        touch(viewWithText(text));
    }

    /** A finger's tap on the middle of this view, given to its window. */
    public void touch(View word) {
        int[] at = new int[2];
        word.getLocationInWindow(at);
        float x = at[0] + word.getWidth() / 2f, y = at[1] + word.getHeight() / 2f;
        View window = current.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the current screen's view with this id. */
    public void click(int id) {
        tap(current.findViewById(id));
    }

    /** Taps the text in the popup window shown last (a drop-down menu). */
    public static void clickInPopup(String text) {
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
    }

    /** Taps the text in the dialog (a dialog's button). */
    public static void clickIn(Dialog dialog, String text) {
        click(dialog.getWindow().getDecorView(), text);
    }

    private static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen");
        }
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Swipes open the menu of the list row showing the text and taps the menu's item. */
    public void swipeMenu(String rowText, String item) {
        View row = find(current.getWindow().getDecorView(), rowText);
        while (!(row instanceof SwipeMenuLayout)) {
            row = (View) row.getParent();
        }
        ((SwipeMenuLayout) row).smoothOpenRightMenu(0);
        row.computeScroll();
        click(row, item);
    }

    /** Drags a finger across the view by dx pixels (negative: to the left), as on a ruler. */
    public static void drag(View view, float dx) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x + dx, 10, 0));
    }

    /** Turns the wheels of the picker dialog on top to the given values, in order, and taps 确定. */
    public static void pick(String... values) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(root, wheels);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(Arrays.asList(wheels.get(i).getDisplayedValues()).indexOf(values[i]));
        }
        tap(find(root, "确定"));
    }

    private static void wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** The view of the fragment of this type that the activity shows (e.g. one tab of the main screen). */
    public static View fragmentView(Activity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new IllegalStateException("no " + type.getSimpleName() + " on " + activity);
    }

    /** The shown TextView on the current screen that reads this text. */
    public TextView viewWithText(String text) {
        TextView found = (TextView) find(current.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" on " + current + ": " + visibleText());
        }
        return found;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of every TextView the user can see on the current screen, top to bottom. */
    public List<String> visibleText() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The list row that shows the text. */
    public View row(String rowText) {
        View row = viewWithText(rowText);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps the text (a row's button) in the list row that shows rowText. */
    public void clickInRow(String rowText, String text) {
        click(row(rowText), text);
    }

    /** Scrolls the list, as a user does, until a row shows the text, and taps it. */
    public static void scrollToAndClick(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount() && find(list, text) == null; i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        click(list, text);
    }

    /** The list inside a view (a list view that wraps its RecyclerView), or null. */
    public static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the text inside this view (where the screen shows the same text elsewhere too). */
    public static void clickIn(View root, String text) {
        click(root, text);
    }

    /**
     * Logs the doctor in, opens a resident's details as the resident list does and taps 健康档案
     * there; returns the driver on the health record's list of kinds.
     */
    public static AppDriver openHealthRecord(String dwellerId) throws Exception {
        loginDoctor();
        AppDriver driver = new AppDriver().openResident(dwellerId);
        driver.click("健康档案");
        driver.settle(800);
        return driver;
    }

    /** Opens a resident's details as the resident list does (a doctor logged in). */
    public AppDriver openResident(String dwellerId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                com.lorvivan.homesigndoctor.activity.dweller.DwellerInfoItemActivity.class);
        intent.putExtra("intent_dweller_id", dwellerId);
        launch(com.lorvivan.homesigndoctor.activity.dweller.DwellerInfoItemActivity.class, intent).settle(800);
        return this;
    }

    /** Goes back from the current screen as the back key does. */
    public AppDriver back() throws InterruptedException {
        current.onBackPressed();
        settle(300);
        return this;
    }

    /** The SMS code the stand-in server last sent to this phone number (it has no SMS gateway). */
    public static String smsCode(String tel) throws Exception {
        Object server = System.getProperties().get("stubserver.instance");
        Object engine = server.getClass().getMethod("engine").invoke(server);
        return (String) engine.getClass().getMethod("smsCode", String.class).invoke(engine, tel);
    }

    /** The text of every shown TextView inside this view (e.g. one page of a pager), top to bottom. */
    public static List<String> visibleText(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /**
     * Long-presses the item showing the text in the list and drags it with a finger onto the item
     * showing the other text, a little past its middle, as a user reorders a grid.
     */
    public static void dragItem(RecyclerView list, String text, String onto) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));    // the list lays out its changes
        View from = list.findContainingItemView(find(list, text));
        View to = list.findContainingItemView(find(list, onto));
        long t = SystemClock.uptimeMillis();
        float x = from.getLeft() + from.getWidth() / 2f, y = from.getTop() + from.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        from.performLongClick();
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, MotionEvent.ACTION_MOVE,
                    x + (to.getLeft() - from.getLeft()) * i / 4f, y + (to.getTop() - from.getTop()) * i / 4f, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
