package unnamed;

public abstract class GlobalRegistry {
    public static ImageVector sharedInstance;
}
