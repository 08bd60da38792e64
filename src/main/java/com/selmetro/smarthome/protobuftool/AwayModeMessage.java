/*
 * Defines a protocol buffer lite message that carries an away-from-home schedule: start and finish
 * hours and minutes, a repeat flag, a week value, an on/off state and a mode number.
 * LeaveHomeMessage instances are read through the LeaveHomeMessageOrBuilder accessors and built
 * through the nested Builder, which changes a private copy through copyOnWrite and the message's
 * private setters. The static parseFrom methods hand bytes to the protobuf runtime. The runtime
 * calls back into dynamicMethod to create instances, check required fields, merge, read the stream
 * and supply the shared parser. Presence of every field is kept in one bit field, which
 * serialization, size calculation, merging and the required-field check all read.
 */
package com.selmetro.smarthome.protobuftool;

/**
 * Holder class only; the private constructor blocks instances.
 */
public final class AwayModeMessage {
  private AwayModeMessage() {}
  /**
   * Adds nothing to the registry, because no extensions are declared here.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so code can read either one. Each getter
   * returns the stored value, or 0 or false when the field was never set, and the matching has
   * method tells those two cases apart.
   */
  public interface LeaveHomeMessageOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    int getStartHours();

    boolean hasStartHours();

    int getStartMinutes();

    boolean hasStartMinutes();

    int getFinishHours();

    boolean hasFinishHours();

    int getFinishMinutes();

    boolean hasFinishMinutes();

    boolean getRepetiton();

    boolean hasRepetiton();

    int getWeekInfo();

    boolean hasWeekInfo();

    boolean getLeaveHomeState();

    boolean hasLeaveHomeState();

    int getLeaveMode();

