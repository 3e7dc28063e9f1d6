package unnamed;

public interface vd extends Composer {}
