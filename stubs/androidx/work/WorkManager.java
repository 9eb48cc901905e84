// Stand-in for androidx.work (not served by the registries here): a small one-off work scheduler.
package androidx.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public class WorkManager {
    /**
     * After the delay, on the main looper, creates the worker with (Context, WorkerParameters),
     * runs doWork() and logs its result under the tag "WorkManager".
     */
    public static void enqueue(Context context, Class<? extends Worker> workerClass, e_2 inputData,
                               long delay, TimeUnit unit) {
        Context appContext = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Worker worker;
            try {
                worker = workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(appContext, new WorkerParameters(inputData));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + workerClass.getName(), e);
            }
            Log.i("WorkManager", workerClass.getSimpleName() + ": " + worker.doWork());
        }, unit.toMillis(delay));
    }
}
