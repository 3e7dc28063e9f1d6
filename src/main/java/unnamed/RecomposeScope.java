package unnamed;

public class RecomposeScope extends ScopeUpdate {}
