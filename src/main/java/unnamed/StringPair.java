package unnamed;

import java.util.Objects;

public final class StringPair {

  public final String first;
  public final String second;

  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }

  /** Returns the hash code value of this instance. */
  @Override
  public final int hashCode() {
    return Objects.hash(first, second);
  }

  /** Compares this instance with the specified instance for equality. */
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof StringPair)) return false;
    StringPair that = (StringPair) other;
    return Objects.equals(first, that.first) && Objects.equals(second, that.second);
  }
}
