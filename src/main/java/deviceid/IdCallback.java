package deviceid;

/** Receives the advertising id, or hears that it could not be had. */
public interface IdCallback {
    void onIdReceived(String id);

    /**
     * A failure carries no reason.
     */
    void onIdFailed();
}
