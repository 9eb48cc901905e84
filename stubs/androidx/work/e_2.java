// Stand-in for androidx.work (not served by the registries here): Data, a worker's input.
package androidx.work;

import java.util.Map;

public class e_2 {
    private final Map<String, String> values;

    public e_2(Map<String, String> values) {
        this.values = values;
    }

    /** The string stored under key, or null. */
    public String i(String key) {
        return values.get(key);
    }
}
