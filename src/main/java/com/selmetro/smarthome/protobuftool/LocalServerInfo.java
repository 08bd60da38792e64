/*
 * Defines the protocol-buffer lite messages for a local server exchange: an envelope message
 * carries a uint32 magic number, a required string code and at most one of four payloads (ping,
 * OTA packet, user data, device info), and an OTA packet may nest an OTA data chunk. Each message
 * records field presence in bitField0_ bits and stores enum fields as raw ints, and the envelope
 * records its payload as a case number plus one Object. Builders wrap a working instance, call
 * copyOnWrite before every change and forward to private setters. The GeneratedMessageLite base
 * drives creation, initialization checks, merging, parsing and parser lookup through each
 * message's dynamicMethod switch. Serialization writes only present fields, in field-number order,
 * followed by unknown fields kept from parsing.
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
import java.util.Objects;

/**
 * Holder type only: the private constructor keeps it from being instantiated, and its nested
 * message classes and OrBuilder interfaces are reached as LocalServerInfo.LocalServerMessage and
 * so on.
 */
public final class LocalServerInfo {
    private LocalServerInfo() {}
    /**
     * The body is empty, so the registry passed in is left unchanged; callers that register
     * extensions for every schema can call it without effect.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both LocalServerMessage and its Builder, so code that only
     * inspects fields can take either. Each has method reports presence separately because the
     * matching getter returns a default (0, empty string or an empty message) when the field is
     * absent.
     */
    public interface LocalServerMessageOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>required uint32 magicNum = 1;</code>
         */
        boolean hasMagicNum();
        /**
         * <code>required uint32 magicNum = 1;</code>
         */
        int getMagicNum();

        /**
         * <code>required string localcode = 2;</code>
         */
        boolean hasLocalcode();
        /**
         * <code>required string localcode = 2;</code>
         */
        String getLocalcode();
        /**
         * <code>required string localcode = 2;</code>
         */
        ByteString
        getLocalcodeBytes();

        /**
         * <code>optional .PingPacketMessage pingMessage = 3;</code>
         */
        boolean hasPingMessage();
        /**
         * <code>optional .PingPacketMessage pingMessage = 3;</code>
         */
        PingPacketMessage getPingMessage();

        /**
         * <code>optional .OtaPacketMessage otaMessage = 4;</code>
         */
        boolean hasOtaMessage();
        /**
         * <code>optional .OtaPacketMessage otaMessage = 4;</code>
         */
        OtaPacketMessage getOtaMessage();

        /**
         * <code>optional .UserDataMessage usrMessage = 5;</code>
         */
        boolean hasUsrMessage();
        /**
         * <code>optional .UserDataMessage usrMessage = 5;</code>
         */
        UserDataMessage getUsrMessage();

        /**
         * <code>optional .DevinfoMessage devInfoMessage = 6;</code>
         */
        boolean hasDevInfoMessage();
        /**
         * <code>optional .DevinfoMessage devInfoMessage = 6;</code>
         */
        DevinfoMessage getDevInfoMessage();

