package unnamed;

public final class EmptyMarker implements EmptySlot, SlotMarker, ComposeKt, EmptySlotMarker {}
