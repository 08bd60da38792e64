/*
 * Defines two protobuf-lite message types, each with a builder: AppMulticastMessage, which has
 * four uint32 fields, and DevRespMessage, which has four uint32 fields, a transType enum and two
 * strings. Each message stores its values in private fields and records which fields are set in
 * the bits of bitField0_. That bit mask is read by writeTo, getSerializedSize, the IS_INITIALIZED
 * check and the merge visitor. The static parseFrom methods hand bytes to GeneratedMessageLite,
 * which obtains a fresh instance through dynamicMethod and fills it in the MERGE_FROM_STREAM tag
 * loop. Builders copy their wrapped instance before each change, and every field is required, so a
 * message missing any field fails the initialization check.
 */
package com.selmetro.smarthome.protobuftool;

/**
 * Outer holder for the two message classes and their read interfaces; it has no state of its own.
 */
public  final class DevDisCoveryInfo {
  /**
   * The private constructor keeps the holder from being instantiated, since only its nested types
   * and static method are meant to be used.
   */
  private DevDisCoveryInfo() {}
  /**
   * Does nothing because neither message declares extensions, so there is nothing to add to the
   * registry; calling it is harmless.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * <pre>
   * 请求
   * </pre>
   *
   * Protobuf type {@code com.selmetro.smarthome.protobuftool.AppMulticastMessage}
   */
  public  static final class AppMulticastMessage extends
      com.google.protobuf.GeneratedMessageLite<
          AppMulticastMessage, AppMulticastMessage.Builder> implements
      // @@protoc_insertion_point(message_implements:com.selmetro.smarthome.protobuftool.AppMulticastMessage)
      AppMulticastMessageOrBuilder {
    /**
     * Private so that new instances come only from NEW_MUTABLE_INSTANCE in dynamicMethod and from
     * the static DEFAULT_INSTANCE. Every int field starts at 0 and bitField0_ starts at 0, so a
     * new instance reports no field as present.
     */
    private AppMulticastMessage() {
    }
    /**
     * Presence mask: 0x1 is magic_num, 0x2 is packetidentiy, 0x4 is app_ipaddr and 0x8 is
     * app_port. After setMagicNum and setAppPort the mask is 0x9. A fully set message has 0xF.
     */
    private int bitField0_;
    /**
     * Cached result of the required-field check: -1 means not yet computed, 0 means a required
     * field is missing, and 1 means all four are present.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * The field number combined with the wire type forms the tag matched in MERGE_FROM_STREAM.
     * Field 1 with varint type 0 gives 1<<3|0 = 8.
     */
    public static final int MAGIC_NUM_FIELD_NUMBER = 1;
    private int magicNum_;
    /**
     * <code>required uint32 magic_num = 1;</code>
     */
    public boolean hasMagicNum() {
      // Presence comes from the bit, not the value, so a field explicitly set to 0 reports true
      // while an untouched field reports false, even though both getters return 0.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required uint32 magic_num = 1;</code>
     */
    public int getMagicNum() {
      // The wire type is unsigned 32-bit but Java int is signed, so values above 2147483647 come
      // back negative. For example, 4294967295 on the wire reads as -1. Use Integer.toUnsignedLong
      // to recover the unsigned number.
      return magicNum_;
    }
    /**
     * <code>required uint32 magic_num = 1;</code>
     */
    private void setMagicNum(int value) {
      // Setting the bit is what makes writeTo and getSerializedSize emit the field, including when
      // the value is 0.
      bitField0_ |= 0x00000001;
      magicNum_ = value;
    }
    /**
     * <code>required uint32 magic_num = 1;</code>
     */
    private void clearMagicNum() {
      // Clears the bit and zeroes the value together, so a cleared field reads the same as one
      // that was never set.
      bitField0_ = (bitField0_ & ~0x00000001);
      magicNum_ = 0;
    }

    public static final int PACKETIDENTIY_FIELD_NUMBER = 2;
    private int packetIdentiy_;
    /**
     * <code>required uint32 packetidentiy = 2;</code>
     */
    public boolean hasPacketIdentiy() {
      // Same presence rule as magic_num, using bit 0x2.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required uint32 packetidentiy = 2;</code>
     */
    public int getPacketIdentiy() {
      return packetIdentiy_;
    }
    /**
     * <code>required uint32 packetidentiy = 2;</code>
     */
    private void setPacketIdentiy(int value) {
      bitField0_ |= 0x00000002;
      packetIdentiy_ = value;
    }
    /**
     * <code>required uint32 packetidentiy = 2;</code>
     */
    private void clearPacketIdentiy() {
      bitField0_ = (bitField0_ & ~0x00000002);
      packetIdentiy_ = 0;
    }

    public static final int APP_IPADDR_FIELD_NUMBER = 3;
    private int appIpaddr_;
    /**
     * <code>required uint32 app_ipaddr = 3;</code>
     */
    public boolean hasAppIpaddr() {
      // Uses bit 0x4. The int is stored and sent exactly as given, with no byte reordering in this
      // class.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required uint32 app_ipaddr = 3;</code>
     */
    public int getAppIpaddr() {
      return appIpaddr_;
    }
    /**
     * <code>required uint32 app_ipaddr = 3;</code>
     */
    private void setAppIpaddr(int value) {
      bitField0_ |= 0x00000004;
      appIpaddr_ = value;
    }
    /**
     * <code>required uint32 app_ipaddr = 3;</code>
     */
    private void clearAppIpaddr() {
      bitField0_ = (bitField0_ & ~0x00000004);
      appIpaddr_ = 0;
    }

    public static final int APP_PORT_FIELD_NUMBER = 4;
    private int appPort_;
    /**
     * <code>required uint32 app_port = 4;</code>
     */
    public boolean hasAppPort() {
      // Uses bit 0x8, the highest bit this message uses.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>required uint32 app_port = 4;</code>
     */
    public int getAppPort() {
      return appPort_;
    }
    /**
     * <code>required uint32 app_port = 4;</code>
     */
    private void setAppPort(int value) {
      bitField0_ |= 0x00000008;
      appPort_ = value;
    }
    /**
     * <code>required uint32 app_port = 4;</code>
     */
    private void clearAppPort() {
      bitField0_ = (bitField0_ & ~0x00000008);
      appPort_ = 0;
    }

    /**
     * Writes only the fields whose presence bit is set, in ascending field-number order, followed
     * by any unknown fields kept from parsing. It does not run the required-field check itself, so
     * a partly set message is written as it is.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Writes tag 8 followed by the value as a varint. For a value of 300, the bytes are 0x08,
        // 0xAC, 0x02.
        output.writeUInt32(1, magicNum_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, packetIdentiy_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, appIpaddr_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, appPort_);
      }
      // Unknown fields collected by parseUnknownField are written last, so unrecognized data
      // survives a parse-then-write round trip.
      unknownFields.writeTo(output);
    }

    /**
     * Must count exactly the bytes that writeTo produces, field for field, or length-prefixed
     * output would be wrong.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // memoizedSerializedSize holds -1 until the first computation. Later calls return the stored
      // total without recounting.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Adds the tag size plus the varint size. For the value 300 that is 1 + 2 = 3 bytes. For a
        // negative int, such as an unsigned value above 2147483647, the varint takes 5 bytes,
        // giving 6.
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, magicNum_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, packetIdentiy_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, appIpaddr_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, appPort_);
      }
      // Unknown fields are counted too, matching the final step of writeTo.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Delegates to the library with DEFAULT_INSTANCE as the prototype. It throws
     * InvalidProtocolBufferException for malformed bytes, and also when any of the four required
     * fields is absent.
     */
    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.AppMulticastMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * Same as the ByteString variant, but it uses the given registry; with no extensions declared,
     * the registry has nothing to resolve here.
     */
    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.AppMulticastMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * A byte-array entry point with the same required-field rule as the other parseFrom overloads.
     */
    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.AppMulticastMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.AppMulticastMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as a single message, so the stream must not hold trailing data
     * from another message.
     */
    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.AppMulticastMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.AppMulticastMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * share one stream. It returns null when the stream is already at its end.
     */
    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.AppMulticastMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.AppMulticastMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Parses from a CodedInputStream until its end or current limit.
     */
    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.AppMulticastMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.AppMulticastMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Returns a builder over the empty default instance; the first setter call copies that
     * instance before changing anything.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the defaults and merges in the prototype. Fields set in the prototype are copied
     * and the rest stay unset, so the result equals the prototype's set fields.
     */
    public static Builder newBuilder(com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.AppMulticastMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 请求
     * </pre>
     *
     * Protobuf type {@code com.selmetro.smarthome.protobuftool.AppMulticastMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.AppMulticastMessage, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:com.selmetro.smarthome.protobuftool.AppMulticastMessage)
        com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.AppMulticastMessageOrBuilder {
      // Construct using com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.AppMulticastMessage.newBuilder()
      private Builder() {
        // Begins wrapping the shared immutable default; copyOnWrite makes a private mutable copy
        // before the first change.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required uint32 magic_num = 1;</code>
       */
      public boolean hasMagicNum() {
        // Reads go straight to the wrapped instance without copying, so they reflect every change
        // made so far.
        return instance.hasMagicNum();
      }
      /**
       * <code>required uint32 magic_num = 1;</code>
       */
      public int getMagicNum() {
        return instance.getMagicNum();
      }
      /**
       * <code>required uint32 magic_num = 1;</code>
       */
      public Builder setMagicNum(int value) {
        // copyOnWrite runs before the mutation so that a message already returned by build() is
        // not changed by later setter calls on this builder.
        copyOnWrite();
        instance.setMagicNum(value);
        return this;
      }
      /**
       * <code>required uint32 magic_num = 1;</code>
       */
      public Builder clearMagicNum() {
        copyOnWrite();
        // Clearing also goes through copyOnWrite, for the same reason as the setters.
        instance.clearMagicNum();
        return this;
      }

      /**
       * <code>required uint32 packetidentiy = 2;</code>
       */
      public boolean hasPacketIdentiy() {
        return instance.hasPacketIdentiy();
      }
      /**
       * <code>required uint32 packetidentiy = 2;</code>
       */
      public int getPacketIdentiy() {
        return instance.getPacketIdentiy();
      }
      /**
       * <code>required uint32 packetidentiy = 2;</code>
       */
      public Builder setPacketIdentiy(int value) {
        copyOnWrite();
        instance.setPacketIdentiy(value);
        return this;
      }
      /**
       * <code>required uint32 packetidentiy = 2;</code>
       */
      public Builder clearPacketIdentiy() {
        copyOnWrite();
        instance.clearPacketIdentiy();
        return this;
      }

      /**
       * <code>required uint32 app_ipaddr = 3;</code>
       */
      public boolean hasAppIpaddr() {
        return instance.hasAppIpaddr();
      }
      /**
       * <code>required uint32 app_ipaddr = 3;</code>
       */
      public int getAppIpaddr() {
        return instance.getAppIpaddr();
      }
      /**
       * <code>required uint32 app_ipaddr = 3;</code>
       */
      public Builder setAppIpaddr(int value) {
        copyOnWrite();
        instance.setAppIpaddr(value);
        return this;
      }
      /**
       * <code>required uint32 app_ipaddr = 3;</code>
       */
      public Builder clearAppIpaddr() {
        copyOnWrite();
        instance.clearAppIpaddr();
        return this;
      }

      /**
       * <code>required uint32 app_port = 4;</code>
       */
      public boolean hasAppPort() {
        return instance.hasAppPort();
      }
      /**
       * <code>required uint32 app_port = 4;</code>
       */
      public int getAppPort() {
        return instance.getAppPort();
      }
      /**
       * <code>required uint32 app_port = 4;</code>
       */
      public Builder setAppPort(int value) {
        copyOnWrite();
        instance.setAppPort(value);
        return this;
      }
      /**
       * <code>required uint32 app_port = 4;</code>
       */
      public Builder clearAppPort() {
        copyOnWrite();
        instance.clearAppPort();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.selmetro.smarthome.protobuftool.AppMulticastMessage)
    }
    /**
     * Central dispatcher called by GeneratedMessageLite for instance creation, the required-field
     * check, freezing, merging, stream parsing, default-instance lookup and parser access. Each
     * case receives its inputs through arg0 and arg1.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Returns an empty mutable instance, which parsing and builder copies then fill.
          return new com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.AppMulticastMessage();
        }
        case IS_INITIALIZED: {
          // Uses the cached answer when there is one, so repeated checks on the same instance cost
          // nothing.
          byte isInitialized = memoizedIsInitialized;
          // A non-null return means initialized; DEFAULT_INSTANCE serves only as a convenient
          // non-null marker.
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 decides whether this call may store its result in memoizedIsInitialized; when it
          // is false, the check runs but nothing is cached.
          boolean shouldMemoize = ((Boolean) arg0);
          // Required fields are checked in field-number order and the first missing one returns
          // null. A message with magic_num and packetidentiy set but no app_ipaddr stops at the
          // third check.
          if (!hasMagicNum()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasPacketIdentiy()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasAppIpaddr()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasAppPort()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          // The success path is reached only when all four presence bits are set, that is, when
          // bitField0_ includes 0xF.
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There is nothing to freeze: every field is a plain int with no list or map that would
          // need locking.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // arg1 is the other message. The visitor receives both presence flags and both values
          // for each field and returns the value to keep. When merging, a field set in other
          // overwrites this one; for example, this magic 1 with other magic unset stays 1.
          Visitor visitor = (Visitor) arg0;
          com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.AppMulticastMessage other = (com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.AppMulticastMessage) arg1;
          magicNum_ = visitor.visitInt(hasMagicNum(), magicNum_, other.hasMagicNum(), other.magicNum_);
          packetIdentiy_ = visitor.visitInt(hasPacketIdentiy(), packetIdentiy_, other.hasPacketIdentiy(), other.packetIdentiy_);
          appIpaddr_ = visitor.visitInt(hasAppIpaddr(), appIpaddr_, other.hasAppIpaddr(), other.appIpaddr_);
          appPort_ = visitor.visitInt(hasAppPort(), appPort_, other.hasAppPort(), other.appPort_);
          // Presence bits are combined only for the merge visitor. Other visitors read the fields
          // without marking anything as present.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Parses into this instance, tag by tag, until the input ends. arg1 is the registry,
          // which no case here uses.
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of input, and that value ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // The default case is listed first, but Java still tries the numbered cases.
                // Unrecognized tags are stored as unknown fields; parseUnknownField returns false
                // for an end-group tag, which also ends the loop.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with wire type 0, a varint. If the field appears twice, the
                // later value replaces the earlier one.
                case 8: {
                  bitField0_ |= 0x00000001;
                  magicNum_ = input.readUInt32();
                  break;
                }
                // Tag 16 is 2<<3|0, the varint for packetidentiy.
                case 16: {
                  bitField0_ |= 0x00000002;
                  packetIdentiy_ = input.readUInt32();
                  break;
                }
                // Tag 24 is 3<<3|0.
                case 24: {
                  bitField0_ |= 0x00000004;
                  appIpaddr_ = input.readUInt32();
                  break;
                }
                // Tag 32 is 4<<3|0.
                case 32: {
                  bitField0_ |= 0x00000008;
                  appPort_ = input.readUInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Rethrows the parse error unchecked, with this partly filled instance attached as the
            // unfinished message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Any other I/O failure is first wrapped as an InvalidProtocolBufferException carrying
            // the same partial instance.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return statement, so after its loop control falls into this
        // case and returns DEFAULT_INSTANCE. The parsed data remains in the instance that ran the
        // loop.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the outer null test skips the lock once the parser exists, and
          // the inner test stops two threads from each creating one.
          if (PARSER == null) {    synchronized (com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.AppMulticastMessage.class) {
              if (PARSER == null) {
                // The parser uses the default instance as the template for the fresh instances it
                // fills.
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          // Because PARSER is volatile, a thread that sees a non-null reference also sees a fully
          // built parser.
          return PARSER;
        }
      }
      // Reached for any MethodToInvoke value not handled above.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.selmetro.smarthome.protobuftool.AppMulticastMessage)
    private static final com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.AppMulticastMessage DEFAULT_INSTANCE;
    static {
      // Created once when the class loads and then frozen; it is the shared empty message behind
      // newBuilder, parsing and getDefaultInstance.
      DEFAULT_INSTANCE = new AppMulticastMessage();
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Every field is unset, so every has method returns false and every getter returns 0.
     */
    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.AppMulticastMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request and is then reused.
     */
    private static volatile com.google.protobuf.Parser<AppMulticastMessage> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case and its lazy creation.
     */
    public static com.google.protobuf.Parser<AppMulticastMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read-only view implemented by both the message and its builder, so code can read fields from
   * either one.
   */
  public interface AppMulticastMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.selmetro.smarthome.protobuftool.AppMulticastMessage)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required uint32 magic_num = 1;</code>
     */
    boolean hasMagicNum();
    /**
     * <code>required uint32 magic_num = 1;</code>
     */
    int getMagicNum();

    /**
     * <code>required uint32 packetidentiy = 2;</code>
     */
    boolean hasPacketIdentiy();
    /**
     * <code>required uint32 packetidentiy = 2;</code>
     */
    int getPacketIdentiy();

    /**
     * <code>required uint32 app_ipaddr = 3;</code>
     */
    boolean hasAppIpaddr();
    /**
     * <code>required uint32 app_ipaddr = 3;</code>
     */
    int getAppIpaddr();

    /**
     * <code>required uint32 app_port = 4;</code>
     */
    boolean hasAppPort();
    /**
     * <code>required uint32 app_port = 4;</code>
     */
    int getAppPort();
  }
  /**
   * <pre>
   * 应答
   * </pre>
   *
   * Protobuf type {@code com.selmetro.smarthome.protobuftool.DevRespMessage}
   */
  public  static final class DevRespMessage extends
      com.google.protobuf.GeneratedMessageLite<
          DevRespMessage, DevRespMessage.Builder> implements
      // @@protoc_insertion_point(message_implements:com.selmetro.smarthome.protobuftool.DevRespMessage)
      DevRespMessageOrBuilder {
    /**
     * The strings start out empty rather than null, so getters on unset string fields return that
     * initial value. The five numeric fields start at 0 and bitField0_ at 0, so nothing is
     * present.
     */
    private DevRespMessage() {
      productCode_ = "";
      keycode_ = "";
    }
    /**
     * Protobuf enum {@code com.selmetro.smarthome.protobuftool.DevRespMessage.transType}
     */
    public enum transType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>USE_TCP = 0;</code>
       */
      USE_TCP(0),
      /**
       * <code>USE_UDP = 1;</code>
       */
      USE_UDP(1),
      /**
       * The wire numbers are 0 for USE_TCP and 1 for USE_UDP; no other numbers map to a constant.
       */
      ;

      /**
       * <code>USE_TCP = 0;</code>
       */
      public static final int USE_TCP_VALUE = 0;
      /**
       * <code>USE_UDP = 1;</code>
       */
      public static final int USE_UDP_VALUE = 1;


      /**
       * Returns the number stored in transType_ and written to the wire by writeEnum.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static transType valueOf(int value) {
        // Kept for callers of the older name; it behaves exactly like forNumber.
        return forNumber(value);
      }

      /**
       * Maps a wire number to a constant and returns null for anything other than 0 or 1. For
       * example, 2 gives null, and the parser then keeps that number as an unknown field.
       */
      public static transType forNumber(int value) {
        switch (value) {
          case 0: return USE_TCP;
          case 1: return USE_UDP;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<transType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lets generic library code turn numbers into constants through the same forNumber logic.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          transType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<transType>() {
              public transType findValueByNumber(int number) {
                return transType.forNumber(number);
              }
            };


      // @@protoc_insertion_point(enum_scope:com.selmetro.smarthome.protobuftool.DevRespMessage.transType)
      private final int value;

      /**
       * Each constant stores the number passed in its declaration.
       */
      private transType(int value) {
        this.value = value;
      }
    }

    /**
     * Presence mask for seven fields: 0x1 magic_num, 0x2 packetidentiy, 0x4 dev_ipaddr, 0x8
     * dev_port, 0x10 trans_type, 0x20 product_code and 0x40 keycode. All fields set gives 0x7F.
     */
    private int bitField0_;
    /**
     * Same -1/0/1 cache as in the request message, covering the seven required fields here.
     */
    private byte memoizedIsInitialized = -1;
    public static final int MAGIC_NUM_FIELD_NUMBER = 1;
    private int magicNum_;
    /**
     * <code>required uint32 magic_num = 1;</code>
     */
    public boolean hasMagicNum() {
      // Same presence rule as the other message, with bit 0x1.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required uint32 magic_num = 1;</code>
     */
    public int getMagicNum() {
      return magicNum_;
    }
    /**
     * <code>required uint32 magic_num = 1;</code>
     */
    private void setMagicNum(int value) {
      bitField0_ |= 0x00000001;
      magicNum_ = value;
    }
    /**
     * <code>required uint32 magic_num = 1;</code>
     */
    private void clearMagicNum() {
      bitField0_ = (bitField0_ & ~0x00000001);
      magicNum_ = 0;
    }

    public static final int PACKETIDENTIY_FIELD_NUMBER = 2;
    private int packetIdentiy_;
    /**
     * <code>required uint32 packetidentiy = 2;</code>
     */
    public boolean hasPacketIdentiy() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required uint32 packetidentiy = 2;</code>
     */
    public int getPacketIdentiy() {
      return packetIdentiy_;
    }
    /**
     * <code>required uint32 packetidentiy = 2;</code>
     */
    private void setPacketIdentiy(int value) {
      bitField0_ |= 0x00000002;
      packetIdentiy_ = value;
    }
    /**
     * <code>required uint32 packetidentiy = 2;</code>
     */
    private void clearPacketIdentiy() {
      bitField0_ = (bitField0_ & ~0x00000002);
      packetIdentiy_ = 0;
    }

    public static final int DEV_IPADDR_FIELD_NUMBER = 3;
    /**
     * Stored as a plain int and sent unchanged; values above 2147483647 read as negative, just
     * like the other uint32 fields.
     */
    private int devIpaddr_;
    /**
     * <code>required uint32 dev_ipaddr = 3;</code>
     */
    public boolean hasDevIpaddr() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required uint32 dev_ipaddr = 3;</code>
     */
    public int getDevIpaddr() {
      return devIpaddr_;
    }
    /**
     * <code>required uint32 dev_ipaddr = 3;</code>
     */
    private void setDevIpaddr(int value) {
      bitField0_ |= 0x00000004;
      devIpaddr_ = value;
    }
    /**
     * <code>required uint32 dev_ipaddr = 3;</code>
     */
    private void clearDevIpaddr() {
      bitField0_ = (bitField0_ & ~0x00000004);
      devIpaddr_ = 0;
    }

    public static final int DEV_PORT_FIELD_NUMBER = 4;
    private int devPort_;
    /**
     * <code>required uint32 dev_port = 4;</code>
     */
    public boolean hasDevPort() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>required uint32 dev_port = 4;</code>
     */
    public int getDevPort() {
      return devPort_;
    }
    /**
     * <code>required uint32 dev_port = 4;</code>
     */
    private void setDevPort(int value) {
      bitField0_ |= 0x00000008;
      devPort_ = value;
    }
    /**
     * <code>required uint32 dev_port = 4;</code>
     */
    private void clearDevPort() {
      bitField0_ = (bitField0_ & ~0x00000008);
      devPort_ = 0;
    }

    public static final int TRANS_TYPE_FIELD_NUMBER = 5;
    /**
     * Holds the raw enum number rather than the constant, so the VISIT and writeTo paths work with
     * ints.
     */
    private int transType_;
    /**
     * <code>required .com.selmetro.smarthome.protobuftool.DevRespMessage.transType trans_type = 5;</code>
     */
    public boolean hasTransType() {
      // The bit is the only reliable presence signal, because getTransType returns USE_TCP whether
      // the field is unset or set to USE_TCP.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>required .com.selmetro.smarthome.protobuftool.DevRespMessage.transType trans_type = 5;</code>
     */
    public transType getTransType() {
      // Any stored number without a matching constant falls back to USE_TCP. An unset field holds
      // 0, which also yields USE_TCP.
      transType result = transType.forNumber(transType_);
      return result == null ? transType.USE_TCP : result;
    }
    /**
     * <code>required .com.selmetro.smarthome.protobuftool.DevRespMessage.transType trans_type = 5;</code>
     */
    private void setTransType(transType value) {
      // Rejects null before touching any state, so the bit and the stored number stay unchanged on
      // failure.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      // Stores the constant's number, which writeTo later sends with writeEnum.
      transType_ = value.getNumber();
    }
    /**
     * <code>required .com.selmetro.smarthome.protobuftool.DevRespMessage.transType trans_type = 5;</code>
     */
    private void clearTransType() {
      bitField0_ = (bitField0_ & ~0x00000010);
      transType_ = 0;
    }

    public static final int PRODUCT_CODE_FIELD_NUMBER = 6;
    private java.lang.String productCode_;
    /**
     * <code>required string product_code = 6;</code>
     */
    public boolean hasProductCode() {
      // Uses bit 0x20. Setting the field to an empty string still marks it present.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>required string product_code = 6;</code>
     */
    public java.lang.String getProductCode() {
      return productCode_;
    }
    /**
     * <code>required string product_code = 6;</code>
     */
    public com.google.protobuf.ByteString
        getProductCodeBytes() {
      // Encodes the stored String as UTF-8 into a new ByteString on each call, so callers that use
      // this often pay for the conversion every time.
      return com.google.protobuf.ByteString.copyFromUtf8(productCode_);
    }
    /**
     * <code>required string product_code = 6;</code>
     */
    private void setProductCode(
        java.lang.String value) {
      // Null is rejected with NullPointerException before the presence bit is set.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
      productCode_ = value;
    }
    /**
     * <code>required string product_code = 6;</code>
     */
    private void clearProductCode() {
      bitField0_ = (bitField0_ & ~0x00000020);
      // Resets to the default instance's value, which the private constructor set, and drops the
      // presence bit.
      productCode_ = getDefaultInstance().getProductCode();
    }
    /**
     * <code>required string product_code = 6;</code>
     */
    private void setProductCodeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
      // Decodes the bytes as UTF-8 and stores the resulting String; the bytes themselves are not
      // kept.
      productCode_ = value.toStringUtf8();
    }

    public static final int KEYCODE_FIELD_NUMBER = 7;
    private java.lang.String keycode_;
    /**
     * <code>required string keycode = 7;</code>
     */
    public boolean hasKeycode() {
      // Uses bit 0x40, the highest bit this message uses.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>required string keycode = 7;</code>
     */
    public java.lang.String getKeycode() {
      return keycode_;
    }
    /**
     * <code>required string keycode = 7;</code>
     */
    public com.google.protobuf.ByteString
        getKeycodeBytes() {
      // Like getProductCodeBytes, it builds a fresh UTF-8 copy on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(keycode_);
    }
    /**
     * <code>required string keycode = 7;</code>
     */
    private void setKeycode(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
      keycode_ = value;
    }
    /**
     * <code>required string keycode = 7;</code>
     */
    private void clearKeycode() {
      bitField0_ = (bitField0_ & ~0x00000040);
      // Resets keycode the same way clearProductCode resets product_code.
      keycode_ = getDefaultInstance().getKeycode();
    }
    /**
     * <code>required string keycode = 7;</code>
     */
    private void setKeycodeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
      keycode_ = value.toStringUtf8();
    }

    /**
     * Writes the seven fields in field-number order, skipping any without a presence bit, then
     * appends the unknown fields. Required fields are not checked here.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, magicNum_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, packetIdentiy_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, devIpaddr_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, devPort_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // The enum is sent as a varint of its number; either constant fits in one byte after the
        // one-byte tag 40.
        output.writeEnum(5, transType_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // Length-delimited string under tag 50. For example, "AB" becomes 0x32, 0x02, 'A', 'B'.
        output.writeString(6, getProductCode());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeString(7, getKeycode());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Mirrors writeTo field for field and caches the total in memoizedSerializedSize, with -1
     * meaning not yet computed.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, magicNum_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, packetIdentiy_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, devIpaddr_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, devPort_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // For value 0 or 1 this is 1 tag byte plus 1 value byte, giving 2.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, transType_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // Counts tag, length prefix and UTF-8 bytes. "AB" gives 1 + 1 + 2 = 4.
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getProductCode());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(7, getKeycode());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Same library path as the request message. It fails with InvalidProtocolBufferException for
     * malformed data or when any of the seven required fields is missing.
     */
    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.DevRespMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.DevRespMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.DevRespMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.DevRespMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.DevRespMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.DevRespMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a length-prefixed message and returns null when the stream is already at its end.
     */
    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.DevRespMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.DevRespMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.DevRespMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.DevRespMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder over the empty default instance; the instance is copied on the first change.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's set fields into a fresh builder, leaving its unset fields unset.
     */
    public static Builder newBuilder(com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.DevRespMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 应答
     * </pre>
     *
     * Protobuf type {@code com.selmetro.smarthome.protobuftool.DevRespMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.DevRespMessage, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:com.selmetro.smarthome.protobuftool.DevRespMessage)
        com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.DevRespMessageOrBuilder {
      // Construct using com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.DevRespMessage.newBuilder()
      private Builder() {
        // Wraps the immutable default until the first setter triggers copyOnWrite.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required uint32 magic_num = 1;</code>
       */
      public boolean hasMagicNum() {
        return instance.hasMagicNum();
      }
      /**
       * <code>required uint32 magic_num = 1;</code>
       */
      public int getMagicNum() {
        return instance.getMagicNum();
      }
      /**
       * <code>required uint32 magic_num = 1;</code>
       */
      public Builder setMagicNum(int value) {
        copyOnWrite();
        instance.setMagicNum(value);
        return this;
      }
      /**
       * <code>required uint32 magic_num = 1;</code>
       */
      public Builder clearMagicNum() {
        copyOnWrite();
        instance.clearMagicNum();
        return this;
      }

      /**
       * <code>required uint32 packetidentiy = 2;</code>
       */
      public boolean hasPacketIdentiy() {
        return instance.hasPacketIdentiy();
      }
      /**
       * <code>required uint32 packetidentiy = 2;</code>
       */
      public int getPacketIdentiy() {
        return instance.getPacketIdentiy();
      }
      /**
       * <code>required uint32 packetidentiy = 2;</code>
       */
      public Builder setPacketIdentiy(int value) {
        copyOnWrite();
        instance.setPacketIdentiy(value);
        return this;
      }
      /**
       * <code>required uint32 packetidentiy = 2;</code>
       */
      public Builder clearPacketIdentiy() {
        copyOnWrite();
        instance.clearPacketIdentiy();
        return this;
      }

      /**
       * <code>required uint32 dev_ipaddr = 3;</code>
       */
      public boolean hasDevIpaddr() {
        return instance.hasDevIpaddr();
      }
      /**
       * <code>required uint32 dev_ipaddr = 3;</code>
       */
      public int getDevIpaddr() {
        return instance.getDevIpaddr();
      }
      /**
       * <code>required uint32 dev_ipaddr = 3;</code>
       */
      public Builder setDevIpaddr(int value) {
        copyOnWrite();
        instance.setDevIpaddr(value);
        return this;
      }
      /**
       * <code>required uint32 dev_ipaddr = 3;</code>
       */
      public Builder clearDevIpaddr() {
        copyOnWrite();
        instance.clearDevIpaddr();
        return this;
      }

      /**
       * <code>required uint32 dev_port = 4;</code>
       */
      public boolean hasDevPort() {
        return instance.hasDevPort();
      }
      /**
       * <code>required uint32 dev_port = 4;</code>
       */
      public int getDevPort() {
        return instance.getDevPort();
      }
      /**
       * <code>required uint32 dev_port = 4;</code>
       */
      public Builder setDevPort(int value) {
        copyOnWrite();
        instance.setDevPort(value);
        return this;
      }
      /**
       * <code>required uint32 dev_port = 4;</code>
       */
      public Builder clearDevPort() {
        copyOnWrite();
        instance.clearDevPort();
        return this;
      }

      /**
       * <code>required .com.selmetro.smarthome.protobuftool.DevRespMessage.transType trans_type = 5;</code>
       */
      public boolean hasTransType() {
        return instance.hasTransType();
      }
      /**
       * <code>required .com.selmetro.smarthome.protobuftool.DevRespMessage.transType trans_type = 5;</code>
       */
      public transType getTransType() {
        // Forwards to the instance, so the USE_TCP fallback for unset or unknown numbers applies
        // here as well.
        return instance.getTransType();
      }
      /**
       * <code>required .com.selmetro.smarthome.protobuftool.DevRespMessage.transType trans_type = 5;</code>
       */
      public Builder setTransType(transType value) {
        // copyOnWrite runs before the null check inside setTransType. A null argument throws but
        // leaves the builder holding its copied, unchanged state.
        copyOnWrite();
        instance.setTransType(value);
        return this;
      }
      /**
       * <code>required .com.selmetro.smarthome.protobuftool.DevRespMessage.transType trans_type = 5;</code>
       */
      public Builder clearTransType() {
        copyOnWrite();
        instance.clearTransType();
        return this;
      }

      /**
       * <code>required string product_code = 6;</code>
       */
      public boolean hasProductCode() {
        return instance.hasProductCode();
      }
      /**
       * <code>required string product_code = 6;</code>
       */
      public java.lang.String getProductCode() {
        return instance.getProductCode();
      }
      /**
       * <code>required string product_code = 6;</code>
       */
      public com.google.protobuf.ByteString
          getProductCodeBytes() {
        // Returns a UTF-8 copy of the current value, made by the wrapped instance.
        return instance.getProductCodeBytes();
      }
      /**
       * <code>required string product_code = 6;</code>
       */
      public Builder setProductCode(
          java.lang.String value) {
        copyOnWrite();
        // A null argument is passed through to the instance, which throws NullPointerException.
        instance.setProductCode(value);
        return this;
      }
      /**
       * <code>required string product_code = 6;</code>
       */
      public Builder clearProductCode() {
        copyOnWrite();
        instance.clearProductCode();
        return this;
      }
      /**
       * <code>required string product_code = 6;</code>
       */
      public Builder setProductCodeBytes(
          com.google.protobuf.ByteString value) {
        // The bytes are decoded to a String in the instance; later reads see only that String.
        copyOnWrite();
        instance.setProductCodeBytes(value);
        return this;
      }

      /**
       * <code>required string keycode = 7;</code>
       */
      public boolean hasKeycode() {
        return instance.hasKeycode();
      }
      /**
       * <code>required string keycode = 7;</code>
       */
      public java.lang.String getKeycode() {
        return instance.getKeycode();
      }
      /**
       * <code>required string keycode = 7;</code>
       */
      public com.google.protobuf.ByteString
          getKeycodeBytes() {
        return instance.getKeycodeBytes();
      }
      /**
       * <code>required string keycode = 7;</code>
       */
      public Builder setKeycode(
          java.lang.String value) {
        copyOnWrite();
        // Same null rule as setProductCode.
        instance.setKeycode(value);
        return this;
      }
      /**
       * <code>required string keycode = 7;</code>
       */
      public Builder clearKeycode() {
        copyOnWrite();
        instance.clearKeycode();
        return this;
      }
      /**
       * <code>required string keycode = 7;</code>
       */
      public Builder setKeycodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        // Decodes the given bytes as UTF-8 into the keycode string.
        instance.setKeycodeBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.selmetro.smarthome.protobuftool.DevRespMessage)
    }
    /**
     * Same dispatcher layout as the request message, extended for the enum and the two string
     * fields.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.DevRespMessage();
        }
        case IS_INITIALIZED: {
          // Returns the cached verdict when one exists, skipping the seven checks.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // The checks run in field-number order; the first missing field returns null. For
          // example, a response with everything except keycode fails only at the last check.
          boolean shouldMemoize = ((Boolean) arg0);
          if (!hasMagicNum()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasPacketIdentiy()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasDevIpaddr()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasDevPort()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasTransType()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasProductCode()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasKeycode()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          // Reached only when bitField0_ has all seven bits, that is, includes 0x7F.
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // All fields are ints or Strings, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.DevRespMessage other = (com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.DevRespMessage) arg1;
          magicNum_ = visitor.visitInt(hasMagicNum(), magicNum_, other.hasMagicNum(), other.magicNum_);
          packetIdentiy_ = visitor.visitInt(hasPacketIdentiy(), packetIdentiy_, other.hasPacketIdentiy(), other.packetIdentiy_);
          devIpaddr_ = visitor.visitInt(hasDevIpaddr(), devIpaddr_, other.hasDevIpaddr(), other.devIpaddr_);
          devPort_ = visitor.visitInt(hasDevPort(), devPort_, other.hasDevPort(), other.devPort_);
          // The enum is merged as its raw int, keeping the stored number unchanged.
          transType_ = visitor.visitInt(hasTransType(), transType_, other.hasTransType(), other.transType_);
          // Strings go through visitString, which also receives both presence flags. A merge takes
          // other's string only when other has it set.
          productCode_ = visitor.visitString(hasProductCode(), productCode_, other.hasProductCode(), other.productCode_);
          keycode_ = visitor.visitString(hasKeycode(), keycode_, other.hasKeycode(), other.keycode_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // As in the request message, only merging adds other's presence bits to this one.
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // Returns 0 at the end of input, which ends the loop through case 0.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints, each replacing any earlier
                // value.
                case 8: {
                  bitField0_ |= 0x00000001;
                  magicNum_ = input.readUInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  packetIdentiy_ = input.readUInt32();
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  devIpaddr_ = input.readUInt32();
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  devPort_ = input.readUInt32();
                  break;
                }
                // Tag 40 is 5<<3|0, the varint enum field.
                case 40: {
                  int rawValue = input.readEnum();
                  // Numbers with no constant return null here and are not stored in transType_.
                  transType value = transType.forNumber(rawValue);
                  if (value == null) {
                    // An unknown number is kept as an unknown varint field 5 and the presence bit
                    // is left clear. For example, a raw 2 leaves hasTransType false, yet writeTo
                    // still emits the 2 through unknownFields.
                    super.mergeVarintField(5, rawValue);
                  } else {
                    bitField0_ |= 0x00000010;
                    // Only recognized numbers set the bit and the stored value.
                    transType_ = rawValue;
                  }
                  break;
                }
                // Tag 50 is 6<<3|2, length-delimited. The string is read first and then assigned,
                // and a repeated occurrence replaces the earlier value.
                case 50: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000020;
                  productCode_ = s;
                  break;
                }
                // Tag 58 is 7<<3|2, the keycode string.
                case 58: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000040;
                  keycode_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors leave as unchecked exceptions that carry this partly parsed instance.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O errors are wrapped as InvalidProtocolBufferException with the same partial
            // instance attached.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM falls through to this case after its loop, so the call returns
        // DEFAULT_INSTANCE while the parsed data stays in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the class object. The volatile PARSER ensures that a
          // non-null read sees a fully built parser.
          if (PARSER == null) {    synchronized (com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.DevRespMessage.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Any MethodToInvoke value not listed above is rejected here.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.selmetro.smarthome.protobuftool.DevRespMessage)
    private static final com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.DevRespMessage DEFAULT_INSTANCE;
    static {
      // Created and frozen during class loading. Its empty strings come from the constructor, and
      // that is what the clear methods copy back.
      DEFAULT_INSTANCE = new DevRespMessage();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.selmetro.smarthome.protobuftool.DevDisCoveryInfo.DevRespMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Null until the first GET_PARSER call, then shared by all callers.
     */
    private static volatile com.google.protobuf.Parser<DevRespMessage> PARSER;

    /**
     * Reaches the lazily created parser through getParserForType and the GET_PARSER case.
     */
    public static com.google.protobuf.Parser<DevRespMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read-only view shared by DevRespMessage and its builder, including the String and byte forms
   * of the two string fields.
   */
  public interface DevRespMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.selmetro.smarthome.protobuftool.DevRespMessage)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required uint32 magic_num = 1;</code>
     */
    boolean hasMagicNum();
    /**
     * <code>required uint32 magic_num = 1;</code>
     */
    int getMagicNum();

    /**
     * <code>required uint32 packetidentiy = 2;</code>
     */
    boolean hasPacketIdentiy();
    /**
     * <code>required uint32 packetidentiy = 2;</code>
     */
    int getPacketIdentiy();

    /**
     * <code>required uint32 dev_ipaddr = 3;</code>
     */
    boolean hasDevIpaddr();
    /**
     * <code>required uint32 dev_ipaddr = 3;</code>
     */
    int getDevIpaddr();

    /**
     * <code>required uint32 dev_port = 4;</code>
     */
    boolean hasDevPort();
    /**
     * <code>required uint32 dev_port = 4;</code>
     */
    int getDevPort();

    /**
     * <code>required .com.selmetro.smarthome.protobuftool.DevRespMessage.transType trans_type = 5;</code>
     */
    boolean hasTransType();
    /**
     * <code>required .com.selmetro.smarthome.protobuftool.DevRespMessage.transType trans_type = 5;</code>
     */
    DevRespMessage.transType getTransType();

    /**
     * <code>required string product_code = 6;</code>
     */
    boolean hasProductCode();
    /**
     * <code>required string product_code = 6;</code>
     */
    java.lang.String getProductCode();
    /**
     * <code>required string product_code = 6;</code>
     */
    com.google.protobuf.ByteString
        getProductCodeBytes();

    /**
     * <code>required string keycode = 7;</code>
     */
    boolean hasKeycode();
    /**
     * <code>required string keycode = 7;</code>
     */
    java.lang.String getKeycode();
    /**
     * <code>required string keycode = 7;</code>
     */
    com.google.protobuf.ByteString
        getKeycodeBytes();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
