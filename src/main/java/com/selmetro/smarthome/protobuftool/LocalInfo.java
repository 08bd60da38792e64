/*
 * Defines three protocol-buffers-lite message types and their builders. The first holds four
 * strings, the second holds a status enum and a byte string, and the outer message carries a
 * number, a command enum and at most one of the other two as its payload. Each message records
 * which fields were set in an int bit mask, writes only set fields, and rebuilds itself from the
 * wire inside dynamicMethod, which the GeneratedMessageLite base class calls for parsing, merging,
 * copying and required-field checks. Outside parsing and merging, instances change only through
 * private setters, which the builders reach after copyOnWrite. The outer message needs its number
 * and command set before build() succeeds, and a nested payload must carry its own required
 * fields.
 */
package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the nested message types with no state of its own; the private constructor keeps it
 * from being instantiated.
 */
public final class LocalInfo {
    private LocalInfo() {
    }

    /**
     * Does nothing because none of the messages here declare extensions, so callers can pass any
     * registry without effect.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read side shared by PasswdMessage and its Builder, so code can read either a finished
     * message or one still being built. Each String getter and its Bytes twin expose the same
     * value, the latter encoded as UTF-8. Each has method reports the field's presence bit, not
     * whether the string is empty.
     */
    public interface PasswdMessageOrBuilder extends MessageLiteOrBuilder {
        String getAppUsrId();

        ByteString getAppUsrIdBytes();

        String getRemoteApPswd();

        ByteString getRemoteApPswdBytes();

        String getRemoteApSsid();

        ByteString getRemoteApSsidBytes();

        String getTransactionId();

        ByteString getTransactionIdBytes();

        boolean hasAppUsrId();

        boolean hasRemoteApPswd();

        boolean hasRemoteApSsid();

        boolean hasTransactionId();
    }

    /**
     * Read side of StatusMessage shared with its Builder. getStatusInfo yields DATA_CORRECT while
     * the field is unset, so pair it with hasStatusInfo to tell an explicit DATA_CORRECT from an
     * absent field.
     */
    public interface StatusMessageOrBuilder extends MessageLiteOrBuilder {
        ByteString getKeycode();

        StatusMessage.statusInfo getStatusInfo();

        boolean hasKeycode();

        boolean hasStatusInfo();
    }

    /**
     * Read side of LocalMessage shared with its Builder. getPasswdMessage and getStatusMessage
     * return a default instance rather than null when that payload is not the current case, so
     * check hasPasswdMessage, hasStatusMessage or getPlayloadCase to know which payload is real.
     */
    public interface LocalMessageOrBuilder extends MessageLiteOrBuilder {
        LocalMessage.Command_Type getCommType();

        int getMagicNum();

        PasswdMessage getPasswdMessage();

        LocalMessage.PlayloadCase getPlayloadCase();

        StatusMessage getStatusMessage();

        boolean hasCommType();

        boolean hasMagicNum();

        boolean hasPasswdMessage();

        boolean hasStatusMessage();
    }

    /**
     * Message with four string fields numbered 1 to 4. Fields 1 and 2, remoteApSsid and
     * remoteApPswd, must be set for the message to count as initialized, while appUsrId and
     * transactionId may be absent.
     */
    public static final class PasswdMessage extends GeneratedMessageLite<PasswdMessage, PasswdMessage.Builder> implements PasswdMessageOrBuilder {
        /**
         * Field numbers also fix the tag values read in MERGE_FROM_STREAM: tag = number * 8 + 2
         * for these length-delimited strings. For example, 3 * 8 + 2 = 26 for appUsrId.
         */
        public static final int APP_USR_ID_FIELD_NUMBER = 3;
        /**
         * Shared empty message used as the parse prototype, as the source of the values the clear
         * methods restore, and as the non-null result that IS_INITIALIZED returns for true.
         */
        private static final PasswdMessage DEFAULT_INSTANCE = new PasswdMessage();
        /**
         * Created lazily under a class lock in GET_PARSER. It is volatile so other threads see the
         * fully built parser after the unlocked check.
         */
        private static volatile Parser<PasswdMessage> PARSER = null;
        public static final int REMOTEAP_PSWD_FIELD_NUMBER = 2;
        public static final int REMOTEAP_SSID_FIELD_NUMBER = 1;
        public static final int TRANSACTIONID_FIELD_NUMBER = 4;
        /**
         * Presence bits: 1 remoteApSsid, 2 remoteApPswd, 4 appUsrId, 8 transactionId. A set bit,
         * not a non-empty value, decides whether a field is written, so an explicitly set empty
         * string is still serialized as tag plus zero length.
         */
        private int bitField0_;
        /**
         * Cache for IS_INITIALIZED: -1 not computed yet, 0 a required field is missing, 1 both
         * required fields are present.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Unset string fields read as empty strings rather than null.
         */
        private String appUsrId_ = "";
        private String remoteApPswd_ = "";
        private String remoteApSsid_ = "";
        private String transactionId_ = "";

        /**
         * Mutable front end for PasswdMessage. It starts from DEFAULT_INSTANCE, and each setter
         * and clearer first calls copyOnWrite so the change lands on the builder's private
         * instance instead of on a message already returned by build or on the shared default.
         * Getters read straight from that instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PasswdMessage, Builder> implements PasswdMessageOrBuilder {
            private Builder() {
                super(PasswdMessage.DEFAULT_INSTANCE);
            }

            public boolean hasRemoteApSsid() {
                return this.instance.hasRemoteApSsid();
            }

            public String getRemoteApSsid() {
                return this.instance.getRemoteApSsid();
            }

            public ByteString getRemoteApSsidBytes() {
                return this.instance.getRemoteApSsidBytes();
            }

            /**
             * Returns this so calls can be chained. A null value reaches the message setter and
             * throws NullPointerException there, after the copy has been made.
             */
            public Builder setRemoteApSsid(String value) {
                copyOnWrite();
                ((PasswdMessage) this.instance).setRemoteApSsid(value);
                return this;
            }

