package unnamed;

public class RestartScope extends RecomposeScope {}
