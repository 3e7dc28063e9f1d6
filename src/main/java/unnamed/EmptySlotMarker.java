package unnamed;

public interface EmptySlotMarker {}