            public Builder clearRemoteApSsid() {
                copyOnWrite();
                ((PasswdMessage) this.instance).clearRemoteApSsid();
                return this;
            }

            /**
             * The bytes are decoded to a String here, so getRemoteApSsidBytes later re-encodes
             * that string instead of returning the ByteString passed in.
             */
            public Builder setRemoteApSsidBytes(ByteString value) {
                copyOnWrite();
                ((PasswdMessage) this.instance).setRemoteApSsidBytes(value);
                return this;
            }

            public boolean hasRemoteApPswd() {
                return this.instance.hasRemoteApPswd();
            }

            public String getRemoteApPswd() {
                return this.instance.getRemoteApPswd();
            }

            public ByteString getRemoteApPswdBytes() {
                return this.instance.getRemoteApPswdBytes();
            }

            /**
             * Same pattern as setRemoteApSsid, but for presence bit 2, which is also required for
             * initialization.
             */
            public Builder setRemoteApPswd(String value) {
                copyOnWrite();
                ((PasswdMessage) this.instance).setRemoteApPswd(value);
                return this;
            }

            public Builder clearRemoteApPswd() {
                copyOnWrite();
                ((PasswdMessage) this.instance).clearRemoteApPswd();
                return this;
            }

            public Builder setRemoteApPswdBytes(ByteString value) {
                copyOnWrite();
                ((PasswdMessage) this.instance).setRemoteApPswdBytes(value);
                return this;
            }

            public boolean hasAppUsrId() {
                return this.instance.hasAppUsrId();
            }

            public String getAppUsrId() {
                return this.instance.getAppUsrId();
            }

            public ByteString getAppUsrIdBytes() {
                return this.instance.getAppUsrIdBytes();
            }

            /**
             * appUsrId is optional, so leaving it unset does not stop build() from succeeding.
             */
            public Builder setAppUsrId(String value) {
                copyOnWrite();
                ((PasswdMessage) this.instance).setAppUsrId(value);
                return this;
            }

            public Builder clearAppUsrId() {
                copyOnWrite();
                ((PasswdMessage) this.instance).clearAppUsrId();
                return this;
            }

            public Builder setAppUsrIdBytes(ByteString value) {
                copyOnWrite();
                ((PasswdMessage) this.instance).setAppUsrIdBytes(value);
                return this;
            }

            public boolean hasTransactionId() {
                return this.instance.hasTransactionId();
            }

            public String getTransactionId() {
                return this.instance.getTransactionId();
            }

            public ByteString getTransactionIdBytes() {
                return this.instance.getTransactionIdBytes();
            }

            /**
             * transactionId is optional like appUsrId and is written under tag 34 when set.
             */
            public Builder setTransactionId(String value) {
                copyOnWrite();
                ((PasswdMessage) this.instance).setTransactionId(value);
                return this;
            }

            public Builder clearTransactionId() {
                copyOnWrite();
                ((PasswdMessage) this.instance).clearTransactionId();
                return this;
            }

            public Builder setTransactionIdBytes(ByteString value) {
                copyOnWrite();
                ((PasswdMessage) this.instance).setTransactionIdBytes(value);
                return this;
            }
        }

        /**
         * Private so instances come only from DEFAULT_INSTANCE, NEW_MUTABLE_INSTANCE or parsing.
         */
        private PasswdMessage() {
        }

        public boolean hasRemoteApSsid() {
            // Masks bit 1. For example, bitField0_ = 5 (binary 101) means remoteApSsid and
            // appUsrId are set, so this returns true and hasRemoteApPswd returns false.
            return (this.bitField0_ & 1) == 1;
        }

        public String getRemoteApSsid() {
            return this.remoteApSsid_;
        }

        public ByteString getRemoteApSsidBytes() {
            // Encodes on every call, so each call allocates a new ByteString; keep the result if
            // the bytes are needed repeatedly.
            return ByteString.copyFromUtf8(this.remoteApSsid_);
        }

        private void setRemoteApSsid(String value) {
            // Null is rejected before the bit is set, so a failed call leaves both the bit and the
            // value unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 1;
            this.remoteApSsid_ = value;
        }

        private void clearRemoteApSsid() {
            // -2 has every bit set except bit 1, so only this field's presence bit is cleared; for
            // bitField0_ = 7 the result is 6. The value falls back to the default instance's empty
            // string.
            this.bitField0_ &= -2;
            this.remoteApSsid_ = getDefaultInstance().getRemoteApSsid();
        }

