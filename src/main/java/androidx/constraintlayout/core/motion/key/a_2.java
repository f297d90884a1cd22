package androidx.constraintlayout.core.motion.key;

/** String helper of the bindings. */
public final class a_2 {
    private a_2() {}

    /** Concatenates the two values as Java's + does. */
    public static String b(String first, String second) {
        return first + second;
    }
}
