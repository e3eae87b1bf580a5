package com.rendalia;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.rendalia.http.ResultCallback;
import com.rendalia.ui.activity.MainActivity;
import com.rendalia.ui.activity.WelcomeActivity;
import com.rendalia.ui.activity.login.LoginActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import okhttp3.Call;
import shopserver.ShopServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app the way Android does, under Robolectric, against the shop-server stand-in from
 * stubs/: one stand-in for the JVM, its state reset before each test.
 */
public abstract class AppRun {
    public static final String DEMO_PHONE = "13800138000";
    public static final String DEMO_PASSWORD = "abc123";
    protected static ShopServer server;

    @BeforeClass
    public static void startServer() {
        // One server per JVM: the static field outlives the test class, and port 0 picks any free
        // port.
        if (server == null) {
            server = ShopServer.start(0);
            // Set before any activity is built, for the code that reads these properties.
            System.setProperty("rendalia.server", "http://127.0.0.1:" + server.port());
            System.setProperty("rendalia.qiniu", "127.0.0.1:" + server.port());
        }
    }

    @Before
    public void resetDevice() {
        // Reset before every test, so carts, addresses and headers from one test never reach the
        // next.
        server.reset();
        // The same device id for every test.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    /** Runs what a test's last tap left queued (ButterKnife re-enables clicks there, for all later tests too). */
    @After
    public void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until cond holds: the stand-in answers on other threads. */
    public static void await(Callable<Boolean> cond) throws Exception {
        // A 10-second wall-clock limit: a condition that never holds fails the test instead of
        // hanging it.
        long end = System.currentTimeMillis() + 10000;
        while (!cond.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Idling runs the callbacks that replies from other threads posted; the sleep gives
            // those threads time to post.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle, so work posted by the reply that made cond true also runs before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The callback of a call that a test sends itself: done once the reply or the error has come. */
    public abstract static class Done<T> extends ResultCallback<T> {
        boolean done;

        @Override
        public void onError(Call call, Exception e) {
            // An error also counts as done, so call() returns after a failed request too; the
            // caller has to check the outcome.
            done = true;
        }

        @Override
        public void onResponse(T response) {
            done = true;
        }
    }

    public interface Request<T> {
        void send(Done<T> done);
    }

    /** Sends the request through the app's HttpUtils and waits for its reply. */
    public static <T> void call(Done<T> done, Request<T> request) throws Exception {
        request.send(done);
        await(() -> done.done);
    }

    /** Starts the app from its launcher activity and lets the welcome delay pass. */
    public static WelcomeActivity launch() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advances the paused clock by 2 s, past the welcome screen's delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return welcome;
    }

    /** Logs the demo member in through the login screen, as a user does; returns the main screen. */
    public static MainActivity logIn() throws Exception {
        return logIn(DEMO_PHONE, DEMO_PASSWORD);
    }

    public static MainActivity logIn(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_et_userName, phone);
        type(login, R.id.login_et_pwd, password);
        // Returns the screen that the login button opens, expected to be MainActivity after a
        // successful login.
        return open(login, R.id.login_btn_login);
    }

    /** Waits for the next activity that the app starts, then starts it as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() throws Exception {
        await(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(app()).peekNextStartedActivity() != null;
            }
        });
        Intent intent = shadowOf(app()).getNextStartedActivity();
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the latest toast to say text. */
    public static void awaitToast(String text) throws Exception {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the view, then idles the main looper: ButterKnife's debounce re-enables clicks there. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the activity's view with this id, as {@link #tap(View)} does. */
    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps the activity's view with this id and returns the screen that the tap opens. */
    public static <T extends Activity> T open(Activity from, int id) throws Exception {
        tap(from, id);
        return next();
    }

    /** Hands the finished child's result back to its parent, as Android does, and lets the parent run. */
    public static void giveBack(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        // The child's own intent goes back as the request, with its result code and data.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the activity's EditText with this id. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types a keyword into a search box and presses the keyboard's search key. */
    public static void search(EditText box, String keyword) {
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The text of the activity's TextView with this id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Measures and lays the list out on a 1080 x 1920 screen, so that its rows exist; returns it. */
    public static RecyclerView laidOut(RecyclerView list) {
        // Exact specs give a fixed 1080 x 1920 area; only rows inside it get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The activity's list with this id, laid out as {@link #laidOut(RecyclerView)} does. */
    public static RecyclerView laidOut(Activity activity, int id) {
        return laidOut((RecyclerView) activity.findViewById(id));
    }

    /** The view of the list's row i, as the last layout left it. */
    public static View row(RecyclerView list, int i) {
        // A row outside the last layout has no holder, and this then throws a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** What a pull-down ends in: the refresh listener (touch events stop at the spinner, which Robolectric does not animate). */
    public static void pull(SwipeRefreshLayout swipe) throws Exception {
        // Read by field name through reflection, so it depends on the support library keeping this
        // private field.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** The screen shows again after another covered it: stopped, restarted and started, as Android does. */
    public static void showAgain(Activity activity) {
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnStop(activity);
        system.callActivityOnRestart(activity);
        system.callActivityOnStart(activity);
    }

    /** Waits for the view to show a picture that holds cond: Picasso hands it over after a delay of the (paused) clock. */
    public static void awaitPicture(ImageView view, Predicate<Bitmap> cond) throws Exception {
        await(() -> {
            // Each round moves the paused clock 100 ms ahead; the 10-second limit in await is wall
            // time, not clock time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return view.getDrawable() instanceof BitmapDrawable && cond.test(((BitmapDrawable) view.getDrawable()).getBitmap());
        });
    }

    /** The value of the object's own field with this name, private or not. */
    public static Object field(Object owner, String name) throws Exception {
        // getDeclaredField finds only fields declared on the object's own class, not those
        // inherited from a superclass.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The stand-in's JSON for a request path, read straight from it: the server state. */
    public static String serverJson(String path) throws Exception {
        // Read over plain HTTP, bypassing the app, so it shows what the server has stored.
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The texts that the activity's visible views show, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts that the view and the visible views under it show, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Views that are INVISIBLE or GONE are skipped along with everything under them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so blank labels do not shift the positions of the others.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Depth first, in child order, which gives the layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
