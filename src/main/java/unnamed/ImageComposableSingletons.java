package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ImageComposableSingletons {
    /** The row shown while the device part lists no device. */
    public static final Function2 emptyContent = ComposableLambdaFactory.create(-1745313488, false, new NoDeviceContent());
    /** The device icon before the "no selection" label. */
    public static final Function2 deviceIconContent = ComposableLambdaFactory.create(-678309503, false, new DeviceIconContent());
}
