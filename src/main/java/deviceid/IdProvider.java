package deviceid;

/** A source of the device's advertising id. */
public interface IdProvider {
    boolean isSupported();

    /**
     * The id arrives through callback, not through a return value.
     */
    void fetchId(IdCallback callback);
}
