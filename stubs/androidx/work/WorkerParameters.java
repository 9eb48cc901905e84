// Stand-in for androidx.work (not served by the registries here): WorkerParameters.
package androidx.work;

public class WorkerParameters {
    final e_2 inputData;

    public WorkerParameters(e_2 inputData) {
        this.inputData = inputData;
    }
}
