/*
 * Exposes one process-wide Scheduler that runs work on the Android main looper. The holder class
 * delays building the HandlerScheduler until the Callable is called, and RxAndroidPlugins hooks
 * may replace the scheduler at initialisation and on each mainThread call.
 */
package app.scheduling.android;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.Scheduler;

public abstract class MainThreadSchedulers {
    private static final Scheduler scheduler =
            RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
                @Override public Scheduler call()  {
                    return MainThreadHolder.mainScheduler;
                }
            });

    public static Scheduler mainThread() {
        return RxAndroidPlugins.onMainThreadScheduler(scheduler);
    }

    private static abstract class MainThreadHolder {

        static final Scheduler mainScheduler =
                new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
