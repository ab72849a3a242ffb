package monopoly;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MonopolyCommon {
    public enum ErrCode
            implements Internal.EnumLite {
        ERR_CODE_OK(0),
        ERR_CODE_NEED_UPGRADE(2),
        ERR_CODE_NEED_COIN(402),
        ERR_CODE_INVALID_PASSWORD(2003),
        ERR_CODE_BAD_CONNECTION(10001),
        UNRECOGNIZED(-1);

        public static final int ERR_CODE_BAD_CONNECTION_VALUE = 10001;
        public static final int ERR_CODE_INVALID_PASSWORD_VALUE = 2003;
        public static final int ERR_CODE_NEED_COIN_VALUE = 402;
        public static final int ERR_CODE_NEED_UPGRADE_VALUE = 2;
        public static final int ERR_CODE_OK_VALUE = 0;

        private static final Internal.EnumLiteMap<ErrCode>
                internalValueMap =
                new Internal.EnumLiteMap<ErrCode>() {
                    public ErrCode findValueByNumber(int number) {
                        return ErrCode.forNumber(number);
                    }
                };

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

/**
 * @deprecated Use {@link #forNumber(int)} instead.
 */
        @Deprecated
        public static ErrCode valueOf(int value) {
            return forNumber(value);
        }

        public static ErrCode forNumber(int value) {
            switch (value) {
                case 0:
                    return ERR_CODE_OK;
                case 2:
                    return ERR_CODE_NEED_UPGRADE;
                case 402:
                    return ERR_CODE_NEED_COIN;
                case 2003:
                    return ERR_CODE_INVALID_PASSWORD;
                case 10001:
                    return ERR_CODE_BAD_CONNECTION;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ErrCode>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return ErrCodeVerifier.INSTANCE;
        }

        private static final class ErrCodeVerifier
                implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE =
                    new ErrCodeVerifier();

            public boolean isInRange(int number) {
                return ErrCode.forNumber(number) != null;
            }
        }

        private final int value;

        private ErrCode(int value) {
            this.value = value;
        }
    }

    public enum PlayerRemoveType
            implements Internal.EnumLite {
        PLAYER_REMOVED_TYPE_UNSPECIFIED(0),
        PLAYER_REMOVED_TYPE_ALIEN(1),
        UNRECOGNIZED(-1);

        public static final int PLAYER_REMOVED_TYPE_ALIEN_VALUE = 1;
        public static final int PLAYER_REMOVED_TYPE_UNSPECIFIED_VALUE = 0;

        private static final Internal.EnumLiteMap<PlayerRemoveType>
                internalValueMap =
                new Internal.EnumLiteMap<PlayerRemoveType>() {
                    public PlayerRemoveType findValueByNumber(int number) {
                        return PlayerRemoveType.forNumber(number);
                    }
                };

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

/**
 * @deprecated Use {@link #forNumber(int)} instead.
 */
        @Deprecated
        public static PlayerRemoveType valueOf(int value) {
            return forNumber(value);
        }

        public static PlayerRemoveType forNumber(int value) {
            switch (value) {
                case 0:
                    return PLAYER_REMOVED_TYPE_UNSPECIFIED;
                case 1:
                    return PLAYER_REMOVED_TYPE_ALIEN;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<PlayerRemoveType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return PlayerRemoveTypeVerifier.INSTANCE;
        }

        private static final class PlayerRemoveTypeVerifier
                implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE =
                    new PlayerRemoveTypeVerifier();

            public boolean isInRange(int number) {
                return PlayerRemoveType.forNumber(number) != null;
            }
        }

        private final int value;

        private PlayerRemoveType(int value) {
            this.value = value;
        }
    }

    public enum SourceFrom
            implements Internal.EnumLite {
        SOURCE_FROM_UNSPECIFIED(0),
        SOURCE_FROM_ACTION(1),
        UNRECOGNIZED(-1);

        public static final int SOURCE_FROM_ACTION_VALUE = 1;
        public static final int SOURCE_FROM_UNSPECIFIED_VALUE = 0;

        private static final Internal.EnumLiteMap<SourceFrom>
                internalValueMap =
                new Internal.EnumLiteMap<SourceFrom>() {
                    public SourceFrom findValueByNumber(int number) {
                        return SourceFrom.forNumber(number);
                    }
                };

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

/**
 * @deprecated Use {@link #forNumber(int)} instead.
 */
        @Deprecated
        public static SourceFrom valueOf(int value) {
            return forNumber(value);
        }

        public static SourceFrom forNumber(int value) {
            switch (value) {
                case 0:
                    return SOURCE_FROM_UNSPECIFIED;
                case 1:
                    return SOURCE_FROM_ACTION;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<SourceFrom>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return SourceFromVerifier.INSTANCE;
        }

        private static final class SourceFromVerifier
                implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE =
                    new SourceFromVerifier();

            public boolean isInRange(int number) {
                return SourceFrom.forNumber(number) != null;
            }
        }

        private final int value;

        private SourceFrom(int value) {
            this.value = value;
        }
    }

    public enum GameType
            implements Internal.EnumLite {
        GAME_TYPE_NORMAL(0),
        GAME_TYPE_REWARD_COIN(1),
        UNRECOGNIZED(-1);

        public static final int GAME_TYPE_NORMAL_VALUE = 0;
        public static final int GAME_TYPE_REWARD_COIN_VALUE = 1;

        private static final Internal.EnumLiteMap<GameType>
                internalValueMap =
                new Internal.EnumLiteMap<GameType>() {
                    public GameType findValueByNumber(int number) {
                        return GameType.forNumber(number);
                    }
                };

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

/**
 * @deprecated Use {@link #forNumber(int)} instead.
 */
        @Deprecated
        public static GameType valueOf(int value) {
            return forNumber(value);
        }

        public static GameType forNumber(int value) {
            switch (value) {
                case 0:
                    return GAME_TYPE_NORMAL;
                case 1:
                    return GAME_TYPE_REWARD_COIN;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<GameType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return GameTypeVerifier.INSTANCE;
        }

        private static final class GameTypeVerifier
                implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE =
                    new GameTypeVerifier();

            public boolean isInRange(int number) {
                return GameType.forNumber(number) != null;
            }
        }

        private final int value;

        private GameType(int value) {
            this.value = value;
        }
    }

    public enum MoneyChangeType
            implements Internal.EnumLite {
        MONEY_CHANGE_TYPE_UNSPECIFIED(0),
        MONEY_CHANGE_TYPE_LAND_FEE(1),
        MONEY_CHANGE_TYPE_BUY_LAND(2),
        MONEY_CHANGE_TYPE_UPGRADE_LAND(3),
        MONEY_CHANGE_TYPE_SELL_LAND(4),
        UNRECOGNIZED(-1);

        public static final int MONEY_CHANGE_TYPE_BUY_LAND_VALUE = 2;
        public static final int MONEY_CHANGE_TYPE_LAND_FEE_VALUE = 1;
        public static final int MONEY_CHANGE_TYPE_SELL_LAND_VALUE = 4;
        public static final int MONEY_CHANGE_TYPE_UNSPECIFIED_VALUE = 0;
        public static final int MONEY_CHANGE_TYPE_UPGRADE_LAND_VALUE = 3;

        private static final Internal.EnumLiteMap<MoneyChangeType>
                internalValueMap =
                new Internal.EnumLiteMap<MoneyChangeType>() {
                    public MoneyChangeType findValueByNumber(int number) {
                        return MoneyChangeType.forNumber(number);
                    }
                };

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

/**
 * @deprecated Use {@link #forNumber(int)} instead.
 */
        @Deprecated
        public static MoneyChangeType valueOf(int value) {
            return forNumber(value);
        }

        public static MoneyChangeType forNumber(int value) {
            switch (value) {
                case 0:
                    return MONEY_CHANGE_TYPE_UNSPECIFIED;
                case 1:
                    return MONEY_CHANGE_TYPE_LAND_FEE;
                case 2:
                    return MONEY_CHANGE_TYPE_BUY_LAND;
                case 3:
                    return MONEY_CHANGE_TYPE_UPGRADE_LAND;
                case 4:
                    return MONEY_CHANGE_TYPE_SELL_LAND;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<MoneyChangeType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return MoneyChangeTypeVerifier.INSTANCE;
        }

        private static final class MoneyChangeTypeVerifier
                implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE =
                    new MoneyChangeTypeVerifier();

            public boolean isInRange(int number) {
                return MoneyChangeType.forNumber(number) != null;
            }
        }

        private final int value;

        private MoneyChangeType(int value) {
            this.value = value;
        }
    }

    public enum ResourceType
            implements Internal.EnumLite {
/**
 * <code>RESOURCE_TYPE_UNSPECIFIED = 0;</code>
 */
        RESOURCE_TYPE_UNSPECIFIED(0),
/**
 * <pre>
 * 本地图片
 * </pre>
 *
 * <code>RESOURCE_TYPE_IMAGE_LOCAL = 4;</code>
 */
        RESOURCE_TYPE_IMAGE_LOCAL(4),
/**
 * <pre>
 * 本地音频
 * </pre>
 *
 * <code>RESOURCE_TYPE_AUDIO_LOCAL = 5;</code>
 */
        RESOURCE_TYPE_AUDIO_LOCAL(5),
/**
 * <pre>
 * 本地视频
 * </pre>
 *
 * <code>RESOURCE_TYPE_VIDEO_LOCAL = 6;</code>
 */
        RESOURCE_TYPE_VIDEO_LOCAL(6),
        UNRECOGNIZED(-1);

        /**
         * <code>RESOURCE_TYPE_UNSPECIFIED = 0;</code>
         */
        public static final int RESOURCE_TYPE_UNSPECIFIED_VALUE = 0;
        /**
         * <pre>
         * 本地图片
         * </pre>
         *
         * <code>RESOURCE_TYPE_IMAGE_LOCAL = 4;</code>
         */
        public static final int RESOURCE_TYPE_IMAGE_LOCAL_VALUE = 4;
        /**
         * <pre>
         * 本地音频
         * </pre>
         *
         * <code>RESOURCE_TYPE_AUDIO_LOCAL = 5;</code>
         */
        public static final int RESOURCE_TYPE_AUDIO_LOCAL_VALUE = 5;
        /**
         * <pre>
         * 本地视频
         * </pre>
         *
         * <code>RESOURCE_TYPE_VIDEO_LOCAL = 6;</code>
         */
        public static final int RESOURCE_TYPE_VIDEO_LOCAL_VALUE = 6;

        private static final Internal.EnumLiteMap<ResourceType>
                internalValueMap =
                new Internal.EnumLiteMap<ResourceType>() {
                    public ResourceType findValueByNumber(int number) {
                        return ResourceType.forNumber(number);
                    }
                };

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

/**
 * @deprecated Use {@link #forNumber(int)} instead.
 */
        @Deprecated
        public static ResourceType valueOf(int value) {
            return forNumber(value);
        }

        public static ResourceType forNumber(int value) {
            switch (value) {
                case 0:
                    return RESOURCE_TYPE_UNSPECIFIED;
                case 4:
                    return RESOURCE_TYPE_IMAGE_LOCAL;
                case 5:
                    return RESOURCE_TYPE_AUDIO_LOCAL;
                case 6:
                    return RESOURCE_TYPE_VIDEO_LOCAL;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ResourceType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return ResourceTypeVerifier.INSTANCE;
        }

        private static final class ResourceTypeVerifier
                implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE =
                    new ResourceTypeVerifier();

            public boolean isInRange(int number) {
                return ResourceType.forNumber(number) != null;
            }
        }

        private final int value;

        private ResourceType(int value) {
            this.value = value;
        }
    }

    public interface ResourceOrBuilder extends
            MessageLiteOrBuilder {

/**
 * <pre>
 * 资源类型
 * </pre>
 */
        int getTypeValue();

/**
 * <pre>
 * 资源类型
 * </pre>
 */
        ResourceType getType();

/**
 * <pre>
 * 资源的key
 * </pre>
 *
 * <code>string key = 3;</code>
 */
        String getKey();

/**
 * <pre>
 * 资源的key
 * </pre>
 *
 * <code>string key = 3;</code>
 */
        ByteString
        getKeyBytes();
    }

    public static final class Resource extends
            GeneratedMessageLite<Resource, Resource.Builder> implements
            ResourceOrBuilder {
        /**
         * <pre>
         * 资源类型
         * </pre>
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        /**
         * <pre>
         * 资源的key
         * </pre>
         *
         * <code>string key = 3;</code>
         */
        public static final int KEY_FIELD_NUMBER = 3;
        private static final Resource DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Resource();
            GeneratedMessageLite.registerDefaultInstance(
                    Resource.class, DEFAULT_INSTANCE);
        }

        private int type_;
        private String key_;

        private Resource() {
            key_ = "";
        }

        public static Resource parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Resource parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Resource parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Resource parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Resource parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static Resource parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Resource parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Resource parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Resource parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Resource parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Resource parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static Resource parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Resource.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Resource.Builder newBuilder(Resource prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Resource getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Resource> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * <pre>
         * 资源类型
         * </pre>
         */
        public int getTypeValue() {
            return type_;
        }

        /**
         * <pre>
         * 资源类型
         * </pre>
         */
        public ResourceType getType() {
            ResourceType result = ResourceType.forNumber(type_);
            return result == null ? ResourceType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 资源类型
         * </pre>
         */
        private void setTypeValue(int value) {
            type_ = value;
        }

        /**
         * <pre>
         * 资源类型
         * </pre>
         */
        private void setType(ResourceType value) {
            type_ = value.getNumber();
        }

        /**
         * <pre>
         * 资源类型
         * </pre>
         */
        private void clearType() {

            type_ = 0;
        }

        /**
         * <pre>
         * 资源的key
         * </pre>
         *
         * <code>string key = 3;</code>
         */
        public String getKey() {
            return key_;
        }

        /**
         * <pre>
         * 资源的key
         * </pre>
         *
         * <code>string key = 3;</code>
         */
        public ByteString
        getKeyBytes() {
            return ByteString.copyFromUtf8(key_);
        }

        /**
         * <pre>
         * 资源的key
         * </pre>
         *
         * <code>string key = 3;</code>
         */
        private void setKey(
                String value) {
            value.getClass();

            key_ = value;
        }

        /**
         * <pre>
         * 资源的key
         * </pre>
         *
         * <code>string key = 3;</code>
         */
        private void clearKey() {

            key_ = getDefaultInstance().getKey();
        }

        /**
         * <pre>
         * 资源的key
         * </pre>
         *
         * <code>string key = 3;</code>
         */
        private void setKeyBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            key_ = value.toStringUtf8();

        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Resource();
                }
                case NEW_BUILDER: {
                    return new Resource.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "type_",
                            "key_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001\f" +
                                    "\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Resource> parser = PARSER;
                    if (parser == null) {
                        synchronized (Resource.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<Resource>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static volatile Parser<Resource> PARSER;

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Resource, Resource.Builder> implements
                ResourceOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 资源类型
             * </pre>
             */
            @Override
            public int getTypeValue() {
                return instance.getTypeValue();
            }

            /**
             * <pre>
             * 资源类型
             * </pre>
             */
            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }

            /**
             * <pre>
             * 资源类型
             * </pre>
             */
            public ResourceType getType() {
                return instance.getType();
            }

            /**
             * <pre>
             * 资源类型
             * </pre>
             */
            public Builder setType(ResourceType value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            /**
             * <pre>
             * 资源类型
             * </pre>
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }

            /**
             * <pre>
             * 资源的key
             * </pre>
             *
             * <code>string key = 3;</code>
             */
            @Override
            public String getKey() {
                return instance.getKey();
            }

            /**
             * <pre>
             * 资源的key
             * </pre>
             *
             * <code>string key = 3;</code>
             */
            @Override
            public ByteString
            getKeyBytes() {
                return instance.getKeyBytes();
            }

            /**
             * <pre>
             * 资源的key
             * </pre>
             *
             * <code>string key = 3;</code>
             */
            public Builder setKey(
                    String value) {
                copyOnWrite();
                instance.setKey(value);
                return this;
            }

            /**
             * <pre>
             * 资源的key
             * </pre>
             *
             * <code>string key = 3;</code>
             */
            public Builder clearKey() {
                copyOnWrite();
                instance.clearKey();
                return this;
            }

            /**
             * <pre>
             * 资源的key
             * </pre>
             *
             * <code>string key = 3;</code>
             */
            public Builder setKeyBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setKeyBytes(value);
                return this;
            }
        }
    }
}
