package unnamed;

public interface GroupComposer extends Composer {}
