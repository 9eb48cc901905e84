// Stand-in for androidx.work (not served by the registries here): ListenableWorker.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context context;
    private final WorkerParameters params;

    public ListenableWorker(Context context, WorkerParameters params) {
        this.context = context;
        this.params = params;
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public e_2 getInputData() {
        return params.inputData;
    }

    /** The result of a piece of work. */
    public static final class a_2 {
        private static final a_2 FAILURE = new a_2("failure");
        private static final a_2 SUCCESS = new a_2("success");
        private final String name;

        private a_2(String name) {
            this.name = name;
        }

        public static a_2 a() {
            return FAILURE;
        }

        public static a_2 c() {
            return SUCCESS;
        }

        @Override
        public String toString() {
            // This gives just "failure" or "success", which the tests read from the log; the
            // library's results print their class and output data instead.
            return name;
        }
    }
}
