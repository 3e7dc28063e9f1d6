package unnamed;

public class ComposerScopeImpl extends RestartScope {}