        /**
         * Sets the same field as setRemoteApSsid from UTF-8 bytes; only the decoded String is
         * stored.
         */
        private void setRemoteApSsidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 1;
            this.remoteApSsid_ = value.toStringUtf8();
        }

        public boolean hasRemoteApPswd() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getRemoteApPswd() {
            return this.remoteApPswd_;
        }

        public ByteString getRemoteApPswdBytes() {
            return ByteString.copyFromUtf8(this.remoteApPswd_);
        }

        private void setRemoteApPswd(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.remoteApPswd_ = value;
        }

        private void clearRemoteApPswd() {
            // -3 clears only bit 2; for bitField0_ = 3 the result is 1, leaving remoteApSsid
            // marked present.
            this.bitField0_ &= -3;
            this.remoteApPswd_ = getDefaultInstance().getRemoteApPswd();
        }

        private void setRemoteApPswdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.remoteApPswd_ = value.toStringUtf8();
        }

        public boolean hasAppUsrId() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getAppUsrId() {
            return this.appUsrId_;
        }

        public ByteString getAppUsrIdBytes() {
            return ByteString.copyFromUtf8(this.appUsrId_);
        }

        private void setAppUsrId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 4;
            this.appUsrId_ = value;
        }

        private void clearAppUsrId() {
            // -5 clears only bit 4; for bitField0_ = 15 the result is 11.
            this.bitField0_ &= -5;
            this.appUsrId_ = getDefaultInstance().getAppUsrId();
        }

        private void setAppUsrIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 4;
            this.appUsrId_ = value.toStringUtf8();
        }

        public boolean hasTransactionId() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getTransactionId() {
            return this.transactionId_;
        }

        public ByteString getTransactionIdBytes() {
            return ByteString.copyFromUtf8(this.transactionId_);
        }

        private void setTransactionId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 8;
            this.transactionId_ = value;
        }

        private void clearTransactionId() {
            // -9 clears only bit 8; for bitField0_ = 15 the result is 7.
            this.bitField0_ &= -9;
            this.transactionId_ = getDefaultInstance().getTransactionId();
        }

        private void setTransactionIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 8;
            this.transactionId_ = value.toStringUtf8();
        }

        /**
         * Writes set fields in field-number order, each as tag, length and UTF-8 bytes, then
         * writes any fields read from the wire that this class does not know. It does not check
         * required fields, so a message missing remoteApSsid can still be written here.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeString(1, getRemoteApSsid());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeString(2, getRemoteApPswd());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeString(3, getAppUsrId());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeString(4, getTransactionId());
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Returns the cached size when memoizedSerializedSize is not -1. Otherwise it sums the
         * same fields writeTo emits: remoteApSsid = "abc" alone gives 1 tag byte + 1 length byte +
         * 3 data bytes = 5. The cache stays valid because builders change a copied instance, not a
         * built one.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeStringSize(1, getRemoteApSsid());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeStringSize(2, getRemoteApPswd());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeStringSize(3, getAppUsrId());
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeStringSize(4, getTransactionId());
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * All parse overloads delegate to the base class with DEFAULT_INSTANCE as the prototype.
         * The base class rejects a parsed result that lacks remoteApSsid or remoteApPswd with
         * InvalidProtocolBufferException.
         */
        public static PasswdMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PasswdMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PasswdMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PasswdMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PasswdMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PasswdMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another in one stream. Returns null when the stream is already at its end.
         */
        public static PasswdMessage parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PasswdMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PasswdMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PasswdMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the empty default; the first mutation gives the builder its own copy.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's set fields into a fresh builder through the VISIT merge path, so
         * presence bits carry over with the values.
         */
        public static Builder newBuilder(PasswdMessage prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Single entry point the GeneratedMessageLite base class uses for the per-type work:
         * creating instances and builders, checking required fields, merging through a visitor,
         * parsing from a stream and handing out the default instance and parser.
         */
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PasswdMessage();
                case IS_INITIALIZED:
                    // Memo check first: 1 returns the non-null marker for true, 0 returns null for
                    // false, and -1 falls through to a fresh check.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == (byte) 0) {
                        return null;
                    }
                    // arg0 tells whether the outcome may be stored in memoizedIsInitialized.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Only fields 1 and 2 are checked. For example, a message with only
                    // remoteApSsid set passes this test and then returns null at the remoteApPswd
                    // test.
                    if (!hasRemoteApSsid()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    if (!hasRemoteApPswd()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze, because the message holds only Strings and an int.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Visitor pass used for merging and other field-by-field walks. Each
                    // visitString call picks between this value and other's based on both presence
                    // flags.
                    Visitor visitor = (Visitor) arg0;
                    PasswdMessage other = (PasswdMessage) arg1;
                    this.remoteApSsid_ = visitor.visitString(hasRemoteApSsid(), this.remoteApSsid_, other.hasRemoteApSsid(), other.remoteApSsid_);
                    this.remoteApPswd_ = visitor.visitString(hasRemoteApPswd(), this.remoteApPswd_, other.hasRemoteApPswd(), other.remoteApPswd_);
                    this.appUsrId_ = visitor.visitString(hasAppUsrId(), this.appUsrId_, other.hasAppUsrId(), other.appUsrId_);
                    this.transactionId_ = visitor.visitString(hasTransactionId(), this.transactionId_, other.hasTransactionId(), other.transactionId_);
                    // Presence bits are combined only when merging, so afterwards a field is
                    // present if either message had it: 1 | 6 gives 7. Other visitors leave the
                    // bits as they are.
                    if (visitor != MergeFromVisitor.INSTANCE) {
                        return this;
                    }
                    this.bitField0_ |= other.bitField0_;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        // Reads tag and value pairs until input ends. Tags 10, 18, 26 and 34 are
                        // fields 1 to 4 with wire type 2, and a later occurrence of a field
                        // overwrites the earlier value.
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            // readTag returns 0 at the end of the input.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                String s = input.readString();
                                this.bitField0_ |= 1;
                                this.remoteApSsid_ = s;
                            } else if (tag == 18) {
                                String s2 = input.readString();
                                this.bitField0_ |= 2;
                                this.remoteApPswd_ = s2;
                            } else if (tag == 26) {
                                String s3 = input.readString();
                                this.bitField0_ |= 4;
                                this.appUsrId_ = s3;
                            } else if (tag == 34) {
                                String s4 = input.readString();
                                this.bitField0_ |= 8;
                                this.transactionId_ = s4;
                            } else if (!parseUnknownField(tag, input)) {
                                // Unrecognised fields are kept in unknownFields so writeTo can
                                // emit them again. parseUnknownField returns false for an
                                // end-group tag, which ends this message.
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so parse errors leave
                        // wrapped in RuntimeException with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException,
                        // so callers see one exception type with the unfinished message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                    // Parsing filled this instance in place; the returned default is only a
                    // marker, not the parsed result.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the unlocked read skips the lock once the parser
                    // exists, and the second read inside the lock stops two threads from each
                    // creating one.
                    if (PARSER == null) {
                        synchronized (PasswdMessage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any other method kind is unsupported for this message.
                    throw new UnsupportedOperationException();
            }
        }

        public static PasswdMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<PasswdMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Freezes the shared default so it can be handed out without copies; builders start
            // from it and copy before writing.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Message with an enum field statusInfo (number 1, required) and a byte-string field keycode
     * (number 2, optional). It follows the same presence-bit, builder and dynamicMethod pattern as
     * PasswdMessage, but checks enum numbers against statusInfo while parsing.
     */
    public static final class StatusMessage extends GeneratedMessageLite<StatusMessage, StatusMessage.Builder> implements StatusMessageOrBuilder {
        public static final int KEYCODE_FIELD_NUMBER = 2;
        public static final int STATUS_INFO_FIELD_NUMBER = 1;
        private static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();
        private static volatile Parser<StatusMessage> PARSER;
        private int bitField0_;
        /**
         * keycode starts as the empty ByteString, so getKeycode returns an empty value rather than
         * null while unset.
         */
        private ByteString keycode_ = ByteString.EMPTY;
        private byte memoizedIsInitialized = (byte) -1;
        /**
         * Stored as the raw enum number. Its default of 1 matches DATA_CORRECT, which is what
         * getStatusInfo reports while the field is unset.
         */
        private int statusInfo_ = 1;

        /**
         * Known values of field 1. forNumber returns null for any other number, and the parser
         * uses that null to route such values to unknown fields.
         */
        public enum statusInfo implements Internal.EnumLite {
            DATA_CORRECT(1),
            REV_KEYCODE_SUCCESS(2);
            
            public static final int DATA_CORRECT_VALUE = 1;
            public static final int REV_KEYCODE_SUCCESS_VALUE = 2;
            /**
             * Lookup object that maps numbers to constants for protobuf code that needs it,
             * delegating to forNumber.
             */
            private static final Internal.EnumLiteMap<statusInfo> internalValueMap = new Internal.EnumLiteMap<statusInfo>() {
                public statusInfo findValueByNumber(int number) {
                    return statusInfo.forNumber(number);
                }
            };
            private final int value;

            public final int getNumber() {
                return this.value;
            }

            /**
             * Same as forNumber, as an int overload beside the name-based valueOf that every Java
             * enum has.
             */
            @Deprecated
            public static statusInfo valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Example: 2 gives REV_KEYCODE_SUCCESS, while 0 or 3 give null.
             */
            public static statusInfo forNumber(int value) {
                switch (value) {
                    case 1:
                        return DATA_CORRECT;
                    case 2:
                        return REV_KEYCODE_SUCCESS;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<statusInfo> internalGetValueMap() {
                return internalValueMap;
            }

            private statusInfo(int value) {
                this.value = value;
            }
        }

        /**
         * Mutable front end for StatusMessage with the same copy-before-change rule as the other
         * builders. setStatusInfo takes a constant, so only known numbers can be set through it.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<StatusMessage, Builder> implements StatusMessageOrBuilder {
            private Builder() {
                super(StatusMessage.DEFAULT_INSTANCE);
            }

            public boolean hasStatusInfo() {
                return this.instance.hasStatusInfo();
            }

            public statusInfo getStatusInfo() {
                return this.instance.getStatusInfo();
            }

            public Builder setStatusInfo(statusInfo value) {
                copyOnWrite();
                ((StatusMessage) this.instance).setStatusInfo(value);
                return this;
            }

            public Builder clearStatusInfo() {
                copyOnWrite();
                ((StatusMessage) this.instance).clearStatusInfo();
                return this;
            }

            public boolean hasKeycode() {
                return this.instance.hasKeycode();
            }

            public ByteString getKeycode() {
                return this.instance.getKeycode();
            }

            /**
             * Stores the given ByteString itself; ByteString is immutable, so no copy is needed.
             */
            public Builder setKeycode(ByteString value) {
                copyOnWrite();
                ((StatusMessage) this.instance).setKeycode(value);
                return this;
            }

            public Builder clearKeycode() {
                copyOnWrite();
                ((StatusMessage) this.instance).clearKeycode();
                return this;
            }
        }

        private StatusMessage() {
        }

        public boolean hasStatusInfo() {
            return (this.bitField0_ & 1) == 1;
        }

        public statusInfo getStatusInfo() {
            // Maps the stored number back to a constant. If forNumber finds none, DATA_CORRECT is
            // returned instead of null.
            statusInfo result = statusInfo.forNumber(this.statusInfo_);
            return result == null ? statusInfo.DATA_CORRECT : result;
        }

        private void setStatusInfo(statusInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 1;
            // The number is stored rather than the constant, so writeTo, getSerializedSize and
            // VISIT work on plain ints.
            this.statusInfo_ = value.getNumber();
        }

        private void clearStatusInfo() {
            this.bitField0_ &= -2;
            // Resets to 1, the DATA_CORRECT number, directly rather than reading it from the
            // default instance.
            this.statusInfo_ = 1;
        }

        public boolean hasKeycode() {
            return (this.bitField0_ & 2) == 2;
        }

        public ByteString getKeycode() {
            return this.keycode_;
        }

        private void setKeycode(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.keycode_ = value;
        }

        private void clearKeycode() {
            this.bitField0_ &= -3;
            // Returns keycode to the default instance's empty ByteString; -3 clears only bit 2.
            this.keycode_ = getDefaultInstance().getKeycode();
        }

        /**
         * Writes statusInfo as a varint enum under tag 8 and keycode as length-prefixed bytes
         * under tag 18. Unknown fields follow, including any enum numbers the parser did not
         * recognise.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeEnum(1, this.statusInfo_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.keycode_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Example: statusInfo set to 2 and a 16-byte keycode give (1 + 1) + (1 + 1 + 16) = 20
         * bytes, cached after the first call.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeEnumSize(1, this.statusInfo_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, this.keycode_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * The parse overloads share DEFAULT_INSTANCE as the prototype, and a parsed message
         * without statusInfo is rejected as uninitialized.
         */
        public static StatusMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StatusMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StatusMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StatusMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StatusMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StatusMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StatusMessage parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StatusMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StatusMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StatusMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(StatusMessage prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new StatusMessage();
                case IS_INITIALIZED:
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == (byte) 0) {
                        return null;
                    }
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // statusInfo is the only required field; keycode may be missing.
                    if (!hasStatusInfo()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) {
                        this.memoizedIsInitialized = (byte) 1;
                    }
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    StatusMessage other = (StatusMessage) arg1;
                    // The enum is visited as a plain int because it is stored as its number.
                    this.statusInfo_ = visitor.visitInt(hasStatusInfo(), this.statusInfo_, other.hasStatusInfo(), other.statusInfo_);
                    this.keycode_ = visitor.visitByteString(hasKeycode(), this.keycode_, other.hasKeycode(), other.keycode_);
                    if (visitor != MergeFromVisitor.INSTANCE) {
                        return this;
                    }
                    this.bitField0_ |= other.bitField0_;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1 with varint wire type 0.
                                int rawValue = input.readEnum();
                                // An unknown number such as 7 is kept as an unknown varint under
                                // field 1 and the presence bit stays clear. hasStatusInfo is then
                                // false, while writeTo still reproduces the 7 from unknownFields.
                                if (statusInfo.forNumber(rawValue) == null) {
                                    super.mergeVarintField(1, rawValue);
                                } else {
                                    this.bitField0_ |= 1;
                                    this.statusInfo_ = rawValue;
                                }
                            } else if (tag == 18) {
                                // Tag 18 is field 2, length-delimited; a repeated occurrence
                                // replaces the earlier bytes.
                                this.bitField0_ |= 2;
                                this.keycode_ = input.readBytes();
                            } else if (!parseUnknownField(tag, input)) {
                                // Stops at an end-group tag and keeps any other unknown field for
                                // re-serialization.
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions; the partly
                        // parsed message rides along.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Same lazy, locked parser creation as in PasswdMessage.
                    if (PARSER == null) {
                        synchronized (StatusMessage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static StatusMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<StatusMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Freezes the shared default before any builder or parser can use it.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Outer message with an unsigned 32-bit magicNum (field 1) and a Command_Type commType (field
     * 2), both required. It also has a payload that holds either a PasswdMessage (field 3) or a
     * StatusMessage (field 4). The payload lives in one Object slot, playload_, and playloadCase_
     * records which of the two it holds, if any.
     */
    public static final class LocalMessage extends GeneratedMessageLite<LocalMessage, LocalMessage.Builder> implements LocalMessageOrBuilder {
        public static final int COMMTYPE_FIELD_NUMBER = 2;
        private static final LocalMessage DEFAULT_INSTANCE = new LocalMessage();
        public static final int MAGICNUM_FIELD_NUMBER = 1;
        private static volatile Parser<LocalMessage> PARSER = null;
        public static final int PASSWDMESSAGE_FIELD_NUMBER = 3;
        public static final int STATUSMESSAGE_FIELD_NUMBER = 4;
        /**
         * Presence bits: 1 magicNum, 2 commType. The payload has no bit; playloadCase_ takes that
         * role.
         */
        private int bitField0_;
        /**
         * Raw Command_Type number. 0 is APP_TRANS_PASSWD, which getCommType also reports while the
         * field is unset.
         */
        private int commType_;
        private int magicNum_;
        /**
         * Holds a PasswdMessage when playloadCase_ is 3, a StatusMessage when it is 4, and null
         * when it is 0. The two fields must change together.
         */
        private Object playload_;
        /**
         * 0 means no payload; 3 and 4 equal the field numbers of the two payload fields.
         */
        private int playloadCase_ = 0;
        private byte memoizedIsInitialized = (byte) -1;

        /**
         * Known values of field 2, numbered from 0. forNumber returns null for other numbers, and
         * the parser stores those as unknown fields.
         */
        public enum Command_Type implements Internal.EnumLite {
            APP_TRANS_PASSWD(0),
            DEV_ACK_INFO(1),
            APP_ACK_INFO(2);
            
            public static final int APP_ACK_INFO_VALUE = 2;
            public static final int APP_TRANS_PASSWD_VALUE = 0;
            public static final int DEV_ACK_INFO_VALUE = 1;
            private static final Internal.EnumLiteMap<Command_Type> internalValueMap = new Internal.EnumLiteMap<Command_Type>() {
                public Command_Type findValueByNumber(int number) {
                    return Command_Type.forNumber(number);
                }
            };
            private final int value;

            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static Command_Type valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Example: 1 gives DEV_ACK_INFO; 3 gives null.
             */
            public static Command_Type forNumber(int value) {
                switch (value) {
                    case 0:
                        return APP_TRANS_PASSWD;
                    case 1:
                        return DEV_ACK_INFO;
                    case 2:
                        return APP_ACK_INFO;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Command_Type> internalGetValueMap() {
                return internalValueMap;
            }

            private Command_Type(int value) {
                this.value = value;
            }
        }

        /**
         * Mutable front end for LocalMessage. Besides the scalar setters, it offers three ways to
         * place a payload: set a finished message, set from a builder (which calls build), or
         * merge with a payload of the same kind already present.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<LocalMessage, Builder> implements LocalMessageOrBuilder {
            private Builder() {
                super(LocalMessage.DEFAULT_INSTANCE);
            }

            public PlayloadCase getPlayloadCase() {
                return this.instance.getPlayloadCase();
            }

            /**
             * Drops whichever payload is set, leaving PLAYLOAD_NOT_SET.
             */
            public Builder clearPlayload() {
                copyOnWrite();
                ((LocalMessage) this.instance).clearPlayload();
                return this;
            }

            public boolean hasMagicNum() {
                return this.instance.hasMagicNum();
            }

            public int getMagicNum() {
                return this.instance.getMagicNum();
            }

            public Builder setMagicNum(int value) {
                copyOnWrite();
                ((LocalMessage) this.instance).setMagicNum(value);
                return this;
            }

            public Builder clearMagicNum() {
                copyOnWrite();
                ((LocalMessage) this.instance).clearMagicNum();
                return this;
            }

            public boolean hasCommType() {
                return this.instance.hasCommType();
            }

            public Command_Type getCommType() {
                return this.instance.getCommType();
            }

            public Builder setCommType(Command_Type value) {
                copyOnWrite();
                ((LocalMessage) this.instance).setCommType(value);
                return this;
            }

            public Builder clearCommType() {
                copyOnWrite();
                ((LocalMessage) this.instance).clearCommType();
                return this;
            }

            public boolean hasPasswdMessage() {
                return this.instance.hasPasswdMessage();
            }

            public PasswdMessage getPasswdMessage() {
                return this.instance.getPasswdMessage();
            }

            public Builder setPasswdMessage(PasswdMessage value) {
                copyOnWrite();
                ((LocalMessage) this.instance).setPasswdMessage(value);
                return this;
            }

            /**
             * The nested builder is built here, so this throws if that builder lacks remoteApSsid
             * or remoteApPswd.
             */
            public Builder setPasswdMessage(PasswdMessage.Builder builderForValue) {
                copyOnWrite();
                ((LocalMessage) this.instance).setPasswdMessage(builderForValue);
                return this;
            }

            /**
             * Merging keeps fields of an existing PasswdMessage payload that value does not set.
             */
            public Builder mergePasswdMessage(PasswdMessage value) {
                copyOnWrite();
                ((LocalMessage) this.instance).mergePasswdMessage(value);
                return this;
            }

            public Builder clearPasswdMessage() {
                copyOnWrite();
                ((LocalMessage) this.instance).clearPasswdMessage();
                return this;
            }

            public boolean hasStatusMessage() {
                return this.instance.hasStatusMessage();
            }

            public StatusMessage getStatusMessage() {
                return this.instance.getStatusMessage();
            }

            public Builder setStatusMessage(StatusMessage value) {
                copyOnWrite();
                ((LocalMessage) this.instance).setStatusMessage(value);
                return this;
            }

            public Builder setStatusMessage(StatusMessage.Builder builderForValue) {
                copyOnWrite();
                ((LocalMessage) this.instance).setStatusMessage(builderForValue);
                return this;
            }

            public Builder mergeStatusMessage(StatusMessage value) {
                copyOnWrite();
                ((LocalMessage) this.instance).mergeStatusMessage(value);
                return this;
            }

            public Builder clearStatusMessage() {
                copyOnWrite();
                ((LocalMessage) this.instance).clearStatusMessage();
                return this;
            }
        }

        /**
         * Names the current payload slot. Its numbers match playloadCase_ values, so forNumber
         * turns the stored int into a constant.
         */
        public enum PlayloadCase implements Internal.EnumLite {
            PASSWDMESSAGE(3),
            STATUSMESSAGE(4),
            PLAYLOAD_NOT_SET(0);
            
            private final int value;

            private PlayloadCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static PlayloadCase valueOf(int value) {
                return forNumber(value);
            }

            public static PlayloadCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return PLAYLOAD_NOT_SET;
                    case 3:
                        return PASSWDMESSAGE;
                    case 4:
                        return STATUSMESSAGE;
                    default:
                        return null;
                }
            }

            public int getNumber() {
                return this.value;
            }
        }

        private LocalMessage() {
        }

        /**
         * In the code shown, playloadCase_ only holds 0, 3 or 4, so forNumber does not return null
         * here.
         */
        public PlayloadCase getPlayloadCase() {
            return PlayloadCase.forNumber(this.playloadCase_);
        }

        private void clearPlayload() {
            // Resets both halves of the payload together so the case and the stored object cannot
            // disagree.
            this.playloadCase_ = 0;
            this.playload_ = null;
        }

        public boolean hasMagicNum() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getMagicNum() {
            return this.magicNum_;
        }

        /**
         * Any int is accepted, including negative ones, which writeTo sends as unsigned 32-bit
         * varints.
         */
        private void setMagicNum(int value) {
            this.bitField0_ |= 1;
            this.magicNum_ = value;
        }

        private void clearMagicNum() {
            this.bitField0_ &= -2;
            // Resets the value to 0 after -2 clears bit 1.
            this.magicNum_ = 0;
        }

        public boolean hasCommType() {
            return (this.bitField0_ & 2) == 2;
        }

        public Command_Type getCommType() {
            // Unset fields read as APP_TRANS_PASSWD, so check hasCommType to tell an explicit
            // APP_TRANS_PASSWD from an absent field.
            Command_Type result = Command_Type.forNumber(this.commType_);
            return result == null ? Command_Type.APP_TRANS_PASSWD : result;
        }

        private void setCommType(Command_Type value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.commType_ = value.getNumber();
        }

        private void clearCommType() {
            this.bitField0_ &= -3;
            this.commType_ = 0;
        }

        public boolean hasPasswdMessage() {
            // Presence comes from the case number alone, so a set but empty PasswdMessage still
            // counts.
            return this.playloadCase_ == 3;
        }

        public PasswdMessage getPasswdMessage() {
            if (this.playloadCase_ == 3) {
                return (PasswdMessage) this.playload_;
            }
            // Returns the shared immutable default, not null, when the payload is absent or is a
            // StatusMessage.
            return PasswdMessage.getDefaultInstance();
        }

        private void setPasswdMessage(PasswdMessage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Also replaces any StatusMessage payload, since both kinds share one slot.
            this.playload_ = value;
            this.playloadCase_ = 3;
        }

        private void setPasswdMessage(PasswdMessage.Builder builderForValue) {
            // If build() throws for a missing required field, neither playload_ nor playloadCase_
            // changes.
            this.playload_ = builderForValue.build();
            this.playloadCase_ = 3;
        }

        private void mergePasswdMessage(PasswdMessage value) {
            // Merges only with a payload of the same kind. If no payload is set, a StatusMessage
            // is set, or the slot holds the shared default, value replaces it. Otherwise fields
            // set in value overwrite existing ones and unset fields keep their old values.
            // buildPartial skips the required-field check, so an incomplete merge result is
            // stored.
            if (this.playloadCase_ != 3 || this.playload_ == PasswdMessage.getDefaultInstance()) {
                this.playload_ = value;
            } else {
                this.playload_ = ((PasswdMessage.Builder) PasswdMessage.newBuilder((PasswdMessage) this.playload_).mergeFrom(value)).buildPartial();
            }
            this.playloadCase_ = 3;
        }

        private void clearPasswdMessage() {
            // Does nothing when the payload is a StatusMessage or absent, so it cannot clear the
            // other kind.
            if (this.playloadCase_ == 3) {
                this.playloadCase_ = 0;
                this.playload_ = null;
            }
        }

        public boolean hasStatusMessage() {
            return this.playloadCase_ == 4;
        }

        public StatusMessage getStatusMessage() {
            if (this.playloadCase_ == 4) {
                return (StatusMessage) this.playload_;
            }
            return StatusMessage.getDefaultInstance();
        }

        /**
         * Also replaces any PasswdMessage payload in the shared slot.
         */
        private void setStatusMessage(StatusMessage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.playload_ = value;
            this.playloadCase_ = 4;
        }

        private void setStatusMessage(StatusMessage.Builder builderForValue) {
            // Throws if the nested builder lacks statusInfo, leaving the payload unchanged.
            this.playload_ = builderForValue.build();
            this.playloadCase_ = 4;
        }

        private void mergeStatusMessage(StatusMessage value) {
            // Same rule as mergePasswdMessage: replace unless a non-default StatusMessage is
            // already present, in which case value's set fields overwrite it.
            if (this.playloadCase_ != 4 || this.playload_ == StatusMessage.getDefaultInstance()) {
                this.playload_ = value;
            } else {
                this.playload_ = ((StatusMessage.Builder) StatusMessage.newBuilder((StatusMessage) this.playload_).mergeFrom(value)).buildPartial();
            }
            this.playloadCase_ = 4;
        }

        private void clearStatusMessage() {
            // Leaves a PasswdMessage payload untouched.
            if (this.playloadCase_ == 4) {
                this.playloadCase_ = 0;
                this.playload_ = null;
            }
        }

        /**
         * Writes magicNum as an unsigned varint under tag 8, commType as an enum varint under tag
         * 16, then the payload as a length-prefixed nested message under tag 26 or 34. At most one
         * payload branch runs because playloadCase_ holds one value.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.magicNum_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeEnum(2, this.commType_);
            }
            if (this.playloadCase_ == 3) {
                output.writeMessage(3, (PasswdMessage) this.playload_);
            }
            if (this.playloadCase_ == 4) {
                output.writeMessage(4, (StatusMessage) this.playload_);
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Example: magicNum 300 takes 1 tag byte and 2 varint bytes, commType 1 takes 2 bytes, and
         * a 10-byte PasswdMessage takes 1 tag byte, 1 length byte and 10 bytes, giving 3 + 2 + 12
         * = 17 before unknown fields. A negative magicNum costs 5 varint bytes because it is
         * encoded as unsigned 32 bits.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeUInt32Size(1, this.magicNum_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeEnumSize(2, this.commType_);
            }
            if (this.playloadCase_ == 3) {
                size += CodedOutputStream.computeMessageSize(3, (PasswdMessage) this.playload_);
            }
            if (this.playloadCase_ == 4) {
                size += CodedOutputStream.computeMessageSize(4, (StatusMessage) this.playload_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * The parse overloads reject a result that is missing magicNum or commType, or that
         * carries a payload lacking its own required fields.
         */
        public static LocalMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocalMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocalMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocalMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocalMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LocalMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LocalMessage parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LocalMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LocalMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LocalMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LocalMessage prototype) {
            // Copies the prototype's scalars, presence bits and payload into a fresh builder
            // through the VISIT merge path.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            Visitor visitor;
            LocalMessage other;
            // z tells the visitor whether this message already holds the same payload kind as
            // other. It starts false and is set in at most one switch branch.
            boolean z = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LocalMessage();
                case IS_INITIALIZED:
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == (byte) 0) {
                        return null;
                    }
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Checks run in order: magicNum, commType, then the payload. A payload is
                    // optional, but when present it must pass its own check; for example, a
                    // PasswdMessage without remoteApPswd makes the whole message uninitialized.
                    if (!hasMagicNum()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = (byte) 0;
                        }
                        return null;
                    } else if (hasCommType()) {
                        if (hasPasswdMessage() && !getPasswdMessage().isInitialized()) {
                            if (shouldMemoize) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        } else if (!hasStatusMessage() || getStatusMessage().isInitialized()) {
                            if (shouldMemoize) {
                                this.memoizedIsInitialized = (byte) 1;
                            }
                            return DEFAULT_INSTANCE;
                        } else {
                            if (shouldMemoize) {
                                this.memoizedIsInitialized = (byte) 0;
                            }
                            return null;
                        }
                    } else if (shouldMemoize) {
                        // Reached when commType is missing; the result is false whether or not it
                        // is cached.
                        this.memoizedIsInitialized = (byte) 0;
                        return null;
                    } else {
                        return null;
                    }
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    visitor = (Visitor) arg0;
                    other = (LocalMessage) arg1;
                    // Both scalar fields are merged as plain ints using their presence flags.
                    this.magicNum_ = visitor.visitInt(hasMagicNum(), this.magicNum_, other.hasMagicNum(), other.magicNum_);
                    this.commType_ = visitor.visitInt(hasCommType(), this.commType_, other.hasCommType(), other.commType_);
                    // Dispatches on other's payload kind. visitOneofMessage merges with or
                    // replaces this payload depending on z, and visitOneofNotSet handles an other
                    // that carries none.
                    switch (other.getPlayloadCase()) {
                        case PASSWDMESSAGE:
                            if (this.playloadCase_ == 3) {
                                z = true;
                            }
                            this.playload_ = visitor.visitOneofMessage(z, this.playload_, other.playload_);
                            break;
                        case STATUSMESSAGE:
                            if (this.playloadCase_ == 4) {
                                z = true;
                            }
                            this.playload_ = visitor.visitOneofMessage(z, this.playload_, other.playload_);
                            break;
                        case PLAYLOAD_NOT_SET:
                            if (this.playloadCase_ != 0) {
                                z = true;
                            }
                            visitor.visitOneofNotSet(z);
                            break;
                        default:
                            break;
                    }
                    // Only a merge copies the case number and presence bits. An other without a
                    // payload leaves this message's payload in place.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        if (other.playloadCase_ != 0) {
                            this.playloadCase_ = other.playloadCase_;
                        }
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Here the try sits inside the loop, but any failure still leaves the loop by
                    // throwing, as in the other two messages.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1, varint. readUInt32 returns the raw 32 bits as
                                // an int, so values above 2147483647 show up negative.
                                this.bitField0_ |= 1;
                                this.magicNum_ = input.readUInt32();
                            } else if (tag == 16) {
                                // Tag 16 is field 2, varint. An unknown number such as 5 goes to
                                // unknownFields and leaves hasCommType false.
                                int rawValue = input.readEnum();
                                if (Command_Type.forNumber(rawValue) == null) {
                                    super.mergeVarintField(2, rawValue);
                                } else {
                                    this.bitField0_ |= 2;
                                    this.commType_ = rawValue;
                                }
                            } else if (tag == 26) {
                                // Merge into an already present passwd payload
                                PasswdMessage.Builder subBuilder2 = null;
                                // Only a passwd payload is merged into; a status payload present
                                // before is replaced. The newly read message is merged over the
                                // old one, so its set fields win.
                                if (this.playloadCase_ == 3) {
                                    subBuilder2 = ((PasswdMessage) this.playload_).toBuilder();
                                }
                                // readMessage reads a length prefix, parses exactly that many
                                // bytes as a PasswdMessage and passes the registry through.
                                this.playload_ = input.readMessage(PasswdMessage.parser(), extensionRegistryLite);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom((PasswdMessage) this.playload_);
                                    // buildPartial skips the required-field check; the outer
                                    // IS_INITIALIZED check covers the payload afterwards.
                                    this.playload_ = subBuilder2.buildPartial();
                                }
                                this.playloadCase_ = 3;
                            } else if (tag == 34) {
                                // Merge into an already present status payload
                                StatusMessage.Builder subBuilder = null;
                                // Mirrors the passwd branch for tag 34, field 4: an earlier
                                // StatusMessage is merged with, and an earlier PasswdMessage is
                                // replaced.
                                if (this.playloadCase_ == 4) {
                                    subBuilder = ((StatusMessage) this.playload_).toBuilder();
                                }
                                this.playload_ = input.readMessage(StatusMessage.parser(), extensionRegistryLite);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((StatusMessage) this.playload_);
                                    this.playload_ = subBuilder.buildPartial();
                                }
                                this.playloadCase_ = 4;
                            } else if (!parseUnknownField(tag, input)) {
                                // Stops at an end-group tag and keeps any other unknown field for
                                // re-serialization.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so the error travels
                            // wrapped, with this partly parsed message attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // Parsed values live in this instance; the returned default is only a marker.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Same lazy, locked parser creation as in the other two messages.
                    if (PARSER == null) {
                        synchronized (LocalMessage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static LocalMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LocalMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Freezes the default so it can be shared as the empty payload and as the builders'
            // starting point.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }
}
