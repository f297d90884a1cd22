package androidx.constraintlayout.core.motion.key;

/** String helper of the bindings. */
public final class a_2 {
    private a_2() {}

    /** Concatenates the two values, as androidx.concurrent.futures.a_2.b does. */
    public static String b(String first, String second) {
        return androidx.concurrent.futures.a_2.b(first, second);
    }
}
