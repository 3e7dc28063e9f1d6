package unnamed;

public final class NoDeviceSelected extends DeviceSelectionBase {
    public static final NoDeviceSelected INSTANCE = new NoDeviceSelected();

    public NoDeviceSelected() {
        super(null);
    }
}
