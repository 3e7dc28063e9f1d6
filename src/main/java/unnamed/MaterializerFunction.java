package unnamed;

public interface MaterializerFunction {}