        /**
         * Reports which payload, if any, is stored, as a PlayloadCase constant; at most one of the
         * four payload getters returns a non-default message at a time.
         */
        LocalServerMessage.PlayloadCase getPlayloadCase();
    }
    /**
     * <pre>
     *以下为localSever 的消息序列
     * </pre>
     *
     * Protobuf type {@code LocalServerMessage}
     */
    public  static final class LocalServerMessage extends
            GeneratedMessageLite<
                    LocalServerMessage, LocalServerMessage.Builder> implements
            // @@protoc_insertion_point(message_implements:LocalServerMessage)
            LocalServerMessageOrBuilder {
        /**
         * localcode_ starts as an empty string rather than null so getLocalcode and
         * getLocalcodeBytes work before any value is set; magicNum_ is 0, playloadCase_ is 0 and
         * playload_ is null by Java defaults, so a new instance reports no fields present.
         */
        private LocalServerMessage() {
            localcode_ = "";
        }
        /**
         * Presence bits for the two plain fields: 0x1 means magicNum was set, 0x2 means localcode
         * was set. The payload is not tracked here but in playloadCase_. For example, after
         * setMagicNum and setLocalcode the value is 0x3, and clearing magicNum leaves 0x2.
         */
        private int bitField0_;
        /**
         * Cached result of the required-field check: -1 means not yet computed, 0 means a required
         * field was found missing, 1 means every required field is present. Only the
         * IS_INITIALIZED branch of dynamicMethod writes it, and only when its caller asks for
         * memoization.
         */
        private byte memoizedIsInitialized = -1;
        public static final int MAGICNUM_FIELD_NUMBER = 1;
        /**
         * Holds the uint32 wire value in a Java int, so values above 2147483647 read back
         * negative; a wire value of 4294967295 appears as -1.
         */
        private int magicNum_;
        /**
         * <code>required uint32 magicNum = 1;</code>
         */
        public boolean hasMagicNum() {
            // Presence comes from the bit, not the value, so a magic number explicitly set to 0
            // still reports true here and is still written by writeTo.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required uint32 magicNum = 1;</code>
         */
        public int getMagicNum() {
            // Returns 0 when the field was never set; check hasMagicNum to tell an unset field
            // from an explicit 0.
            return magicNum_;
        }
        /**
         * <code>required uint32 magicNum = 1;</code>
         */
        private void setMagicNum(int value) {
            // The bit is set along with the value; since this setter is private, the only route in
            // is Builder.setMagicNum, which calls copyOnWrite first.
            bitField0_ |= 0x00000001;
            magicNum_ = value;
        }
        /**
         * <code>required uint32 magicNum = 1;</code>
         */
        private void clearMagicNum() {
            // Both the bit and the value are reset, so after clearing, writeTo emits nothing for
            // field 1 and getMagicNum returns 0 again.
            bitField0_ = (bitField0_ & ~0x00000001);
            magicNum_ = 0;
        }

        /**
         * Field numbers for the envelope are 1 and 2 for the plain fields and 3 to 6 for the
         * payload choices; the same numbers appear as playloadCase_ values and in the wire tags
         * read during parsing.
         */
        public static final int LOCALCODE_FIELD_NUMBER = 2;
        /**
         * Kept as a decoded String, never null: the constructor sets "", setters reject null, and
         * clearLocalcode restores the default instance's empty string.
         */
        private String localcode_;
        /**
         * <code>required string localcode = 2;</code>
         */
        public boolean hasLocalcode() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>required string localcode = 2;</code>
         */
        public String getLocalcode() {
            // Returns "" when unset, the same value as an explicitly set empty string; only
            // hasLocalcode distinguishes the two.
            return localcode_;
        }
        /**
         * <code>required string localcode = 2;</code>
         */
        public ByteString
        getLocalcodeBytes() {
            // Re-encodes the stored String to UTF-8 on every call and returns a new ByteString;
            // "ab" gives a 2-byte result and a character outside ASCII takes 2 to 4 bytes.
            return ByteString.copyFromUtf8(localcode_);
        }
        /**
         * <code>required string localcode = 2;</code>
         */
        private void setLocalcode(
                String value) {
            // Rejects null with a NullPointerException before the presence bit is touched, so a
            // failed call leaves the previous value and bit in place.
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000002;
            localcode_ = value;
        }
        /**
         * <code>required string localcode = 2;</code>
         */
        private void clearLocalcode() {
            bitField0_ = (bitField0_ & ~0x00000002);
            // Restores the value from the shared default instance, whose constructor set it to "",
            // so a cleared field and a new message read the same.
            localcode_ = getDefaultInstance().getLocalcode();
        }
        /**
         * <code>required string localcode = 2;</code>
         */
        private void setLocalcodeBytes(
                ByteString value) {
            // A null ByteString is rejected before any state changes, matching the String setter
            // above.
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000002;
            // The bytes are decoded as UTF-8 and only the resulting String is kept;
            // getLocalcodeBytes later re-encodes that String rather than returning the original
            // ByteString.
            localcode_ = value.toStringUtf8();
        }

        /**
         * Active payload field number: 0 means no payload, 3 to 6 name the ping, OTA, user data or
         * device info payload. Every reader of playload_ first checks this value, so the two
         * fields must always change together.
         */
        private int playloadCase_ = 0;
        /**
         * Typed as Object because it can hold any of the four payload message types; the cast in
         * each getter, writeTo and getSerializedSize is guarded by the matching playloadCase_
         * value.
         */
        private java.lang.Object playload_;
        /**
         * Maps the int in playloadCase_ to a named case; each constant carries the field number it
         * stands for, with PLAYLOAD_NOT_SET tied to 0.
         */
        public enum PlayloadCase
                implements Internal.EnumLite {
            PINGMESSAGE(3),
            OTAMESSAGE(4),
            USRMESSAGE(5),
            DEVINFOMESSAGE(6),
            PLAYLOAD_NOT_SET(0);
            private final int value;
            /**
             * Each constant stores its own number, which getNumber returns and forNumber matches
             * against.
             */
            private PlayloadCase(int value) {
                this.value = value;
            }
            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static PlayloadCase valueOf(int value) {
                // Same lookup as forNumber, kept under the older name.
                return forNumber(value);
            }

            /**
             * Lookup by number from playloadCase_; numbers 1, 2 and anything above 6 have no case
             * and return null.
             */
            public static PlayloadCase forNumber(int value) {
                switch (value) {
                    case 3: return PINGMESSAGE;
                    case 4: return OTAMESSAGE;
                    case 5: return USRMESSAGE;
                    case 6: return DEVINFOMESSAGE;
                    case 0: return PLAYLOAD_NOT_SET;
                    // Returns null rather than throwing, so callers such as getPlayloadCase depend
                    // on playloadCase_ only ever holding 0 or 3 to 6, which every setter and the
                    // parser keep.
                    default: return null;
                }
            }
            public int getNumber() {
                return this.value;
            }
        };

        public  PlayloadCase
        getPlayloadCase() {
            // Translates the stored number on each call; for example, after setOtaMessage
            // playloadCase_ is 4 and this returns OTAMESSAGE.
            return PlayloadCase.forNumber(
                    playloadCase_);
        }

        /**
         * Resets the case to 0 and drops the payload reference together, so no getter can cast a
         * stale object; the four bitField0_ presence bits are not involved.
         */
        private void clearPlayload() {
            playloadCase_ = 0;
            playload_ = null;
        }

        public static final int PINGMESSAGE_FIELD_NUMBER = 3;
        /**
         * <code>optional .PingPacketMessage pingMessage = 3;</code>
         */
        public boolean hasPingMessage() {
            // Payload presence is derived only from the case number, not from bitField0_, so this
            // stays true even if the stored ping message is itself empty.
            return playloadCase_ == 3;
        }
        /**
         * <code>optional .PingPacketMessage pingMessage = 3;</code>
         */
        public PingPacketMessage getPingMessage() {
            // Casting is valid only because case 3 is set exclusively alongside a
            // PingPacketMessage in playload_.
            if (playloadCase_ == 3) {
                return (PingPacketMessage) playload_;
            }
            // When a different payload or none is active, an empty default ping is returned
            // instead of null, so callers that skip hasPingMessage still get a usable object.
            return PingPacketMessage.getDefaultInstance();
        }
        /**
         * <code>optional .PingPacketMessage pingMessage = 3;</code>
         */
        private void setPingMessage(PingPacketMessage value) {
            // Null is rejected before playload_ changes, so a failed call keeps the current
            // payload and case.
            Objects.requireNonNull(value);
            playload_ = value;
            playloadCase_ = 3;
        }
        /**
         * <code>optional .PingPacketMessage pingMessage = 3;</code>
         */
        private void setPingMessage(
                PingPacketMessage.Builder builderForValue) {
            // build() on the nested builder runs its required-field check, so a ping builder
            // without a type throws here before playload_ is touched; a previously stored payload
            // of another kind is replaced once this succeeds.
            playload_ = builderForValue.build();
            playloadCase_ = 3;
        }
        /**
         * <code>optional .PingPacketMessage pingMessage = 3;</code>
         */
        private void mergePingMessage(PingPacketMessage value) {
            // Merges only when a ping is already the active payload and it is not the shared empty
            // default; in every other case the argument simply replaces whatever payload was
            // there, discarding, for example, a stored OTA message.
            if (playloadCase_ == 3 &&
                    playload_ != PingPacketMessage.getDefaultInstance()) {
                // buildPartial skips the required-field check, so merging can produce a ping whose
                // type is still missing; the envelope's IS_INITIALIZED check reports that later.
                playload_ = PingPacketMessage.newBuilder((PingPacketMessage) playload_)
                        .mergeFrom(value).buildPartial();
            } else {
                // Stores the argument itself without copying; the argument is not checked for null
                // here.
                playload_ = value;
            }
            playloadCase_ = 3;
        }
        /**
         * <code>optional .PingPacketMessage pingMessage = 3;</code>
         */
        private void clearPingMessage() {
            // Clears only when ping is the active payload; calling it while an OTA or other
            // payload is stored leaves that payload untouched.
            if (playloadCase_ == 3) {
                playloadCase_ = 0;
                playload_ = null;
            }
        }

        public static final int OTAMESSAGE_FIELD_NUMBER = 4;
        /**
         * <code>optional .OtaPacketMessage otaMessage = 4;</code>
         */
        public boolean hasOtaMessage() {
            // True only while case 4 is stored; setting any other payload makes it false.
            return playloadCase_ == 4;
        }
        /**
         * <code>optional .OtaPacketMessage otaMessage = 4;</code>
         */
        public OtaPacketMessage getOtaMessage() {
            // The cast is guarded by case 4, the only case under which an OtaPacketMessage is
            // placed in playload_.
            if (playloadCase_ == 4) {
                return (OtaPacketMessage) playload_;
            }
            return OtaPacketMessage.getDefaultInstance();
        }
        /**
         * <code>optional .OtaPacketMessage otaMessage = 4;</code>
         */
        private void setOtaMessage(OtaPacketMessage value) {
            // Replacing the payload also discards any ping, user data or device info message
            // stored before, since all four share playload_.
            Objects.requireNonNull(value);
            playload_ = value;
            playloadCase_ = 4;
        }
        /**
         * <code>optional .OtaPacketMessage otaMessage = 4;</code>
         */
        private void setOtaMessage(
                OtaPacketMessage.Builder builderForValue) {
            // A builder missing the required OTA type makes build() throw before the payload
            // changes.
            playload_ = builderForValue.build();
            playloadCase_ = 4;
        }
        /**
         * <code>optional .OtaPacketMessage otaMessage = 4;</code>
         */
        private void mergeOtaMessage(OtaPacketMessage value) {
            // Example: with an OTA payload holding type and otafileSize already stored, merging a
            // message that sets only cause yields one OTA message with all three fields; if the
            // stored payload was a ping, the ping is dropped and the argument stored as is.
            if (playloadCase_ == 4 &&
                    playload_ != OtaPacketMessage.getDefaultInstance()) {
                playload_ = OtaPacketMessage.newBuilder((OtaPacketMessage) playload_)
                        .mergeFrom(value).buildPartial();
            } else {
                playload_ = value;
            }
            playloadCase_ = 4;
        }
        /**
         * <code>optional .OtaPacketMessage otaMessage = 4;</code>
         */
        private void clearOtaMessage() {
            // Guarded so that clearing OTA never removes a payload of a different kind.
            if (playloadCase_ == 4) {
                playloadCase_ = 0;
                playload_ = null;
            }
        }

        public static final int USRMESSAGE_FIELD_NUMBER = 5;
        /**
         * <code>optional .UserDataMessage usrMessage = 5;</code>
         */
        public boolean hasUsrMessage() {
            // Case 5 is the only sign that user data is present; UserDataMessage's own presence
            // bits are separate.
            return playloadCase_ == 5;
        }
        /**
         * <code>optional .UserDataMessage usrMessage = 5;</code>
         */
        public UserDataMessage getUsrMessage() {
            // Returns the shared empty UserDataMessage whenever case 5 is not active, never null.
            if (playloadCase_ == 5) {
                return (UserDataMessage) playload_;
            }
            return UserDataMessage.getDefaultInstance();
        }
        /**
         * <code>optional .UserDataMessage usrMessage = 5;</code>
         */
        private void setUsrMessage(UserDataMessage value) {
            // Null is rejected first; a valid value displaces whichever payload was active.
            Objects.requireNonNull(value);
            playload_ = value;
            playloadCase_ = 5;
        }
        /**
         * <code>optional .UserDataMessage usrMessage = 5;</code>
         */
        private void setUsrMessage(
                UserDataMessage.Builder builderForValue) {
            // The nested build() demands UserDataMessage's required type, so an unset type throws
            // here.
            playload_ = builderForValue.build();
            playloadCase_ = 5;
        }

        /**
         * <code>optional .UserDataMessage usrMessage = 5;</code>
         */
        private void mergeUsrMessage(UserDataMessage value) {
            // The identity comparison with the default instance avoids building a merged copy when
            // the stored payload is just the empty default; the argument is then stored directly.
            if (playloadCase_ == 5 &&
                    playload_ != UserDataMessage.getDefaultInstance()) {
                playload_ = UserDataMessage.newBuilder((UserDataMessage) playload_)
                        .mergeFrom(value).buildPartial();
            } else {
                playload_ = value;
            }
            playloadCase_ = 5;
        }
        /**
         * <code>optional .UserDataMessage usrMessage = 5;</code>
         */
        private void clearUsrMessage() {
            // No effect unless user data is the active payload.
            if (playloadCase_ == 5) {
                playloadCase_ = 0;
                playload_ = null;
            }
        }

        public static final int DEVINFOMESSAGE_FIELD_NUMBER = 6;
        /**
         * <code>optional .DevinfoMessage devInfoMessage = 6;</code>
         */
        public boolean hasDevInfoMessage() {
            // Case 6 marks the device info payload.
            return playloadCase_ == 6;
        }
        /**
         * <code>optional .DevinfoMessage devInfoMessage = 6;</code>
         */
        public DevinfoMessage getDevInfoMessage() {
            // A missing device info payload reads as the default DevinfoMessage, whose type
            // reports REQUEST_KEYCODE even though it was never set.
            if (playloadCase_ == 6) {
                return (DevinfoMessage) playload_;
            }
            return DevinfoMessage.getDefaultInstance();
        }
        /**
         * <code>optional .DevinfoMessage devInfoMessage = 6;</code>
         */
        private void setDevInfoMessage(DevinfoMessage value) {
            // The new device info message becomes the sole payload.
            Objects.requireNonNull(value);
            playload_ = value;
            playloadCase_ = 6;
        }
        /**
         * <code>optional .DevinfoMessage devInfoMessage = 6;</code>
         */
        private void setDevInfoMessage(
                DevinfoMessage.Builder builderForValue) {
            // build() checks DevinfoMessage's required type before the assignment.
            playload_ = builderForValue.build();
            playloadCase_ = 6;
        }
        /**
         * <code>optional .DevinfoMessage devInfoMessage = 6;</code>
         */
        private void mergeDevInfoMessage(DevinfoMessage value) {
            // Merging into an existing device info payload combines fields with buildPartial; the
            // argument's data, if present, overwrites the stored data.
            if (playloadCase_ == 6 &&
                    playload_ != DevinfoMessage.getDefaultInstance()) {
                playload_ = DevinfoMessage.newBuilder((DevinfoMessage) playload_)
                        .mergeFrom(value).buildPartial();
            } else {
                playload_ = value;
            }
            playloadCase_ = 6;
        }
        /**
         * <code>optional .DevinfoMessage devInfoMessage = 6;</code>
         */
        private void clearDevInfoMessage() {
            // Leaves the case untouched when another payload is active.
            if (playloadCase_ == 6) {
                playloadCase_ = 0;
                playload_ = null;
            }
        }

        /**
         * Writes present fields in field-number order: magicNum, localcode, then the one active
         * payload as a length-delimited nested message, then unknown fields kept from parsing. The
         * order and presence tests here must match getSerializedSize, since writers size their
         * buffers from it.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Presence bits decide what is written, so a magic number explicitly set to 0 is still
            // emitted and an unset one is not.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, magicNum_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Written as a length-prefixed UTF-8 string; "ab" takes 4 bytes in total: one tag,
                // one length byte and two data bytes.
                output.writeString(2, getLocalcode());
            }
            // Only one of the four payload tests can pass, because playloadCase_ holds a single
            // number.
            if (playloadCase_ == 3) {
                output.writeMessage(3, (PingPacketMessage) playload_);
            }
            if (playloadCase_ == 4) {
                output.writeMessage(4, (OtaPacketMessage) playload_);
            }
            if (playloadCase_ == 5) {
                output.writeMessage(5, (UserDataMessage) playload_);
            }
            if (playloadCase_ == 6) {
                output.writeMessage(6, (DevinfoMessage) playload_);
            }
            // Re-emits fields skipped during parsing, such as unrecognized enum numbers or tags
            // outside 1 to 6, so a parse and write round trip keeps them.
            unknownFields.writeTo(output);
        }

        /**
         * Computes the exact encoded length with the same presence rules as writeTo and caches it
         * in memoizedSerializedSize. Example: magicNum 150 and localcode "ab" give 1 tag byte + 2
         * varint bytes + 1 tag byte + 1 length byte + 2 data bytes = 7.
         */
        public int getSerializedSize() {
            // The cache starts at -1 and is filled on first call; a later change to the fields
            // would not update it, so sizes are only relied on once the message is no longer being
            // modified.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // One tag byte for field 1 plus a 1 to 5 byte varint; 127 takes 1 byte, 128 takes
                // 2.
                size += CodedOutputStream
                        .computeUInt32Size(1, magicNum_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Counts the tag, the varint length prefix and the UTF-8 byte length of the
                // string.
                size += CodedOutputStream
                        .computeStringSize(2, getLocalcode());
            }
            if (playloadCase_ == 3) {
                // Adds the tag, a length prefix and the nested message's own getSerializedSize.
                size += CodedOutputStream
                        .computeMessageSize(3, (PingPacketMessage) playload_);
            }
            if (playloadCase_ == 4) {
                size += CodedOutputStream
                        .computeMessageSize(4, (OtaPacketMessage) playload_);
            }
            if (playloadCase_ == 5) {
                size += CodedOutputStream
                        .computeMessageSize(5, (UserDataMessage) playload_);
            }
            if (playloadCase_ == 6) {
                size += CodedOutputStream
                        .computeMessageSize(6, (DevinfoMessage) playload_);
            }
            // Unknown fields are counted so the total matches the bytes writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload delegates to the base with DEFAULT_INSTANCE as prototype: the
         * base makes a fresh mutable instance, runs MERGE_FROM_STREAM on it, and then runs the
         * required-field check, throwing InvalidProtocolBufferException if magicNum, localcode or
         * the active payload's required fields are missing.
         */
        public static LocalServerMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // The ByteString is read as one complete message; no length prefix is expected.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LocalServerMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * An empty array parses to a message with no fields, which then fails the required-field
         * check because magicNum and localcode are absent.
         */
        public static LocalServerMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static LocalServerMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream to its end as one message, so it cannot split several messages written
         * back to back; use parseDelimitedFrom for that.
         */
        public static LocalServerMessage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LocalServerMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix, then exactly that many bytes as one message; the base
         * returns null when the stream is already at its end before the prefix.
         */
        public static LocalServerMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            // Calls the inherited static helper with this type's default instance; the class
            // method of the same name takes only the stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static LocalServerMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static LocalServerMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static LocalServerMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts a builder holding no fields; the base builder works on its own mutable instance,
         * so the shared DEFAULT_INSTANCE is never modified.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(LocalServerMessage prototype) {
            // Merges the prototype into a new builder: plain fields are copied where the prototype
            // marks them present, and its payload, if any, becomes the builder's payload.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         *以下为localSever 的消息序列
         * </pre>
         *
         * Protobuf type {@code LocalServerMessage}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LocalServerMessage, Builder> implements
                // @@protoc_insertion_point(builder_implements:LocalServerMessage)
                LocalServerMessageOrBuilder {
            // Construct using LocalServerInfo.LocalServerMessage.newBuilder()
            private Builder() {
                // Hands DEFAULT_INSTANCE to the base builder as the prototype from which its
                // working instance is made.
                super(DEFAULT_INSTANCE);
            }


            public PlayloadCase
            getPlayloadCase() {
                // Builder reads go straight to the working instance without copying, so they cost
                // nothing extra.
                return instance.getPlayloadCase();
            }

            public Builder clearPlayload() {
                // copyOnWrite copies the working instance if build() already returned it, so
                // messages built earlier from this builder keep their payload after it is cleared
                // here.
                copyOnWrite();
                instance.clearPlayload();
                return this;
            }

            /**
             * <code>required uint32 magicNum = 1;</code>
             */
            public boolean hasMagicNum() {
                // Reflects the builder's current state, including changes not yet built.
                return instance.hasMagicNum();
            }
            /**
             * <code>required uint32 magicNum = 1;</code>
             */
            public int getMagicNum() {
                return instance.getMagicNum();
            }
            /**
             * <code>required uint32 magicNum = 1;</code>
             */
            public Builder setMagicNum(int value) {
                copyOnWrite();
                // The copy happens before the write so that a message obtained from an earlier
                // build() keeps its old magic number.
                instance.setMagicNum(value);
                return this;
            }
            /**
             * <code>required uint32 magicNum = 1;</code>
             */
            public Builder clearMagicNum() {
                copyOnWrite();
                instance.clearMagicNum();
                return this;
            }

            /**
             * <code>required string localcode = 2;</code>
             */
            public boolean hasLocalcode() {
                return instance.hasLocalcode();
            }
            /**
             * <code>required string localcode = 2;</code>
             */
            public String getLocalcode() {
                return instance.getLocalcode();
            }
            /**
             * <code>required string localcode = 2;</code>
             */
            public ByteString
            getLocalcodeBytes() {
                return instance.getLocalcodeBytes();
            }
            /**
             * <code>required string localcode = 2;</code>
             */
            public Builder setLocalcode(
                    String value) {
                copyOnWrite();
                // A null value passes copyOnWrite and then fails in the instance setter, leaving
                // the copied instance's localcode unchanged.
                instance.setLocalcode(value);
                return this;
            }
            /**
             * <code>required string localcode = 2;</code>
             */
            public Builder clearLocalcode() {
                copyOnWrite();
                instance.clearLocalcode();
                return this;
            }
            /**
             * <code>required string localcode = 2;</code>
             */
            public Builder setLocalcodeBytes(
                    ByteString value) {
                copyOnWrite();
                // The bytes are decoded into a String inside the instance setter; bytes that are
                // not valid UTF-8 do not survive unchanged.
                instance.setLocalcodeBytes(value);
                return this;
            }

            /**
             * <code>optional .PingPacketMessage pingMessage = 3;</code>
             */
            public boolean hasPingMessage() {
                return instance.hasPingMessage();
            }
            /**
             * <code>optional .PingPacketMessage pingMessage = 3;</code>
             */
            public PingPacketMessage getPingMessage() {
                return instance.getPingMessage();
            }
            /**
             * <code>optional .PingPacketMessage pingMessage = 3;</code>
             */
            public Builder setPingMessage(PingPacketMessage value) {
                copyOnWrite();
                // Setting a ping through the builder discards any OTA, user data or device info
                // payload set before.
                instance.setPingMessage(value);
                return this;
            }
            /**
             * <code>optional .PingPacketMessage pingMessage = 3;</code>
             */
            public Builder setPingMessage(
                    PingPacketMessage.Builder builderForValue) {
                copyOnWrite();
                // The nested builder is built at this call, so later changes to that nested
                // builder do not reach this envelope.
                instance.setPingMessage(builderForValue);
                return this;
            }
            /**
             * <code>optional .PingPacketMessage pingMessage = 3;</code>
             */
            public Builder mergePingMessage(PingPacketMessage value) {
                copyOnWrite();
                // Merges into an existing ping payload or replaces a different one, following the
                // instance method's rules.
                instance.mergePingMessage(value);
                return this;
            }
            /**
             * <code>optional .PingPacketMessage pingMessage = 3;</code>
             */
            public Builder clearPingMessage() {
                copyOnWrite();
                // Clears only an active ping; the builder is returned either way so calls can be
                // chained.
                instance.clearPingMessage();
                return this;
            }

            /**
             * <code>optional .OtaPacketMessage otaMessage = 4;</code>
             */
            public boolean hasOtaMessage() {
                return instance.hasOtaMessage();
            }
            /**
             * <code>optional .OtaPacketMessage otaMessage = 4;</code>
             */
            public OtaPacketMessage getOtaMessage() {
                return instance.getOtaMessage();
            }
            /**
             * <code>optional .OtaPacketMessage otaMessage = 4;</code>
             */
            public Builder setOtaMessage(OtaPacketMessage value) {
                copyOnWrite();
                // Replaces the active payload with the OTA message after copying the instance if
                // needed.
                instance.setOtaMessage(value);
                return this;
            }
            /**
             * <code>optional .OtaPacketMessage otaMessage = 4;</code>
             */
            public Builder setOtaMessage(
                    OtaPacketMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setOtaMessage(builderForValue);
                return this;
            }
            /**
             * <code>optional .OtaPacketMessage otaMessage = 4;</code>
             */
            public Builder mergeOtaMessage(OtaPacketMessage value) {
                copyOnWrite();
                // Combines with a stored OTA payload field by field; a different stored payload
                // kind is replaced.
                instance.mergeOtaMessage(value);
                return this;
            }
            /**
             * <code>optional .OtaPacketMessage otaMessage = 4;</code>
             */
            public Builder clearOtaMessage() {
                copyOnWrite();
                instance.clearOtaMessage();
                return this;
            }

            /**
             * <code>optional .UserDataMessage usrMessage = 5;</code>
             */
            public boolean hasUsrMessage() {
                return instance.hasUsrMessage();
            }
            /**
             * <code>optional .UserDataMessage usrMessage = 5;</code>
             */
            public UserDataMessage getUsrMessage() {
                return instance.getUsrMessage();
            }
            /**
             * <code>optional .UserDataMessage usrMessage = 5;</code>
             */
            public Builder setUsrMessage(UserDataMessage value) {
                // User data becomes the only payload, displacing any other choice.
                copyOnWrite();
                instance.setUsrMessage(value);
                return this;
            }
            /**
             * <code>optional .UserDataMessage usrMessage = 5;</code>
             */
            public Builder setUsrMessage(
                    UserDataMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setUsrMessage(builderForValue);
                return this;
            }
            /**
             * <code>optional .UserDataMessage usrMessage = 5;</code>
             */
            public Builder mergeUsrMessage(UserDataMessage value) {
                copyOnWrite();
                // Merging user data into an existing user data payload keeps the stored type
                // unless the argument sets its own.
                instance.mergeUsrMessage(value);
                return this;
            }
            /**
             * <code>optional .UserDataMessage usrMessage = 5;</code>
             */
            public Builder clearUsrMessage() {
                copyOnWrite();
                instance.clearUsrMessage();
                return this;
            }

            /**
             * <code>optional .DevinfoMessage devInfoMessage = 6;</code>
             */
            public boolean hasDevInfoMessage() {
                return instance.hasDevInfoMessage();
            }
            /**
             * <code>optional .DevinfoMessage devInfoMessage = 6;</code>
             */
            public DevinfoMessage getDevInfoMessage() {
                return instance.getDevInfoMessage();
            }
            /**
             * <code>optional .DevinfoMessage devInfoMessage = 6;</code>
             */
            public Builder setDevInfoMessage(DevinfoMessage value) {
                copyOnWrite();
                // Device info becomes the sole payload of the builder's instance.
                instance.setDevInfoMessage(value);
                return this;
            }
            /**
             * <code>optional .DevinfoMessage devInfoMessage = 6;</code>
             */
            public Builder setDevInfoMessage(
                    DevinfoMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setDevInfoMessage(builderForValue);
                return this;
            }
            /**
             * <code>optional .DevinfoMessage devInfoMessage = 6;</code>
             */
            public Builder mergeDevInfoMessage(DevinfoMessage value) {
                copyOnWrite();
                // Device info merge follows the instance method: merge when same kind, replace
                // otherwise.
                instance.mergeDevInfoMessage(value);
                return this;
            }
            /**
             * <code>optional .DevinfoMessage devInfoMessage = 6;</code>
             */
            public Builder clearDevInfoMessage() {
                copyOnWrite();
                instance.clearDevInfoMessage();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:LocalServerMessage)
        }
        /**
         * Single entry point the GeneratedMessageLite base calls for each lifecycle operation:
         * making instances and builders, checking required fields, merging through a visitor,
         * parsing from a stream and returning the default instance or parser. Any operation not
         * listed falls through to the exception at the end.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Supplies an empty mutable instance, used by the base for builders and as the
                    // target of parsing.
                    return new LocalServerMessage();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // The caller decides whether this result may be cached in
                    // memoizedIsInitialized; the same checks run either way.
                    boolean shouldMemoize = ((Boolean) arg0);
                    // Checks run in a fixed order and stop at the first failure: magicNum, then
                    // localcode, then the required fields of whichever payload is active.
                    if (!hasMagicNum()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasLocalcode()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Only the active payload is checked, since the others cannot be present; a
                    // ping payload whose type was never set makes the whole envelope
                    // uninitialized.
                    if (hasPingMessage()) {
                        if (!getPingMessage().isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (hasOtaMessage()) {
                        if (!getOtaMessage().isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (hasUsrMessage()) {
                        if (!getUsrMessage().isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (hasDevInfoMessage()) {
                        if (!getDevInfoMessage().isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (shouldMemoize) memoizedIsInitialized = 1;
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze: the message has no repeated or map fields, and its nested
                    // messages are already built.
                    return null;
                }
                case NEW_BUILDER: {
                    // Creates a builder for the base when toBuilder or newBuilderForType is
                    // called.
                    return new Builder();
                }
                case VISIT: {
                    // Applies a visitor pairing this instance with other; for the merge visitor,
                    // visitInt and visitString use the presence flags so fields absent in other
                    // leave this instance's values unchanged.
                    Visitor visitor = (Visitor) arg0;
                    LocalServerMessage other = (LocalServerMessage) arg1;
                    // Plain fields are handled first and independently of the payload.
                    magicNum_ = visitor.visitInt(hasMagicNum(), magicNum_,
                            other.hasMagicNum(), other.magicNum_);
                    localcode_ = visitor.visitString(hasLocalcode(), localcode_,
                            other.hasLocalcode(), other.localcode_);
                    // The switch follows other's case; visitOneofMessage is told whether this
                    // already holds the same case so it can merge the two payloads instead of
                    // replacing.
                    switch (other.getPlayloadCase()) {
                        case PINGMESSAGE: {
                            // Example: if both hold ping payloads, the merge visitor merges
                            // other's ping into this one; if this held an OTA payload, playload_
                            // becomes other's ping.
                            playload_ = visitor.visitOneofMessage(
                                    this.playloadCase_ == 3, playload_,
                                    other.playload_);
                            break;
                        }
                        case OTAMESSAGE: {
                            playload_ = visitor.visitOneofMessage(
                                    this.playloadCase_ == 4, playload_,
                                    other.playload_);
                            break;
                        }
                        case USRMESSAGE: {
                            playload_ = visitor.visitOneofMessage(
                                    this.playloadCase_ == 5, playload_,
                                    other.playload_);
                            break;
                        }
                        case DEVINFOMESSAGE: {
                            playload_ = visitor.visitOneofMessage(
                                    this.playloadCase_ == 6, playload_,
                                    other.playload_);
                            break;
                        }
                        // When other has no payload, this instance's payload is kept under
                        // merging.
                        case PLAYLOAD_NOT_SET: {
                            visitor.visitOneofNotSet(this.playloadCase_ != 0);
                            break;
                        }
                    }
                    // Only for merging: the case adopts other's number when other has a payload,
                    // and presence bits become the union. Example: this holds case 3 with bits
                    // 0x1, other holds case 5 with bits 0x2, giving case 5 and bits 0x3.
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        int value = other.playloadCase_;
                        if (value != 0) {
                            this.playloadCase_ = value;
                        }
                        // OR-ing the bits means a field present on either side stays present after
                        // the merge.
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Reads tags until 0, the end of input, or until parseUnknownField reports an
                    // end-group tag. Each known tag is field number times 8 plus the wire type: 8
                    // is field 1 varint, 18 field 2 length-delimited, and 26, 34, 42, 50 fields 3
                    // to 6 length-delimited.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // readTag returns 0 at the end of the input, which ends the loop
                            // through the first case.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Any other tag, including a known field number sent with an
                                    // unexpected wire type, is stored in unknownFields and written
                                    // back out by writeTo.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    // Repeated occurrences simply overwrite, so the last magic
                                    // number in the input wins; bytes 08 96 01 yield 150.
                                    bitField0_ |= 0x00000001;
                                    magicNum_ = input.readUInt32();
                                    break;
                                }
                                case 18: {
                                    // The string is read into a local first, so a read failure
                                    // throws before the presence bit or value changes.
                                    String s = input.readString();
                                    bitField0_ |= 0x00000002;
                                    localcode_ = s;
                                    break;
                                }
                                case 26: {
                                    // A ping arriving while a ping is already stored is merged
                                    // into it; the builder is captured before playload_ is
                                    // overwritten by the newly read message.
                                    PingPacketMessage.Builder subBuilder = null;
                                    if (playloadCase_ == 3) {
                                        // Only taken when the earlier payload in this stream, or
                                        // in the message being merged into, was also a ping.
                                        subBuilder = ((PingPacketMessage) playload_).toBuilder();
                                    }
                                    playload_ =
                                            input.readMessage(PingPacketMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        // Fields from the newly read ping overwrite those captured
                                        // from the earlier one, and buildPartial keeps the result
                                        // even if incomplete.
                                        subBuilder.mergeFrom((PingPacketMessage) playload_);
                                        playload_ = subBuilder.buildPartial();
                                    }
                                    playloadCase_ = 3;
                                    break;
                                }
                                case 34: {
                                    OtaPacketMessage.Builder subBuilder = null;
                                    if (playloadCase_ == 4) {
                                        subBuilder = ((OtaPacketMessage) playload_).toBuilder();
                                    }
                                    playload_ =
                                            input.readMessage(OtaPacketMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((OtaPacketMessage) playload_);
                                        playload_ = subBuilder.buildPartial();
                                    }
                                    playloadCase_ = 4;
                                    break;
                                }
                                case 42: {
                                    UserDataMessage.Builder subBuilder = null;
                                    if (playloadCase_ == 5) {
                                        subBuilder = ((UserDataMessage) playload_).toBuilder();
                                    }
                                    playload_ =
                                            input.readMessage(UserDataMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((UserDataMessage) playload_);
                                        playload_ = subBuilder.buildPartial();
                                    }
                                    playloadCase_ = 5;
                                    break;
                                }
                                case 50: {
                                    DevinfoMessage.Builder subBuilder = null;
                                    if (playloadCase_ == 6) {
                                        subBuilder = ((DevinfoMessage) playload_).toBuilder();
                                    }
                                    playload_ =
                                            input.readMessage(DevinfoMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((DevinfoMessage) playload_);
                                        playload_ = subBuilder.buildPartial();
                                    }
                                    playloadCase_ = 6;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in an unchecked exception because dynamicMethod
                        // declares none; the base parse methods unwrap the cause and rethrow it,
                        // with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are converted into InvalidProtocolBufferException
                        // with the same message, so callers see one exception type for parse
                        // errors.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // The parsed data lives in this instance; the value returned here is not the
                    // parse result, so falling into this case after parsing is harmless.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // The parser is created lazily with double-checked locking; the volatile field
                    // lets other threads see a fully constructed parser once it is assigned.
                    if (PARSER == null) {
                        synchronized (LocalServerMessage.class) {
                            if (PARSER == null) {
                                // The parser produces messages by copying from the default
                                // instance and parsing into them.
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached only for operations the switch does not handle.
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:LocalServerMessage)
        private static final LocalServerMessage DEFAULT_INSTANCE;
        static {
            // Created once at class load and frozen by makeImmutable; every getter that returns a
            // default nested envelope and every parse call refer to this single instance.
            DEFAULT_INSTANCE = new LocalServerMessage();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static LocalServerMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until the first GET_PARSER request; the lock in dynamicMethod guarantees only one
         * parser is ever assigned.
         */
        private static volatile Parser<LocalServerMessage> PARSER;

        public static Parser<LocalServerMessage> parser() {
            // Delegates to the base, which asks dynamicMethod for GET_PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view shared by DevinfoMessage and its Builder; getType returns a constant even when
     * hasType is false, so presence must be read separately.
     */
    public interface DevinfoMessageOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         *Localcode 双向协议
         * </pre>
         *
         * <code>required .DevinfoMessage.DevInfoType type = 1;</code>
         */
        boolean hasType();
        /**
         * <pre>
         *Localcode 双向协议
         * </pre>
         *
         * <code>required .DevinfoMessage.DevInfoType type = 1;</code>
         */
        DevinfoMessage.DevInfoType getType();

        /**
         * <code>optional bytes data = 2;</code>
         */
        boolean hasData();
        /**
         * <code>optional bytes data = 2;</code>
         */
        ByteString getData();
    }
    /**
     * Protobuf type {@code DevinfoMessage}
     */
    public  static final class DevinfoMessage extends
            GeneratedMessageLite<
                    DevinfoMessage, DevinfoMessage.Builder> implements
            // @@protoc_insertion_point(message_implements:DevinfoMessage)
            DevinfoMessageOrBuilder {
        /**
         * type_ starts at 1, not 0, because 1 is the lowest number with a DevInfoType constant; an
         * unset message therefore reads as REQUEST_KEYCODE.
         */
        private DevinfoMessage() {
            // Data starts as the empty ByteString, so getData never returns null.
            type_ = 1;
            data_ = ByteString.EMPTY;
        }
        /**
         * Protobuf enum {@code DevinfoMessage.DevInfoType}
         */
        public enum DevInfoType
                implements Internal.EnumLite {
            /**
             * <pre>
             *local code code
             * </pre>
             *
             * <code>REQUEST_KEYCODE = 1;</code>
             */
            REQUEST_KEYCODE(1),
            /**
             * <code>RESPONSE_KEYCODE = 2;</code>
             */
            RESPONSE_KEYCODE(2),
            /**
             * The semicolon ends the constant list; the number constants and lookup methods
             * follow.
             */
            ;

            /**
             * <pre>
             *local code code
             * </pre>
             *
             * <code>REQUEST_KEYCODE = 1;</code>
             */
            public static final int REQUEST_KEYCODE_VALUE = 1;
            /**
             * <code>RESPONSE_KEYCODE = 2;</code>
             */
            public static final int RESPONSE_KEYCODE_VALUE = 2;


            public final int getNumber() {
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static DevInfoType valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Only 1 and 2 map to constants; 0 and every other number return null, which the
             * parser uses to route unknown values away from type_.
             */
            public static DevInfoType forNumber(int value) {
                switch (value) {
                    case 1: return REQUEST_KEYCODE;
                    case 2: return RESPONSE_KEYCODE;
                    default: return null;
                }
            }

            /**
             * Exposes the number-to-constant lookup to library code that handles enums
             * generically.
             */
            public static Internal.EnumLiteMap<DevInfoType>
            internalGetValueMap() {
                return internalValueMap;
            }
            /**
             * A single shared lookup instance delegating to forNumber, created with the enum.
             */
            private static final Internal.EnumLiteMap<
                    DevInfoType> internalValueMap =
                    new Internal.EnumLiteMap<DevInfoType>() {
                        public DevInfoType findValueByNumber(int number) {
                            return DevInfoType.forNumber(number);
                        }
                    };

            private final int value;

            private DevInfoType(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:DevinfoMessage.DevInfoType)
        }

        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;
        /**
         * <pre>
         *Localcode 双向协议
         * </pre>
         *
         * <code>required .DevinfoMessage.DevInfoType type = 1;</code>
         */
        public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <pre>
         *Localcode 双向协议
         * </pre>
         *
         * <code>required .DevinfoMessage.DevInfoType type = 1;</code>
         */
        public DevInfoType getType() {
            // Maps the stored number back to a constant, falling back to REQUEST_KEYCODE if the
            // number has no constant.
            DevInfoType result = DevInfoType.forNumber(type_);
            return result == null ? DevInfoType.REQUEST_KEYCODE : result;
        }
        /**
         * <pre>
         *Localcode 双向协议
         * </pre>
         *
         * <code>required .DevinfoMessage.DevInfoType type = 1;</code>
         */
        private void setType(DevInfoType value) {
            // A null constant is rejected before the bit or value change.
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            type_ = value.getNumber();
        }
        /**
         * <pre>
         *Localcode 双向协议
         * </pre>
         *
         * <code>required .DevinfoMessage.DevInfoType type = 1;</code>
         */
        private void clearType() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Resets to 1, the same default the constructor uses, not to 0.
            type_ = 1;
        }

        public static final int DATA_FIELD_NUMBER = 2;
        /**
         * Raw payload bytes, never null; the setter rejects null and clearing restores the empty
         * default.
         */
        private ByteString data_;
        /**
         * <code>optional bytes data = 2;</code>
         */
        public boolean hasData() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional bytes data = 2;</code>
         */
        public ByteString getData() {
            return data_;
        }
        /**
         * <code>optional bytes data = 2;</code>
         */
        private void setData(ByteString value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000002;
            data_ = value;
        }
        /**
         * <code>optional bytes data = 2;</code>
         */
        private void clearData() {
            bitField0_ = (bitField0_ & ~0x00000002);
            // The cleared value comes from the default instance, which holds ByteString.EMPTY.
            data_ = getDefaultInstance().getData();
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Writes the enum's number as a varint; RESPONSE_KEYCODE produces bytes 08 02.
                output.writeEnum(1, type_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, data_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached the same way as the envelope's size; for type REQUEST_KEYCODE plus 3 data bytes
         * the total is 2 + 1 + 1 + 3 = 7.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, type_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Tag byte, varint length and the data bytes themselves; 200 bytes of data take 1
                // + 2 + 200 = 203.
                size += CodedOutputStream
                        .computeBytesSize(2, data_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static DevinfoMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static DevinfoMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DevinfoMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static DevinfoMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DevinfoMessage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static DevinfoMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DevinfoMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static DevinfoMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DevinfoMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static DevinfoMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(DevinfoMessage prototype) {
            // Copies only the fields the prototype marks present.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code DevinfoMessage}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DevinfoMessage, Builder> implements
                // @@protoc_insertion_point(builder_implements:DevinfoMessage)
                DevinfoMessageOrBuilder {
            // Construct using LocalServerInfo.DevinfoMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *Localcode 双向协议
             * </pre>
             *
             * <code>required .DevinfoMessage.DevInfoType type = 1;</code>
             */
            public boolean hasType() {
                return instance.hasType();
            }
            /**
             * <pre>
             *Localcode 双向协议
             * </pre>
             *
             * <code>required .DevinfoMessage.DevInfoType type = 1;</code>
             */
            public DevInfoType getType() {
                return instance.getType();
            }
            /**
             * <pre>
             *Localcode 双向协议
             * </pre>
             *
             * <code>required .DevinfoMessage.DevInfoType type = 1;</code>
             */
            public Builder setType(DevInfoType value) {
                // Copies the instance when needed, then stores the constant's number.
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            /**
             * <pre>
             *Localcode 双向协议
             * </pre>
             *
             * <code>required .DevinfoMessage.DevInfoType type = 1;</code>
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            /**
             * <code>optional bytes data = 2;</code>
             */
            public boolean hasData() {
                return instance.hasData();
            }
            /**
             * <code>optional bytes data = 2;</code>
             */
            public ByteString getData() {
                return instance.getData();
            }
            /**
             * <code>optional bytes data = 2;</code>
             */
            public Builder setData(ByteString value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }
            /**
             * <code>optional bytes data = 2;</code>
             */
            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:DevinfoMessage)
        }
        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DevinfoMessage();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0);
                    // The type is the only required field here; data may be absent.
                    if (!hasType()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) memoizedIsInitialized = 1;
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    DevinfoMessage other = (DevinfoMessage) arg1;
                    // Merging copies other's type and data only when other marks them present.
                    type_ = visitor.visitInt(hasType(), type_,
                            other.hasType(), other.type_);
                    data_ = visitor.visitByteString(hasData(), data_,
                            other.hasData(), other.data_);
                    // Presence bits are combined only for the merge visitor; other visitors leave
                    // this instance's bits alone.
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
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
                                case 8: {
                                    // A number without a DevInfoType constant is not stored in
                                    // type_: it goes to unknownFields as field 1 and the type bit
                                    // stays unset. Example: a type of 9 leaves hasType false, so
                                    // the message fails the required check unless another valid
                                    // type appears, while the 9 is still written back out.
                                    int rawValue = input.readEnum();
                                    if (DevInfoType.forNumber(rawValue) == null) {
                                        // Keeps the unrecognized varint so writeTo can reproduce
                                        // it.
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        type_ = rawValue;
                                    }
                                    break;
                                }
                                case 18: {
                                    bitField0_ |= 0x00000002;
                                    // The last data field read wins; earlier occurrences are
                                    // discarded, not concatenated.
                                    data_ = input.readBytes();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The wrapped exception carries this partly parsed message for callers
                        // that want to inspect it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        // Locks on this message's own class, so parser creation for different
                        // message types does not contend.
                        synchronized (DevinfoMessage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:DevinfoMessage)
        private static final DevinfoMessage DEFAULT_INSTANCE;
        static {
            // The frozen default shared by getDevInfoMessage when no device info payload is
            // active.
            DEFAULT_INSTANCE = new DevinfoMessage();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static DevinfoMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<DevinfoMessage> PARSER;

        public static Parser<DevinfoMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of an OTA packet: a required type, an optional file size, an optional nested data
     * chunk and an optional failure cause.
     */
    public interface OtaPacketMessageOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         *升级时用到其中瞬间帧定义
         * </pre>
         *
         * <code>required .OtaPacketMessage.OtaPacketType type = 1;</code>
         */
        boolean hasType();
        /**
         * <pre>
         *升级时用到其中瞬间帧定义
         * </pre>
         *
         * <code>required .OtaPacketMessage.OtaPacketType type = 1;</code>
         */
        OtaPacketMessage.OtaPacketType getType();

        /**
         * <pre>
         *APP 传递烧写命令时传递 bin 字节数
         * </pre>
         *
         * <code>optional uint32 otafileSize = 2;</code>
         */
        boolean hasOtafileSize();
        /**
         * <pre>
         *APP 传递烧写命令时传递 bin 字节数
         * </pre>
         *
         * <code>optional uint32 otafileSize = 2;</code>
         */
        int getOtafileSize();

        /**
         * <code>optional .OtaUpdateDataMessage otaData = 3;</code>
         */
        boolean hasOtaData();
        /**
         * <code>optional .OtaUpdateDataMessage otaData = 3;</code>
         */
        OtaUpdateDataMessage getOtaData();

        /**
         * <pre>
         *OTA失败原因
         * </pre>
         *
         * <code>optional .OtaPacketMessage.FailCause cause = 4;</code>
         */
        boolean hasCause();
        /**
         * <pre>
         *OTA失败原因
         * </pre>
         *
         * <code>optional .OtaPacketMessage.FailCause cause = 4;</code>
         */
        OtaPacketMessage.FailCause getCause();
    }
    /**
     * Protobuf type {@code OtaPacketMessage}
     */
    public  static final class OtaPacketMessage extends
            GeneratedMessageLite<
                    OtaPacketMessage, OtaPacketMessage.Builder> implements
            // @@protoc_insertion_point(message_implements:OtaPacketMessage)
            OtaPacketMessageOrBuilder {
        /**
         * Both enum fields start at 1, their lowest defined numbers, so unset type and cause read
         * as REQUEST_UPDATE_FIRMWARE and ERASE_SECTION_FAILD; otaData_ stays null until set.
         */
        private OtaPacketMessage() {
            type_ = 1;
            // Null here means no data chunk; getOtaData substitutes the empty default.
            otaData_ = null;
            // Not present until set, though getCause already returns ERASE_SECTION_FAILD.
            cause_ = 1;
        }
        /**
         * <pre>
         *type 字段取值,参考上述定义。
         * </pre>
         *
         * Protobuf enum {@code OtaPacketMessage.OtaPacketType}
         */
        public enum OtaPacketType
                implements Internal.EnumLite {
            /**
             * <code>REQUEST_UPDATE_FIRMWARE = 1;</code>
             * 1 ota 升级请求
             */
            REQUEST_UPDATE_FIRMWARE(1),
            /**
             * <code>PERMIT_UPDATE = 2;</code>
             *
             * <pre>
             *2 设备端回应是否允许OTA升级
             * </pre>
             */
            PERMIT_UPDATE(2),
            /**
             * <code>OTA_UPDATE_DATA_SEND = 3;</code>
             *
             * <pre>
             *3 升级数据发送命令
             * </pre>
             */
            OTA_UPDATE_DATA_SEND(3),
            /**
             * <code>UPDATE_DATA_VERIFY = 4;</code>
             *
             * <pre>
             *4 升级数据校验命令
             * </pre>
             */
            UPDATE_DATA_VERIFY(4),
            /**
             * <code>OTA_UPDATE_ABORT = 5;</code>
             *
             * <pre>
             *5 手机端取消升级
             * </pre>
             */
            OTA_UPDATE_ABORT(5),
            /**
             * <code>OTA_COMPLETE_NOTIFY = 6;</code>
             *
             * <pre>
             *6 OTA完成时通过此协议通知锁
             * </pre>
             */
            OTA_COMPLETE_NOTIFY(6),
            /**
             * <code>OTA_STATUS_FAILD = 7;</code>
             *
             * <pre>
             *7 设备-》手机OTA升级异常通知协议
             * </pre>
             */
            OTA_STATUS_FAILD(7),
            /**
             * <code>OTA_STATUS_SUCCESS = 8;</code>
             *
             * <pre>
             *8 OTA完成时通过此协议通知锁
             * </pre>
             */
            OTA_STATUS_SUCCESS(8),
            /**
             * Ends the eight packet types numbered 1 to 8.
             */
            ;

            /**
             * <code>REQUEST_UPDATE_FIRMWARE = 1;</code>
             * 1 ota 升级请求
             */
            public static final int REQUEST_UPDATE_FIRMWARE_VALUE = 1;
            /**
             * <code>PERMIT_UPDATE = 2;</code>
             *
             * <pre>
             *2 设备端回应是否允许OTA升级
             * </pre>
             */
            public static final int PERMIT_UPDATE_VALUE = 2;
            /**
             * <code>OTA_UPDATE_DATA_SEND = 3;</code>
             *
             * <pre>
             *3 升级数据发送命令
             * </pre>
             */
            public static final int OTA_UPDATE_DATA_SEND_VALUE = 3;
            /**
             * <code>UPDATE_DATA_VERIFY = 4;</code>
             *
             * <pre>
             *4 升级数据校验命令
             * </pre>
             */
            public static final int UPDATE_DATA_VERIFY_VALUE = 4;
            /**
             * <code>OTA_UPDATE_ABORT = 5;</code>
             *
             * <pre>
             *5 手机端取消升级
             * </pre>
             */
            public static final int OTA_UPDATE_ABORT_VALUE = 5;
            /**
             * <code>OTA_COMPLETE_NOTIFY = 6;</code>
             *
             * <pre>
             *6 OTA完成时通过此协议通知锁
             * </pre>
             */
            public static final int OTA_COMPLETE_NOTIFY_VALUE = 6;
            /**
             * <code>OTA_STATUS_FAILD = 7;</code>
             *
             * <pre>
             *7 设备-》手机OTA升级异常通知协议
             * </pre>
             */
            public static final int OTA_STATUS_FAILD_VALUE = 7;
            /**
             * <code>OTA_STATUS_SUCCESS = 8;</code>
             *
             * <pre>
             *8 OTA完成时通过此协议通知锁
             * </pre>
             */
            public static final int OTA_STATUS_SUCCESS_VALUE = 8;


            public final int getNumber() {
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static OtaPacketType valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Numbers 1 to 8 map to constants; 0 or anything above 8 returns null.
             */
            public static OtaPacketType forNumber(int value) {
                switch (value) {
                    case 1: return REQUEST_UPDATE_FIRMWARE;
                    case 2: return PERMIT_UPDATE;
                    case 3: return OTA_UPDATE_DATA_SEND;
                    case 4: return UPDATE_DATA_VERIFY;
                    case 5: return OTA_UPDATE_ABORT;
                    case 6: return OTA_COMPLETE_NOTIFY;
                    case 7: return OTA_STATUS_FAILD;
                    case 8: return OTA_STATUS_SUCCESS;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<OtaPacketType>
            internalGetValueMap() {
                return internalValueMap;
            }
            /**
             * Number-to-constant lookup shared by library code.
             */
            private static final Internal.EnumLiteMap<
                    OtaPacketType> internalValueMap =
                    new Internal.EnumLiteMap<OtaPacketType>() {
                        public OtaPacketType findValueByNumber(int number) {
                            return OtaPacketType.forNumber(number);
                        }
                    };

            private final int value;

            private OtaPacketType(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:OtaPacketMessage.OtaPacketType)
        }

        /**
         * Protobuf enum {@code OtaPacketMessage.FailCause}
         */
        public enum FailCause
                implements Internal.EnumLite {
            /**
             * <code>ERASE_SECTION_FAILD = 1;</code>
             */
            ERASE_SECTION_FAILD(1),
            /**
             * <code>DATA_OFFSET_ERROR = 2;</code>
             *
             * <pre>
             *包地址偏移错误
             * </pre>
             */
            DATA_OFFSET_ERROR(2),
            /**
             * <code>SWITCH_SIGN_FAILD = 3;</code>
             *
             * <pre>
             *切换地址失败
             * </pre>
             */
            SWITCH_SIGN_FAILD(3),
            /**
             * <code>BRUN_UNFINISHED_ERROR = 4;</code>
             *
             * <pre>
             *数据接收完成，烧写未完成时OTA异常退出
             * </pre>
             */
            BRUN_UNFINISHED_ERROR(4),
            ;

            /**
             * <code>ERASE_SECTION_FAILD = 1;</code>
             */
            public static final int ERASE_SECTION_FAILD_VALUE = 1;
            /**
             * <code>DATA_OFFSET_ERROR = 2;</code>
             *
             * <pre>
             *包地址偏移错误
             * </pre>
             */
            public static final int DATA_OFFSET_ERROR_VALUE = 2;
            /**
             * <code>SWITCH_SIGN_FAILD = 3;</code>
             *
             * <pre>
             *切换地址失败
             * </pre>
             */
            public static final int SWITCH_SIGN_FAILD_VALUE = 3;
            /**
             * <code>BRUN_UNFINISHED_ERROR = 4;</code>
             *
             * <pre>
             *数据接收完成，烧写未完成时OTA异常退出
             * </pre>
             */
            public static final int BRUN_UNFINISHED_ERROR_VALUE = 4;


            public final int getNumber() {
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static FailCause valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Numbers 1 to 4 map to causes; others return null, so the parser keeps them as
             * unknown fields.
             */
            public static FailCause forNumber(int value) {
                switch (value) {
                    case 1: return ERASE_SECTION_FAILD;
                    case 2: return DATA_OFFSET_ERROR;
                    case 3: return SWITCH_SIGN_FAILD;
                    case 4: return BRUN_UNFINISHED_ERROR;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<FailCause>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    FailCause> internalValueMap =
                    new Internal.EnumLiteMap<FailCause>() {
                        public FailCause findValueByNumber(int number) {
                            return FailCause.forNumber(number);
                        }
                    };

            private final int value;

            private FailCause(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:OtaPacketMessage.FailCause)
        }

        /**
         * Presence bits: 0x1 type, 0x2 otafileSize, 0x4 otaData, 0x8 cause. A packet with type and
         * cause set has 0x9.
         */
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;
        /**
         * <pre>
         *升级时用到其中瞬间帧定义
         * </pre>
         *
         * <code>required .OtaPacketMessage.OtaPacketType type = 1;</code>
         */
        public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <pre>
         *升级时用到其中瞬间帧定义
         * </pre>
         *
         * <code>required .OtaPacketMessage.OtaPacketType type = 1;</code>
         */
        public OtaPacketType getType() {
            // Falls back to REQUEST_UPDATE_FIRMWARE if the stored number has no constant.
            OtaPacketType result = OtaPacketType.forNumber(type_);
            return result == null ? OtaPacketType.REQUEST_UPDATE_FIRMWARE : result;
        }
        /**
         * <pre>
         *升级时用到其中瞬间帧定义
         * </pre>
         *
         * <code>required .OtaPacketMessage.OtaPacketType type = 1;</code>
         */
        private void setType(OtaPacketType value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            // Stores the number rather than the constant, matching what the parser writes into
            // type_.
            type_ = value.getNumber();
        }
        /**
         * <pre>
         *升级时用到其中瞬间帧定义
         * </pre>
         *
         * <code>required .OtaPacketMessage.OtaPacketType type = 1;</code>
         */
        private void clearType() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Cleared type reverts to 1, as in the constructor.
            type_ = 1;
        }

        public static final int OTAFILESIZE_FIELD_NUMBER = 2;
        /**
         * uint32 held in a signed int; sizes above 2147483647 read back negative.
         */
        private int otafileSize_;
        /**
         * <pre>
         *APP 传递烧写命令时传递 bin 字节数
         * </pre>
         *
         * <code>optional uint32 otafileSize = 2;</code>
         */
        public boolean hasOtafileSize() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <pre>
         *APP 传递烧写命令时传递 bin 字节数
         * </pre>
         *
         * <code>optional uint32 otafileSize = 2;</code>
         */
        public int getOtafileSize() {
            // Returns 0 when unset; hasOtafileSize tells an unset size from a real 0.
            return otafileSize_;
        }
        /**
         * <pre>
         *APP 传递烧写命令时传递 bin 字节数
         * </pre>
         *
         * <code>optional uint32 otafileSize = 2;</code>
         */
        private void setOtafileSize(int value) {
            bitField0_ |= 0x00000002;
            otafileSize_ = value;
        }
        /**
         * <pre>
         *APP 传递烧写命令时传递 bin 字节数
         * </pre>
         *
         * <code>optional uint32 otafileSize = 2;</code>
         */
        private void clearOtafileSize() {
            bitField0_ = (bitField0_ & ~0x00000002);
            otafileSize_ = 0;
        }

        public static final int OTADATA_FIELD_NUMBER = 3;
        /**
         * Null when never set or after clearing; setters and the parser store non-null messages.
         */
        private OtaUpdateDataMessage otaData_;
        /**
         * <code>optional .OtaUpdateDataMessage otaData = 3;</code>
         */
        public boolean hasOtaData() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional .OtaUpdateDataMessage otaData = 3;</code>
         */
        public OtaUpdateDataMessage getOtaData() {
            // Substitutes the empty default for null so callers never receive null.
            return otaData_ == null ? OtaUpdateDataMessage.getDefaultInstance() : otaData_;
        }
        /**
         * <code>optional .OtaUpdateDataMessage otaData = 3;</code>
         */
        private void setOtaData(OtaUpdateDataMessage value) {
            // Null is rejected before otaData_ or the bit change.
            Objects.requireNonNull(value);
            otaData_ = value;
            bitField0_ |= 0x00000004;
        }
        /**
         * <code>optional .OtaUpdateDataMessage otaData = 3;</code>
         */
        private void setOtaData(
                OtaUpdateDataMessage.Builder builderForValue) {
            // build() enforces the chunk's three required fields, throwing here if any is missing.
            otaData_ = builderForValue.build();
            bitField0_ |= 0x00000004;
        }
        /**
         * <code>optional .OtaUpdateDataMessage otaData = 3;</code>
         */
        private void mergeOtaData(OtaUpdateDataMessage value) {
            // Merges only when a real chunk is stored; otherwise the argument replaces the field.
            // Example: a stored chunk with adrOffset 1024 merged with one carrying packetLength
            // 128 gives a chunk with both values.
            if (otaData_ != null &&
                    otaData_ != OtaUpdateDataMessage.getDefaultInstance()) {
                // buildPartial keeps the merged chunk even if required fields are still missing;
                // the packet's initialization check catches that.
                otaData_ =
                        OtaUpdateDataMessage.newBuilder(otaData_).mergeFrom(value).buildPartial();
            } else {
                otaData_ = value;
            }
            bitField0_ |= 0x00000004;
        }
        /**
         * <code>optional .OtaUpdateDataMessage otaData = 3;</code>
         */
        private void clearOtaData() {
            // Reference and bit are cleared together so hasOtaData and getOtaData agree.
            otaData_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public static final int CAUSE_FIELD_NUMBER = 4;
        private int cause_;
        /**
         * <pre>
         *OTA失败原因
         * </pre>
         *
         * <code>optional .OtaPacketMessage.FailCause cause = 4;</code>
         */
        public boolean hasCause() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <pre>
         *OTA失败原因
         * </pre>
         *
         * <code>optional .OtaPacketMessage.FailCause cause = 4;</code>
         */
        public FailCause getCause() {
            FailCause result = FailCause.forNumber(cause_);
            // Falls back to ERASE_SECTION_FAILD if the stored number has no constant, the same
            // value an unset cause reads as.
            return result == null ? FailCause.ERASE_SECTION_FAILD : result;
        }
        /**
         * <pre>
         *OTA失败原因
         * </pre>
         *
         * <code>optional .OtaPacketMessage.FailCause cause = 4;</code>
         */
        private void setCause(FailCause value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000008;
            cause_ = value.getNumber();
        }
        /**
         * <pre>
         *OTA失败原因
         * </pre>
         *
         * <code>optional .OtaPacketMessage.FailCause cause = 4;</code>
         */
        private void clearCause() {
            bitField0_ = (bitField0_ & ~0x00000008);
            // Resets to 1, the constructor's value.
            cause_ = 1;
        }

        /**
         * Emits fields 1 to 4 in order, each only when its bit is set, then unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, type_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, otafileSize_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Writes the chunk as a length-delimited nested message through getOtaData.
                output.writeMessage(3, getOtaData());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeEnum(4, cause_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Mirrors writeTo's presence tests so the cached size equals the written length.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, type_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeUInt32Size(2, otafileSize_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // The nested chunk contributes its own cached size plus tag and length prefix.
                size += CodedOutputStream
                        .computeMessageSize(3, getOtaData());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeEnumSize(4, cause_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static OtaPacketMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static OtaPacketMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static OtaPacketMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static OtaPacketMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static OtaPacketMessage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static OtaPacketMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static OtaPacketMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static OtaPacketMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static OtaPacketMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static OtaPacketMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(OtaPacketMessage prototype) {
            // Merges the prototype's present fields, including its nested chunk, into a new
            // builder.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code OtaPacketMessage}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        OtaPacketMessage, Builder> implements
                // @@protoc_insertion_point(builder_implements:OtaPacketMessage)
                OtaPacketMessageOrBuilder {
            // Construct using LocalServerInfo.OtaPacketMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *升级时用到其中瞬间帧定义
             * </pre>
             *
             * <code>required .OtaPacketMessage.OtaPacketType type = 1;</code>
             */
            public boolean hasType() {
                return instance.hasType();
            }
            /**
             * <pre>
             *升级时用到其中瞬间帧定义
             * </pre>
             *
             * <code>required .OtaPacketMessage.OtaPacketType type = 1;</code>
             */
            public OtaPacketType getType() {
                return instance.getType();
            }
            /**
             * <pre>
             *升级时用到其中瞬间帧定义
             * </pre>
             *
             * <code>required .OtaPacketMessage.OtaPacketType type = 1;</code>
             */
            public Builder setType(OtaPacketType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            /**
             * <pre>
             *升级时用到其中瞬间帧定义
             * </pre>
             *
             * <code>required .OtaPacketMessage.OtaPacketType type = 1;</code>
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            /**
             * <pre>
             *APP 传递烧写命令时传递 bin 字节数
             * </pre>
             *
             * <code>optional uint32 otafileSize = 2;</code>
             */
            public boolean hasOtafileSize() {
                return instance.hasOtafileSize();
            }
            /**
             * <pre>
             *APP 传递烧写命令时传递 bin 字节数
             * </pre>
             *
             * <code>optional uint32 otafileSize = 2;</code>
             */
            public int getOtafileSize() {
                return instance.getOtafileSize();
            }
            /**
             * <pre>
             *APP 传递烧写命令时传递 bin 字节数
             * </pre>
             *
             * <code>optional uint32 otafileSize = 2;</code>
             */
            public Builder setOtafileSize(int value) {
                copyOnWrite();
                // Any int is accepted; no range check is made on the file size.
                instance.setOtafileSize(value);
                return this;
            }
            /**
             * <pre>
             *APP 传递烧写命令时传递 bin 字节数
             * </pre>
             *
             * <code>optional uint32 otafileSize = 2;</code>
             */
            public Builder clearOtafileSize() {
                copyOnWrite();
                instance.clearOtafileSize();
                return this;
            }

            /**
             * <code>optional .OtaUpdateDataMessage otaData = 3;</code>
             */
            public boolean hasOtaData() {
                return instance.hasOtaData();
            }
            /**
             * <code>optional .OtaUpdateDataMessage otaData = 3;</code>
             */
            public OtaUpdateDataMessage getOtaData() {
                return instance.getOtaData();
            }
            /**
             * <code>optional .OtaUpdateDataMessage otaData = 3;</code>
             */
            public Builder setOtaData(OtaUpdateDataMessage value) {
                copyOnWrite();
                // Replaces any chunk held before.
                instance.setOtaData(value);
                return this;
            }
            /**
             * <code>optional .OtaUpdateDataMessage otaData = 3;</code>
             */
            public Builder setOtaData(
                    OtaUpdateDataMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setOtaData(builderForValue);
                return this;
            }
            /**
             * <code>optional .OtaUpdateDataMessage otaData = 3;</code>
             */
            public Builder mergeOtaData(OtaUpdateDataMessage value) {
                copyOnWrite();
                // Follows the merge rules of the instance method: combine with a stored chunk or
                // replace an absent one.
                instance.mergeOtaData(value);
                return this;
            }
            /**
             * <code>optional .OtaUpdateDataMessage otaData = 3;</code>
             */
            public Builder clearOtaData() {
                copyOnWrite();
                instance.clearOtaData();
                return this;
            }

            /**
             * <pre>
             *OTA失败原因
             * </pre>
             *
             * <code>optional .OtaPacketMessage.FailCause cause = 4;</code>
             */
            public boolean hasCause() {
                return instance.hasCause();
            }
            /**
             * <pre>
             *OTA失败原因
             * </pre>
             *
             * <code>optional .OtaPacketMessage.FailCause cause = 4;</code>
             */
            public FailCause getCause() {
                return instance.getCause();
            }
            /**
             * <pre>
             *OTA失败原因
             * </pre>
             *
             * <code>optional .OtaPacketMessage.FailCause cause = 4;</code>
             */
            public Builder setCause(FailCause value) {
                copyOnWrite();
                instance.setCause(value);
                return this;
            }
            /**
             * <pre>
             *OTA失败原因
             * </pre>
             *
             * <code>optional .OtaPacketMessage.FailCause cause = 4;</code>
             */
            public Builder clearCause() {
                copyOnWrite();
                instance.clearCause();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:OtaPacketMessage)
        }
        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Same lifecycle dispatch as the other messages, with a required-field check that also
            // descends into the nested chunk.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new OtaPacketMessage();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0);
                    if (!hasType()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // The chunk's required fields are checked only when the chunk is present; an
                    // absent chunk does not make the packet incomplete.
                    if (hasOtaData()) {
                        if (!getOtaData().isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (shouldMemoize) memoizedIsInitialized = 1;
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    OtaPacketMessage other = (OtaPacketMessage) arg1;
                    // Plain and enum fields copy from other when other marks them present.
                    type_ = visitor.visitInt(hasType(), type_,
                            other.hasType(), other.type_);
                    otafileSize_ = visitor.visitInt(hasOtafileSize(), otafileSize_,
                            other.hasOtafileSize(), other.otafileSize_);
                    // The nested chunk is merged by the visitor rather than by presence flags;
                    // presence is then carried by the bit union below.
                    otaData_ = visitor.visitMessage(otaData_, other.otaData_);
                    cause_ = visitor.visitInt(hasCause(), cause_,
                            other.hasCause(), other.cause_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        // Union of bits, so a chunk present on either side remains present.
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // End-group or unknown tags go through the base, which returns
                                    // false only at an end-group tag.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    int rawValue = input.readEnum();
                                    if (OtaPacketType.forNumber(rawValue) == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        type_ = rawValue;
                                    }
                                    break;
                                }
                                // Tag 16 is field 2 as a varint; repeated values overwrite.
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    otafileSize_ = input.readUInt32();
                                    break;
                                }
                                case 26: {
                                    // A chunk already present is captured so a second chunk in the
                                    // input merges into it instead of replacing it.
                                    OtaUpdateDataMessage.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                        subBuilder = otaData_.toBuilder();
                                    }
                                    // Parsed without its required-field check; completeness is
                                    // verified later by IS_INITIALIZED.
                                    otaData_ = input.readMessage(OtaUpdateDataMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(otaData_);
                                        otaData_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000004;
                                    break;
                                }
                                case 32: {
                                    // Tag 32 is field 4 as a varint; only numbers with a FailCause
                                    // constant reach cause_.
                                    int rawValue = input.readEnum();
                                    if (FailCause.forNumber(rawValue) == null) {
                                        // An unknown cause number is kept as an unknown field so
                                        // it is written back unchanged.
                                        super.mergeVarintField(4, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000008;
                                        cause_ = rawValue;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (OtaPacketMessage.class) {
                            if (PARSER == null) {
                                // Parser built from the frozen default instance on first use.
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:OtaPacketMessage)
        private static final OtaPacketMessage DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new OtaPacketMessage();
            // The frozen default is also what getOtaMessage returns when no OTA payload is active.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static OtaPacketMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<OtaPacketMessage> PARSER;

        public static Parser<OtaPacketMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of one OTA data chunk whose three fields are all required.
     */
    public interface OtaUpdateDataMessageOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         *当前需要烧写的地址偏移
         * </pre>
         *
         * <code>required uint32 adr_offset = 1;</code>
         */
        boolean hasAdrOffset();
        /**
         * <pre>
         *当前需要烧写的地址偏移
         * </pre>
         *
         * <code>required uint32 adr_offset = 1;</code>
         */
        int getAdrOffset();

        /**
         * <pre>
         *当前包长
         * </pre>
         *
         * <code>required uint32 packetLength = 2;</code>
         */
        boolean hasPacketLength();
        /**
         * <pre>
         *当前包长
         * </pre>
         *
         * <code>required uint32 packetLength = 2;</code>
         */
        int getPacketLength();

        /**
         * <pre>
         *OTA数据
         * </pre>
         *
         * <code>required bytes data = 3;</code>
         */
        boolean hasData();
        /**
         * <pre>
         *OTA数据
         * </pre>
         *
         * <code>required bytes data = 3;</code>
         */
        ByteString getData();
    }
    /**
     * <pre>
     * OTA数据
     * </pre>
     *
     * Protobuf type {@code OtaUpdateDataMessage}
     */
    public  static final class OtaUpdateDataMessage extends
            GeneratedMessageLite<
                    OtaUpdateDataMessage, OtaUpdateDataMessage.Builder> implements
            // @@protoc_insertion_point(message_implements:OtaUpdateDataMessage)
            OtaUpdateDataMessageOrBuilder {
        /**
         * Only data needs an explicit default; the two ints start at 0 and no bits are set.
         */
        private OtaUpdateDataMessage() {
            data_ = ByteString.EMPTY;
        }
        /**
         * Presence bits: 0x1 adrOffset, 0x2 packetLength, 0x4 data; a complete chunk has 0x7.
         */
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        public static final int ADR_OFFSET_FIELD_NUMBER = 1;
        private int adrOffset_;
        /**
         * <pre>
         *当前需要烧写的地址偏移
         * </pre>
         *
         * <code>required uint32 adr_offset = 1;</code>
         */
        public boolean hasAdrOffset() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <pre>
         *当前需要烧写的地址偏移
         * </pre>
         *
         * <code>required uint32 adr_offset = 1;</code>
         */
        public int getAdrOffset() {
            return adrOffset_;
        }
        /**
         * <pre>
         *当前需要烧写的地址偏移
         * </pre>
         *
         * <code>required uint32 adr_offset = 1;</code>
         */
        private void setAdrOffset(int value) {
            bitField0_ |= 0x00000001;
            // No range check: any int is accepted as the offset.
            adrOffset_ = value;
        }
        /**
         * <pre>
         *当前需要烧写的地址偏移
         * </pre>
         *
         * <code>required uint32 adr_offset = 1;</code>
         */
        private void clearAdrOffset() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Resets to 0 and clears the bit, making the chunk incomplete again.
            adrOffset_ = 0;
        }

        public static final int PACKETLENGTH_FIELD_NUMBER = 2;
        private int packetLength_;
        /**
         * <pre>
         *当前包长
         * </pre>
         *
         * <code>required uint32 packetLength = 2;</code>
         */
        public boolean hasPacketLength() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <pre>
         *当前包长
         * </pre>
         *
         * <code>required uint32 packetLength = 2;</code>
         */
        public int getPacketLength() {
            return packetLength_;
        }
        /**
         * <pre>
         *当前包长
         * </pre>
         *
         * <code>required uint32 packetLength = 2;</code>
         */
        private void setPacketLength(int value) {
            bitField0_ |= 0x00000002;
            packetLength_ = value;
        }
        /**
         * <pre>
         *当前包长
         * </pre>
         *
         * <code>required uint32 packetLength = 2;</code>
         */
        private void clearPacketLength() {
            bitField0_ = (bitField0_ & ~0x00000002);
            packetLength_ = 0;
        }

        public static final int DATA_FIELD_NUMBER = 3;
        /**
         * Chunk bytes, never null; the code keeps packetLength and data as independent fields and
         * compares neither against the other.
         */
        private ByteString data_;
        /**
         * <pre>
         *OTA数据
         * </pre>
         *
         * <code>required bytes data = 3;</code>
         */
        public boolean hasData() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <pre>
         *OTA数据
         * </pre>
         *
         * <code>required bytes data = 3;</code>
         */
        public ByteString getData() {
            // Returns the stored ByteString directly; an unset chunk returns the empty default.
            return data_;
        }
        /**
         * <pre>
         *OTA数据
         * </pre>
         *
         * <code>required bytes data = 3;</code>
         */
        private void setData(ByteString value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000004;
            data_ = value;
        }
        /**
         * <pre>
         *OTA数据
         * </pre>
         *
         * <code>required bytes data = 3;</code>
         */
        private void clearData() {
            bitField0_ = (bitField0_ & ~0x00000004);
            // Restores the default instance's empty bytes.
            data_ = getDefaultInstance().getData();
        }

        /**
         * Writes all three fields whenever their bits are set, including zero values.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // An offset of 0 with its bit set is still written, as bytes 08 00.
                output.writeUInt32(1, adrOffset_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, packetLength_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Length-prefixed bytes; 128 data bytes take 1 tag byte, 2 length bytes and 128
                // data bytes.
                output.writeBytes(3, data_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example: offset 0, length 4 and 4 data bytes give 2 + 2 + 1 + 1 + 4 = 10.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Varint size for the offset grows with its value: up to 127 takes 1 byte, 16384
                // takes 3.
                size += CodedOutputStream
                        .computeUInt32Size(1, adrOffset_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeUInt32Size(2, packetLength_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, data_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static OtaUpdateDataMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static OtaUpdateDataMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static OtaUpdateDataMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static OtaUpdateDataMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static OtaUpdateDataMessage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static OtaUpdateDataMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static OtaUpdateDataMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static OtaUpdateDataMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static OtaUpdateDataMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static OtaUpdateDataMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(OtaUpdateDataMessage prototype) {
            // New builder holding the prototype's present fields.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * OTA数据
         * </pre>
         *
         * Protobuf type {@code OtaUpdateDataMessage}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        OtaUpdateDataMessage, Builder> implements
                // @@protoc_insertion_point(builder_implements:OtaUpdateDataMessage)
                OtaUpdateDataMessageOrBuilder {
            // Construct using LocalServerInfo.OtaUpdateDataMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *当前需要烧写的地址偏移
             * </pre>
             *
             * <code>required uint32 adr_offset = 1;</code>
             */
            public boolean hasAdrOffset() {
                return instance.hasAdrOffset();
            }
            /**
             * <pre>
             *当前需要烧写的地址偏移
             * </pre>
             *
             * <code>required uint32 adr_offset = 1;</code>
             */
            public int getAdrOffset() {
                return instance.getAdrOffset();
            }
            /**
             * <pre>
             *当前需要烧写的地址偏移
             * </pre>
             *
             * <code>required uint32 adr_offset = 1;</code>
             */
            public Builder setAdrOffset(int value) {
                copyOnWrite();
                // Copies the working instance first if it was already built.
                instance.setAdrOffset(value);
                return this;
            }
            /**
             * <pre>
             *当前需要烧写的地址偏移
             * </pre>
             *
             * <code>required uint32 adr_offset = 1;</code>
             */
            public Builder clearAdrOffset() {
                copyOnWrite();
                instance.clearAdrOffset();
                return this;
            }

            /**
             * <pre>
             *当前包长
             * </pre>
             *
             * <code>required uint32 packetLength = 2;</code>
             */
            public boolean hasPacketLength() {
                return instance.hasPacketLength();
            }
            /**
             * <pre>
             *当前包长
             * </pre>
             *
             * <code>required uint32 packetLength = 2;</code>
             */
            public int getPacketLength() {
                return instance.getPacketLength();
            }
            /**
             * <pre>
             *当前包长
             * </pre>
             *
             * <code>required uint32 packetLength = 2;</code>
             */
            public Builder setPacketLength(int value) {
                copyOnWrite();
                // Stores the length as given; nothing updates it from data.
                instance.setPacketLength(value);
                return this;
            }
            /**
             * <pre>
             *当前包长
             * </pre>
             *
             * <code>required uint32 packetLength = 2;</code>
             */
            public Builder clearPacketLength() {
                copyOnWrite();
                instance.clearPacketLength();
                return this;
            }

            /**
             * <pre>
             *OTA数据
             * </pre>
             *
             * <code>required bytes data = 3;</code>
             */
            public boolean hasData() {
                return instance.hasData();
            }
            /**
             * <pre>
             *OTA数据
             * </pre>
             *
             * <code>required bytes data = 3;</code>
             */
            public ByteString getData() {
                return instance.getData();
            }
            /**
             * <pre>
             *OTA数据
             * </pre>
             *
             * <code>required bytes data = 3;</code>
             */
            public Builder setData(ByteString value) {
                copyOnWrite();
                // Null is rejected inside the instance setter after the copy.
                instance.setData(value);
                return this;
            }
            /**
             * <pre>
             *OTA数据
             * </pre>
             *
             * <code>required bytes data = 3;</code>
             */
            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:OtaUpdateDataMessage)
        }
        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new OtaUpdateDataMessage();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0);
                    // Every one of the three fields must be present; the first missing one ends
                    // the check.
                    if (!hasAdrOffset()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasPacketLength()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Data must be present, though empty bytes set explicitly satisfy the check.
                    if (!hasData()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) memoizedIsInitialized = 1;
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    OtaUpdateDataMessage other = (OtaUpdateDataMessage) arg1;
                    // Offset and length copy only when present in other.
                    adrOffset_ = visitor.visitInt(hasAdrOffset(), adrOffset_,
                            other.hasAdrOffset(), other.adrOffset_);
                    packetLength_ = visitor.visitInt(hasPacketLength(), packetLength_,
                            other.hasPacketLength(), other.packetLength_);
                    // Data from other replaces this instance's data when present; bytes are not
                    // concatenated.
                    data_ = visitor.visitByteString(hasData(), data_,
                            other.hasData(), other.data_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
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
                                case 8: {
                                    // Tag 8, field 1 varint; the last occurrence wins.
                                    bitField0_ |= 0x00000001;
                                    adrOffset_ = input.readUInt32();
                                    break;
                                }
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    packetLength_ = input.readUInt32();
                                    break;
                                }
                                // Tag 26 is field 3 length-delimited.
                                case 26: {
                                    bitField0_ |= 0x00000004;
                                    // readBytes reads the length prefix and that many bytes.
                                    data_ = input.readBytes();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (OtaUpdateDataMessage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:OtaUpdateDataMessage)
        private static final OtaUpdateDataMessage DEFAULT_INSTANCE;
        static {
            // Frozen default returned by getOtaData when no chunk is stored.
            DEFAULT_INSTANCE = new OtaUpdateDataMessage();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static OtaUpdateDataMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<OtaUpdateDataMessage> PARSER;

        public static Parser<OtaUpdateDataMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of user data with a required type and optional raw bytes.
     */
    public interface UserDataMessageOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>required .UserDataMessage.UserDataType type = 1;</code>
         */
        boolean hasType();
        /**
         * <code>required .UserDataMessage.UserDataType type = 1;</code>
         */
        UserDataMessage.UserDataType getType();

        /**
         * <code>optional bytes usr_data = 2;</code>
         */
        boolean hasUsrData();
        /**
         * <code>optional bytes usr_data = 2;</code>
         */
        ByteString getUsrData();
    }
    /**
     * <pre>
     *用户数据本地透传
     * </pre>
     *
     * Protobuf type {@code UserDataMessage}
     */
    public  static final class UserDataMessage extends
            GeneratedMessageLite<
                    UserDataMessage, UserDataMessage.Builder> implements
            // @@protoc_insertion_point(message_implements:UserDataMessage)
            UserDataMessageOrBuilder {
        /**
         * type_ keeps its Java default 0, which is the number of the first UserDataType constant,
         * so unset type reads as that constant.
         */
        private UserDataMessage() {
            usrData_ = ByteString.EMPTY;
        }
        /**
         * <pre>
         *type
         * </pre>
         *
         * Protobuf enum {@code UserDataMessage.UserDataType}
         */
        public enum UserDataType
                implements Internal.EnumLite {
            /**
             * <pre>
             *  发送业务数据协议
             * </pre>
             *
             * <code>sendUsrDataToDev = 0;</code>
             */
            sendUsrDataToDev(0),
            /**
             * <pre>
             * 获取锁当前状态
             * </pre>
             *
             * <code>getDevStatusData = 1;</code>
             */
            getDevStatusData(1),
            /**
             * <pre>
             *锁状态数据协议
             * </pre>
             *
             * <code>sendStausDataToApp = 2;</code>
             */
            sendStausDataToApp(2),
            /**
             * Three constants numbered 0 to 2.
             */
            ;

            /**
             * <pre>
             *  发送业务数据协议
             * </pre>
             *
             * <code>sendUsrDataToDev = 0;</code>
             */
            public static final int sendUsrDataToDev_VALUE = 0;
            /**
             * <pre>
             * 获取锁当前状态
             * </pre>
             *
             * <code>getDevStatusData = 1;</code>
             */
            public static final int getDevStatusData_VALUE = 1;
            /**
             * <pre>
             *锁状态数据协议
             * </pre>
             *
             * <code>sendStausDataToApp = 2;</code>
             */
            public static final int sendStausDataToApp_VALUE = 2;


            public final int getNumber() {
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static UserDataType valueOf(int value) {
                return forNumber(value);
            }

            /**
             * 0 to 2 map to constants; any other number returns null.
             */
            public static UserDataType forNumber(int value) {
                switch (value) {
                    case 0: return sendUsrDataToDev;
                    case 1: return getDevStatusData;
                    case 2: return sendStausDataToApp;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<UserDataType>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    UserDataType> internalValueMap =
                    new Internal.EnumLiteMap<UserDataType>() {
                        public UserDataType findValueByNumber(int number) {
                            return UserDataType.forNumber(number);
                        }
                    };

            private final int value;

            private UserDataType(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:UserDataMessage.UserDataType)
        }

        /**
         * Presence bits: 0x1 type, 0x2 usrData.
         */
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        public static final int TYPE_FIELD_NUMBER = 1;
        /**
         * Holds 0 both when unset and when set to the constant numbered 0; only hasType separates
         * them.
         */
        private int type_;
        /**
         * <code>required .UserDataMessage.UserDataType type = 1;</code>
         */
        public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required .UserDataMessage.UserDataType type = 1;</code>
         */
        public UserDataType getType() {
            UserDataType result = UserDataType.forNumber(type_);
            // Falls back to the constant numbered 0 when type_ has no constant.
            return result == null ? UserDataType.sendUsrDataToDev : result;
        }
        /**
         * <code>required .UserDataMessage.UserDataType type = 1;</code>
         */
        private void setType(UserDataType value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            // Stores the number; setting the constant numbered 0 still sets the bit, so the type
            // is written.
            type_ = value.getNumber();
        }
        /**
         * <code>required .UserDataMessage.UserDataType type = 1;</code>
         */
        private void clearType() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Resets to 0, matching this message's constructor default.
            type_ = 0;
        }

        public static final int USR_DATA_FIELD_NUMBER = 2;
        /**
         * Raw user bytes, never null.
         */
        private ByteString usrData_;
        /**
         * <code>optional bytes usr_data = 2;</code>
         */
        public boolean hasUsrData() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional bytes usr_data = 2;</code>
         */
        public ByteString getUsrData() {
            return usrData_;
        }
        /**
         * <code>optional bytes usr_data = 2;</code>
         */
        private void setUsrData(ByteString value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000002;
            usrData_ = value;
        }
        /**
         * <code>optional bytes usr_data = 2;</code>
         */
        private void clearUsrData() {
            bitField0_ = (bitField0_ & ~0x00000002);
            // Cleared bytes come from the default instance's empty ByteString.
            usrData_ = getDefaultInstance().getUsrData();
        }

        /**
         * A type set to the constant numbered 0 still writes bytes 08 00, because presence follows
         * the bit.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, type_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, usrData_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example: type numbered 2 plus 5 user bytes gives 2 + 1 + 1 + 5 = 9.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, type_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Tag, length varint and bytes.
                size += CodedOutputStream
                        .computeBytesSize(2, usrData_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static UserDataMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static UserDataMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UserDataMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static UserDataMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UserDataMessage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static UserDataMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UserDataMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static UserDataMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UserDataMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static UserDataMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(UserDataMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         *用户数据本地透传
         * </pre>
         *
         * Protobuf type {@code UserDataMessage}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UserDataMessage, Builder> implements
                // @@protoc_insertion_point(builder_implements:UserDataMessage)
                UserDataMessageOrBuilder {
            // Construct using LocalServerInfo.UserDataMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>required .UserDataMessage.UserDataType type = 1;</code>
             */
            public boolean hasType() {
                return instance.hasType();
            }
            /**
             * <code>required .UserDataMessage.UserDataType type = 1;</code>
             */
            public UserDataType getType() {
                return instance.getType();
            }
            /**
             * <code>required .UserDataMessage.UserDataType type = 1;</code>
             */
            public Builder setType(UserDataType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            /**
             * <code>required .UserDataMessage.UserDataType type = 1;</code>
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            /**
             * <code>optional bytes usr_data = 2;</code>
             */
            public boolean hasUsrData() {
                return instance.hasUsrData();
            }
            /**
             * <code>optional bytes usr_data = 2;</code>
             */
            public ByteString getUsrData() {
                return instance.getUsrData();
            }
            /**
             * <code>optional bytes usr_data = 2;</code>
             */
            public Builder setUsrData(ByteString value) {
                copyOnWrite();
                // Stores the bytes after copying the instance if needed.
                instance.setUsrData(value);
                return this;
            }
            /**
             * <code>optional bytes usr_data = 2;</code>
             */
            public Builder clearUsrData() {
                copyOnWrite();
                instance.clearUsrData();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:UserDataMessage)
        }
        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UserDataMessage();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0);
                    // Only type is required; usrData may be absent.
                    if (!hasType()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) memoizedIsInitialized = 1;
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    UserDataMessage other = (UserDataMessage) arg1;
                    type_ = visitor.visitInt(hasType(), type_,
                            other.hasType(), other.type_);
                    // usrData copies only when present in other.
                    usrData_ = visitor.visitByteString(hasUsrData(), usrData_,
                            other.hasUsrData(), other.usrData_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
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
                                case 8: {
                                    // Unknown type numbers are diverted to unknownFields, leaving
                                    // hasType false unless a valid type is read.
                                    int rawValue = input.readEnum();
                                    if (UserDataType.forNumber(rawValue) == null) {
                                        // Kept as field 1 so writeTo reproduces the original
                                        // number.
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        type_ = rawValue;
                                    }
                                    break;
                                }
                                // Tag 18, field 2 length-delimited; last occurrence wins.
                                case 18: {
                                    bitField0_ |= 0x00000002;
                                    usrData_ = input.readBytes();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (UserDataMessage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:UserDataMessage)
        private static final UserDataMessage DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new UserDataMessage();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static UserDataMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UserDataMessage> PARSER;

        public static Parser<UserDataMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view of a ping with just a required type.
     */
    public interface PingPacketMessageOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>required .PingPacketMessage.PingPacketType type = 1;</code>
         */
        boolean hasType();
        /**
         * <code>required .PingPacketMessage.PingPacketType type = 1;</code>
         */
        PingPacketMessage.PingPacketType getType();
    }
    /**
     * Protobuf type {@code PingPacketMessage}
     */
    public  static final class PingPacketMessage extends
            GeneratedMessageLite<
                    PingPacketMessage, PingPacketMessage.Builder> implements
            // @@protoc_insertion_point(message_implements:PingPacketMessage)
            PingPacketMessageOrBuilder {
        /**
         * 0 is PING_REQUEST's number, so an unset ping reads as a request.
         */
        private PingPacketMessage() {
            type_ = 0;
        }
        /**
         * <pre>
         *type
         * </pre>
         *
         * Protobuf enum {@code PingPacketMessage.PingPacketType}
         */
        public enum PingPacketType
                implements Internal.EnumLite {
            /**
             * <code>PING_REQUEST = 0;</code>
             */
            PING_REQUEST(0),
            /**
             * <code>PING_RESPONSE = 1;</code>
             */
            PING_RESPONSE(1),
            /**
             * Two constants, numbered 0 and 1.
             */
            ;

            /**
             * <code>PING_REQUEST = 0;</code>
             */
            public static final int PING_REQUEST_VALUE = 0;
            /**
             * <code>PING_RESPONSE = 1;</code>
             */
            public static final int PING_RESPONSE_VALUE = 1;


            public final int getNumber() {
                return value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static PingPacketType valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Only 0 and 1 map to constants.
             */
            public static PingPacketType forNumber(int value) {
                switch (value) {
                    case 0: return PING_REQUEST;
                    case 1: return PING_RESPONSE;
                    default: return null;
                }
            }

            public static Internal.EnumLiteMap<PingPacketType>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final Internal.EnumLiteMap<
                    PingPacketType> internalValueMap =
                    new Internal.EnumLiteMap<PingPacketType>() {
                        public PingPacketType findValueByNumber(int number) {
                            return PingPacketType.forNumber(number);
                        }
                    };

            private final int value;

            private PingPacketType(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:PingPacketMessage.PingPacketType)
        }

        /**
         * Single presence bit 0x1 for type.
         */
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        public static final int TYPE_FIELD_NUMBER = 1;
        private int type_;
        /**
         * <code>required .PingPacketMessage.PingPacketType type = 1;</code>
         */
        public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required .PingPacketMessage.PingPacketType type = 1;</code>
         */
        public PingPacketType getType() {
            PingPacketType result = PingPacketType.forNumber(type_);
            // Falls back to PING_REQUEST when type_ has no constant.
            return result == null ? PingPacketType.PING_REQUEST : result;
        }
        /**
         * <code>required .PingPacketMessage.PingPacketType type = 1;</code>
         */
        private void setType(PingPacketType value) {
            Objects.requireNonNull(value);
            bitField0_ |= 0x00000001;
            type_ = value.getNumber();
        }
        /**
         * <code>required .PingPacketMessage.PingPacketType type = 1;</code>
         */
        private void clearType() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Clearing returns to 0 and removes the bit, making the ping incomplete.
            type_ = 0;
        }

        /**
         * A ping with its type set writes two bytes: 08 00 for PING_REQUEST or 08 01 for
         * PING_RESPONSE.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, type_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Size is 2 with a type set and 0 without, plus any unknown fields.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, type_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static PingPacketMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PingPacketMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PingPacketMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PingPacketMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PingPacketMessage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PingPacketMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PingPacketMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PingPacketMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PingPacketMessage parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PingPacketMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(PingPacketMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code PingPacketMessage}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PingPacketMessage, Builder> implements
                // @@protoc_insertion_point(builder_implements:PingPacketMessage)
                PingPacketMessageOrBuilder {
            // Construct using LocalServerInfo.PingPacketMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>required .PingPacketMessage.PingPacketType type = 1;</code>
             */
            public boolean hasType() {
                return instance.hasType();
            }
            /**
             * <code>required .PingPacketMessage.PingPacketType type = 1;</code>
             */
            public PingPacketType getType() {
                return instance.getType();
            }
            /**
             * <code>required .PingPacketMessage.PingPacketType type = 1;</code>
             */
            public Builder setType(PingPacketType value) {
                copyOnWrite();
                // The number is stored after copyOnWrite so earlier built pings keep their type.
                instance.setType(value);
                return this;
            }
            /**
             * <code>required .PingPacketMessage.PingPacketType type = 1;</code>
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:PingPacketMessage)
        }
        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PingPacketMessage();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0);
                    // The type is the only required field.
                    if (!hasType()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) memoizedIsInitialized = 1;
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PingPacketMessage other = (PingPacketMessage) arg1;
                    // Type copies from other only when present there.
                    type_ = visitor.visitInt(hasType(), type_,
                            other.hasType(), other.type_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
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
                                case 8: {
                                    // Tag 8 read as an enum varint.
                                    int rawValue = input.readEnum();
                                    if (PingPacketType.forNumber(rawValue) == null) {
                                        // Unknown numbers become unknown field 1 and leave hasType
                                        // false.
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        type_ = rawValue;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (PingPacketMessage.class) {
                            if (PARSER == null) {
                                // Parser created once from the frozen default.
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        // @@protoc_insertion_point(class_scope:PingPacketMessage)
        private static final PingPacketMessage DEFAULT_INSTANCE;
        static {
            // Frozen default returned by getPingMessage when no ping payload is active.
            DEFAULT_INSTANCE = new PingPacketMessage();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PingPacketMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PingPacketMessage> PARSER;

        public static Parser<PingPacketMessage> parser() {
            // Delegates to the base, which obtains the parser through GET_PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
