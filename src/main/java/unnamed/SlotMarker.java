package unnamed;

public interface SlotMarker {}
