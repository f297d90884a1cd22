package android.support.v4.media;

/** String helper of the viewer. */
public final class b_2
{
    private b_2() {}

    /** Appends both values to the builder and returns its text. */
    public static String c(StringBuilder builder, Object first, Object second)
    {
        return builder.append(first).append(second).toString();
    }
}
