package androidx.concurrent.futures;

/** String helpers of the viewer and the bindings. */
public final class a_2
{
    private a_2() {}

    /** Concatenates the two values. */
    public static String b(Object first, Object second)
    {
        return String.valueOf(first) + second;
    }

    /** Tells whether the text is null or empty. */
    public static boolean c(CharSequence text)
    {
        return text == null || text.length() == 0;
    }
}
