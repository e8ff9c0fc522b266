/*
 * Base for the app's Robolectric tests. Before each test, RxJava's computation and io schedulers
 * are both sent to one TestScheduler; after each test, the static state the app keeps is cleared.
 * Tests control time in two ways: advance moves the Rx clock, and waitFor polls while real threads
 * post back to the main looper.
 */
package com.pelnoren.ai.chat.bot.aichat;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import app.settings.PrefsManager;

import chat.ChatSession;

import com.pelnoren.ai.chat.bot.aichat.admob.AdmobBase;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app as Android starts it under Robolectric: the manifest's Application is created before each
 * test. RxJava's timers run on a test scheduler, so a test moves their clock itself.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Both handlers return this one scheduler, so delayed Rx work fires only when a test advances
     * it, whichever scheduler the app asked for.
     */
    public final TestScheduler rx = new TestScheduler();

    @Before
    public void useTestScheduler() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> rx);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> rx);
    }

    /** The app keeps these in static fields, which outlive one test's Application. */
    @After
    public void forgetStaticState() {
        // Resetting drops the handlers installed in useTestScheduler, so a later test's scheduler
        // lookups do not reach this test's clock.
        RxJavaPlugins.reset();
        PrefsManager.instance = null;
        ChatSession.messages.clear();
        payment.BillingClientWrapper.clear();
        AdmobBase.isShowingAd = false;
    }

    public static ChatbotApplication app() {
        return (ChatbotApplication) RuntimeEnvironment.getApplication();
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds, for work that other threads post to it. */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        // This is a wall-clock deadline of 20 seconds, because the awaited work runs on real
        // threads and not on the Rx test clock.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                // The short sleep gives background threads time to post before the condition is
                // checked again.
                Thread.sleep(20);
            } catch (InterruptedException error) {
                throw new AssertionError(error);
            }
        }
    }

    /** Moves RxJava's clock on, then runs what that posted to the main thread. */
    public void advance(long millis) {
        rx.advanceTimeBy(millis, MILLISECONDS);
        // Draining the main looper after the clock moves makes the callbacks that fired timers
        // posted visible to the test's assertions.
        idle();
    }
}
