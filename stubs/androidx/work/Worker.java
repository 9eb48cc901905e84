// Stand-in for androidx.work (not served by the registries here): Worker.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters params) {
        super(context, params);
    }

    public abstract ListenableWorker.a_2 doWork();
}
