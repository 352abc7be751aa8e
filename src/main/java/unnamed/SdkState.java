package unnamed;

/**
 * The SDK session that ForegroundTracker reports to; there is one for the app's whole run.
 */
final class SdkState {
    private static final SdkState CURRENT = new SdkState();

    private SdkState() {}

    static SdkState current() {
        return CURRENT;
    }
}
