package unnamed;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Loads the app's JNI libraries: from native/ on the class path (target/classes in the build, the
 * jar in the packaged app; a jar entry is first copied to a temporary file), else from
 * java.library.path.
 */
public final class NativeLibraryLoader {
    public static final NativeLibraryLoader INSTANCE = new NativeLibraryLoader();

    private final Set<String> loaded = new HashSet<>();

    public final synchronized void load(List<String> names) {
        for (String name : names) {
            if (loaded.contains(name)) {
                continue;
            }
            String file = System.mapLibraryName(name);
            URL url = NativeLibraryLoader.class.getResource("/native/" + file);
            try {
                if (url == null) {
                    System.loadLibrary(name);
                } else if ("file".equals(url.getProtocol())) {
                    System.load(new File(url.toURI()).getAbsolutePath());
                } else {
                    File copy = File.createTempFile(name, ".so");
                    copy.deleteOnExit();
                    try (InputStream in = url.openStream()) {
                        Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    System.load(copy.getAbsolutePath());
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot load " + file, e);
            }
            loaded.add(name);
        }
    }
}
