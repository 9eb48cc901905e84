package l1;

/** Compiler-outlined helper. */
public class v2_2 {
    public static void a() {
        // No work of its own: the outlined call sets nothing up here.
    }
}
