package unnamed;

public interface UiThread {
}
