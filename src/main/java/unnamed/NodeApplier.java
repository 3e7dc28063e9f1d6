package unnamed;

public interface NodeApplier {}