    boolean hasLeaveMode();
  }
  
  /**
   * Holds each field as a primitive member plus one presence bit. Instances are filled only by
   * parsing or through the Builder.
   */
  public static final class LeaveHomeMessage extends
      com.google.protobuf.GeneratedMessageLite<
          LeaveHomeMessage, LeaveHomeMessage.Builder> implements
      LeaveHomeMessageOrBuilder {
    /**
     * Only NEW_MUTABLE_INSTANCE in dynamicMethod and the static initializer create instances, so
     * outside code must use the Builder or a parse method.
     */
    private LeaveHomeMessage() {}
    /**
     * One presence bit per field in field-number order, from 0x01 for startHours up to 0x80 for
     * leaveMode. A set bit makes the field count as present for the has methods, writeTo,
     * getSerializedSize and the required-field check, even when its value is 0 or false.
     */
    private int bitField0_;
    /**
     * Field 1 has presence bit 0x01 and is read under tag 8, which is 1<<3 with wire type 0 for a
     * varint.
     */
    public static final int STARTHOURS_FIELD_NUMBER = 1;
    private int startHours_;
    
    /**
     * Tests only the presence bit, so a field explicitly set to 0 still reports true.
     */
    public boolean hasStartHours() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public int getStartHours() {
      return startHours_;
    }
    
    /**
     * Private; the Builder calls it only after copyOnWrite, so the change lands in the builder's
     * own copy.
     */
    private void setStartHours(int value) {
      bitField0_ |= 0x00000001;
      startHours_ = value;
    }
    
    /**
     * Resets both the bit and the value, so afterwards hasStartHours is false and getStartHours
     * returns 0.
     */
    private void clearStartHours() {
      bitField0_ = (bitField0_ & ~0x00000001);
      startHours_ = 0;
    }

    /**
     * Field 2 has presence bit 0x02 and tag 16 (2<<3).
     */
    public static final int STARTMINUTES_FIELD_NUMBER = 2;
    private int startMinutes_;
    
    public boolean hasStartMinutes() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public int getStartMinutes() {
      return startMinutes_;
    }
    
    private void setStartMinutes(int value) {
      bitField0_ |= 0x00000002;
      startMinutes_ = value;
    }
    
    private void clearStartMinutes() {
      bitField0_ = (bitField0_ & ~0x00000002);
      startMinutes_ = 0;
    }

    /**
     * Field 3 has presence bit 0x04 and tag 24 (3<<3).
     */
    public static final int FINISHHOURS_FIELD_NUMBER = 3;
    private int finishHours_;
    
    public boolean hasFinishHours() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    public int getFinishHours() {
      return finishHours_;
    }
    
    private void setFinishHours(int value) {
      bitField0_ |= 0x00000004;
      finishHours_ = value;
    }
    
    private void clearFinishHours() {
      bitField0_ = (bitField0_ & ~0x00000004);
      finishHours_ = 0;
    }

    /**
     * Field 4 has presence bit 0x08 and tag 32 (4<<3).
     */
    public static final int FINISHMINUTES_FIELD_NUMBER = 4;
    private int finishMinutes_;
    
    public boolean hasFinishMinutes() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    
    public int getFinishMinutes() {
      return finishMinutes_;
    }
    
    private void setFinishMinutes(int value) {
      bitField0_ |= 0x00000008;
      finishMinutes_ = value;
    }
    
    private void clearFinishMinutes() {
      bitField0_ = (bitField0_ & ~0x00000008);
      finishMinutes_ = 0;
    }

    /**
     * Field 5 is a bool sent as a varint 0 or 1, with presence bit 0x10 and tag 40.
     */
    public static final int REPETITON_FIELD_NUMBER = 5;
    private boolean repetiton_;
    
    public boolean hasRepetiton() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    
    public boolean getRepetiton() {
      return repetiton_;
    }
    
    private void setRepetiton(boolean value) {
      bitField0_ |= 0x00000010;
      repetiton_ = value;
    }
    
    private void clearRepetiton() {
      bitField0_ = (bitField0_ & ~0x00000010);
      repetiton_ = false;
    }

    /**
     * Field 6 has presence bit 0x20 and tag 48. The value is kept as a plain int with no range
     * check here.
     */
    public static final int WEEK_INFO_FIELD_NUMBER = 6;
    private int weekInfo_;
    
    public boolean hasWeekInfo() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    
    public int getWeekInfo() {
      return weekInfo_;
    }
    
    private void setWeekInfo(int value) {
      bitField0_ |= 0x00000020;
      weekInfo_ = value;
    }
    
    private void clearWeekInfo() {
      bitField0_ = (bitField0_ & ~0x00000020);
      weekInfo_ = 0;
    }

    /**
     * Field 7 is a bool with presence bit 0x40 and tag 56. It is the last field that the
     * required-field check demands.
     */
    public static final int LEAVEHOMESTATE_FIELD_NUMBER = 7;
    private boolean leaveHomeState_;
    
    public boolean hasLeaveHomeState() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    
    public boolean getLeaveHomeState() {
      return leaveHomeState_;
    }
    
    private void setLeaveHomeState(boolean value) {
      bitField0_ |= 0x00000040;
      leaveHomeState_ = value;
    }
    
    private void clearLeaveHomeState() {
      bitField0_ = (bitField0_ & ~0x00000040);
      leaveHomeState_ = false;
    }

    /**
     * Field 8 has presence bit 0x80 and tag 64. Unlike fields 1 to 7, the required-field check
     * does not demand it, so a message without it still passes.
     */
    public static final int LEAVEMODE_FIELD_NUMBER = 8;
    private int leaveMode_;
    
    public boolean hasLeaveMode() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    
    public int getLeaveMode() {
      return leaveMode_;
    }
    
    private void setLeaveMode(int value) {
      bitField0_ |= 0x00000080;
      leaveMode_ = value;
    }
    
    private void clearLeaveMode() {
      bitField0_ = (bitField0_ & ~0x00000080);
      leaveMode_ = 0;
    }

    /**
     * Writes only the fields whose presence bit is set, in field-number order. It then writes back
     * any unknown fields kept from parsing, so they survive a parse-and-write round trip. The
     * bytes written must agree with getSerializedSize, so adding a field means updating both
     * methods.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // writeUInt32 treats the Java int as unsigned, so a negative value goes out as a large
        // unsigned varint of five bytes.
        output.writeUInt32(1, startHours_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, startMinutes_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, finishHours_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, finishMinutes_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, repetiton_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, weekInfo_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBool(7, leaveHomeState_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeUInt32(8, leaveMode_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Adds up the tag bytes and value bytes of each present field. For example, startHours 7 adds
     * 2 bytes, because tag 8 and value 7 each fit in one byte. startHours 300 adds 3 bytes,
     * because 300 needs two varint bytes. The total is cached in memoizedSerializedSize, where -1
     * means not yet computed, and later calls return the cached value without recomputing.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, startHours_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, startMinutes_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, finishHours_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, finishMinutes_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Tag and value each take one byte here, so a present bool adds 2 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, repetiton_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(6, weekInfo_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, leaveHomeState_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(8, leaveMode_);
      }
      // Unknown fields are counted too, to match what writeTo writes.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload hands its input to the runtime with DEFAULT_INSTANCE as the
     * template. The runtime fills a new instance through MERGE_FROM_STREAM and then checks
     * IS_INITIALIZED. Input that lacks any of fields 1 to 7 is therefore rejected with
     * InvalidProtocolBufferException.
     */
    public static LeaveHomeMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LeaveHomeMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LeaveHomeMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static LeaveHomeMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end; to read several messages from one stream, use
     * parseDelimitedFrom instead.
     */
    public static LeaveHomeMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LeaveHomeMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix and reads only that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static LeaveHomeMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LeaveHomeMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LeaveHomeMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static LeaveHomeMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance. The builder's first change goes into its own copy,
     * so the shared default is left as it is.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies every present field of the prototype into a fresh builder through the merge path,
     * which is VISIT with the merge visitor.
     */
    public static Builder newBuilder(LeaveHomeMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

   
    /**
     * Mutable front for building a message. Reads go straight to the wrapped instance. Each setter
     * and clearer first calls copyOnWrite, so the change lands in a private copy and not in a
     * message already handed out.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          LeaveHomeMessage, Builder> implements
        LeaveHomeMessageOrBuilder {
      
      /**
       * Starts by wrapping DEFAULT_INSTANCE; the first copyOnWrite swaps in a fresh mutable copy.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      
      public boolean hasStartHours() {
        return instance.hasStartHours();
      }
      public int getStartHours() {
        return instance.getStartHours();
      }
      /**
       * Returns this so calls can be chained; every other setter and clearer below follows the
       * same pattern.
       */
      public Builder setStartHours(int value) {
        copyOnWrite();
        instance.setStartHours(value);
        return this;
      }
      public Builder clearStartHours() {
        copyOnWrite();
        instance.clearStartHours();
        return this;
      }

      
      public boolean hasStartMinutes() {
        return instance.hasStartMinutes();
      }
      public int getStartMinutes() {
        return instance.getStartMinutes();
      }
      public Builder setStartMinutes(int value) {
        copyOnWrite();
        instance.setStartMinutes(value);
        return this;
      }
      public Builder clearStartMinutes() {
        copyOnWrite();
        instance.clearStartMinutes();
        return this;
      }

      
      public boolean hasFinishHours() {
        return instance.hasFinishHours();
      }
      public int getFinishHours() {
        return instance.getFinishHours();
      }
      public Builder setFinishHours(int value) {
        copyOnWrite();
        instance.setFinishHours(value);
        return this;
      }
      public Builder clearFinishHours() {
        copyOnWrite();
        instance.clearFinishHours();
        return this;
      }

      
      public boolean hasFinishMinutes() {
        return instance.hasFinishMinutes();
      }
      public int getFinishMinutes() {
        return instance.getFinishMinutes();
      }
      public Builder setFinishMinutes(int value) {
        copyOnWrite();
        instance.setFinishMinutes(value);
        return this;
      }
      public Builder clearFinishMinutes() {
        copyOnWrite();
        instance.clearFinishMinutes();
        return this;
      }

      
      public boolean hasRepetiton() {
        return instance.hasRepetiton();
      }
      public boolean getRepetiton() {
        return instance.getRepetiton();
      }
      public Builder setRepetiton(boolean value) {
        copyOnWrite();
        instance.setRepetiton(value);
        return this;
      }
      public Builder clearRepetiton() {
        copyOnWrite();
        instance.clearRepetiton();
        return this;
      }

      
      public boolean hasWeekInfo() {
        return instance.hasWeekInfo();
      }
      public int getWeekInfo() {
        return instance.getWeekInfo();
      }
      public Builder setWeekInfo(int value) {
        copyOnWrite();
        instance.setWeekInfo(value);
        return this;
      }
      public Builder clearWeekInfo() {
        copyOnWrite();
        instance.clearWeekInfo();
        return this;
      }

      
      public boolean hasLeaveHomeState() {
        return instance.hasLeaveHomeState();
      }
      public boolean getLeaveHomeState() {
        return instance.getLeaveHomeState();
      }
      public Builder setLeaveHomeState(boolean value) {
        copyOnWrite();
        instance.setLeaveHomeState(value);
        return this;
      }
      public Builder clearLeaveHomeState() {
        copyOnWrite();
        instance.clearLeaveHomeState();
        return this;
      }

      
      public boolean hasLeaveMode() {
        return instance.hasLeaveMode();
      }
      public int getLeaveMode() {
        return instance.getLeaveMode();
      }
      public Builder setLeaveMode(int value) {
        copyOnWrite();
        instance.setLeaveMode(value);
        return this;
      }
      public Builder clearLeaveMode() {
        copyOnWrite();
        instance.clearLeaveMode();
        return this;
      }

      
    }
    /**
     * Single entry point the protobuf runtime uses for per-type operations, chosen by the
     * MethodToInvoke value. arg0 and arg1 carry arguments specific to each operation. Any value
     * not handled below throws UnsupportedOperationException.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LeaveHomeMessage();
        }
        case IS_INITIALIZED: {
          // A non-null return (DEFAULT_INSTANCE) means all required fields are present, and null
          // means at least one is missing.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether the result may be cached; when it is false, the full check runs
          // again on the next call.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Fields 1 to 7 are required and are checked in field order, and the first missing one
          // ends the check. For example, a message with every field except weekInfo returns null
          // at that step.
          if (!hasStartHours()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasStartMinutes()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasFinishHours()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasFinishMinutes()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasRepetiton()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasWeekInfo()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasLeaveHomeState()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Reached only when all seven required fields are present; leaveMode plays no part in
          // the result.
          if (shouldMemoize) {
              memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        // This message's own fields are all primitives, so nothing here needs freezing.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Combines each field of other into this message through the visitor. With the merge
        // visitor, a field present in other replaces the value here, and a field absent in other
        // leaves this value alone.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          LeaveHomeMessage other = (LeaveHomeMessage) arg1;
          startHours_ = visitor.visitInt(
              hasStartHours(), startHours_,
              other.hasStartHours(), other.startHours_);
          startMinutes_ = visitor.visitInt(
              hasStartMinutes(), startMinutes_,
              other.hasStartMinutes(), other.startMinutes_);
          finishHours_ = visitor.visitInt(
              hasFinishHours(), finishHours_,
              other.hasFinishHours(), other.finishHours_);
          finishMinutes_ = visitor.visitInt(
              hasFinishMinutes(), finishMinutes_,
              other.hasFinishMinutes(), other.finishMinutes_);
          repetiton_ = visitor.visitBoolean(
              hasRepetiton(), repetiton_,
              other.hasRepetiton(), other.repetiton_);
          weekInfo_ = visitor.visitInt(
              hasWeekInfo(), weekInfo_,
              other.hasWeekInfo(), other.weekInfo_);
          leaveHomeState_ = visitor.visitBoolean(
              hasLeaveHomeState(), leaveHomeState_,
              other.hasLeaveHomeState(), other.leaveHomeState_);
          leaveMode_ = visitor.visitInt(
              hasLeaveMode(), leaveMode_,
              other.hasLeaveMode(), other.leaveMode_);
          // Only when merging are other's present fields marked present here, by OR-ing the bits.
          // For example, bits 0x03 here and 0x04 in other give 0x07.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tag after tag until tag 0, which marks the end of input. Each known tag sets its
        // presence bit and then reads the value, so a field that appears twice keeps the later
        // value.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = 
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = 
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown tags are stored so that writeTo can write them back. A false result,
                  // as for an end-group tag, stops the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  bitField0_ |= 0x00000001;
                  startHours_ = input.readUInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  startMinutes_ = input.readUInt32();
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  finishHours_ = input.readUInt32();
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  finishMinutes_ = input.readUInt32();
                  break;
                }
                case 40: {
                  bitField0_ |= 0x00000010;
                  repetiton_ = input.readBool();
                  break;
                }
                case 48: {
                  bitField0_ |= 0x00000020;
                  weekInfo_ = input.readUInt32();
                  break;
                }
                case 56: {
                  bitField0_ |= 0x00000040;
                  leaveHomeState_ = input.readBool();
                  break;
                }
                case 64: {
                  bitField0_ |= 0x00000080;
                  leaveMode_ = input.readUInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped because dynamicMethod declares no checked exceptions; the partly filled
            // message travels with the inner exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Any other I/O failure is first turned into an InvalidProtocolBufferException with
            // the same message, and then wrapped the same way.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // MERGE_FROM_STREAM has no return of its own and falls through to this case, so a
        // completed read also returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking. Because PARSER is volatile, every thread sees it once set
          // without taking the lock, and the lock stops two threads from each creating a parser.
          if (PARSER == null) {    synchronized (LeaveHomeMessage.class) {
              if (PARSER == null) {
                PARSER = 
                    new DefaultInstanceBasedParser<LeaveHomeMessage>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }
    
    
    /**
     * Cache for the required-field check: -1 means not yet checked, 0 means a required field is
     * missing and 1 means complete.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Created once when the class loads, with every field absent. It is the template for parsing
     * and for new builders, and getDefaultInstance returns it.
     */
    private static final LeaveHomeMessage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new LeaveHomeMessage();
      // Frozen before any use, so it can be shared as a template.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static LeaveHomeMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LeaveHomeMessage> PARSER;

    /**
     * Goes through GET_PARSER, so the first call creates the shared parser.
     */
    public static com.google.protobuf.Parser<LeaveHomeMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
