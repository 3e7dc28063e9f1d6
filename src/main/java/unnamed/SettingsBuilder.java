/*
 * Mutable builder for the Settings protocol-buffer message. It parses a repeated entries field and
 * scalar and string-like fields from coded input, merges them from another Settings, and freezes
 * them into a Settings in d(). bitField0 records which fields were set, and its bit 1 records
 * whether entries is a privately owned copy. Entries live either in the plain list or, once
 * entriesBuilder is set, in that nested builder, and each entry access checks which of the two is
 * active.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsBuilder extends lI implements qc0 {
   /**
    * Bit 1 means entries is owned and mutable; bits 2, 4, 8, 16, 32 and 64 mark label, firstLong,
    * secondLong, doubleValue, payload and extra as set.
    */
   public int bitField0;
   /**
    * Starts as a shared immutable empty list and is copied before its first write.
    */
   public List entries = Collections.emptyList();
   public nD0 entriesBuilder;
   public Object label = "";
   public long firstLong;
   public long secondLong;
   public double doubleValue;
   public C1 payload = C1.i;
   public Object extra = "";

   public SettingsBuilder() {
   }

   public SettingsBuilder(mI parent) {
      super(parent);
   }

   /**
    * Copy-on-write guard: while bit 1 is clear, the list may be shared with a built message or
    * another Settings, so it is copied into an ArrayList once and owned from then on.
    */
   public final void ensureEntriesIsMutable() {
      if ((this.bitField0 & 1) == 0) {
         this.entries = new ArrayList(this.entries);
         this.bitField0 |= 1;
      }
   }

   @Override
   public final CI r() {
      return SettingsProto.SETTINGS_ACCESSOR_TABLE.a(Settings.class, SettingsBuilder.class);
   }

   @Override
   public final Op c() {
      return SettingsProto.SETTINGS_DESCRIPTOR;
   }

   @Override
   public final Settings d() {
      Settings result = new Settings(this);
      int from = this.bitField0;
      int to = 0;
      nD0 builder = this.entriesBuilder;
      // Without a nested builder, the list is frozen and handed to the message. Bit 1 is cleared
      // so that a later add copies the list instead of changing the built message.
      if (builder == null) {
         if ((from & 1) != 0) {
            this.entries = Collections.unmodifiableList(this.entries);
            this.bitField0 &= -2;
         }

         result.entries = this.entries;
      } else {
         result.entries = builder.b();
      }

      // Presence bits shift down one place because the message has no owned-list bit; for example,
      // from = 2|4|64 = 70 gives to = 1|2|32 = 35.
      if ((from & 2) != 0) {
         to = 1;
      }

      // label, payload and extra are always copied, whatever their bits say. The longs and the
      // double are copied only when their bit is set; otherwise the message keeps its defaults.
      result.label = this.label;
      if ((from & 4) != 0) {
         result.firstLong = this.firstLong;
         to |= 2;
      }

      if ((from & 8) != 0) {
         result.secondLong = this.secondLong;
         to |= 4;
      }

      if ((from & 16) != 0) {
         result.doubleValue = this.doubleValue;
         to |= 8;
      }

      if ((from & 32) != 0) {
         to |= 16;
      }

      result.payload = this.payload;
      if ((from & 64) != 0) {
         to |= 32;
      }

      result.extra = this.extra;
      result.bitField0 = to;
      this.s();
      return result;
   }

   public final SettingsBuilder mergeFrom(Settings other) {
      // Merging the default instance would change nothing, so the method returns early.
      if (other == Settings.DEFAULT_INSTANCE) {
         return this;
      }

      if (this.entriesBuilder == null) {
         if (!other.entries.isEmpty()) {
            // An empty local list adopts the other list by reference. Bit 1 is cleared so the next
            // write copies that list instead of changing other.
            if (this.entries.isEmpty()) {
               this.entries = other.entries;
               this.bitField0 &= -2;
            } else {
               this.ensureEntriesIsMutable();
               this.entries.addAll(other.entries);
            }

            this.t();
         }
      } else if (!other.entries.isEmpty()) {
         // An empty nested builder is dropped and the other list is adopted directly; otherwise
         // the other entries are appended through the builder.
         if (this.entriesBuilder.b.isEmpty()) {
            this.entriesBuilder.a = null;
            this.entries = other.entries;
            this.bitField0 &= -2;
            this.entriesBuilder = null;
         } else {
            this.entriesBuilder.a(other.entries);
         }
      }

      // Each field present in other overwrites the local value and sets its presence bit; absent
      // fields leave this builder untouched.
      if (other.hasLabel()) {
         this.bitField0 |= 2;
         this.label = other.label;
         this.t();
      }

      if (other.hasFirstLong()) {
         long value = other.firstLong;
         this.bitField0 |= 4;
         this.firstLong = value;
         this.t();
      }

      if (other.hasSecondLong()) {
         long value = other.secondLong;
         this.bitField0 |= 8;
         this.secondLong = value;
         this.t();
      }

      if (other.hasDoubleValue()) {
         double value = other.doubleValue;
         this.bitField0 |= 16;
         this.doubleValue = value;
         this.t();
      }

      if (other.hasPayload()) {
         C1 value = other.payload;
         value.getClass();
         this.bitField0 |= 32;
         this.payload = value;
         this.t();
      }

      if (other.hasExtra()) {
         this.bitField0 |= 64;
         this.extra = other.extra;
         this.t();
      }

      c(other.j);
      this.t();
      return this;
   }

   @Override
   public final boolean e() {
      // The size is re-read on each pass. The result is true for no entries, and false at the
      // first entry whose e() fails.
      for (int i = 0; ; i++) {
         nD0 builder = this.entriesBuilder;
         int size;
         if (builder == null) {
            size = this.entries.size();
         } else {
            size = builder.b.size();
         }

         if (i >= size) {
            return true;
         }

         SettingsEntry entry;
         if (this.entriesBuilder == null) {
            entry = (SettingsEntry)this.entries.get(i);
         } else {
            entry = (SettingsEntry)this.entriesBuilder.a(i);
         }

         if (!entry.e()) {
            return false;
         }
      }
   }

   @Override
   public final SettingsBuilder a(q6 input, VA registry) {
      try {
         registry.getClass();
         boolean done = false;

         try {
            while (!done) {
               // A tag is field number * 8 + wire type; for example, 49 = 6 * 8 + 1 is field 6 as
               // fixed64. A tag of 0 marks the end of input.
               int tag = input.s();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  case 18: {
                     SettingsEntry entry = (SettingsEntry)input.a(SettingsEntry.PARSER, registry);
                     nD0 builder = this.entriesBuilder;
                     if (builder == null) {
                        this.ensureEntriesIsMutable();
                        this.entries.add(entry);
                     } else {
                        builder.a(entry);
                     }
                     break;
                  }
                  case 26:
                     this.label = input.d();
                     this.bitField0 |= 2;
                     break;
                  case 32:
                     this.firstLong = input.u();
                     this.bitField0 |= 4;
                     break;
                  case 40:
                     this.secondLong = input.k();
                     this.bitField0 |= 8;
                     break;
                  case 49:
                     this.doubleValue = input.e();
                     this.bitField0 |= 16;
                     break;
                  case 58:
                     this.payload = input.d();
                     this.bitField0 |= 32;
                     break;
                  case 66:
                     this.extra = input.d();
                     this.bitField0 |= 64;
                     break;
                  default:
                     // Unrecognised tags go to m().a, and a false return stops the loop.
                     if (!this.m().a(tag, input)) {
                        done = true;
                     }
                     break;
               }
            }
         } catch (JU e) {
            throw e.f();
         } finally {
            // Runs even when parsing fails, and fields read before the failure stay in the
            // builder.
            this.t();
         }

         return this;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final Sv b(Mi1 unknownFields) {
      return (SettingsBuilder)c(unknownFields);
   }

   @Override
   public final Sv b(bc0 other) {
      SettingsBuilder builder = this;
      // A Settings argument takes the typed merge; any other message goes to the superclass merge.
      if (other instanceof Settings) {
         builder = this.mergeFrom((Settings)other);
      } else {
         super.b(other);
      }

      return builder;
   }

   @Override
   public final Yb0 a(Mi1 unknownFields) {
      this.k = unknownFields;
      this.t();
      return this;
   }

   @Override
   public final Yb0 a(aq field, Object value) {
      return (SettingsBuilder)c(field, value);
   }

   @Override
   public final Yb0 b(aq field, Object value) {
      return (SettingsBuilder)d(field, value);
   }

   @Override
   public final bc0 a() {
      Settings result = this.d();
      // Returns the built message only when its e() check passes; otherwise it throws what
      // Sv.c(result) returns.
      if (result.e()) {
         return result;
      } else {
         throw Sv.c(result);
      }
   }

   @Override
   public final Yb0 a(bc0 other) {
      SettingsBuilder builder = this;
      if (other instanceof Settings) {
         builder = this.mergeFrom((Settings)other);
      } else {
         super.b(other);
      }

      return builder;
   }

   @Override
   public final bc0 h() {
      return Settings.DEFAULT_INSTANCE;
   }

   @Override
   public final Object clone() {
      return (SettingsBuilder)o();
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
