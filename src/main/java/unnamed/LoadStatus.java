package unnamed;

public enum LoadStatus {
    Loading,
    Loaded,
    Failed
}
