package unnamed;

public class ScopeUpdate extends ScopeUpdateRecord {}
