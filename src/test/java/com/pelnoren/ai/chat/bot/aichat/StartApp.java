/*
 * firstStart builds the activity named by the manifest's launch intent, then hands each word in a
 * fixed list to tap. tap searches the visible view tree for that exact word, retrying in real
 * time, clicks the nearest ancestor that has a click listener and, if an activity was started,
 * builds the new one and retires the old one. The returned controller becomes the current screen
 * for the next word, and the run must end on MainActivity.
 */
package com.pelnoren.ai.chat.bot.aichat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.pelnoren.ai.chat.bot.aichat.screen.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (see the README): the host starts the app as Android does, the manifest's
 * Application and then its launcher activity, and taps through the first start like a user, by the
 * words on the screen, printing each screen's title and the texts it shows. RxJava's timers run on
 * their real schedulers, and a screen that another one covers is paused and stopped.
 */
public class StartApp extends AppTestBase {

    /** No test scheduler here: the app's timers tick in real time while a user would wait. */
    @Override
    public void useTestScheduler() {
    }

    @Test
    public void firstStart() throws InterruptedException {
        // The manifest's startup provider, which Android runs as the app starts: ProcessLifecycleOwner
        // then tells the app when it comes to the foreground.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        ActivityController<? extends Activity> screen = start(launcher);
        // The words follow the first start in order: three intro Continues, Done on the language
        // page, Cancel on the purchase page, then three Nexts through onboarding.
        for (String button : new String[]{"Continue", "Continue", "Continue", "Done", "Cancel", "Next", "Next", "Next"}) {
            screen = tap(screen, button);
        }
        assertEquals(MainActivity.class, screen.get().getClass());
    }

    static ActivityController<? extends Activity> start(Intent intent) {
        // The intent must name its component explicitly, since classOf reads the activity class
        // from it.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(classOf(intent), intent).setup();
        print(screen.get());
        return screen;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            // An unknown class name is rethrown as an IllegalStateException, so the test fails
            // with the cause attached.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException error) {
            throw new IllegalStateException(error);
        }
    }

    /** Waits, as a user would, until the word shows, taps it, and follows the screen it opens. */
    static ActivityController<? extends Activity> tap(ActivityController<? extends Activity> screen, String word)
            throws InterruptedException {
        Activity activity = screen.get();
        View target = null;
        // Up to 200 tries, 100 ms apart, about 20 seconds in all: each try runs 100 ms of
        // main-looper time and also sleeps 100 ms of wall time, so timers on real schedulers can
        // fire as well.
        for (int tenth = 0; tenth < 200 && target == null; tenth++) {
            target = find(activity.getWindow().getDecorView(), word);
            if (target == null) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(100);
            }
        }
        if (target == null) {
            throw new AssertionError("No \"" + word + "\" on " + activity.getClass().getSimpleName());
        }
        System.out.println("  [tap \"" + word + "\"]");
        // The matched view is often a TextView inside a clickable row, so the click goes to the
        // nearest ancestor with a click listener; if none has one, the climb stops at the decor
        // view and the click lands there.
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        idle();
        // Only one started intent is followed. The old screen is paused before the new one is set
        // up and stopped afterwards, and it is destroyed only if it finished.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            screen.pause();
            ActivityController<? extends Activity> opened = start(next);
            screen.stop();
            if (activity.isFinishing()) {
                screen.destroy();
            }
            return opened;
        }
        // No new screen was started, so the same screen is printed again to show what the tap
        // changed.
        print(activity);
        return screen;
    }

    static View find(View view, String word) {
        // A view that is not shown is skipped along with everything under it, so words on hidden
        // pages never match.
        if (!view.isShown()) {
            return null;
        }
        // TextViews match on their text and other views on their content description; the
        // comparison is exact and case-sensitive.
        CharSequence label = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        if (label != null && label.toString().equals(word)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched from last to first, so when two shown views carry the same
            // word, the one drawn on top is found.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println(activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\": " + texts);
    }

    static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        // Only shown TextViews with non-empty text are collected, in tree order from first child
        // to last.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
