package unnamed;

import java.util.ArrayList;

/** A list of library names being built. */
public final class DeviceList extends ArrayList<String> {
}
