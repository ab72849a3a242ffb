package monopoly;

public final class Monopoly {

  public enum PlayerColor
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>PLAYER_COLOR_UNSPECIFIED = 0;</code>
     */
    PLAYER_COLOR_UNSPECIFIED(0),
    /**
     * <code>PLAYER_COLOR_GREEN = 1;</code>
     */
    PLAYER_COLOR_GREEN(1),
    /**
     * <code>PLAYER_COLOR_RED = 2;</code>
     */
    PLAYER_COLOR_RED(2),
    /**
     * <code>PLAYER_COLOR_BLUE = 3;</code>
     */
    PLAYER_COLOR_BLUE(3),
    /**
     * <code>PLAYER_COLOR_YELLOW = 4;</code>
     */
    PLAYER_COLOR_YELLOW(4),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PLAYER_COLOR_UNSPECIFIED = 0;</code>
     */
    public static final int PLAYER_COLOR_UNSPECIFIED_VALUE = 0;
    /**
     * <code>PLAYER_COLOR_GREEN = 1;</code>
     */
    public static final int PLAYER_COLOR_GREEN_VALUE = 1;
    /**
     * <code>PLAYER_COLOR_RED = 2;</code>
     */
    public static final int PLAYER_COLOR_RED_VALUE = 2;
    /**
     * <code>PLAYER_COLOR_BLUE = 3;</code>
     */
    public static final int PLAYER_COLOR_BLUE_VALUE = 3;
    /**
     * <code>PLAYER_COLOR_YELLOW = 4;</code>
     */
    public static final int PLAYER_COLOR_YELLOW_VALUE = 4;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PlayerColor valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PlayerColor forNumber(int value) {
      switch (value) {
        case 0: return PLAYER_COLOR_UNSPECIFIED;
        case 1: return PLAYER_COLOR_GREEN;
        case 2: return PLAYER_COLOR_RED;
        case 3: return PLAYER_COLOR_BLUE;
        case 4: return PLAYER_COLOR_YELLOW;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PlayerColor>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PlayerColor> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PlayerColor>() {
            public PlayerColor findValueByNumber(int number) {
              return PlayerColor.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return PlayerColorVerifier.INSTANCE;
    }

    private static final class PlayerColorVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier
          INSTANCE = new PlayerColorVerifier();
      @Override
      public boolean isInRange(int number) {
        return PlayerColor.forNumber(number) != null;
      }
    }

    private final int value;

    private PlayerColor(int value) {
      this.value = value;
    }
  }

  public interface PlayerResourceOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return Whether the resource field is set.
     */
    boolean hasResource();
    /**
     * @return The resource.
     */
    MonopolyCommon.Resource getResource();

    /**
     * @return The enum numeric value on the wire for color.
     */
    int getColorValue();
    /**
     * @return The color.
     */
    monopoly.Monopoly.PlayerColor getColor();
  }
  /**
   * 玩家
   */
  public  static final class PlayerResource extends
      com.google.protobuf.GeneratedMessageLite<
          PlayerResource, PlayerResource.Builder> implements
      PlayerResourceOrBuilder {
    private PlayerResource() {
    }
    public static final int RESOURCE_FIELD_NUMBER = 1;
    private MonopolyCommon.Resource resource_;
    @java.lang.Override
    public boolean hasResource() {
      return resource_ != null;
    }
    @java.lang.Override
    public MonopolyCommon.Resource getResource() {
      return resource_ == null ? MonopolyCommon.Resource.getDefaultInstance() : resource_;
    }
    private void setResource(MonopolyCommon.Resource value) {
      value.getClass();
  resource_ = value;
    }
    private void mergeResource(MonopolyCommon.Resource value) {
      value.getClass();
  if (resource_ != null &&
        resource_ != MonopolyCommon.Resource.getDefaultInstance()) {
      resource_ =
        MonopolyCommon.Resource.newBuilder(resource_).mergeFrom(value).buildPartial();
    } else {
      resource_ = value;
    }

    }
    private void clearResource() {  resource_ = null;

    }

    public static final int COLOR_FIELD_NUMBER = 2;
    private int color_;
    /**
     * @return The enum numeric value on the wire for color.
     */
    @java.lang.Override
    public int getColorValue() {
      return color_;
    }
    /**
     * @return The color.
     */
    @java.lang.Override
    public monopoly.Monopoly.PlayerColor getColor() {
      monopoly.Monopoly.PlayerColor result = monopoly.Monopoly.PlayerColor.forNumber(color_);
      return result == null ? monopoly.Monopoly.PlayerColor.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for color to set.
     */
    private void setColorValue(int value) {
        color_ = value;
    }
    /**
     * @param value The color to set.
     */
    private void setColor(monopoly.Monopoly.PlayerColor value) {
      color_ = value.getNumber();

    }
    private void clearColor() {
      color_ = 0;
    }

    public static monopoly.Monopoly.PlayerResource parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static monopoly.Monopoly.PlayerResource parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static monopoly.Monopoly.PlayerResource parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static monopoly.Monopoly.PlayerResource parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static monopoly.Monopoly.PlayerResource parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static monopoly.Monopoly.PlayerResource parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static monopoly.Monopoly.PlayerResource parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static monopoly.Monopoly.PlayerResource parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static monopoly.Monopoly.PlayerResource parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static monopoly.Monopoly.PlayerResource parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static monopoly.Monopoly.PlayerResource parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static monopoly.Monopoly.PlayerResource parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(monopoly.Monopoly.PlayerResource prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * 玩家
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          monopoly.Monopoly.PlayerResource, Builder> implements
        monopoly.Monopoly.PlayerResourceOrBuilder {
      // Construct using monopoly.Monopoly.PlayerResource.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasResource() {
        return instance.hasResource();
      }
      @java.lang.Override
      public MonopolyCommon.Resource getResource() {
        return instance.getResource();
      }
      public Builder setResource(MonopolyCommon.Resource value) {
        copyOnWrite();
        instance.setResource(value);
        return this;
        }
      public Builder setResource(
          MonopolyCommon.Resource.Builder builderForValue) {
        copyOnWrite();
        instance.setResource(builderForValue.build());
        return this;
      }
      public Builder mergeResource(MonopolyCommon.Resource value) {
        copyOnWrite();
        instance.mergeResource(value);
        return this;
      }
      public Builder clearResource() {  copyOnWrite();
        instance.clearResource();
        return this;
      }

      /**
       * @return The enum numeric value on the wire for color.
       */
      @java.lang.Override
      public int getColorValue() {
        return instance.getColorValue();
      }
      /**
       * @param value The enum numeric value on the wire for color to set.
       * @return This builder for chaining.
       */
      public Builder setColorValue(int value) {
        copyOnWrite();
        instance.setColorValue(value);
        return this;
      }
      /**
       * @return The color.
       */
      @java.lang.Override
      public monopoly.Monopoly.PlayerColor getColor() {
        return instance.getColor();
      }
      /**
       * @param value The color to set.
       * @return This builder for chaining.
       */
      public Builder setColor(monopoly.Monopoly.PlayerColor value) {
        copyOnWrite();
        instance.setColor(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearColor() {
        copyOnWrite();
        instance.clearColor();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new monopoly.Monopoly.PlayerResource();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "resource_",
              "color_",
            };
            java.lang.String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\f" +
                "";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<monopoly.Monopoly.PlayerResource> parser = PARSER;
          if (parser == null) {
            synchronized (monopoly.Monopoly.PlayerResource.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<monopoly.Monopoly.PlayerResource>(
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


    private static final monopoly.Monopoly.PlayerResource DEFAULT_INSTANCE;
    static {
      PlayerResource defaultInstance = new PlayerResource();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PlayerResource.class, defaultInstance);
    }

    public static monopoly.Monopoly.PlayerResource getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PlayerResource> PARSER;

    public static com.google.protobuf.Parser<PlayerResource> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PriceLevelOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The buy.
     */
    long getBuy();

    /**
     * @return The sell.
     */
    long getSell();

    /**
     * @return The fee.
     */
    long getFee();
  }
  /**
   * 地段等級
   */
  public  static final class PriceLevel extends
      com.google.protobuf.GeneratedMessageLite<
          PriceLevel, PriceLevel.Builder> implements
      PriceLevelOrBuilder {
    private PriceLevel() {
    }
    public static final int BUY_FIELD_NUMBER = 1;
    private long buy_;
    /**
     * @return The buy.
     */
    @java.lang.Override
    public long getBuy() {
      return buy_;
    }
    /**
     * @param value The buy to set.
     */
    private void setBuy(long value) {

      buy_ = value;
    }
    private void clearBuy() {

      buy_ = 0L;
    }

    public static final int SELL_FIELD_NUMBER = 2;
    private long sell_;
    /**
     * @return The sell.
     */
    @java.lang.Override
    public long getSell() {
      return sell_;
    }
    /**
     * @param value The sell to set.
     */
    private void setSell(long value) {

      sell_ = value;
    }
    private void clearSell() {

      sell_ = 0L;
    }

    public static final int FEE_FIELD_NUMBER = 3;
    private long fee_;
    /**
     * @return The fee.
     */
    @java.lang.Override
    public long getFee() {
      return fee_;
    }
    /**
     * @param value The fee to set.
     */
    private void setFee(long value) {

      fee_ = value;
    }
    private void clearFee() {

      fee_ = 0L;
    }

    public static monopoly.Monopoly.PriceLevel parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static monopoly.Monopoly.PriceLevel parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static monopoly.Monopoly.PriceLevel parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static monopoly.Monopoly.PriceLevel parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static monopoly.Monopoly.PriceLevel parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static monopoly.Monopoly.PriceLevel parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static monopoly.Monopoly.PriceLevel parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static monopoly.Monopoly.PriceLevel parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static monopoly.Monopoly.PriceLevel parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static monopoly.Monopoly.PriceLevel parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static monopoly.Monopoly.PriceLevel parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static monopoly.Monopoly.PriceLevel parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(monopoly.Monopoly.PriceLevel prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * 地段等級
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          monopoly.Monopoly.PriceLevel, Builder> implements
        monopoly.Monopoly.PriceLevelOrBuilder {
      // Construct using monopoly.Monopoly.PriceLevel.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The buy.
       */
      @java.lang.Override
      public long getBuy() {
        return instance.getBuy();
      }
      /**
       * @param value The buy to set.
       * @return This builder for chaining.
       */
      public Builder setBuy(long value) {
        copyOnWrite();
        instance.setBuy(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBuy() {
        copyOnWrite();
        instance.clearBuy();
        return this;
      }

      /**
       * @return The sell.
       */
      @java.lang.Override
      public long getSell() {
        return instance.getSell();
      }
      /**
       * @param value The sell to set.
       * @return This builder for chaining.
       */
      public Builder setSell(long value) {
        copyOnWrite();
        instance.setSell(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSell() {
        copyOnWrite();
        instance.clearSell();
        return this;
      }

      /**
       * @return The fee.
       */
      @java.lang.Override
      public long getFee() {
        return instance.getFee();
      }
      /**
       * @param value The fee to set.
       * @return This builder for chaining.
       */
      public Builder setFee(long value) {
        copyOnWrite();
        instance.setFee(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearFee() {
        copyOnWrite();
        instance.clearFee();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new monopoly.Monopoly.PriceLevel();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "buy_",
              "sell_",
              "fee_",
            };
            java.lang.String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002" +
                "\u0002\u0003\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<monopoly.Monopoly.PriceLevel> parser = PARSER;
          if (parser == null) {
            synchronized (monopoly.Monopoly.PriceLevel.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<monopoly.Monopoly.PriceLevel>(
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


    private static final monopoly.Monopoly.PriceLevel DEFAULT_INSTANCE;
    static {
      PriceLevel defaultInstance = new PriceLevel();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PriceLevel.class, defaultInstance);
    }

    public static monopoly.Monopoly.PriceLevel getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PriceLevel> PARSER;

    public static com.google.protobuf.Parser<PriceLevel> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LandSeriesOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The id.
     */
    java.lang.String getId();
    /**
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
        getIdBytes();
  }
  /**
   * 街區
   */
  public  static final class LandSeries extends
      com.google.protobuf.GeneratedMessageLite<
          LandSeries, LandSeries.Builder> implements
      LandSeriesOrBuilder {
    private LandSeries() {
      id_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
      return id_;
    }
    /**
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * @param value The id to set.
     */
    private void setId(
        java.lang.String value) {
      value.getClass();
  
      id_ = value;
    }
    private void clearId() {

      id_ = getDefaultInstance().getId();
    }
    /**
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();

    }

    public static monopoly.Monopoly.LandSeries parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static monopoly.Monopoly.LandSeries parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static monopoly.Monopoly.LandSeries parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static monopoly.Monopoly.LandSeries parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static monopoly.Monopoly.LandSeries parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static monopoly.Monopoly.LandSeries parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static monopoly.Monopoly.LandSeries parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static monopoly.Monopoly.LandSeries parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static monopoly.Monopoly.LandSeries parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static monopoly.Monopoly.LandSeries parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static monopoly.Monopoly.LandSeries parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static monopoly.Monopoly.LandSeries parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(monopoly.Monopoly.LandSeries prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * 街區
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          monopoly.Monopoly.LandSeries, Builder> implements
        monopoly.Monopoly.LandSeriesOrBuilder {
      // Construct using monopoly.Monopoly.LandSeries.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The id.
       */
      @java.lang.Override
      public java.lang.String getId() {
        return instance.getId();
      }
      /**
       * @return The bytes for id.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          java.lang.String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new monopoly.Monopoly.LandSeries();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "id_",
            };
            java.lang.String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<monopoly.Monopoly.LandSeries> parser = PARSER;
          if (parser == null) {
            synchronized (monopoly.Monopoly.LandSeries.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<monopoly.Monopoly.LandSeries>(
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


    private static final monopoly.Monopoly.LandSeries DEFAULT_INSTANCE;
    static {
      LandSeries defaultInstance = new LandSeries();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        LandSeries.class, defaultInstance);
    }

    public static monopoly.Monopoly.LandSeries getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LandSeries> PARSER;

    public static com.google.protobuf.Parser<LandSeries> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LandOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 地
     * </pre>
     *
     * @return The id.
     */
    java.lang.String getId();
    /**
     * <pre>
     * 地
     * </pre>
     *
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * @return The title.
     */
    java.lang.String getTitle();
    /**
     * @return The bytes for title.
     */
    com.google.protobuf.ByteString
        getTitleBytes();

    /**
     * <pre>
     * 地段
     * </pre>
     *
     * @return Whether the image field is set.
     */
    boolean hasImage();
    /**
     * <pre>
     * 地段
     * </pre>
     *
     * @return The image.
     */
    MonopolyCommon.Resource getImage();

    /**
     * <pre>
     * 玩家 建築物
     * </pre>
     */
    java.util.List<monopoly.Monopoly.PlayerResource> 
        getPlayerImageList();
    /**
     * <pre>
     * 玩家 建築物
     * </pre>
     */
    monopoly.Monopoly.PlayerResource getPlayerImage(int index);
    /**
     * <pre>
     * 玩家 建築物
     * </pre>
     */
    int getPlayerImageCount();

    /**
     * @return Whether the bigImage field is set.
     */
    boolean hasBigImage();
    /**
     * @return The bigImage.
     */
    MonopolyCommon.Resource getBigImage();

    /**
     * <pre>
     * 街區 -- 詳看 LandSeries
     * </pre>
     *
     * @return Whether the series field is set.
     */
    boolean hasSeries();
    /**
     * <pre>
     * 街區 -- 詳看 LandSeries
     * </pre>
     *
     * @return The series.
     */
    monopoly.Monopoly.LandSeries getSeries();

    /**
     * @return The brief.
     */
    java.lang.String getBrief();
    /**
     * @return The bytes for brief.
     */
    com.google.protobuf.ByteString
        getBriefBytes();

    /**
     * @return Whether the audio field is set.
     */
    boolean hasAudio();
    /**
     * @return The audio.
     */
    MonopolyCommon.Resource getAudio();

    /**
     * <pre>
     * 可買？
     * </pre>
     *
     * @return The canBuy.
     */
    boolean getCanBuy();

    /**
     * <pre>
     * 可賣？
     * </pre>
     *
     * @return The canSell.
     */
    boolean getCanSell();

    /**
     * @return The calcSeriesFee.
     */
    boolean getCalcSeriesFee();

    /**
     * <pre>
     * 走到該地時是否顯示提示
     * </pre>
     *
     * @return The isShowPopup.
     */
    boolean getIsShowPopup();

    java.util.List<monopoly.Monopoly.PriceLevel> 
        getPriceLevelList();
    monopoly.Monopoly.PriceLevel getPriceLevel(int index);
    int getPriceLevelCount();

    /**
     * <pre>
     * 過路費
     * </pre>
     *
     * @return The passFee.
     */
    long getPassFee();

    /**
     * <pre>
     * 執行 actions
     * </pre>
     *
     * @return Whether the actions field is set.
     */
    boolean hasActions();
    /**
     * <pre>
     * 執行 actions
     * </pre>
     *
     * @return The actions.
     */
    MonopolyActions.Actions getActions();

    /**
     * @return Whether the randAction field is set.
     */
    boolean hasRandAction();
    /**
     * @return The randAction.
     */
    MonopolyActions.RandomAction getRandAction();

    /**
     * @return Whether the myRandAction field is set.
     */
    boolean hasMyRandAction();
    /**
     * @return The myRandAction.
     */
    MonopolyActions.RandomAction getMyRandAction();
  }
  /**
   * 地
   */
  public  static final class Land extends
      com.google.protobuf.GeneratedMessageLite<
          Land, Land.Builder> implements
      LandOrBuilder {
    private Land() {
      id_ = "";
      title_ = "";
      playerImage_ = emptyProtobufList();
      brief_ = "";
      priceLevel_ = emptyProtobufList();
    }
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * <pre>
     * 地
     * </pre>
     *
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
      return id_;
    }
    /**
     * <pre>
     * 地
     * </pre>
     *
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <pre>
     * 地
     * </pre>
     *
     * @param value The id to set.
     */
    private void setId(
        java.lang.String value) {
      value.getClass();
  
      id_ = value;
    }
    /**
     * <pre>
     * 地
     * </pre>
     */
    private void clearId() {

      id_ = getDefaultInstance().getId();
    }
    /**
     * <pre>
     * 地
     * </pre>
     *
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();

    }

    public static final int TITLE_FIELD_NUMBER = 3;
    private java.lang.String title_;
    /**
     * @return The title.
     */
    @java.lang.Override
    public java.lang.String getTitle() {
      return title_;
    }
    /**
     * @return The bytes for title.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    /**
     * @param value The title to set.
     */
    private void setTitle(
        java.lang.String value) {
      value.getClass();
  
      title_ = value;
    }
    private void clearTitle() {

      title_ = getDefaultInstance().getTitle();
    }
    /**
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();

    }

    public static final int IMAGE_FIELD_NUMBER = 5;
    private MonopolyCommon.Resource image_;
    /**
     * <pre>
     * 地段
     * </pre>
     */
    @java.lang.Override
    public boolean hasImage() {
      return image_ != null;
    }
    /**
     * <pre>
     * 地段
     * </pre>
     */
    @java.lang.Override
    public MonopolyCommon.Resource getImage() {
      return image_ == null ? MonopolyCommon.Resource.getDefaultInstance() : image_;
    }
    /**
     * <pre>
     * 地段
     * </pre>
     */
    private void setImage(MonopolyCommon.Resource value) {
      value.getClass();
  image_ = value;
    }
    /**
     * <pre>
     * 地段
     * </pre>
     */
    private void mergeImage(MonopolyCommon.Resource value) {
      value.getClass();
  if (image_ != null &&
        image_ != MonopolyCommon.Resource.getDefaultInstance()) {
      image_ =
        MonopolyCommon.Resource.newBuilder(image_).mergeFrom(value).buildPartial();
    } else {
      image_ = value;
    }

    }
    /**
     * <pre>
     * 地段
     * </pre>
     */
    private void clearImage() {  image_ = null;

    }

    public static final int PLAYER_IMAGE_FIELD_NUMBER = 12;
    private com.google.protobuf.Internal.ProtobufList<monopoly.Monopoly.PlayerResource> playerImage_;
    /**
     * <pre>
     * 玩家 建築物
     * </pre>
     */
    @java.lang.Override
    public java.util.List<monopoly.Monopoly.PlayerResource> getPlayerImageList() {
      return playerImage_;
    }
    /**
     * <pre>
     * 玩家 建築物
     * </pre>
     */
    public java.util.List<? extends monopoly.Monopoly.PlayerResourceOrBuilder> 
        getPlayerImageOrBuilderList() {
      return playerImage_;
    }
    /**
     * <pre>
     * 玩家 建築物
     * </pre>
     */
    @java.lang.Override
    public int getPlayerImageCount() {
      return playerImage_.size();
    }
    /**
     * <pre>
     * 玩家 建築物
     * </pre>
     */
    @java.lang.Override
    public monopoly.Monopoly.PlayerResource getPlayerImage(int index) {
      return playerImage_.get(index);
    }
    /**
     * <pre>
     * 玩家 建築物
     * </pre>
     */
    public monopoly.Monopoly.PlayerResourceOrBuilder getPlayerImageOrBuilder(
        int index) {
      return playerImage_.get(index);
    }
    private void ensurePlayerImageIsMutable() {
      com.google.protobuf.Internal.ProtobufList<monopoly.Monopoly.PlayerResource> tmp = playerImage_;
      if (!tmp.isModifiable()) {
        playerImage_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * 玩家 建築物
     * </pre>
     */
    private void setPlayerImage(
        int index, monopoly.Monopoly.PlayerResource value) {
      value.getClass();
  ensurePlayerImageIsMutable();
      playerImage_.set(index, value);
    }
    /**
     * <pre>
     * 玩家 建築物
     * </pre>
     */
    private void addPlayerImage(monopoly.Monopoly.PlayerResource value) {
      value.getClass();
  ensurePlayerImageIsMutable();
      playerImage_.add(value);
    }
    /**
     * <pre>
     * 玩家 建築物
     * </pre>
     */
    private void addPlayerImage(
        int index, monopoly.Monopoly.PlayerResource value) {
      value.getClass();
  ensurePlayerImageIsMutable();
      playerImage_.add(index, value);
    }
    /**
     * <pre>
     * 玩家 建築物
     * </pre>
     */
    private void addAllPlayerImage(
        java.lang.Iterable<? extends monopoly.Monopoly.PlayerResource> values) {
      ensurePlayerImageIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, playerImage_);
    }
    /**
     * <pre>
     * 玩家 建築物
     * </pre>
     */
    private void clearPlayerImage() {
      playerImage_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 玩家 建築物
     * </pre>
     */
    private void removePlayerImage(int index) {
      ensurePlayerImageIsMutable();
      playerImage_.remove(index);
    }

    public static final int BIG_IMAGE_FIELD_NUMBER = 6;
    private MonopolyCommon.Resource bigImage_;
    @java.lang.Override
    public boolean hasBigImage() {
      return bigImage_ != null;
    }
    @java.lang.Override
    public MonopolyCommon.Resource getBigImage() {
      return bigImage_ == null ? MonopolyCommon.Resource.getDefaultInstance() : bigImage_;
    }
    private void setBigImage(MonopolyCommon.Resource value) {
      value.getClass();
  bigImage_ = value;
    }
    private void mergeBigImage(MonopolyCommon.Resource value) {
      value.getClass();
  if (bigImage_ != null &&
        bigImage_ != MonopolyCommon.Resource.getDefaultInstance()) {
      bigImage_ =
        MonopolyCommon.Resource.newBuilder(bigImage_).mergeFrom(value).buildPartial();
    } else {
      bigImage_ = value;
    }

    }
    private void clearBigImage() {  bigImage_ = null;

    }

    public static final int SERIES_FIELD_NUMBER = 7;
    private monopoly.Monopoly.LandSeries series_;
    /**
     * <pre>
     * 街區 -- 詳看 LandSeries
     * </pre>
     */
    @java.lang.Override
    public boolean hasSeries() {
      return series_ != null;
    }
    /**
     * <pre>
     * 街區 -- 詳看 LandSeries
     * </pre>
     */
    @java.lang.Override
    public monopoly.Monopoly.LandSeries getSeries() {
      return series_ == null ? monopoly.Monopoly.LandSeries.getDefaultInstance() : series_;
    }
    /**
     * <pre>
     * 街區 -- 詳看 LandSeries
     * </pre>
     */
    private void setSeries(monopoly.Monopoly.LandSeries value) {
      value.getClass();
  series_ = value;
    }
    /**
     * <pre>
     * 街區 -- 詳看 LandSeries
     * </pre>
     */
    private void mergeSeries(monopoly.Monopoly.LandSeries value) {
      value.getClass();
  if (series_ != null &&
        series_ != monopoly.Monopoly.LandSeries.getDefaultInstance()) {
      series_ =
        monopoly.Monopoly.LandSeries.newBuilder(series_).mergeFrom(value).buildPartial();
    } else {
      series_ = value;
    }

    }
    /**
     * <pre>
     * 街區 -- 詳看 LandSeries
     * </pre>
     */
    private void clearSeries() {  series_ = null;

    }

    public static final int BRIEF_FIELD_NUMBER = 8;
    private java.lang.String brief_;
    /**
     * @return The brief.
     */
    @java.lang.Override
    public java.lang.String getBrief() {
      return brief_;
    }
    /**
     * @return The bytes for brief.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBriefBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(brief_);
    }
    /**
     * @param value The brief to set.
     */
    private void setBrief(
        java.lang.String value) {
      value.getClass();
  
      brief_ = value;
    }
    private void clearBrief() {

      brief_ = getDefaultInstance().getBrief();
    }
    /**
     * @param value The bytes for brief to set.
     */
    private void setBriefBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      brief_ = value.toStringUtf8();

    }

    public static final int AUDIO_FIELD_NUMBER = 9;
    private MonopolyCommon.Resource audio_;
    @java.lang.Override
    public boolean hasAudio() {
      return audio_ != null;
    }
    @java.lang.Override
    public MonopolyCommon.Resource getAudio() {
      return audio_ == null ? MonopolyCommon.Resource.getDefaultInstance() : audio_;
    }
    private void setAudio(MonopolyCommon.Resource value) {
      value.getClass();
  audio_ = value;
    }
    private void mergeAudio(MonopolyCommon.Resource value) {
      value.getClass();
  if (audio_ != null &&
        audio_ != MonopolyCommon.Resource.getDefaultInstance()) {
      audio_ =
        MonopolyCommon.Resource.newBuilder(audio_).mergeFrom(value).buildPartial();
    } else {
      audio_ = value;
    }

    }
    private void clearAudio() {  audio_ = null;

    }

    public static final int CAN_BUY_FIELD_NUMBER = 10;
    private boolean canBuy_;
    /**
     * <pre>
     * 可買？
     * </pre>
     *
     * @return The canBuy.
     */
    @java.lang.Override
    public boolean getCanBuy() {
      return canBuy_;
    }
    /**
     * <pre>
     * 可買？
     * </pre>
     *
     * @param value The canBuy to set.
     */
    private void setCanBuy(boolean value) {

      canBuy_ = value;
    }
    /**
     * <pre>
     * 可買？
     * </pre>
     */
    private void clearCanBuy() {

      canBuy_ = false;
    }

    public static final int CAN_SELL_FIELD_NUMBER = 11;
    private boolean canSell_;
    /**
     * <pre>
     * 可賣？
     * </pre>
     *
     * @return The canSell.
     */
    @java.lang.Override
    public boolean getCanSell() {
      return canSell_;
    }
    /**
     * <pre>
     * 可賣？
     * </pre>
     *
     * @param value The canSell to set.
     */
    private void setCanSell(boolean value) {

      canSell_ = value;
    }
    /**
     * <pre>
     * 可賣？
     * </pre>
     */
    private void clearCanSell() {

      canSell_ = false;
    }

    public static final int CALC_SERIES_FEE_FIELD_NUMBER = 15;
    private boolean calcSeriesFee_;
    /**
     * @return The calcSeriesFee.
     */
    @java.lang.Override
    public boolean getCalcSeriesFee() {
      return calcSeriesFee_;
    }
    /**
     * @param value The calcSeriesFee to set.
     */
    private void setCalcSeriesFee(boolean value) {

      calcSeriesFee_ = value;
    }
    private void clearCalcSeriesFee() {

      calcSeriesFee_ = false;
    }

    public static final int IS_SHOW_POPUP_FIELD_NUMBER = 16;
    private boolean isShowPopup_;
    /**
     * <pre>
     * 走到該地時是否顯示提示
     * </pre>
     *
     * @return The isShowPopup.
     */
    @java.lang.Override
    public boolean getIsShowPopup() {
      return isShowPopup_;
    }
    /**
     * <pre>
     * 走到該地時是否顯示提示
     * </pre>
     *
     * @param value The isShowPopup to set.
     */
    private void setIsShowPopup(boolean value) {

      isShowPopup_ = value;
    }
    /**
     * <pre>
     * 走到該地時是否顯示提示
     * </pre>
     */
    private void clearIsShowPopup() {

      isShowPopup_ = false;
    }

    public static final int PRICE_LEVEL_FIELD_NUMBER = 18;
    private com.google.protobuf.Internal.ProtobufList<monopoly.Monopoly.PriceLevel> priceLevel_;
    @java.lang.Override
    public java.util.List<monopoly.Monopoly.PriceLevel> getPriceLevelList() {
      return priceLevel_;
    }
    public java.util.List<? extends monopoly.Monopoly.PriceLevelOrBuilder> 
        getPriceLevelOrBuilderList() {
      return priceLevel_;
    }
    @java.lang.Override
    public int getPriceLevelCount() {
      return priceLevel_.size();
    }
    @java.lang.Override
    public monopoly.Monopoly.PriceLevel getPriceLevel(int index) {
      return priceLevel_.get(index);
    }
    public monopoly.Monopoly.PriceLevelOrBuilder getPriceLevelOrBuilder(
        int index) {
      return priceLevel_.get(index);
    }
    private void ensurePriceLevelIsMutable() {
      com.google.protobuf.Internal.ProtobufList<monopoly.Monopoly.PriceLevel> tmp = priceLevel_;
      if (!tmp.isModifiable()) {
        priceLevel_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setPriceLevel(
        int index, monopoly.Monopoly.PriceLevel value) {
      value.getClass();
  ensurePriceLevelIsMutable();
      priceLevel_.set(index, value);
    }
    private void addPriceLevel(monopoly.Monopoly.PriceLevel value) {
      value.getClass();
  ensurePriceLevelIsMutable();
      priceLevel_.add(value);
    }
    private void addPriceLevel(
        int index, monopoly.Monopoly.PriceLevel value) {
      value.getClass();
  ensurePriceLevelIsMutable();
      priceLevel_.add(index, value);
    }
    private void addAllPriceLevel(
        java.lang.Iterable<? extends monopoly.Monopoly.PriceLevel> values) {
      ensurePriceLevelIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, priceLevel_);
    }
    private void clearPriceLevel() {
      priceLevel_ = emptyProtobufList();
    }
    private void removePriceLevel(int index) {
      ensurePriceLevelIsMutable();
      priceLevel_.remove(index);
    }

    public static final int PASS_FEE_FIELD_NUMBER = 20;
    private long passFee_;
    /**
     * <pre>
     * 過路費
     * </pre>
     *
     * @return The passFee.
     */
    @java.lang.Override
    public long getPassFee() {
      return passFee_;
    }
    /**
     * <pre>
     * 過路費
     * </pre>
     *
     * @param value The passFee to set.
     */
    private void setPassFee(long value) {

      passFee_ = value;
    }
    /**
     * <pre>
     * 過路費
     * </pre>
     */
    private void clearPassFee() {

      passFee_ = 0L;
    }

    public static final int ACTIONS_FIELD_NUMBER = 30;
    private MonopolyActions.Actions actions_;
    /**
     * <pre>
     * 執行 actions
     * </pre>
     */
    @java.lang.Override
    public boolean hasActions() {
      return actions_ != null;
    }
    /**
     * <pre>
     * 執行 actions
     * </pre>
     */
    @java.lang.Override
    public MonopolyActions.Actions getActions() {
      return actions_ == null ? MonopolyActions.Actions.getDefaultInstance() : actions_;
    }
    /**
     * <pre>
     * 執行 actions
     * </pre>
     */
    private void setActions(MonopolyActions.Actions value) {
      value.getClass();
  actions_ = value;
    }
    /**
     * <pre>
     * 執行 actions
     * </pre>
     */
    private void mergeActions(MonopolyActions.Actions value) {
      value.getClass();
  if (actions_ != null &&
        actions_ != MonopolyActions.Actions.getDefaultInstance()) {
      actions_ =
        MonopolyActions.Actions.newBuilder(actions_).mergeFrom(value).buildPartial();
    } else {
      actions_ = value;
    }

    }
    /**
     * <pre>
     * 執行 actions
     * </pre>
     */
    private void clearActions() {  actions_ = null;

    }

    public static final int RAND_ACTION_FIELD_NUMBER = 33;
    private MonopolyActions.RandomAction randAction_;
    @java.lang.Override
    public boolean hasRandAction() {
      return randAction_ != null;
    }
    @java.lang.Override
    public MonopolyActions.RandomAction getRandAction() {
      return randAction_ == null ? MonopolyActions.RandomAction.getDefaultInstance() : randAction_;
    }
    private void setRandAction(MonopolyActions.RandomAction value) {
      value.getClass();
  randAction_ = value;
    }
    private void mergeRandAction(MonopolyActions.RandomAction value) {
      value.getClass();
  if (randAction_ != null &&
        randAction_ != MonopolyActions.RandomAction.getDefaultInstance()) {
      randAction_ =
        MonopolyActions.RandomAction.newBuilder(randAction_).mergeFrom(value).buildPartial();
    } else {
      randAction_ = value;
    }

    }
    private void clearRandAction() {  randAction_ = null;

    }

    public static final int MY_RAND_ACTION_FIELD_NUMBER = 34;
    private MonopolyActions.RandomAction myRandAction_;
    @java.lang.Override
    public boolean hasMyRandAction() {
      return myRandAction_ != null;
    }
    @java.lang.Override
    public MonopolyActions.RandomAction getMyRandAction() {
      return myRandAction_ == null ? MonopolyActions.RandomAction.getDefaultInstance() : myRandAction_;
    }
    private void setMyRandAction(MonopolyActions.RandomAction value) {
      value.getClass();
  myRandAction_ = value;
    }
    private void mergeMyRandAction(MonopolyActions.RandomAction value) {
      value.getClass();
  if (myRandAction_ != null &&
        myRandAction_ != MonopolyActions.RandomAction.getDefaultInstance()) {
      myRandAction_ =
        MonopolyActions.RandomAction.newBuilder(myRandAction_).mergeFrom(value).buildPartial();
    } else {
      myRandAction_ = value;
    }

    }
    private void clearMyRandAction() {  myRandAction_ = null;

    }

    public static monopoly.Monopoly.Land parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static monopoly.Monopoly.Land parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static monopoly.Monopoly.Land parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static monopoly.Monopoly.Land parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static monopoly.Monopoly.Land parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static monopoly.Monopoly.Land parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static monopoly.Monopoly.Land parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static monopoly.Monopoly.Land parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static monopoly.Monopoly.Land parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static monopoly.Monopoly.Land parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static monopoly.Monopoly.Land parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static monopoly.Monopoly.Land parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(monopoly.Monopoly.Land prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * 地
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          monopoly.Monopoly.Land, Builder> implements
        monopoly.Monopoly.LandOrBuilder {
      // Construct using monopoly.Monopoly.Land.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 地
       * </pre>
       *
       * @return The id.
       */
      @java.lang.Override
      public java.lang.String getId() {
        return instance.getId();
      }
      /**
       * <pre>
       * 地
       * </pre>
       *
       * @return The bytes for id.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <pre>
       * 地
       * </pre>
       *
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          java.lang.String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <pre>
       * 地
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <pre>
       * 地
       * </pre>
       *
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      /**
       * @return The title.
       */
      @java.lang.Override
      public java.lang.String getTitle() {
        return instance.getTitle();
      }
      /**
       * @return The bytes for title.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * @param value The title to set.
       * @return This builder for chaining.
       */
      public Builder setTitle(
          java.lang.String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      /**
       * @param value The bytes for title to set.
       * @return This builder for chaining.
       */
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      /**
       * <pre>
       * 地段
       * </pre>
       */
      @java.lang.Override
      public boolean hasImage() {
        return instance.hasImage();
      }
      /**
       * <pre>
       * 地段
       * </pre>
       */
      @java.lang.Override
      public MonopolyCommon.Resource getImage() {
        return instance.getImage();
      }
      /**
       * <pre>
       * 地段
       * </pre>
       */
      public Builder setImage(MonopolyCommon.Resource value) {
        copyOnWrite();
        instance.setImage(value);
        return this;
        }
      /**
       * <pre>
       * 地段
       * </pre>
       */
      public Builder setImage(
          MonopolyCommon.Resource.Builder builderForValue) {
        copyOnWrite();
        instance.setImage(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 地段
       * </pre>
       */
      public Builder mergeImage(MonopolyCommon.Resource value) {
        copyOnWrite();
        instance.mergeImage(value);
        return this;
      }
      /**
       * <pre>
       * 地段
       * </pre>
       */
      public Builder clearImage() {  copyOnWrite();
        instance.clearImage();
        return this;
      }

      /**
       * <pre>
       * 玩家 建築物
       * </pre>
       */
      @java.lang.Override
      public java.util.List<monopoly.Monopoly.PlayerResource> getPlayerImageList() {
        return java.util.Collections.unmodifiableList(
            instance.getPlayerImageList());
      }
      /**
       * <pre>
       * 玩家 建築物
       * </pre>
       */
      @java.lang.Override
      public int getPlayerImageCount() {
        return instance.getPlayerImageCount();
      }/**
       * <pre>
       * 玩家 建築物
       * </pre>
       */
      @java.lang.Override
      public monopoly.Monopoly.PlayerResource getPlayerImage(int index) {
        return instance.getPlayerImage(index);
      }
      /**
       * <pre>
       * 玩家 建築物
       * </pre>
       */
      public Builder setPlayerImage(
          int index, monopoly.Monopoly.PlayerResource value) {
        copyOnWrite();
        instance.setPlayerImage(index, value);
        return this;
      }
      /**
       * <pre>
       * 玩家 建築物
       * </pre>
       */
      public Builder setPlayerImage(
          int index, monopoly.Monopoly.PlayerResource.Builder builderForValue) {
        copyOnWrite();
        instance.setPlayerImage(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 玩家 建築物
       * </pre>
       */
      public Builder addPlayerImage(monopoly.Monopoly.PlayerResource value) {
        copyOnWrite();
        instance.addPlayerImage(value);
        return this;
      }
      /**
       * <pre>
       * 玩家 建築物
       * </pre>
       */
      public Builder addPlayerImage(
          int index, monopoly.Monopoly.PlayerResource value) {
        copyOnWrite();
        instance.addPlayerImage(index, value);
        return this;
      }
      /**
       * <pre>
       * 玩家 建築物
       * </pre>
       */
      public Builder addPlayerImage(
          monopoly.Monopoly.PlayerResource.Builder builderForValue) {
        copyOnWrite();
        instance.addPlayerImage(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 玩家 建築物
       * </pre>
       */
      public Builder addPlayerImage(
          int index, monopoly.Monopoly.PlayerResource.Builder builderForValue) {
        copyOnWrite();
        instance.addPlayerImage(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 玩家 建築物
       * </pre>
       */
      public Builder addAllPlayerImage(
          java.lang.Iterable<? extends monopoly.Monopoly.PlayerResource> values) {
        copyOnWrite();
        instance.addAllPlayerImage(values);
        return this;
      }
      /**
       * <pre>
       * 玩家 建築物
       * </pre>
       */
      public Builder clearPlayerImage() {
        copyOnWrite();
        instance.clearPlayerImage();
        return this;
      }
      /**
       * <pre>
       * 玩家 建築物
       * </pre>
       */
      public Builder removePlayerImage(int index) {
        copyOnWrite();
        instance.removePlayerImage(index);
        return this;
      }

      @java.lang.Override
      public boolean hasBigImage() {
        return instance.hasBigImage();
      }
      @java.lang.Override
      public MonopolyCommon.Resource getBigImage() {
        return instance.getBigImage();
      }
      public Builder setBigImage(MonopolyCommon.Resource value) {
        copyOnWrite();
        instance.setBigImage(value);
        return this;
        }
      public Builder setBigImage(
          MonopolyCommon.Resource.Builder builderForValue) {
        copyOnWrite();
        instance.setBigImage(builderForValue.build());
        return this;
      }
      public Builder mergeBigImage(MonopolyCommon.Resource value) {
        copyOnWrite();
        instance.mergeBigImage(value);
        return this;
      }
      public Builder clearBigImage() {  copyOnWrite();
        instance.clearBigImage();
        return this;
      }

      /**
       * <pre>
       * 街區 -- 詳看 LandSeries
       * </pre>
       */
      @java.lang.Override
      public boolean hasSeries() {
        return instance.hasSeries();
      }
      /**
       * <pre>
       * 街區 -- 詳看 LandSeries
       * </pre>
       */
      @java.lang.Override
      public monopoly.Monopoly.LandSeries getSeries() {
        return instance.getSeries();
      }
      /**
       * <pre>
       * 街區 -- 詳看 LandSeries
       * </pre>
       */
      public Builder setSeries(monopoly.Monopoly.LandSeries value) {
        copyOnWrite();
        instance.setSeries(value);
        return this;
        }
      /**
       * <pre>
       * 街區 -- 詳看 LandSeries
       * </pre>
       */
      public Builder setSeries(
          monopoly.Monopoly.LandSeries.Builder builderForValue) {
        copyOnWrite();
        instance.setSeries(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 街區 -- 詳看 LandSeries
       * </pre>
       */
      public Builder mergeSeries(monopoly.Monopoly.LandSeries value) {
        copyOnWrite();
        instance.mergeSeries(value);
        return this;
      }
      /**
       * <pre>
       * 街區 -- 詳看 LandSeries
       * </pre>
       */
      public Builder clearSeries() {  copyOnWrite();
        instance.clearSeries();
        return this;
      }

      /**
       * @return The brief.
       */
      @java.lang.Override
      public java.lang.String getBrief() {
        return instance.getBrief();
      }
      /**
       * @return The bytes for brief.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getBriefBytes() {
        return instance.getBriefBytes();
      }
      /**
       * @param value The brief to set.
       * @return This builder for chaining.
       */
      public Builder setBrief(
          java.lang.String value) {
        copyOnWrite();
        instance.setBrief(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBrief() {
        copyOnWrite();
        instance.clearBrief();
        return this;
      }
      /**
       * @param value The bytes for brief to set.
       * @return This builder for chaining.
       */
      public Builder setBriefBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setBriefBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasAudio() {
        return instance.hasAudio();
      }
      @java.lang.Override
      public MonopolyCommon.Resource getAudio() {
        return instance.getAudio();
      }
      public Builder setAudio(MonopolyCommon.Resource value) {
        copyOnWrite();
        instance.setAudio(value);
        return this;
        }
      public Builder setAudio(
          MonopolyCommon.Resource.Builder builderForValue) {
        copyOnWrite();
        instance.setAudio(builderForValue.build());
        return this;
      }
      public Builder mergeAudio(MonopolyCommon.Resource value) {
        copyOnWrite();
        instance.mergeAudio(value);
        return this;
      }
      public Builder clearAudio() {  copyOnWrite();
        instance.clearAudio();
        return this;
      }

      /**
       * <pre>
       * 可買？
       * </pre>
       *
       * @return The canBuy.
       */
      @java.lang.Override
      public boolean getCanBuy() {
        return instance.getCanBuy();
      }
      /**
       * <pre>
       * 可買？
       * </pre>
       *
       * @param value The canBuy to set.
       * @return This builder for chaining.
       */
      public Builder setCanBuy(boolean value) {
        copyOnWrite();
        instance.setCanBuy(value);
        return this;
      }
      /**
       * <pre>
       * 可買？
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearCanBuy() {
        copyOnWrite();
        instance.clearCanBuy();
        return this;
      }

      /**
       * <pre>
       * 可賣？
       * </pre>
       *
       * @return The canSell.
       */
      @java.lang.Override
      public boolean getCanSell() {
        return instance.getCanSell();
      }
      /**
       * <pre>
       * 可賣？
       * </pre>
       *
       * @param value The canSell to set.
       * @return This builder for chaining.
       */
      public Builder setCanSell(boolean value) {
        copyOnWrite();
        instance.setCanSell(value);
        return this;
      }
      /**
       * <pre>
       * 可賣？
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearCanSell() {
        copyOnWrite();
        instance.clearCanSell();
        return this;
      }

      /**
       * @return The calcSeriesFee.
       */
      @java.lang.Override
      public boolean getCalcSeriesFee() {
        return instance.getCalcSeriesFee();
      }
      /**
       * @param value The calcSeriesFee to set.
       * @return This builder for chaining.
       */
      public Builder setCalcSeriesFee(boolean value) {
        copyOnWrite();
        instance.setCalcSeriesFee(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearCalcSeriesFee() {
        copyOnWrite();
        instance.clearCalcSeriesFee();
        return this;
      }

      /**
       * <pre>
       * 走到該地時是否顯示提示
       * </pre>
       *
       * @return The isShowPopup.
       */
      @java.lang.Override
      public boolean getIsShowPopup() {
        return instance.getIsShowPopup();
      }
      /**
       * <pre>
       * 走到該地時是否顯示提示
       * </pre>
       *
       * @param value The isShowPopup to set.
       * @return This builder for chaining.
       */
      public Builder setIsShowPopup(boolean value) {
        copyOnWrite();
        instance.setIsShowPopup(value);
        return this;
      }
      /**
       * <pre>
       * 走到該地時是否顯示提示
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearIsShowPopup() {
        copyOnWrite();
        instance.clearIsShowPopup();
        return this;
      }

      @java.lang.Override
      public java.util.List<monopoly.Monopoly.PriceLevel> getPriceLevelList() {
        return java.util.Collections.unmodifiableList(
            instance.getPriceLevelList());
      }
      @java.lang.Override
      public int getPriceLevelCount() {
        return instance.getPriceLevelCount();
      }
      @java.lang.Override
      public monopoly.Monopoly.PriceLevel getPriceLevel(int index) {
        return instance.getPriceLevel(index);
      }
      public Builder setPriceLevel(
          int index, monopoly.Monopoly.PriceLevel value) {
        copyOnWrite();
        instance.setPriceLevel(index, value);
        return this;
      }
      public Builder setPriceLevel(
          int index, monopoly.Monopoly.PriceLevel.Builder builderForValue) {
        copyOnWrite();
        instance.setPriceLevel(index, builderForValue.build());
        return this;
      }
      public Builder addPriceLevel(monopoly.Monopoly.PriceLevel value) {
        copyOnWrite();
        instance.addPriceLevel(value);
        return this;
      }
      public Builder addPriceLevel(
          int index, monopoly.Monopoly.PriceLevel value) {
        copyOnWrite();
        instance.addPriceLevel(index, value);
        return this;
      }
      public Builder addPriceLevel(
          monopoly.Monopoly.PriceLevel.Builder builderForValue) {
        copyOnWrite();
        instance.addPriceLevel(builderForValue.build());
        return this;
      }
      public Builder addPriceLevel(
          int index, monopoly.Monopoly.PriceLevel.Builder builderForValue) {
        copyOnWrite();
        instance.addPriceLevel(index, builderForValue.build());
        return this;
      }
      public Builder addAllPriceLevel(
          java.lang.Iterable<? extends monopoly.Monopoly.PriceLevel> values) {
        copyOnWrite();
        instance.addAllPriceLevel(values);
        return this;
      }
      public Builder clearPriceLevel() {
        copyOnWrite();
        instance.clearPriceLevel();
        return this;
      }
      public Builder removePriceLevel(int index) {
        copyOnWrite();
        instance.removePriceLevel(index);
        return this;
      }

      /**
       * <pre>
       * 過路費
       * </pre>
       *
       * @return The passFee.
       */
      @java.lang.Override
      public long getPassFee() {
        return instance.getPassFee();
      }
      /**
       * <pre>
       * 過路費
       * </pre>
       *
       * @param value The passFee to set.
       * @return This builder for chaining.
       */
      public Builder setPassFee(long value) {
        copyOnWrite();
        instance.setPassFee(value);
        return this;
      }
      /**
       * <pre>
       * 過路費
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearPassFee() {
        copyOnWrite();
        instance.clearPassFee();
        return this;
      }

      /**
       * <pre>
       * 執行 actions
       * </pre>
       */
      @java.lang.Override
      public boolean hasActions() {
        return instance.hasActions();
      }
      /**
       * <pre>
       * 執行 actions
       * </pre>
       */
      @java.lang.Override
      public MonopolyActions.Actions getActions() {
        return instance.getActions();
      }
      /**
       * <pre>
       * 執行 actions
       * </pre>
       */
      public Builder setActions(MonopolyActions.Actions value) {
        copyOnWrite();
        instance.setActions(value);
        return this;
        }
      /**
       * <pre>
       * 執行 actions
       * </pre>
       */
      public Builder setActions(
          MonopolyActions.Actions.Builder builderForValue) {
        copyOnWrite();
        instance.setActions(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 執行 actions
       * </pre>
       */
      public Builder mergeActions(MonopolyActions.Actions value) {
        copyOnWrite();
        instance.mergeActions(value);
        return this;
      }
      /**
       * <pre>
       * 執行 actions
       * </pre>
       */
      public Builder clearActions() {  copyOnWrite();
        instance.clearActions();
        return this;
      }

      @java.lang.Override
      public boolean hasRandAction() {
        return instance.hasRandAction();
      }
      @java.lang.Override
      public MonopolyActions.RandomAction getRandAction() {
        return instance.getRandAction();
      }
      public Builder setRandAction(MonopolyActions.RandomAction value) {
        copyOnWrite();
        instance.setRandAction(value);
        return this;
        }
      public Builder setRandAction(
          MonopolyActions.RandomAction.Builder builderForValue) {
        copyOnWrite();
        instance.setRandAction(builderForValue.build());
        return this;
      }
      public Builder mergeRandAction(MonopolyActions.RandomAction value) {
        copyOnWrite();
        instance.mergeRandAction(value);
        return this;
      }
      public Builder clearRandAction() {  copyOnWrite();
        instance.clearRandAction();
        return this;
      }

      @java.lang.Override
      public boolean hasMyRandAction() {
        return instance.hasMyRandAction();
      }
      @java.lang.Override
      public MonopolyActions.RandomAction getMyRandAction() {
        return instance.getMyRandAction();
      }
      public Builder setMyRandAction(MonopolyActions.RandomAction value) {
        copyOnWrite();
        instance.setMyRandAction(value);
        return this;
        }
      public Builder setMyRandAction(
          MonopolyActions.RandomAction.Builder builderForValue) {
        copyOnWrite();
        instance.setMyRandAction(builderForValue.build());
        return this;
      }
      public Builder mergeMyRandAction(MonopolyActions.RandomAction value) {
        copyOnWrite();
        instance.mergeMyRandAction(value);
        return this;
      }
      public Builder clearMyRandAction() {  copyOnWrite();
        instance.clearMyRandAction();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new monopoly.Monopoly.Land();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "id_",
              "title_",
              "image_",
              "bigImage_",
              "series_",
              "brief_",
              "audio_",
              "canBuy_",
              "canSell_",
              "playerImage_",
              monopoly.Monopoly.PlayerResource.class,
              "calcSeriesFee_",
              "isShowPopup_",
              "priceLevel_",
              monopoly.Monopoly.PriceLevel.class,
              "passFee_",
              "actions_",
              "randAction_",
              "myRandAction_",
            };
            java.lang.String info =
                "\u0000\u0011\u0000\u0000\u0001\"\u0011\u0000\u0002\u0000\u0001\u0208\u0003\u0208" +
                "\u0005\t\u0006\t\u0007\t\b\u0208\t\t\n\u0007\u000b\u0007\f\u001b\u000f\u0007\u0010" +
                "\u0007\u0012\u001b\u0014\u0002\u001e\t!\t\"\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<monopoly.Monopoly.Land> parser = PARSER;
          if (parser == null) {
            synchronized (monopoly.Monopoly.Land.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<monopoly.Monopoly.Land>(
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


    private static final monopoly.Monopoly.Land DEFAULT_INSTANCE;
    static {
      Land defaultInstance = new Land();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Land.class, defaultInstance);
    }

    public static monopoly.Monopoly.Land getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Land> PARSER;

    public static com.google.protobuf.Parser<Land> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface MapOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The id.
     */
    java.lang.String getId();
    /**
     * @return The bytes for id.
     */
    com.google.protobuf.ByteString
        getIdBytes();

    /**
     * @return The title.
     */
    java.lang.String getTitle();
    /**
     * @return The bytes for title.
     */
    com.google.protobuf.ByteString
        getTitleBytes();

    /**
     * <pre>
     * 裡面的 land
     * </pre>
     */
    java.util.List<monopoly.Monopoly.Land> 
        getLandsList();
    /**
     * <pre>
     * 裡面的 land
     * </pre>
     */
    monopoly.Monopoly.Land getLands(int index);
    /**
     * <pre>
     * 裡面的 land
     * </pre>
     */
    int getLandsCount();

    /**
     * <pre>
     * 隨機事件次數
     * </pre>
     *
     * @return The roundRandomActionCount.
     */
    int getRoundRandomActionCount();

    /**
     * <pre>
     * 隨機事件的 land id Pool
     * 為 lands 的 idx
     * </pre>
     *
     * @return A list containing the roundRandomActionLandPool.
     */
    java.util.List<java.lang.Integer> getRoundRandomActionLandPoolList();
    /**
     * <pre>
     * 隨機事件的 land id Pool
     * 為 lands 的 idx
     * </pre>
     *
     * @return The count of roundRandomActionLandPool.
     */
    int getRoundRandomActionLandPoolCount();
    /**
     * <pre>
     * 隨機事件的 land id Pool
     * 為 lands 的 idx
     * </pre>
     *
     * @param index The index of the element to return.
     * @return The roundRandomActionLandPool at the given index.
     */
    int getRoundRandomActionLandPool(int index);

    /**
     * <pre>
     * 各回合的隨機事件
     * </pre>
     *
     * @return Whether the roundRandomAction field is set.
     */
    boolean hasRoundRandomAction();
    /**
     * <pre>
     * 各回合的隨機事件
     * </pre>
     *
     * @return The roundRandomAction.
     */
    MonopolyActions.RandomAction getRoundRandomAction();

    /**
     * <pre>
     * 一般地段
     * </pre>
     *
     * @return A list containing the normalLandIdx.
     */
    java.util.List<java.lang.Integer> getNormalLandIdxList();
    /**
     * <pre>
     * 一般地段
     * </pre>
     *
     * @return The count of normalLandIdx.
     */
    int getNormalLandIdxCount();
    /**
     * <pre>
     * 一般地段
     * </pre>
     *
     * @param index The index of the element to return.
     * @return The normalLandIdx at the given index.
     */
    int getNormalLandIdx(int index);

    /**
     * <pre>
     * 特殊地段
     * </pre>
     *
     * @return A list containing the specialLandIdx.
     */
    java.util.List<java.lang.Integer> getSpecialLandIdxList();
    /**
     * <pre>
     * 特殊地段
     * </pre>
     *
     * @return The count of specialLandIdx.
     */
    int getSpecialLandIdxCount();
    /**
     * <pre>
     * 特殊地段
     * </pre>
     *
     * @param index The index of the element to return.
     * @return The specialLandIdx at the given index.
     */
    int getSpecialLandIdx(int index);
  }
  /**
   * 地圖
   */
  public  static final class Map extends
      com.google.protobuf.GeneratedMessageLite<
          Map, Map.Builder> implements
      MapOrBuilder {
    private Map() {
      id_ = "";
      title_ = "";
      lands_ = emptyProtobufList();
      roundRandomActionLandPool_ = emptyIntList();
      normalLandIdx_ = emptyIntList();
      specialLandIdx_ = emptyIntList();
    }
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
      return id_;
    }
    /**
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * @param value The id to set.
     */
    private void setId(
        java.lang.String value) {
      value.getClass();
  
      id_ = value;
    }
    private void clearId() {

      id_ = getDefaultInstance().getId();
    }
    /**
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();

    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private java.lang.String title_;
    /**
     * @return The title.
     */
    @java.lang.Override
    public java.lang.String getTitle() {
      return title_;
    }
    /**
     * @return The bytes for title.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }
    /**
     * @param value The title to set.
     */
    private void setTitle(
        java.lang.String value) {
      value.getClass();
  
      title_ = value;
    }
    private void clearTitle() {

      title_ = getDefaultInstance().getTitle();
    }
    /**
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();

    }

    public static final int LANDS_FIELD_NUMBER = 8;
    private com.google.protobuf.Internal.ProtobufList<monopoly.Monopoly.Land> lands_;
    /**
     * <pre>
     * 裡面的 land
     * </pre>
     */
    @java.lang.Override
    public java.util.List<monopoly.Monopoly.Land> getLandsList() {
      return lands_;
    }
    /**
     * <pre>
     * 裡面的 land
     * </pre>
     */
    public java.util.List<? extends monopoly.Monopoly.LandOrBuilder> 
        getLandsOrBuilderList() {
      return lands_;
    }
    /**
     * <pre>
     * 裡面的 land
     * </pre>
     */
    @java.lang.Override
    public int getLandsCount() {
      return lands_.size();
    }
    /**
     * <pre>
     * 裡面的 land
     * </pre>
     */
    @java.lang.Override
    public monopoly.Monopoly.Land getLands(int index) {
      return lands_.get(index);
    }
    /**
     * <pre>
     * 裡面的 land
     * </pre>
     */
    public monopoly.Monopoly.LandOrBuilder getLandsOrBuilder(
        int index) {
      return lands_.get(index);
    }
    private void ensureLandsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<monopoly.Monopoly.Land> tmp = lands_;
      if (!tmp.isModifiable()) {
        lands_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * 裡面的 land
     * </pre>
     */
    private void setLands(
        int index, monopoly.Monopoly.Land value) {
      value.getClass();
  ensureLandsIsMutable();
      lands_.set(index, value);
    }
    /**
     * <pre>
     * 裡面的 land
     * </pre>
     */
    private void addLands(monopoly.Monopoly.Land value) {
      value.getClass();
  ensureLandsIsMutable();
      lands_.add(value);
    }
    /**
     * <pre>
     * 裡面的 land
     * </pre>
     */
    private void addLands(
        int index, monopoly.Monopoly.Land value) {
      value.getClass();
  ensureLandsIsMutable();
      lands_.add(index, value);
    }
    /**
     * <pre>
     * 裡面的 land
     * </pre>
     */
    private void addAllLands(
        java.lang.Iterable<? extends monopoly.Monopoly.Land> values) {
      ensureLandsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, lands_);
    }
    /**
     * <pre>
     * 裡面的 land
     * </pre>
     */
    private void clearLands() {
      lands_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 裡面的 land
     * </pre>
     */
    private void removeLands(int index) {
      ensureLandsIsMutable();
      lands_.remove(index);
    }

    public static final int ROUND_RANDOM_ACTION_COUNT_FIELD_NUMBER = 11;
    private int roundRandomActionCount_;
    /**
     * <pre>
     * 隨機事件次數
     * </pre>
     *
     * @return The roundRandomActionCount.
     */
    @java.lang.Override
    public int getRoundRandomActionCount() {
      return roundRandomActionCount_;
    }
    /**
     * <pre>
     * 隨機事件次數
     * </pre>
     *
     * @param value The roundRandomActionCount to set.
     */
    private void setRoundRandomActionCount(int value) {
      
      roundRandomActionCount_ = value;
    }
    /**
     * <pre>
     * 隨機事件次數
     * </pre>
     */
    private void clearRoundRandomActionCount() {
      
      roundRandomActionCount_ = 0;
    }

    public static final int ROUND_RANDOM_ACTION_LAND_POOL_FIELD_NUMBER = 12;
    private com.google.protobuf.Internal.IntList roundRandomActionLandPool_;
    private int roundRandomActionLandPoolMemoizedSerializedSize = -1;
    /**
     * <pre>
     * 隨機事件的 land id Pool
     * 為 lands 的 idx
     * </pre>
     *
     * @return A list containing the roundRandomActionLandPool.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getRoundRandomActionLandPoolList() {
      return roundRandomActionLandPool_;
    }
    /**
     * <pre>
     * 隨機事件的 land id Pool
     * 為 lands 的 idx
     * </pre>
     *
     * @return The count of roundRandomActionLandPool.
     */
    @java.lang.Override
    public int getRoundRandomActionLandPoolCount() {
      return roundRandomActionLandPool_.size();
    }
    /**
     * <pre>
     * 隨機事件的 land id Pool
     * 為 lands 的 idx
     * </pre>
     *
     * @param index The index of the element to return.
     * @return The roundRandomActionLandPool at the given index.
     */
    @java.lang.Override
    public int getRoundRandomActionLandPool(int index) {
      return roundRandomActionLandPool_.getInt(index);
    }
    private void ensureRoundRandomActionLandPoolIsMutable() {
      com.google.protobuf.Internal.IntList tmp = roundRandomActionLandPool_;
      if (!tmp.isModifiable()) {
        roundRandomActionLandPool_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * 隨機事件的 land id Pool
     * 為 lands 的 idx
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The roundRandomActionLandPool to set.
     */
    private void setRoundRandomActionLandPool(
        int index, int value) {
      ensureRoundRandomActionLandPoolIsMutable();
      roundRandomActionLandPool_.setInt(index, value);
    }
    /**
     * <pre>
     * 隨機事件的 land id Pool
     * 為 lands 的 idx
     * </pre>
     *
     * @param value The roundRandomActionLandPool to add.
     */
    private void addRoundRandomActionLandPool(int value) {
      ensureRoundRandomActionLandPoolIsMutable();
      roundRandomActionLandPool_.addInt(value);
    }
    /**
     * <pre>
     * 隨機事件的 land id Pool
     * 為 lands 的 idx
     * </pre>
     *
     * @param values The roundRandomActionLandPool to add.
     */
    private void addAllRoundRandomActionLandPool(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureRoundRandomActionLandPoolIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, roundRandomActionLandPool_);
    }
    /**
     * <pre>
     * 隨機事件的 land id Pool
     * 為 lands 的 idx
     * </pre>
     */
    private void clearRoundRandomActionLandPool() {
      roundRandomActionLandPool_ = emptyIntList();
    }

    public static final int ROUND_RANDOM_ACTION_FIELD_NUMBER = 13;
    private MonopolyActions.RandomAction roundRandomAction_;
    /**
     * <pre>
     * 各回合的隨機事件
     * </pre>
     */
    @java.lang.Override
    public boolean hasRoundRandomAction() {
      return roundRandomAction_ != null;
    }
    /**
     * <pre>
     * 各回合的隨機事件
     * </pre>
     */
    @java.lang.Override
    public MonopolyActions.RandomAction getRoundRandomAction() {
      return roundRandomAction_ == null ? MonopolyActions.RandomAction.getDefaultInstance() : roundRandomAction_;
    }
    /**
     * <pre>
     * 各回合的隨機事件
     * </pre>
     */
    private void setRoundRandomAction(MonopolyActions.RandomAction value) {
      value.getClass();
  roundRandomAction_ = value;
    }
    /**
     * <pre>
     * 各回合的隨機事件
     * </pre>
     */
    private void mergeRoundRandomAction(MonopolyActions.RandomAction value) {
      value.getClass();
  if (roundRandomAction_ != null &&
        roundRandomAction_ != MonopolyActions.RandomAction.getDefaultInstance()) {
      roundRandomAction_ =
        MonopolyActions.RandomAction.newBuilder(roundRandomAction_).mergeFrom(value).buildPartial();
    } else {
      roundRandomAction_ = value;
    }

    }
    /**
     * <pre>
     * 各回合的隨機事件
     * </pre>
     */
    private void clearRoundRandomAction() {  roundRandomAction_ = null;

    }

    public static final int NORMAL_LAND_IDX_FIELD_NUMBER = 15;
    private com.google.protobuf.Internal.IntList normalLandIdx_;
    private int normalLandIdxMemoizedSerializedSize = -1;
    /**
     * <pre>
     * 一般地段
     * </pre>
     *
     * @return A list containing the normalLandIdx.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getNormalLandIdxList() {
      return normalLandIdx_;
    }
    /**
     * <pre>
     * 一般地段
     * </pre>
     *
     * @return The count of normalLandIdx.
     */
    @java.lang.Override
    public int getNormalLandIdxCount() {
      return normalLandIdx_.size();
    }
    /**
     * <pre>
     * 一般地段
     * </pre>
     *
     * @param index The index of the element to return.
     * @return The normalLandIdx at the given index.
     */
    @java.lang.Override
    public int getNormalLandIdx(int index) {
      return normalLandIdx_.getInt(index);
    }
    private void ensureNormalLandIdxIsMutable() {
      com.google.protobuf.Internal.IntList tmp = normalLandIdx_;
      if (!tmp.isModifiable()) {
        normalLandIdx_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * 一般地段
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The normalLandIdx to set.
     */
    private void setNormalLandIdx(
        int index, int value) {
      ensureNormalLandIdxIsMutable();
      normalLandIdx_.setInt(index, value);
    }
    /**
     * <pre>
     * 一般地段
     * </pre>
     *
     * @param value The normalLandIdx to add.
     */
    private void addNormalLandIdx(int value) {
      ensureNormalLandIdxIsMutable();
      normalLandIdx_.addInt(value);
    }
    /**
     * <pre>
     * 一般地段
     * </pre>
     *
     * @param values The normalLandIdx to add.
     */
    private void addAllNormalLandIdx(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureNormalLandIdxIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, normalLandIdx_);
    }
    /**
     * <pre>
     * 一般地段
     * </pre>
     */
    private void clearNormalLandIdx() {
      normalLandIdx_ = emptyIntList();
    }

    public static final int SPECIAL_LAND_IDX_FIELD_NUMBER = 16;
    private com.google.protobuf.Internal.IntList specialLandIdx_;
    private int specialLandIdxMemoizedSerializedSize = -1;
    /**
     * <pre>
     * 特殊地段
     * </pre>
     *
     * @return A list containing the specialLandIdx.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getSpecialLandIdxList() {
      return specialLandIdx_;
    }
    /**
     * <pre>
     * 特殊地段
     * </pre>
     *
     * @return The count of specialLandIdx.
     */
    @java.lang.Override
    public int getSpecialLandIdxCount() {
      return specialLandIdx_.size();
    }
    /**
     * <pre>
     * 特殊地段
     * </pre>
     *
     * @param index The index of the element to return.
     * @return The specialLandIdx at the given index.
     */
    @java.lang.Override
    public int getSpecialLandIdx(int index) {
      return specialLandIdx_.getInt(index);
    }
    private void ensureSpecialLandIdxIsMutable() {
      com.google.protobuf.Internal.IntList tmp = specialLandIdx_;
      if (!tmp.isModifiable()) {
        specialLandIdx_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <pre>
     * 特殊地段
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The specialLandIdx to set.
     */
    private void setSpecialLandIdx(
        int index, int value) {
      ensureSpecialLandIdxIsMutable();
      specialLandIdx_.setInt(index, value);
    }
    /**
     * <pre>
     * 特殊地段
     * </pre>
     *
     * @param value The specialLandIdx to add.
     */
    private void addSpecialLandIdx(int value) {
      ensureSpecialLandIdxIsMutable();
      specialLandIdx_.addInt(value);
    }
    /**
     * <pre>
     * 特殊地段
     * </pre>
     *
     * @param values The specialLandIdx to add.
     */
    private void addAllSpecialLandIdx(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureSpecialLandIdxIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, specialLandIdx_);
    }
    /**
     * <pre>
     * 特殊地段
     * </pre>
     */
    private void clearSpecialLandIdx() {
      specialLandIdx_ = emptyIntList();
    }

    public static monopoly.Monopoly.Map parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static monopoly.Monopoly.Map parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static monopoly.Monopoly.Map parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static monopoly.Monopoly.Map parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static monopoly.Monopoly.Map parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static monopoly.Monopoly.Map parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static monopoly.Monopoly.Map parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static monopoly.Monopoly.Map parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static monopoly.Monopoly.Map parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static monopoly.Monopoly.Map parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static monopoly.Monopoly.Map parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static monopoly.Monopoly.Map parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(monopoly.Monopoly.Map prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * 地圖
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          monopoly.Monopoly.Map, Builder> implements
        monopoly.Monopoly.MapOrBuilder {
      // Construct using monopoly.Monopoly.Map.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The id.
       */
      @java.lang.Override
      public java.lang.String getId() {
        return instance.getId();
      }
      /**
       * @return The bytes for id.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          java.lang.String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      /**
       * @return The title.
       */
      @java.lang.Override
      public java.lang.String getTitle() {
        return instance.getTitle();
      }
      /**
       * @return The bytes for title.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      /**
       * @param value The title to set.
       * @return This builder for chaining.
       */
      public Builder setTitle(
          java.lang.String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      /**
       * @param value The bytes for title to set.
       * @return This builder for chaining.
       */
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      /**
       * <pre>
       * 裡面的 land
       * </pre>
       */
      @java.lang.Override
      public java.util.List<monopoly.Monopoly.Land> getLandsList() {
        return java.util.Collections.unmodifiableList(
            instance.getLandsList());
      }
      /**
       * <pre>
       * 裡面的 land
       * </pre>
       */
      @java.lang.Override
      public int getLandsCount() {
        return instance.getLandsCount();
      }/**
       * <pre>
       * 裡面的 land
       * </pre>
       */
      @java.lang.Override
      public monopoly.Monopoly.Land getLands(int index) {
        return instance.getLands(index);
      }
      /**
       * <pre>
       * 裡面的 land
       * </pre>
       */
      public Builder setLands(
          int index, monopoly.Monopoly.Land value) {
        copyOnWrite();
        instance.setLands(index, value);
        return this;
      }
      /**
       * <pre>
       * 裡面的 land
       * </pre>
       */
      public Builder setLands(
          int index, monopoly.Monopoly.Land.Builder builderForValue) {
        copyOnWrite();
        instance.setLands(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 裡面的 land
       * </pre>
       */
      public Builder addLands(monopoly.Monopoly.Land value) {
        copyOnWrite();
        instance.addLands(value);
        return this;
      }
      /**
       * <pre>
       * 裡面的 land
       * </pre>
       */
      public Builder addLands(
          int index, monopoly.Monopoly.Land value) {
        copyOnWrite();
        instance.addLands(index, value);
        return this;
      }
      /**
       * <pre>
       * 裡面的 land
       * </pre>
       */
      public Builder addLands(
          monopoly.Monopoly.Land.Builder builderForValue) {
        copyOnWrite();
        instance.addLands(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 裡面的 land
       * </pre>
       */
      public Builder addLands(
          int index, monopoly.Monopoly.Land.Builder builderForValue) {
        copyOnWrite();
        instance.addLands(index, builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 裡面的 land
       * </pre>
       */
      public Builder addAllLands(
          java.lang.Iterable<? extends monopoly.Monopoly.Land> values) {
        copyOnWrite();
        instance.addAllLands(values);
        return this;
      }
      /**
       * <pre>
       * 裡面的 land
       * </pre>
       */
      public Builder clearLands() {
        copyOnWrite();
        instance.clearLands();
        return this;
      }
      /**
       * <pre>
       * 裡面的 land
       * </pre>
       */
      public Builder removeLands(int index) {
        copyOnWrite();
        instance.removeLands(index);
        return this;
      }

      /**
       * <pre>
       * 隨機事件次數
       * </pre>
       *
       * @return The roundRandomActionCount.
       */
      @java.lang.Override
      public int getRoundRandomActionCount() {
        return instance.getRoundRandomActionCount();
      }
      /**
       * <pre>
       * 隨機事件次數
       * </pre>
       *
       * @param value The roundRandomActionCount to set.
       * @return This builder for chaining.
       */
      public Builder setRoundRandomActionCount(int value) {
        copyOnWrite();
        instance.setRoundRandomActionCount(value);
        return this;
      }
      /**
       * <pre>
       * 隨機事件次數
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearRoundRandomActionCount() {
        copyOnWrite();
        instance.clearRoundRandomActionCount();
        return this;
      }

      /**
       * <pre>
       * 隨機事件的 land id Pool
       * 為 lands 的 idx
       * </pre>
       *
       * @return A list containing the roundRandomActionLandPool.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
          getRoundRandomActionLandPoolList() {
        return java.util.Collections.unmodifiableList(
            instance.getRoundRandomActionLandPoolList());
      }
      /**
       * <pre>
       * 隨機事件的 land id Pool
       * 為 lands 的 idx
       * </pre>
       *
       * @return The count of roundRandomActionLandPool.
       */
      @java.lang.Override
      public int getRoundRandomActionLandPoolCount() {
        return instance.getRoundRandomActionLandPoolCount();
      }
      /**
       * <pre>
       * 隨機事件的 land id Pool
       * 為 lands 的 idx
       * </pre>
       *
       * @param index The index of the element to return.
       * @return The roundRandomActionLandPool at the given index.
       */
      @java.lang.Override
      public int getRoundRandomActionLandPool(int index) {
        return instance.getRoundRandomActionLandPool(index);
      }
      /**
       * <pre>
       * 隨機事件的 land id Pool
       * 為 lands 的 idx
       * </pre>
       *
       * @param index The index to set the value at.
       * @param value The roundRandomActionLandPool to set.
       * @return This builder for chaining.
       */
      public Builder setRoundRandomActionLandPool(
          int index, int value) {
        copyOnWrite();
        instance.setRoundRandomActionLandPool(index, value);
        return this;
      }
      /**
       * <pre>
       * 隨機事件的 land id Pool
       * 為 lands 的 idx
       * </pre>
       *
       * @param value The roundRandomActionLandPool to add.
       * @return This builder for chaining.
       */
      public Builder addRoundRandomActionLandPool(int value) {
        copyOnWrite();
        instance.addRoundRandomActionLandPool(value);
        return this;
      }
      /**
       * <pre>
       * 隨機事件的 land id Pool
       * 為 lands 的 idx
       * </pre>
       *
       * @param values The roundRandomActionLandPool to add.
       * @return This builder for chaining.
       */
      public Builder addAllRoundRandomActionLandPool(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllRoundRandomActionLandPool(values);
        return this;
      }
      /**
       * <pre>
       * 隨機事件的 land id Pool
       * 為 lands 的 idx
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearRoundRandomActionLandPool() {
        copyOnWrite();
        instance.clearRoundRandomActionLandPool();
        return this;
      }

      /**
       * <pre>
       * 各回合的隨機事件
       * </pre>
       */
      @java.lang.Override
      public boolean hasRoundRandomAction() {
        return instance.hasRoundRandomAction();
      }
      /**
       * <pre>
       * 各回合的隨機事件
       * </pre>
       */
      @java.lang.Override
      public MonopolyActions.RandomAction getRoundRandomAction() {
        return instance.getRoundRandomAction();
      }
      /**
       * <pre>
       * 各回合的隨機事件
       * </pre>
       */
      public Builder setRoundRandomAction(MonopolyActions.RandomAction value) {
        copyOnWrite();
        instance.setRoundRandomAction(value);
        return this;
        }
      /**
       * <pre>
       * 各回合的隨機事件
       * </pre>
       */
      public Builder setRoundRandomAction(
          MonopolyActions.RandomAction.Builder builderForValue) {
        copyOnWrite();
        instance.setRoundRandomAction(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * 各回合的隨機事件
       * </pre>
       */
      public Builder mergeRoundRandomAction(MonopolyActions.RandomAction value) {
        copyOnWrite();
        instance.mergeRoundRandomAction(value);
        return this;
      }
      /**
       * <pre>
       * 各回合的隨機事件
       * </pre>
       */
      public Builder clearRoundRandomAction() {  copyOnWrite();
        instance.clearRoundRandomAction();
        return this;
      }

      /**
       * <pre>
       * 一般地段
       * </pre>
       *
       * @return A list containing the normalLandIdx.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
          getNormalLandIdxList() {
        return java.util.Collections.unmodifiableList(
            instance.getNormalLandIdxList());
      }
      /**
       * <pre>
       * 一般地段
       * </pre>
       *
       * @return The count of normalLandIdx.
       */
      @java.lang.Override
      public int getNormalLandIdxCount() {
        return instance.getNormalLandIdxCount();
      }
      /**
       * <pre>
       * 一般地段
       * </pre>
       *
       * @param index The index of the element to return.
       * @return The normalLandIdx at the given index.
       */
      @java.lang.Override
      public int getNormalLandIdx(int index) {
        return instance.getNormalLandIdx(index);
      }
      /**
       * <pre>
       * 一般地段
       * </pre>
       *
       * @param index The index to set the value at.
       * @param value The normalLandIdx to set.
       * @return This builder for chaining.
       */
      public Builder setNormalLandIdx(
          int index, int value) {
        copyOnWrite();
        instance.setNormalLandIdx(index, value);
        return this;
      }
      /**
       * <pre>
       * 一般地段
       * </pre>
       *
       * @param value The normalLandIdx to add.
       * @return This builder for chaining.
       */
      public Builder addNormalLandIdx(int value) {
        copyOnWrite();
        instance.addNormalLandIdx(value);
        return this;
      }
      /**
       * <pre>
       * 一般地段
       * </pre>
       *
       * @param values The normalLandIdx to add.
       * @return This builder for chaining.
       */
      public Builder addAllNormalLandIdx(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllNormalLandIdx(values);
        return this;
      }
      /**
       * <pre>
       * 一般地段
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearNormalLandIdx() {
        copyOnWrite();
        instance.clearNormalLandIdx();
        return this;
      }

      /**
       * <pre>
       * 特殊地段
       * </pre>
       *
       * @return A list containing the specialLandIdx.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
          getSpecialLandIdxList() {
        return java.util.Collections.unmodifiableList(
            instance.getSpecialLandIdxList());
      }
      /**
       * <pre>
       * 特殊地段
       * </pre>
       *
       * @return The count of specialLandIdx.
       */
      @java.lang.Override
      public int getSpecialLandIdxCount() {
        return instance.getSpecialLandIdxCount();
      }
      /**
       * <pre>
       * 特殊地段
       * </pre>
       *
       * @param index The index of the element to return.
       * @return The specialLandIdx at the given index.
       */
      @java.lang.Override
      public int getSpecialLandIdx(int index) {
        return instance.getSpecialLandIdx(index);
      }
      /**
       * <pre>
       * 特殊地段
       * </pre>
       *
       * @param index The index to set the value at.
       * @param value The specialLandIdx to set.
       * @return This builder for chaining.
       */
      public Builder setSpecialLandIdx(
          int index, int value) {
        copyOnWrite();
        instance.setSpecialLandIdx(index, value);
        return this;
      }
      /**
       * <pre>
       * 特殊地段
       * </pre>
       *
       * @param value The specialLandIdx to add.
       * @return This builder for chaining.
       */
      public Builder addSpecialLandIdx(int value) {
        copyOnWrite();
        instance.addSpecialLandIdx(value);
        return this;
      }
      /**
       * <pre>
       * 特殊地段
       * </pre>
       *
       * @param values The specialLandIdx to add.
       * @return This builder for chaining.
       */
      public Builder addAllSpecialLandIdx(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllSpecialLandIdx(values);
        return this;
      }
      /**
       * <pre>
       * 特殊地段
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearSpecialLandIdx() {
        copyOnWrite();
        instance.clearSpecialLandIdx();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new monopoly.Monopoly.Map();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "id_",
              "title_",
              "lands_",
              monopoly.Monopoly.Land.class,
              "roundRandomActionCount_",
              "roundRandomActionLandPool_",
              "roundRandomAction_",
              "normalLandIdx_",
              "specialLandIdx_",
            };
            java.lang.String info =
                "\u0000\b\u0000\u0000\u0001\u0010\b\u0000\u0004\u0000\u0001\u0208\u0002\u0208\b" +
                "\u001b\u000b\u000b\f+\r\t\u000f+\u0010+";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<monopoly.Monopoly.Map> parser = PARSER;
          if (parser == null) {
            synchronized (monopoly.Monopoly.Map.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<monopoly.Monopoly.Map>(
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


    private static final monopoly.Monopoly.Map DEFAULT_INSTANCE;
    static {
      Map defaultInstance = new Map();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Map.class, defaultInstance);
    }

    public static monopoly.Monopoly.Map getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Map> PARSER;

    public static com.google.protobuf.Parser<Map> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
