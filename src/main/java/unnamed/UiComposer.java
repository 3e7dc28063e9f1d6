package unnamed;

public interface UiComposer extends Composer {}
