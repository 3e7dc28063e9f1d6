package unnamed;

public interface ComposeKt {}
