package monopoly;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class GameOuterClass {
  public interface PlayerBuffOrBuilder extends
      MessageLiteOrBuilder {

    String getTitle();
    ByteString
        getTitleBytes();

    String getBrief();
    ByteString
        getBriefBytes();

    boolean hasImage();
    MonopolyCommon.Resource getImage();

    int getRemainRounds();
  }
  public  static final class PlayerBuff extends
      GeneratedMessageLite<
          PlayerBuff, PlayerBuff.Builder> implements
      PlayerBuffOrBuilder {
    private PlayerBuff() {
      title_ = "";
      brief_ = "";
    }
    public static final int TITLE_FIELD_NUMBER = 3;
    private String title_;
    public String getTitle() {
      return title_;
    }
    public ByteString
        getTitleBytes() {
      return ByteString.copyFromUtf8(title_);
    }
    private void setTitle(
        String value) {
      value.getClass();
      title_ = value;
    }
    private void clearTitle() {

      title_ = getDefaultInstance().getTitle();
    }
    private void setTitleBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();

    }

    public static final int BRIEF_FIELD_NUMBER = 5;
    private String brief_;
    public String getBrief() {
      return brief_;
    }
    public ByteString
        getBriefBytes() {
      return ByteString.copyFromUtf8(brief_);
    }
    private void setBrief(
        String value) {
      value.getClass();
      brief_ = value;
    }
    private void clearBrief() {

      brief_ = getDefaultInstance().getBrief();
    }
    private void setBriefBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      brief_ = value.toStringUtf8();

    }

    public static final int IMAGE_FIELD_NUMBER = 7;
    private MonopolyCommon.Resource image_;
    public boolean hasImage() {
      return image_ != null;
    }
    public MonopolyCommon.Resource getImage() {
      return image_ == null ? MonopolyCommon.Resource.getDefaultInstance() : image_;
    }
    private void setImage(MonopolyCommon.Resource value) {
      value.getClass();
    image_ = value;
      
      }
    @SuppressWarnings("ReferenceEquality")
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
    private void clearImage() {  image_ = null;
      
    }

    public static final int REMAIN_ROUNDS_FIELD_NUMBER = 9;
    private int remainRounds_;
    @Override
    public int getRemainRounds() {
      return remainRounds_;
    }
    private void setRemainRounds(int value) {

      remainRounds_ = value;
    }
    private void clearRemainRounds() {

      remainRounds_ = 0;
    }

    public static PlayerBuff parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PlayerBuff parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PlayerBuff parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PlayerBuff parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PlayerBuff parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PlayerBuff parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PlayerBuff parseFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PlayerBuff parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PlayerBuff parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PlayerBuff parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PlayerBuff parseFrom(
        CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PlayerBuff parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PlayerBuff prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PlayerBuff, Builder> implements
        PlayerBuffOrBuilder {
      // Construct using GameOuterClass.PlayerBuff.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public String getTitle() {
        return instance.getTitle();
      }
      public ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      public Builder setTitle(
          String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      public Builder setTitleBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      public String getBrief() {
        return instance.getBrief();
      }
      public ByteString
          getBriefBytes() {
        return instance.getBriefBytes();
      }
      public Builder setBrief(
          String value) {
        copyOnWrite();
        instance.setBrief(value);
        return this;
      }
      public Builder clearBrief() {
        copyOnWrite();
        instance.clearBrief();
        return this;
      }
      public Builder setBriefBytes(
          ByteString value) {
        copyOnWrite();
        instance.setBriefBytes(value);
        return this;
      }

      public boolean hasImage() {
        return instance.hasImage();
      }
      public MonopolyCommon.Resource getImage() {
        return instance.getImage();
      }
      public Builder setImage(MonopolyCommon.Resource value) {
        copyOnWrite();
        instance.setImage(value);
        return this;
        }
      public Builder setImage(
          MonopolyCommon.Resource.Builder builderForValue) {
        copyOnWrite();
        instance.setImage(builderForValue.build());
        return this;
      }
      public Builder mergeImage(MonopolyCommon.Resource value) {
        copyOnWrite();
        instance.mergeImage(value);
        return this;
      }
      public Builder clearImage() {  copyOnWrite();
        instance.clearImage();
        return this;
      }

      @Override
      public int getRemainRounds() {
        return instance.getRemainRounds();
      }
      public Builder setRemainRounds(int value) {
        copyOnWrite();
        instance.setRemainRounds(value);
        return this;
      }
      public Builder clearRemainRounds() {
        copyOnWrite();
        instance.clearRemainRounds();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PlayerBuff();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "title_",
            "brief_",
            "image_",
            "remainRounds_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0003\t\u0004\u0000\u0000\u0000\u0003\u0208\u0005\u0208" +
              "\u0007\t\t\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PlayerBuff> parser = PARSER;
          if (parser == null) {
            synchronized (PlayerBuff.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PlayerBuff>(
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


    private static final PlayerBuff DEFAULT_INSTANCE;
    static {
      PlayerBuff defaultInstance = new PlayerBuff();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        PlayerBuff.class, defaultInstance);
    }

    public static PlayerBuff getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PlayerBuff> PARSER;

    public static com.google.protobuf.Parser<PlayerBuff> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TargetSourceOptionOrBuilder extends
      MessageLiteOrBuilder {

    String getValue();
    ByteString
        getValueBytes();

    String getTitle();
    ByteString
        getTitleBytes();

    String getSubtitle();
    ByteString
        getSubtitleBytes();

    String getDisplayGroup();
    ByteString
        getDisplayGroupBytes();

    boolean hasImage();
    MonopolyCommon.Resource getImage();
  }
  public  static final class TargetSourceOption extends
      GeneratedMessageLite<
          TargetSourceOption, TargetSourceOption.Builder> implements
      TargetSourceOptionOrBuilder {
    private TargetSourceOption() {
      value_ = "";
      title_ = "";
      subtitle_ = "";
      displayGroup_ = "";
    }
    public static final int VALUE_FIELD_NUMBER = 1;
    private String value_;
    public String getValue() {
      return value_;
    }
    public ByteString
        getValueBytes() {
      return ByteString.copyFromUtf8(value_);
    }
    private void setValue(
        String value) {
      value.getClass();
      value_ = value;
    }
    private void clearValue() {

      value_ = getDefaultInstance().getValue();
    }
    private void setValueBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      value_ = value.toStringUtf8();

    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;
    public String getTitle() {
      return title_;
    }
    public ByteString
        getTitleBytes() {
      return ByteString.copyFromUtf8(title_);
    }
    private void setTitle(
        String value) {
      value.getClass();
      title_ = value;
    }
    private void clearTitle() {

      title_ = getDefaultInstance().getTitle();
    }
    private void setTitleBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();

    }

    public static final int SUBTITLE_FIELD_NUMBER = 3;
    private String subtitle_;
    public String getSubtitle() {
      return subtitle_;
    }
    public ByteString
        getSubtitleBytes() {
      return ByteString.copyFromUtf8(subtitle_);
    }
    private void setSubtitle(
        String value) {
      value.getClass();
      subtitle_ = value;
    }
    private void clearSubtitle() {

      subtitle_ = getDefaultInstance().getSubtitle();
    }
    private void setSubtitleBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      subtitle_ = value.toStringUtf8();

    }

    public static final int DISPLAY_GROUP_FIELD_NUMBER = 4;
    private String displayGroup_;
    public String getDisplayGroup() {
      return displayGroup_;
    }
    public ByteString
        getDisplayGroupBytes() {
      return ByteString.copyFromUtf8(displayGroup_);
    }
    private void setDisplayGroup(
        String value) {
      value.getClass();
      displayGroup_ = value;
    }
    private void clearDisplayGroup() {

      displayGroup_ = getDefaultInstance().getDisplayGroup();
    }
    private void setDisplayGroupBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      displayGroup_ = value.toStringUtf8();

    }

    public static final int IMAGE_FIELD_NUMBER = 5;
    private MonopolyCommon.Resource image_;
    public boolean hasImage() {
      return image_ != null;
    }
    public MonopolyCommon.Resource getImage() {
      return image_ == null ? MonopolyCommon.Resource.getDefaultInstance() : image_;
    }
    private void setImage(MonopolyCommon.Resource value) {
      value.getClass();
    image_ = value;
      
      }
    @SuppressWarnings("ReferenceEquality")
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
    private void clearImage() {  image_ = null;
      
    }

    public static TargetSourceOption parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TargetSourceOption parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TargetSourceOption parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TargetSourceOption parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TargetSourceOption parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TargetSourceOption parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TargetSourceOption parseFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TargetSourceOption parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TargetSourceOption parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TargetSourceOption parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TargetSourceOption parseFrom(
        CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TargetSourceOption parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TargetSourceOption prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TargetSourceOption, Builder> implements
        TargetSourceOptionOrBuilder {
      // Construct using GameOuterClass.TargetSourceOption.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public String getValue() {
        return instance.getValue();
      }
      public ByteString
          getValueBytes() {
        return instance.getValueBytes();
      }
      public Builder setValue(
          String value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
      public Builder setValueBytes(
          ByteString value) {
        copyOnWrite();
        instance.setValueBytes(value);
        return this;
      }

      public String getTitle() {
        return instance.getTitle();
      }
      public ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      public Builder setTitle(
          String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      public Builder setTitleBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      public String getSubtitle() {
        return instance.getSubtitle();
      }
      public ByteString
          getSubtitleBytes() {
        return instance.getSubtitleBytes();
      }
      public Builder setSubtitle(
          String value) {
        copyOnWrite();
        instance.setSubtitle(value);
        return this;
      }
      public Builder clearSubtitle() {
        copyOnWrite();
        instance.clearSubtitle();
        return this;
      }
      public Builder setSubtitleBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSubtitleBytes(value);
        return this;
      }

      public String getDisplayGroup() {
        return instance.getDisplayGroup();
      }
      public ByteString
          getDisplayGroupBytes() {
        return instance.getDisplayGroupBytes();
      }
      public Builder setDisplayGroup(
          String value) {
        copyOnWrite();
        instance.setDisplayGroup(value);
        return this;
      }
      public Builder clearDisplayGroup() {
        copyOnWrite();
        instance.clearDisplayGroup();
        return this;
      }
      public Builder setDisplayGroupBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDisplayGroupBytes(value);
        return this;
      }

      public boolean hasImage() {
        return instance.hasImage();
      }
      public MonopolyCommon.Resource getImage() {
        return instance.getImage();
      }
      public Builder setImage(MonopolyCommon.Resource value) {
        copyOnWrite();
        instance.setImage(value);
        return this;
        }
      public Builder setImage(
          MonopolyCommon.Resource.Builder builderForValue) {
        copyOnWrite();
        instance.setImage(builderForValue.build());
        return this;
      }
      public Builder mergeImage(MonopolyCommon.Resource value) {
        copyOnWrite();
        instance.mergeImage(value);
        return this;
      }
      public Builder clearImage() {  copyOnWrite();
        instance.clearImage();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TargetSourceOption();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "value_",
            "title_",
            "subtitle_",
            "displayGroup_",
            "image_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TargetSourceOption> parser = PARSER;
          if (parser == null) {
            synchronized (TargetSourceOption.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TargetSourceOption>(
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


    private static final TargetSourceOption DEFAULT_INSTANCE;
    static {
      TargetSourceOption defaultInstance = new TargetSourceOption();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        TargetSourceOption.class, defaultInstance);
    }

    public static TargetSourceOption getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TargetSourceOption> PARSER;

    public static com.google.protobuf.Parser<TargetSourceOption> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TargetSourceOrBuilder extends
      MessageLiteOrBuilder {

    int getTypeValue();
    SourceType getType();

    String getName();
    ByteString
        getNameBytes();

    String getDisplayName();
    ByteString
        getDisplayNameBytes();

    String getTip();
    ByteString
        getTipBytes();

    boolean getIsMultiple();

    List<TargetSourceOption> 
        getOptionsList();
    TargetSourceOption getOptions(int index);
    int getOptionsCount();
  }
  public  static final class TargetSource extends
      GeneratedMessageLite<
          TargetSource, TargetSource.Builder> implements
      TargetSourceOrBuilder {
    private TargetSource() {
      name_ = "";
      displayName_ = "";
      tip_ = "";
      options_ = emptyProtobufList();
    }
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    @Override
    public int getTypeValue() {
      return type_;
    }
    @Override
    public SourceType getType() {
      SourceType result = SourceType.forNumber(type_);
      return result == null ? SourceType.UNRECOGNIZED : result;
    }
    private void setTypeValue(int value) {
        type_ = value;
    }
    private void setType(SourceType value) {
      type_ = value.getNumber();
        
    }
    private void clearType() {
      
      type_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    @Override
    public String getName() {
      return name_;
    }
    @Override
    public ByteString
        getNameBytes() {
      return ByteString.copyFromUtf8(name_);
    }
    private void setName(
        String value) {
      value.getClass();
      name_ = value;
    }
    private void clearName() {

      name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      name_ = value.toStringUtf8();

    }

    public static final int DISPLAY_NAME_FIELD_NUMBER = 3;
    private String displayName_;
    @Override
    public String getDisplayName() {
      return displayName_;
    }
    @Override
    public ByteString
        getDisplayNameBytes() {
      return ByteString.copyFromUtf8(displayName_);
    }
    private void setDisplayName(
        String value) {
      value.getClass();
      displayName_ = value;
    }
    private void clearDisplayName() {

      displayName_ = getDefaultInstance().getDisplayName();
    }
    private void setDisplayNameBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      displayName_ = value.toStringUtf8();

    }

    public static final int TIP_FIELD_NUMBER = 4;
    private String tip_;
    @Override
    public String getTip() {
      return tip_;
    }
    @Override
    public ByteString
        getTipBytes() {
      return ByteString.copyFromUtf8(tip_);
    }
    private void setTip(
        String value) {
      value.getClass();
      tip_ = value;
    }
    private void clearTip() {

      tip_ = getDefaultInstance().getTip();
    }
    private void setTipBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      tip_ = value.toStringUtf8();

    }

    public static final int IS_MULTIPLE_FIELD_NUMBER = 10;
    private boolean isMultiple_;
    @Override
    public boolean getIsMultiple() {
      return isMultiple_;
    }
    private void setIsMultiple(boolean value) {

      isMultiple_ = value;
    }
    private void clearIsMultiple() {

      isMultiple_ = false;
    }

    public static final int OPTIONS_FIELD_NUMBER = 20;
    private Internal.ProtobufList<TargetSourceOption> options_;
    @Override
    public List<TargetSourceOption> getOptionsList() {
      return options_;
    }
    public List<? extends TargetSourceOptionOrBuilder>
        getOptionsOrBuilderList() {
      return options_;
    }
    @Override
    public int getOptionsCount() {
      return options_.size();
    }
    @Override
    public TargetSourceOption getOptions(int index) {
      return options_.get(index);
    }
    public TargetSourceOptionOrBuilder getOptionsOrBuilder(
        int index) {
      return options_.get(index);
    }
    private void ensureOptionsIsMutable() {
      Internal.ProtobufList<TargetSourceOption> tmp = options_;
      if (!tmp.isModifiable()) {
        options_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setOptions(
        int index, TargetSourceOption value) {
      value.getClass();
  ensureOptionsIsMutable();
      options_.set(index, value);
    }
    private void addOptions(TargetSourceOption value) {
      value.getClass();
  ensureOptionsIsMutable();
      options_.add(value);
    }
    private void addOptions(
        int index, TargetSourceOption value) {
      value.getClass();
  ensureOptionsIsMutable();
      options_.add(index, value);
    }
    private void addAllOptions(
        Iterable<? extends TargetSourceOption> values) {
      ensureOptionsIsMutable();
      AbstractMessageLite.addAll(
          values, options_);
    }
    private void clearOptions() {
      options_ = emptyProtobufList();
    }
    private void removeOptions(int index) {
      ensureOptionsIsMutable();
      options_.remove(index);
    }

    public static TargetSource parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TargetSource parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TargetSource parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TargetSource parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TargetSource parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TargetSource parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TargetSource parseFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TargetSource parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TargetSource parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TargetSource parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TargetSource parseFrom(
        CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TargetSource parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TargetSource prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TargetSource, Builder> implements
        TargetSourceOrBuilder {
      // Construct using GameOuterClass.TargetSource.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      @Override
      public SourceType getType() {
        return instance.getType();
      }
      public Builder setType(SourceType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      @Override
      public String getName() {
        return instance.getName();
      }
      @Override
      public ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      public Builder setName(
          String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      @Override
      public String getDisplayName() {
        return instance.getDisplayName();
      }
      @Override
      public ByteString
          getDisplayNameBytes() {
        return instance.getDisplayNameBytes();
      }
      public Builder setDisplayName(
          String value) {
        copyOnWrite();
        instance.setDisplayName(value);
        return this;
      }
      public Builder clearDisplayName() {
        copyOnWrite();
        instance.clearDisplayName();
        return this;
      }
      public Builder setDisplayNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDisplayNameBytes(value);
        return this;
      }

      @Override
      public String getTip() {
        return instance.getTip();
      }
      @Override
      public ByteString
          getTipBytes() {
        return instance.getTipBytes();
      }
      public Builder setTip(
          String value) {
        copyOnWrite();
        instance.setTip(value);
        return this;
      }
      public Builder clearTip() {
        copyOnWrite();
        instance.clearTip();
        return this;
      }
      public Builder setTipBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTipBytes(value);
        return this;
      }

      @Override
      public boolean getIsMultiple() {
        return instance.getIsMultiple();
      }
      public Builder setIsMultiple(boolean value) {
        copyOnWrite();
        instance.setIsMultiple(value);
        return this;
      }
      public Builder clearIsMultiple() {
        copyOnWrite();
        instance.clearIsMultiple();
        return this;
      }

      @Override
      public List<TargetSourceOption> getOptionsList() {
        return Collections.unmodifiableList(
            instance.getOptionsList());
      }
      @Override
      public int getOptionsCount() {
        return instance.getOptionsCount();
      }
      @Override
      public TargetSourceOption getOptions(int index) {
        return instance.getOptions(index);
      }
      public Builder setOptions(
          int index, TargetSourceOption value) {
        copyOnWrite();
        instance.setOptions(index, value);
        return this;
      }
      public Builder setOptions(
          int index, TargetSourceOption.Builder builderForValue) {
        copyOnWrite();
        instance.setOptions(index, builderForValue.build());
        return this;
      }
      public Builder addOptions(TargetSourceOption value) {
        copyOnWrite();
        instance.addOptions(value);
        return this;
      }
      public Builder addOptions(
          int index, TargetSourceOption value) {
        copyOnWrite();
        instance.addOptions(index, value);
        return this;
      }
      public Builder addOptions(
          TargetSourceOption.Builder builderForValue) {
        copyOnWrite();
        instance.addOptions(builderForValue.build());
        return this;
      }
      public Builder addOptions(
          int index, TargetSourceOption.Builder builderForValue) {
        copyOnWrite();
        instance.addOptions(index, builderForValue.build());
        return this;
      }
      public Builder addAllOptions(
          Iterable<? extends TargetSourceOption> values) {
        copyOnWrite();
        instance.addAllOptions(values);
        return this;
      }
      public Builder clearOptions() {
        copyOnWrite();
        instance.clearOptions();
        return this;
      }
      public Builder removeOptions(int index) {
        copyOnWrite();
        instance.removeOptions(index);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TargetSource();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "type_",
            "name_",
            "displayName_",
            "tip_",
            "isMultiple_",
            "options_",
            TargetSourceOption.class,
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0014\u0006\u0000\u0001\u0000\u0001\f\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\n\u0007\u0014\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TargetSource> parser = PARSER;
          if (parser == null) {
            synchronized (TargetSource.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TargetSource>(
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


    private static final TargetSource DEFAULT_INSTANCE;
    static {
      TargetSource defaultInstance = new TargetSource();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        TargetSource.class, defaultInstance);
    }

    public static TargetSource getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TargetSource> PARSER;

    public static com.google.protobuf.Parser<TargetSource> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AbilityOrBuilder extends
      MessageLiteOrBuilder {

    String getId();
    ByteString
        getIdBytes();

    String getTitle();
    ByteString
        getTitleBytes();

    String getBrief();
    ByteString
        getBriefBytes();

    String getHint();
    ByteString
        getHintBytes();

    boolean hasIcon();
    MonopolyCommon.Resource getIcon();

    int getMaxTimes();

    int getRemainTimes();

    int getCdTimeMs();

    int getCdLeftTimeMs();

    boolean getNeedConfirm();

    boolean getEnable();

    List<TargetSource> 
        getTargetSourcesList();
    TargetSource getTargetSources(int index);
    int getTargetSourcesCount();

    int getCtxCount();
    boolean containsCtx(
        String key);
    /**
     * Use {@link #getCtxMap()} instead.
     */
    @Deprecated
    Map<String, String>
    getCtx();
    Map<String, String>
    getCtxMap();

    String getCtxOrDefault(
        String key,
        String defaultValue);

    String getCtxOrThrow(
        String key);

    boolean getIsLock();

    int getUnlockCost();

    String getDisableTip();
    ByteString
        getDisableTipBytes();
  }
  public  static final class Ability extends
      GeneratedMessageLite<
          Ability, Ability.Builder> implements
      AbilityOrBuilder {
    private Ability() {
      ctx_ = MapFieldLite.emptyMapField();
      id_ = "";
      title_ = "";
      brief_ = "";
      hint_ = "";
      targetSources_ = emptyProtobufList();
      disableTip_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    @Override
    public String getId() {
      return id_;
    }
    @Override
    public ByteString
        getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }
    private void setId(
        String value) {
      value.getClass();
      id_ = value;
    }
    private void clearId() {

      id_ = getDefaultInstance().getId();
    }
    private void setIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();

    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;
    @Override
    public String getTitle() {
      return title_;
    }
    @Override
    public ByteString
        getTitleBytes() {
      return ByteString.copyFromUtf8(title_);
    }
    private void setTitle(
        String value) {
      value.getClass();
      title_ = value;
    }
    private void clearTitle() {

      title_ = getDefaultInstance().getTitle();
    }
    private void setTitleBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      title_ = value.toStringUtf8();

    }

    public static final int BRIEF_FIELD_NUMBER = 3;
    private String brief_;
    @Override
    public String getBrief() {
      return brief_;
    }
    @Override
    public ByteString
        getBriefBytes() {
      return ByteString.copyFromUtf8(brief_);
    }
    private void setBrief(
        String value) {
      value.getClass();
      brief_ = value;
    }
    private void clearBrief() {

      brief_ = getDefaultInstance().getBrief();
    }
    private void setBriefBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      brief_ = value.toStringUtf8();

    }

    public static final int HINT_FIELD_NUMBER = 4;
    private String hint_;
    @Override
    public String getHint() {
      return hint_;
    }
    @Override
    public ByteString
        getHintBytes() {
      return ByteString.copyFromUtf8(hint_);
    }
    private void setHint(
        String value) {
      value.getClass();
      hint_ = value;
    }
    private void clearHint() {

      hint_ = getDefaultInstance().getHint();
    }
    private void setHintBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      hint_ = value.toStringUtf8();

    }

    public static final int ICON_FIELD_NUMBER = 5;
    private MonopolyCommon.Resource icon_;
    @Override
    public boolean hasIcon() {
      return icon_ != null;
    }
    @Override
    public MonopolyCommon.Resource getIcon() {
      return icon_ == null ? MonopolyCommon.Resource.getDefaultInstance() : icon_;
    }
    private void setIcon(MonopolyCommon.Resource value) {
      value.getClass();
    icon_ = value;
      
      }
    @SuppressWarnings("ReferenceEquality")
    private void mergeIcon(MonopolyCommon.Resource value) {
      value.getClass();
    if (icon_ != null &&
        icon_ != MonopolyCommon.Resource.getDefaultInstance()) {
      icon_ =
        MonopolyCommon.Resource.newBuilder(icon_).mergeFrom(value).buildPartial();
    } else {
      icon_ = value;
    }
      
    }
    private void clearIcon() {  icon_ = null;
      
    }

    public static final int MAX_TIMES_FIELD_NUMBER = 7;
    private int maxTimes_;
    @Override
    public int getMaxTimes() {
      return maxTimes_;
    }
    private void setMaxTimes(int value) {

      maxTimes_ = value;
    }
    private void clearMaxTimes() {

      maxTimes_ = 0;
    }

    public static final int REMAIN_TIMES_FIELD_NUMBER = 8;
    private int remainTimes_;
    @Override
    public int getRemainTimes() {
      return remainTimes_;
    }
    private void setRemainTimes(int value) {

      remainTimes_ = value;
    }
    private void clearRemainTimes() {

      remainTimes_ = 0;
    }

    public static final int CD_TIME_MS_FIELD_NUMBER = 9;
    private int cdTimeMs_;
    @Override
    public int getCdTimeMs() {
      return cdTimeMs_;
    }
    private void setCdTimeMs(int value) {

      cdTimeMs_ = value;
    }
    private void clearCdTimeMs() {

      cdTimeMs_ = 0;
    }

    public static final int CD_LEFT_TIME_MS_FIELD_NUMBER = 10;
    private int cdLeftTimeMs_;
    @Override
    public int getCdLeftTimeMs() {
      return cdLeftTimeMs_;
    }
    private void setCdLeftTimeMs(int value) {

      cdLeftTimeMs_ = value;
    }
    private void clearCdLeftTimeMs() {

      cdLeftTimeMs_ = 0;
    }

    public static final int NEED_CONFIRM_FIELD_NUMBER = 13;
    private boolean needConfirm_;
    @Override
    public boolean getNeedConfirm() {
      return needConfirm_;
    }
    private void setNeedConfirm(boolean value) {

      needConfirm_ = value;
    }
    private void clearNeedConfirm() {

      needConfirm_ = false;
    }

    public static final int ENABLE_FIELD_NUMBER = 20;
    private boolean enable_;
    @Override
    public boolean getEnable() {
      return enable_;
    }
    private void setEnable(boolean value) {

      enable_ = value;
    }
    private void clearEnable() {

      enable_ = false;
    }

    public static final int TARGET_SOURCES_FIELD_NUMBER = 22;
    private Internal.ProtobufList<TargetSource> targetSources_;
    @Override
    public List<TargetSource> getTargetSourcesList() {
      return targetSources_;
    }
    public List<? extends TargetSourceOrBuilder>
        getTargetSourcesOrBuilderList() {
      return targetSources_;
    }
    @Override
    public int getTargetSourcesCount() {
      return targetSources_.size();
    }
    @Override
    public TargetSource getTargetSources(int index) {
      return targetSources_.get(index);
    }
    public TargetSourceOrBuilder getTargetSourcesOrBuilder(
        int index) {
      return targetSources_.get(index);
    }
    private void ensureTargetSourcesIsMutable() {
      Internal.ProtobufList<TargetSource> tmp = targetSources_;
      if (!tmp.isModifiable()) {
        targetSources_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setTargetSources(
        int index, TargetSource value) {
      value.getClass();
  ensureTargetSourcesIsMutable();
      targetSources_.set(index, value);
    }
    private void addTargetSources(TargetSource value) {
      value.getClass();
  ensureTargetSourcesIsMutable();
      targetSources_.add(value);
    }
    private void addTargetSources(
        int index, TargetSource value) {
      value.getClass();
  ensureTargetSourcesIsMutable();
      targetSources_.add(index, value);
    }
    private void addAllTargetSources(
        Iterable<? extends TargetSource> values) {
      ensureTargetSourcesIsMutable();
      AbstractMessageLite.addAll(
          values, targetSources_);
    }
    private void clearTargetSources() {
      targetSources_ = emptyProtobufList();
    }
    private void removeTargetSources(int index) {
      ensureTargetSourcesIsMutable();
      targetSources_.remove(index);
    }

    public static final int CTX_FIELD_NUMBER = 23;
    // Default string-to-string entry handed to the message info for the ctx map.
    private static final class CtxDefaults {
      static final MapEntryLite<
          String, String> ctxEntryDefault =
          com.google.protobuf.MapEntryLite
          .<String, String>newDefaultInstance(
              com.google.protobuf.WireFormat.FieldType.STRING,
              "",
              com.google.protobuf.WireFormat.FieldType.STRING,
              "");
    }
    private MapFieldLite<
        String, String> ctx_;
    private MapFieldLite<String, String>
    internalGetCtx() {
        return ctx_;
    }
    private MapFieldLite<String, String>
        internalGetMutableCtx() {
        if (!ctx_.isMutable()) {
            ctx_ = ctx_.mutableCopy();
         }
        return ctx_;
    }
    @Override

    public int getCtxCount() {
        return internalGetCtx().size();
    }
    @Override

    public boolean containsCtx(
        String key) {
      key.getClass();
      return internalGetCtx().containsKey(key);
    }
    /**
     * Use {@link #getCtxMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getCtx() {
      return getCtxMap();
    }
    @Override

    public Map<String, String> getCtxMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetCtx());
    }
    @Override

    public String getCtxOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      Map<String, String> map =
          internalGetCtx();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override

    public String getCtxOrThrow(
        String key) {
      key.getClass();
      Map<String, String> map =
          internalGetCtx();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    private Map<String, String>
    getMutableCtxMap() {
        return internalGetMutableCtx();
    }

    public static final int IS_LOCK_FIELD_NUMBER = 24;
    private boolean isLock_;
    @Override
    public boolean getIsLock() {
      return isLock_;
    }
    private void setIsLock(boolean value) {

      isLock_ = value;
    }
    private void clearIsLock() {

      isLock_ = false;
    }

    public static final int UNLOCK_COST_FIELD_NUMBER = 25;
    private int unlockCost_;
    @Override
    public int getUnlockCost() {
      return unlockCost_;
    }
    private void setUnlockCost(int value) {

      unlockCost_ = value;
    }
    private void clearUnlockCost() {

      unlockCost_ = 0;
    }

    public static final int DISABLE_TIP_FIELD_NUMBER = 26;
    private String disableTip_;
    @Override
    public String getDisableTip() {
      return disableTip_;
    }
    @Override
    public ByteString
        getDisableTipBytes() {
      return ByteString.copyFromUtf8(disableTip_);
    }
    private void setDisableTip(
        String value) {
      value.getClass();
      disableTip_ = value;
    }
    private void clearDisableTip() {

      disableTip_ = getDefaultInstance().getDisableTip();
    }
    private void setDisableTipBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      disableTip_ = value.toStringUtf8();

    }

    public static Ability parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Ability parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ability parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Ability parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ability parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Ability parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ability parseFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Ability parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Ability parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Ability parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Ability parseFrom(
        CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Ability parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Ability prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Ability, Builder> implements
        AbilityOrBuilder {
      // Construct using GameOuterClass.Ability.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getId() {
        return instance.getId();
      }
      @Override
      public ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      public Builder setId(
          String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      public Builder setIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      @Override
      public String getTitle() {
        return instance.getTitle();
      }
      @Override
      public ByteString
          getTitleBytes() {
        return instance.getTitleBytes();
      }
      public Builder setTitle(
          String value) {
        copyOnWrite();
        instance.setTitle(value);
        return this;
      }
      public Builder clearTitle() {
        copyOnWrite();
        instance.clearTitle();
        return this;
      }
      public Builder setTitleBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTitleBytes(value);
        return this;
      }

      @Override
      public String getBrief() {
        return instance.getBrief();
      }
      @Override
      public ByteString
          getBriefBytes() {
        return instance.getBriefBytes();
      }
      public Builder setBrief(
          String value) {
        copyOnWrite();
        instance.setBrief(value);
        return this;
      }
      public Builder clearBrief() {
        copyOnWrite();
        instance.clearBrief();
        return this;
      }
      public Builder setBriefBytes(
          ByteString value) {
        copyOnWrite();
        instance.setBriefBytes(value);
        return this;
      }

      @Override
      public String getHint() {
        return instance.getHint();
      }
      @Override
      public ByteString
          getHintBytes() {
        return instance.getHintBytes();
      }
      public Builder setHint(
          String value) {
        copyOnWrite();
        instance.setHint(value);
        return this;
      }
      public Builder clearHint() {
        copyOnWrite();
        instance.clearHint();
        return this;
      }
      public Builder setHintBytes(
          ByteString value) {
        copyOnWrite();
        instance.setHintBytes(value);
        return this;
      }

      @Override
      public boolean hasIcon() {
        return instance.hasIcon();
      }
      @Override
      public MonopolyCommon.Resource getIcon() {
        return instance.getIcon();
      }
      public Builder setIcon(MonopolyCommon.Resource value) {
        copyOnWrite();
        instance.setIcon(value);
        return this;
        }
      public Builder setIcon(
          MonopolyCommon.Resource.Builder builderForValue) {
        copyOnWrite();
        instance.setIcon(builderForValue.build());
        return this;
      }
      public Builder mergeIcon(MonopolyCommon.Resource value) {
        copyOnWrite();
        instance.mergeIcon(value);
        return this;
      }
      public Builder clearIcon() {  copyOnWrite();
        instance.clearIcon();
        return this;
      }

      @Override
      public int getMaxTimes() {
        return instance.getMaxTimes();
      }
      public Builder setMaxTimes(int value) {
        copyOnWrite();
        instance.setMaxTimes(value);
        return this;
      }
      public Builder clearMaxTimes() {
        copyOnWrite();
        instance.clearMaxTimes();
        return this;
      }

      @Override
      public int getRemainTimes() {
        return instance.getRemainTimes();
      }
      public Builder setRemainTimes(int value) {
        copyOnWrite();
        instance.setRemainTimes(value);
        return this;
      }
      public Builder clearRemainTimes() {
        copyOnWrite();
        instance.clearRemainTimes();
        return this;
      }

      @Override
      public int getCdTimeMs() {
        return instance.getCdTimeMs();
      }
      public Builder setCdTimeMs(int value) {
        copyOnWrite();
        instance.setCdTimeMs(value);
        return this;
      }
      public Builder clearCdTimeMs() {
        copyOnWrite();
        instance.clearCdTimeMs();
        return this;
      }

      @Override
      public int getCdLeftTimeMs() {
        return instance.getCdLeftTimeMs();
      }
      public Builder setCdLeftTimeMs(int value) {
        copyOnWrite();
        instance.setCdLeftTimeMs(value);
        return this;
      }
      public Builder clearCdLeftTimeMs() {
        copyOnWrite();
        instance.clearCdLeftTimeMs();
        return this;
      }

      @Override
      public boolean getNeedConfirm() {
        return instance.getNeedConfirm();
      }
      public Builder setNeedConfirm(boolean value) {
        copyOnWrite();
        instance.setNeedConfirm(value);
        return this;
      }
      public Builder clearNeedConfirm() {
        copyOnWrite();
        instance.clearNeedConfirm();
        return this;
      }

      @Override
      public boolean getEnable() {
        return instance.getEnable();
      }
      public Builder setEnable(boolean value) {
        copyOnWrite();
        instance.setEnable(value);
        return this;
      }
      public Builder clearEnable() {
        copyOnWrite();
        instance.clearEnable();
        return this;
      }

      @Override
      public List<TargetSource> getTargetSourcesList() {
        return Collections.unmodifiableList(
            instance.getTargetSourcesList());
      }
      @Override
      public int getTargetSourcesCount() {
        return instance.getTargetSourcesCount();
      }
      @Override
      public TargetSource getTargetSources(int index) {
        return instance.getTargetSources(index);
      }
      public Builder setTargetSources(
          int index, TargetSource value) {
        copyOnWrite();
        instance.setTargetSources(index, value);
        return this;
      }
      public Builder setTargetSources(
          int index, TargetSource.Builder builderForValue) {
        copyOnWrite();
        instance.setTargetSources(index, builderForValue.build());
        return this;
      }
      public Builder addTargetSources(TargetSource value) {
        copyOnWrite();
        instance.addTargetSources(value);
        return this;
      }
      public Builder addTargetSources(
          int index, TargetSource value) {
        copyOnWrite();
        instance.addTargetSources(index, value);
        return this;
      }
      public Builder addTargetSources(
          TargetSource.Builder builderForValue) {
        copyOnWrite();
        instance.addTargetSources(builderForValue.build());
        return this;
      }
      public Builder addTargetSources(
          int index, TargetSource.Builder builderForValue) {
        copyOnWrite();
        instance.addTargetSources(index, builderForValue.build());
        return this;
      }
      public Builder addAllTargetSources(
          Iterable<? extends TargetSource> values) {
        copyOnWrite();
        instance.addAllTargetSources(values);
        return this;
      }
      public Builder clearTargetSources() {
        copyOnWrite();
        instance.clearTargetSources();
        return this;
      }
      public Builder removeTargetSources(int index) {
        copyOnWrite();
        instance.removeTargetSources(index);
        return this;
      }


      @Override
      public int getCtxCount() {
        return instance.getCtxMap().size();
      }
      @Override

      public boolean containsCtx(
          String key) {
        key.getClass();
        return instance.getCtxMap().containsKey(key);
      }
      public Builder clearCtx() {
        copyOnWrite();
        instance.getMutableCtxMap().clear();
        return this;
      }

      public Builder removeCtx(
          String key) {
        key.getClass();
        copyOnWrite();
        instance.getMutableCtxMap().remove(key);
        return this;
      }
      /**
       * Use {@link #getCtxMap()} instead.
       */
      @Override
      @Deprecated
      public Map<String, String> getCtx() {
        return getCtxMap();
      }
      @Override

      public Map<String, String> getCtxMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getCtxMap());
      }
      @Override

      public String getCtxOrDefault(
          String key,
          String defaultValue) {
        key.getClass();
        Map<String, String> map =
            instance.getCtxMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      @Override

      public String getCtxOrThrow(
          String key) {
        key.getClass();
        Map<String, String> map =
            instance.getCtxMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      public Builder putCtx(
          String key,
          String value) {
        key.getClass();
      value.getClass();
  copyOnWrite();
        instance.getMutableCtxMap().put(key, value);
        return this;
      }
      public Builder putAllCtx(
          Map<String, String> values) {
        copyOnWrite();
        instance.getMutableCtxMap().putAll(values);
        return this;
      }

      @Override
      public boolean getIsLock() {
        return instance.getIsLock();
      }
      public Builder setIsLock(boolean value) {
        copyOnWrite();
        instance.setIsLock(value);
        return this;
      }
      public Builder clearIsLock() {
        copyOnWrite();
        instance.clearIsLock();
        return this;
      }

      @Override
      public int getUnlockCost() {
        return instance.getUnlockCost();
      }
      public Builder setUnlockCost(int value) {
        copyOnWrite();
        instance.setUnlockCost(value);
        return this;
      }
      public Builder clearUnlockCost() {
        copyOnWrite();
        instance.clearUnlockCost();
        return this;
      }

      @Override
      public String getDisableTip() {
        return instance.getDisableTip();
      }
      @Override
      public ByteString
          getDisableTipBytes() {
        return instance.getDisableTipBytes();
      }
      public Builder setDisableTip(
          String value) {
        copyOnWrite();
        instance.setDisableTip(value);
        return this;
      }
      public Builder clearDisableTip() {
        copyOnWrite();
        instance.clearDisableTip();
        return this;
      }
      public Builder setDisableTipBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDisableTipBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Ability();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "id_",
            "title_",
            "brief_",
            "hint_",
            "icon_",
            "maxTimes_",
            "remainTimes_",
            "cdTimeMs_",
            "cdLeftTimeMs_",
            "needConfirm_",
            "enable_",
            "targetSources_",
            TargetSource.class,
            "ctx_",
            CtxDefaults.ctxEntryDefault,
            "isLock_",
            "unlockCost_",
            "disableTip_",
          };
          String info =
              "\u0000\u0010\u0000\u0000\u0001\u001a\u0010\u0001\u0001\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\t\u0007\u0004\b\u0004\t\u0004\n\u0004\r\u0007\u0014" +
              "\u0007\u0016\u001b\u00172\u0018\u0007\u0019\u000b\u001a\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Ability> parser = PARSER;
          if (parser == null) {
            synchronized (Ability.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Ability>(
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


    private static final Ability DEFAULT_INSTANCE;
    static {
      Ability defaultInstance = new Ability();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Ability.class, defaultInstance);
    }

    public static Ability getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Ability> PARSER;

    public static com.google.protobuf.Parser<Ability> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PlayerOrBuilder extends
      MessageLiteOrBuilder {

    String getId();
    ByteString
        getIdBytes();

    String getNickname();
    ByteString
        getNicknameBytes();

    String getAvatar();
    ByteString
        getAvatarBytes();

    long getMoney();

    long getTotalMoney();

    int getLandIdx();

    int getStateValue();
    PlayerState getState();

    boolean getIsFacingBankruptcy();

    boolean getIsOffline();

    int getColorValue();
    Monopoly.PlayerColor getColor();

    int getPlayerFeeMulti();

    int getPlayerFeeMultiRemainRounds();

    int getLandFeeMulti();

    int getLandFeeMultiRemainRounds();

    int getRemainRemoveRounds();

    int getRemainStayRounds();

    boolean getIsGameOwner();

    boolean getIsWinner();

    List<PlayerBuff>
        getBuffsList();
    PlayerBuff getBuffs(int index);
    int getBuffsCount();

    long getRewardFee();

    long getJoinAtTimestamp();
  }
  public  static final class Player extends
      GeneratedMessageLite<
          Player, Player.Builder> implements
      PlayerOrBuilder {
    private Player() {
      id_ = "";
      nickname_ = "";
      avatar_ = "";
      buffs_ = emptyProtobufList();
    }
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    @Override
    public String getId() {
      return id_;
    }
    @Override
    public ByteString
        getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }
    private void setId(
        String value) {
      value.getClass();
      id_ = value;
    }
    private void clearId() {

      id_ = getDefaultInstance().getId();
    }
    private void setIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();

    }

    public static final int NICKNAME_FIELD_NUMBER = 25;
    private String nickname_;
    @Override
    public String getNickname() {
      return nickname_;
    }
    @Override
    public ByteString
        getNicknameBytes() {
      return ByteString.copyFromUtf8(nickname_);
    }
    private void setNickname(
        String value) {
      value.getClass();
      nickname_ = value;
    }
    private void clearNickname() {

      nickname_ = getDefaultInstance().getNickname();
    }
    private void setNicknameBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      nickname_ = value.toStringUtf8();

    }

    public static final int AVATAR_FIELD_NUMBER = 26;
    private String avatar_;
    @Override
    public String getAvatar() {
      return avatar_;
    }
    @Override
    public ByteString
        getAvatarBytes() {
      return ByteString.copyFromUtf8(avatar_);
    }
    private void setAvatar(
        String value) {
      value.getClass();
      avatar_ = value;
    }
    private void clearAvatar() {

      avatar_ = getDefaultInstance().getAvatar();
    }
    private void setAvatarBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      avatar_ = value.toStringUtf8();

    }

    public static final int MONEY_FIELD_NUMBER = 2;
    private long money_;
    @Override
    public long getMoney() {
      return money_;
    }
    private void setMoney(long value) {

      money_ = value;
    }
    private void clearMoney() {

      money_ = 0L;
    }

    public static final int TOTAL_MONEY_FIELD_NUMBER = 3;
    private long totalMoney_;
    @Override
    public long getTotalMoney() {
      return totalMoney_;
    }
    private void setTotalMoney(long value) {

      totalMoney_ = value;
    }
    private void clearTotalMoney() {

      totalMoney_ = 0L;
    }

    public static final int LAND_IDX_FIELD_NUMBER = 4;
    private int landIdx_;
    @Override
    public int getLandIdx() {
      return landIdx_;
    }
    private void setLandIdx(int value) {

      landIdx_ = value;
    }
    private void clearLandIdx() {

      landIdx_ = 0;
    }

    public static final int STATE_FIELD_NUMBER = 5;
    private int state_;
    @Override
    public int getStateValue() {
      return state_;
    }
    @Override
    public PlayerState getState() {
      PlayerState result = PlayerState.forNumber(state_);
      return result == null ? PlayerState.UNRECOGNIZED : result;
    }
    private void setStateValue(int value) {
        state_ = value;
    }
    private void setState(PlayerState value) {
      state_ = value.getNumber();
        
    }
    private void clearState() {
      
      state_ = 0;
    }

    public static final int IS_FACING_BANKRUPTCY_FIELD_NUMBER = 7;
    private boolean isFacingBankruptcy_;
    @Override
    public boolean getIsFacingBankruptcy() {
      return isFacingBankruptcy_;
    }
    private void setIsFacingBankruptcy(boolean value) {

      isFacingBankruptcy_ = value;
    }
    private void clearIsFacingBankruptcy() {

      isFacingBankruptcy_ = false;
    }

    public static final int IS_OFFLINE_FIELD_NUMBER = 9;
    private boolean isOffline_;
    @Override
    public boolean getIsOffline() {
      return isOffline_;
    }
    private void setIsOffline(boolean value) {

      isOffline_ = value;
    }
    private void clearIsOffline() {

      isOffline_ = false;
    }

    public static final int COLOR_FIELD_NUMBER = 8;
    private int color_;
    @Override
    public int getColorValue() {
      return color_;
    }
    @Override
    public Monopoly.PlayerColor getColor() {
      Monopoly.PlayerColor result = Monopoly.PlayerColor.forNumber(color_);
      return result == null ? Monopoly.PlayerColor.UNRECOGNIZED : result;
    }
    private void setColorValue(int value) {
        color_ = value;
    }
    private void setColor(Monopoly.PlayerColor value) {
      color_ = value.getNumber();
        
    }
    private void clearColor() {
      
      color_ = 0;
    }

    public static final int PLAYER_FEE_MULTI_FIELD_NUMBER = 10;
    private int playerFeeMulti_;
    @Override
    public int getPlayerFeeMulti() {
      return playerFeeMulti_;
    }
    private void setPlayerFeeMulti(int value) {

      playerFeeMulti_ = value;
    }
    private void clearPlayerFeeMulti() {

      playerFeeMulti_ = 0;
    }

    public static final int PLAYER_FEE_MULTI_REMAIN_ROUNDS_FIELD_NUMBER = 11;
    private int playerFeeMultiRemainRounds_;
    @Override
    public int getPlayerFeeMultiRemainRounds() {
      return playerFeeMultiRemainRounds_;
    }
    private void setPlayerFeeMultiRemainRounds(int value) {

      playerFeeMultiRemainRounds_ = value;
    }
    private void clearPlayerFeeMultiRemainRounds() {

      playerFeeMultiRemainRounds_ = 0;
    }

    public static final int LAND_FEE_MULTI_FIELD_NUMBER = 15;
    private int landFeeMulti_;
    @Override
    public int getLandFeeMulti() {
      return landFeeMulti_;
    }
    private void setLandFeeMulti(int value) {

      landFeeMulti_ = value;
    }
    private void clearLandFeeMulti() {

      landFeeMulti_ = 0;
    }

    public static final int LAND_FEE_MULTI_REMAIN_ROUNDS_FIELD_NUMBER = 16;
    private int landFeeMultiRemainRounds_;
    @Override
    public int getLandFeeMultiRemainRounds() {
      return landFeeMultiRemainRounds_;
    }
    private void setLandFeeMultiRemainRounds(int value) {

      landFeeMultiRemainRounds_ = value;
    }
    private void clearLandFeeMultiRemainRounds() {

      landFeeMultiRemainRounds_ = 0;
    }

    public static final int REMAIN_REMOVE_ROUNDS_FIELD_NUMBER = 20;
    private int remainRemoveRounds_;
    @Override
    public int getRemainRemoveRounds() {
      return remainRemoveRounds_;
    }
    private void setRemainRemoveRounds(int value) {

      remainRemoveRounds_ = value;
    }
    private void clearRemainRemoveRounds() {

      remainRemoveRounds_ = 0;
    }

    public static final int REMAIN_STAY_ROUNDS_FIELD_NUMBER = 21;
    private int remainStayRounds_;
    @Override
    public int getRemainStayRounds() {
      return remainStayRounds_;
    }
    private void setRemainStayRounds(int value) {

      remainStayRounds_ = value;
    }
    private void clearRemainStayRounds() {

      remainStayRounds_ = 0;
    }

    public static final int IS_GAME_OWNER_FIELD_NUMBER = 18;
    private boolean isGameOwner_;
    @Override
    public boolean getIsGameOwner() {
      return isGameOwner_;
    }
    private void setIsGameOwner(boolean value) {

      isGameOwner_ = value;
    }
    private void clearIsGameOwner() {

      isGameOwner_ = false;
    }

    public static final int IS_WINNER_FIELD_NUMBER = 19;
    private boolean isWinner_;
    @Override
    public boolean getIsWinner() {
      return isWinner_;
    }
    private void setIsWinner(boolean value) {

      isWinner_ = value;
    }
    private void clearIsWinner() {

      isWinner_ = false;
    }

    public static final int BUFFS_FIELD_NUMBER = 23;
    private Internal.ProtobufList<PlayerBuff> buffs_;
    @Override
    public List<PlayerBuff> getBuffsList() {
      return buffs_;
    }
    public List<? extends PlayerBuffOrBuilder>
        getBuffsOrBuilderList() {
      return buffs_;
    }
    @Override
    public int getBuffsCount() {
      return buffs_.size();
    }
    @Override
    public PlayerBuff getBuffs(int index) {
      return buffs_.get(index);
    }
    public PlayerBuffOrBuilder getBuffsOrBuilder(
        int index) {
      return buffs_.get(index);
    }
    private void ensureBuffsIsMutable() {
      Internal.ProtobufList<PlayerBuff> tmp = buffs_;
      if (!tmp.isModifiable()) {
        buffs_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setBuffs(
        int index, PlayerBuff value) {
      value.getClass();
  ensureBuffsIsMutable();
      buffs_.set(index, value);
    }
    private void addBuffs(PlayerBuff value) {
      value.getClass();
  ensureBuffsIsMutable();
      buffs_.add(value);
    }
    private void addBuffs(
        int index, PlayerBuff value) {
      value.getClass();
  ensureBuffsIsMutable();
      buffs_.add(index, value);
    }
    private void addAllBuffs(
        Iterable<? extends PlayerBuff> values) {
      ensureBuffsIsMutable();
      AbstractMessageLite.addAll(
          values, buffs_);
    }
    private void clearBuffs() {
      buffs_ = emptyProtobufList();
    }
    private void removeBuffs(int index) {
      ensureBuffsIsMutable();
      buffs_.remove(index);
    }

    public static final int REWARD_FEE_FIELD_NUMBER = 28;
    private long rewardFee_;
    @Override
    public long getRewardFee() {
      return rewardFee_;
    }
    private void setRewardFee(long value) {

      rewardFee_ = value;
    }
    private void clearRewardFee() {

      rewardFee_ = 0L;
    }

    public static final int JOIN_AT_TIMESTAMP_FIELD_NUMBER = 36;
    private long joinAtTimestamp_;
    @Override
    public long getJoinAtTimestamp() {
      return joinAtTimestamp_;
    }
    private void setJoinAtTimestamp(long value) {

      joinAtTimestamp_ = value;
    }
    private void clearJoinAtTimestamp() {

      joinAtTimestamp_ = 0L;
    }

    public static Player parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Player parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Player parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Player parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Player parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Player parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Player parseFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Player parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Player parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Player parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Player parseFrom(
        CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Player parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Player prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Player, Builder> implements
        PlayerOrBuilder {
      // Construct using GameOuterClass.Player.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getId() {
        return instance.getId();
      }
      @Override
      public ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      public Builder setId(
          String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      public Builder setIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      @Override
      public String getNickname() {
        return instance.getNickname();
      }
      @Override
      public ByteString
          getNicknameBytes() {
        return instance.getNicknameBytes();
      }
      public Builder setNickname(
          String value) {
        copyOnWrite();
        instance.setNickname(value);
        return this;
      }
      public Builder clearNickname() {
        copyOnWrite();
        instance.clearNickname();
        return this;
      }
      public Builder setNicknameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNicknameBytes(value);
        return this;
      }

      @Override
      public String getAvatar() {
        return instance.getAvatar();
      }
      @Override
      public ByteString
          getAvatarBytes() {
        return instance.getAvatarBytes();
      }
      public Builder setAvatar(
          String value) {
        copyOnWrite();
        instance.setAvatar(value);
        return this;
      }
      public Builder clearAvatar() {
        copyOnWrite();
        instance.clearAvatar();
        return this;
      }
      public Builder setAvatarBytes(
          ByteString value) {
        copyOnWrite();
        instance.setAvatarBytes(value);
        return this;
      }

      @Override
      public long getMoney() {
        return instance.getMoney();
      }
      public Builder setMoney(long value) {
        copyOnWrite();
        instance.setMoney(value);
        return this;
      }
      public Builder clearMoney() {
        copyOnWrite();
        instance.clearMoney();
        return this;
      }

      @Override
      public long getTotalMoney() {
        return instance.getTotalMoney();
      }
      public Builder setTotalMoney(long value) {
        copyOnWrite();
        instance.setTotalMoney(value);
        return this;
      }
      public Builder clearTotalMoney() {
        copyOnWrite();
        instance.clearTotalMoney();
        return this;
      }

      @Override
      public int getLandIdx() {
        return instance.getLandIdx();
      }
      public Builder setLandIdx(int value) {
        copyOnWrite();
        instance.setLandIdx(value);
        return this;
      }
      public Builder clearLandIdx() {
        copyOnWrite();
        instance.clearLandIdx();
        return this;
      }

      @Override
      public int getStateValue() {
        return instance.getStateValue();
      }
      public Builder setStateValue(int value) {
        copyOnWrite();
        instance.setStateValue(value);
        return this;
      }
      @Override
      public PlayerState getState() {
        return instance.getState();
      }
      public Builder setState(PlayerState value) {
        copyOnWrite();
        instance.setState(value);
        return this;
      }
      public Builder clearState() {
        copyOnWrite();
        instance.clearState();
        return this;
      }

      @Override
      public boolean getIsFacingBankruptcy() {
        return instance.getIsFacingBankruptcy();
      }
      public Builder setIsFacingBankruptcy(boolean value) {
        copyOnWrite();
        instance.setIsFacingBankruptcy(value);
        return this;
      }
      public Builder clearIsFacingBankruptcy() {
        copyOnWrite();
        instance.clearIsFacingBankruptcy();
        return this;
      }

      @Override
      public boolean getIsOffline() {
        return instance.getIsOffline();
      }
      public Builder setIsOffline(boolean value) {
        copyOnWrite();
        instance.setIsOffline(value);
        return this;
      }
      public Builder clearIsOffline() {
        copyOnWrite();
        instance.clearIsOffline();
        return this;
      }

      @Override
      public int getColorValue() {
        return instance.getColorValue();
      }
      public Builder setColorValue(int value) {
        copyOnWrite();
        instance.setColorValue(value);
        return this;
      }
      @Override
      public Monopoly.PlayerColor getColor() {
        return instance.getColor();
      }
      public Builder setColor(Monopoly.PlayerColor value) {
        copyOnWrite();
        instance.setColor(value);
        return this;
      }
      public Builder clearColor() {
        copyOnWrite();
        instance.clearColor();
        return this;
      }

      @Override
      public int getPlayerFeeMulti() {
        return instance.getPlayerFeeMulti();
      }
      public Builder setPlayerFeeMulti(int value) {
        copyOnWrite();
        instance.setPlayerFeeMulti(value);
        return this;
      }
      public Builder clearPlayerFeeMulti() {
        copyOnWrite();
        instance.clearPlayerFeeMulti();
        return this;
      }

      @Override
      public int getPlayerFeeMultiRemainRounds() {
        return instance.getPlayerFeeMultiRemainRounds();
      }
      public Builder setPlayerFeeMultiRemainRounds(int value) {
        copyOnWrite();
        instance.setPlayerFeeMultiRemainRounds(value);
        return this;
      }
      public Builder clearPlayerFeeMultiRemainRounds() {
        copyOnWrite();
        instance.clearPlayerFeeMultiRemainRounds();
        return this;
      }

      @Override
      public int getLandFeeMulti() {
        return instance.getLandFeeMulti();
      }
      public Builder setLandFeeMulti(int value) {
        copyOnWrite();
        instance.setLandFeeMulti(value);
        return this;
      }
      public Builder clearLandFeeMulti() {
        copyOnWrite();
        instance.clearLandFeeMulti();
        return this;
      }

      @Override
      public int getLandFeeMultiRemainRounds() {
        return instance.getLandFeeMultiRemainRounds();
      }
      public Builder setLandFeeMultiRemainRounds(int value) {
        copyOnWrite();
        instance.setLandFeeMultiRemainRounds(value);
        return this;
      }
      public Builder clearLandFeeMultiRemainRounds() {
        copyOnWrite();
        instance.clearLandFeeMultiRemainRounds();
        return this;
      }

      @Override
      public int getRemainRemoveRounds() {
        return instance.getRemainRemoveRounds();
      }
      public Builder setRemainRemoveRounds(int value) {
        copyOnWrite();
        instance.setRemainRemoveRounds(value);
        return this;
      }
      public Builder clearRemainRemoveRounds() {
        copyOnWrite();
        instance.clearRemainRemoveRounds();
        return this;
      }

      @Override
      public int getRemainStayRounds() {
        return instance.getRemainStayRounds();
      }
      public Builder setRemainStayRounds(int value) {
        copyOnWrite();
        instance.setRemainStayRounds(value);
        return this;
      }
      public Builder clearRemainStayRounds() {
        copyOnWrite();
        instance.clearRemainStayRounds();
        return this;
      }

      @Override
      public boolean getIsGameOwner() {
        return instance.getIsGameOwner();
      }
      public Builder setIsGameOwner(boolean value) {
        copyOnWrite();
        instance.setIsGameOwner(value);
        return this;
      }
      public Builder clearIsGameOwner() {
        copyOnWrite();
        instance.clearIsGameOwner();
        return this;
      }

      @Override
      public boolean getIsWinner() {
        return instance.getIsWinner();
      }
      public Builder setIsWinner(boolean value) {
        copyOnWrite();
        instance.setIsWinner(value);
        return this;
      }
      public Builder clearIsWinner() {
        copyOnWrite();
        instance.clearIsWinner();
        return this;
      }

      @Override
      public List<PlayerBuff> getBuffsList() {
        return Collections.unmodifiableList(
            instance.getBuffsList());
      }
      @Override
      public int getBuffsCount() {
        return instance.getBuffsCount();
      }
      @Override
      public PlayerBuff getBuffs(int index) {
        return instance.getBuffs(index);
      }
      public Builder setBuffs(
          int index, PlayerBuff value) {
        copyOnWrite();
        instance.setBuffs(index, value);
        return this;
      }
      public Builder setBuffs(
          int index, PlayerBuff.Builder builderForValue) {
        copyOnWrite();
        instance.setBuffs(index, builderForValue.build());
        return this;
      }
      public Builder addBuffs(PlayerBuff value) {
        copyOnWrite();
        instance.addBuffs(value);
        return this;
      }
      public Builder addBuffs(
          int index, PlayerBuff value) {
        copyOnWrite();
        instance.addBuffs(index, value);
        return this;
      }
      public Builder addBuffs(
          PlayerBuff.Builder builderForValue) {
        copyOnWrite();
        instance.addBuffs(builderForValue.build());
        return this;
      }
      public Builder addBuffs(
          int index, PlayerBuff.Builder builderForValue) {
        copyOnWrite();
        instance.addBuffs(index, builderForValue.build());
        return this;
      }
      public Builder addAllBuffs(
          Iterable<? extends PlayerBuff> values) {
        copyOnWrite();
        instance.addAllBuffs(values);
        return this;
      }
      public Builder clearBuffs() {
        copyOnWrite();
        instance.clearBuffs();
        return this;
      }
      public Builder removeBuffs(int index) {
        copyOnWrite();
        instance.removeBuffs(index);
        return this;
      }

      @Override
      public long getRewardFee() {
        return instance.getRewardFee();
      }
      public Builder setRewardFee(long value) {
        copyOnWrite();
        instance.setRewardFee(value);
        return this;
      }
      public Builder clearRewardFee() {
        copyOnWrite();
        instance.clearRewardFee();
        return this;
      }

      @Override
      public long getJoinAtTimestamp() {
        return instance.getJoinAtTimestamp();
      }
      public Builder setJoinAtTimestamp(long value) {
        copyOnWrite();
        instance.setJoinAtTimestamp(value);
        return this;
      }
      public Builder clearJoinAtTimestamp() {
        copyOnWrite();
        instance.clearJoinAtTimestamp();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Player();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "id_",
            "money_",
            "totalMoney_",
            "landIdx_",
            "state_",
            "isFacingBankruptcy_",
            "color_",
            "isOffline_",
            "playerFeeMulti_",
            "playerFeeMultiRemainRounds_",
            "landFeeMulti_",
            "landFeeMultiRemainRounds_",
            "isGameOwner_",
            "isWinner_",
            "remainRemoveRounds_",
            "remainStayRounds_",
            "buffs_",
            PlayerBuff.class,
            "nickname_",
            "avatar_",
            "rewardFee_",
            "joinAtTimestamp_",
          };
          String info =
              "\u0000\u0015\u0000\u0000\u0001$\u0015\u0000\u0001\u0000\u0001\u0208\u0002\u0002" +
              "\u0003\u0002\u0004\u000b\u0005\f\u0007\u0007\b\f\t\u0007\n\u000b\u000b\u000b\u000f" +
              "\u000b\u0010\u000b\u0012\u0007\u0013\u0007\u0014\u000b\u0015\u000b\u0017\u001b" +
              "\u0019\u0208\u001a\u0208\u001c\u0002$\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Player> parser = PARSER;
          if (parser == null) {
            synchronized (Player.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Player>(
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


    private static final Player DEFAULT_INSTANCE;
    static {
      Player defaultInstance = new Player();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Player.class, defaultInstance);
    }

    public static Player getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Player> PARSER;

    public static com.google.protobuf.Parser<Player> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GameLandOrBuilder extends
      MessageLiteOrBuilder {

    String getPlayerId();
    ByteString
        getPlayerIdBytes();

    long getFee();

    long getPrice();

    int getCurrentLevel();

    boolean getHasRoundRandomAction();

    boolean getCalcSeriesFee();
  }
  public  static final class GameLand extends
      GeneratedMessageLite<
          GameLand, GameLand.Builder> implements
      GameLandOrBuilder {
    private GameLand() {
      playerId_ = "";
    }
    public static final int PLAYER_ID_FIELD_NUMBER = 1;
    private String playerId_;
    @Override
    public String getPlayerId() {
      return playerId_;
    }
    @Override
    public ByteString
        getPlayerIdBytes() {
      return ByteString.copyFromUtf8(playerId_);
    }
    private void setPlayerId(
        String value) {
      value.getClass();
      playerId_ = value;
    }
    private void clearPlayerId() {

      playerId_ = getDefaultInstance().getPlayerId();
    }
    private void setPlayerIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      playerId_ = value.toStringUtf8();

    }

    public static final int FEE_FIELD_NUMBER = 2;
    private long fee_;
    @Override
    public long getFee() {
      return fee_;
    }
    private void setFee(long value) {

      fee_ = value;
    }
    private void clearFee() {

      fee_ = 0L;
    }

    public static final int PRICE_FIELD_NUMBER = 3;
    private long price_;
    @Override
    public long getPrice() {
      return price_;
    }
    private void setPrice(long value) {

      price_ = value;
    }
    private void clearPrice() {

      price_ = 0L;
    }

    public static final int CURRENT_LEVEL_FIELD_NUMBER = 4;
    private int currentLevel_;
    @Override
    public int getCurrentLevel() {
      return currentLevel_;
    }
    private void setCurrentLevel(int value) {

      currentLevel_ = value;
    }
    private void clearCurrentLevel() {

      currentLevel_ = 0;
    }

    public static final int HAS_ROUND_RANDOM_ACTION_FIELD_NUMBER = 5;
    private boolean hasRoundRandomAction_;
    @Override
    public boolean getHasRoundRandomAction() {
      return hasRoundRandomAction_;
    }
    private void setHasRoundRandomAction(boolean value) {

      hasRoundRandomAction_ = value;
    }
    private void clearHasRoundRandomAction() {

      hasRoundRandomAction_ = false;
    }

    public static final int CALC_SERIES_FEE_FIELD_NUMBER = 7;
    private boolean calcSeriesFee_;
    @Override
    public boolean getCalcSeriesFee() {
      return calcSeriesFee_;
    }
    private void setCalcSeriesFee(boolean value) {

      calcSeriesFee_ = value;
    }
    private void clearCalcSeriesFee() {

      calcSeriesFee_ = false;
    }

    public static GameLand parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GameLand parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GameLand parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GameLand parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GameLand parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GameLand parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GameLand parseFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GameLand parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GameLand parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GameLand parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GameLand parseFrom(
        CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GameLand parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GameLand prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GameLand, Builder> implements
        GameLandOrBuilder {
      // Construct using GameOuterClass.GameLand.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getPlayerId() {
        return instance.getPlayerId();
      }
      @Override
      public ByteString
          getPlayerIdBytes() {
        return instance.getPlayerIdBytes();
      }
      public Builder setPlayerId(
          String value) {
        copyOnWrite();
        instance.setPlayerId(value);
        return this;
      }
      public Builder clearPlayerId() {
        copyOnWrite();
        instance.clearPlayerId();
        return this;
      }
      public Builder setPlayerIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPlayerIdBytes(value);
        return this;
      }

      @Override
      public long getFee() {
        return instance.getFee();
      }
      public Builder setFee(long value) {
        copyOnWrite();
        instance.setFee(value);
        return this;
      }
      public Builder clearFee() {
        copyOnWrite();
        instance.clearFee();
        return this;
      }

      @Override
      public long getPrice() {
        return instance.getPrice();
      }
      public Builder setPrice(long value) {
        copyOnWrite();
        instance.setPrice(value);
        return this;
      }
      public Builder clearPrice() {
        copyOnWrite();
        instance.clearPrice();
        return this;
      }

      @Override
      public int getCurrentLevel() {
        return instance.getCurrentLevel();
      }
      public Builder setCurrentLevel(int value) {
        copyOnWrite();
        instance.setCurrentLevel(value);
        return this;
      }
      public Builder clearCurrentLevel() {
        copyOnWrite();
        instance.clearCurrentLevel();
        return this;
      }

      @Override
      public boolean getHasRoundRandomAction() {
        return instance.getHasRoundRandomAction();
      }
      public Builder setHasRoundRandomAction(boolean value) {
        copyOnWrite();
        instance.setHasRoundRandomAction(value);
        return this;
      }
      public Builder clearHasRoundRandomAction() {
        copyOnWrite();
        instance.clearHasRoundRandomAction();
        return this;
      }

      @Override
      public boolean getCalcSeriesFee() {
        return instance.getCalcSeriesFee();
      }
      public Builder setCalcSeriesFee(boolean value) {
        copyOnWrite();
        instance.setCalcSeriesFee(value);
        return this;
      }
      public Builder clearCalcSeriesFee() {
        copyOnWrite();
        instance.clearCalcSeriesFee();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GameLand();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "playerId_",
            "fee_",
            "price_",
            "currentLevel_",
            "hasRoundRandomAction_",
            "calcSeriesFee_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0007\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0002" +
              "\u0003\u0002\u0004\u000b\u0005\u0007\u0007\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GameLand> parser = PARSER;
          if (parser == null) {
            synchronized (GameLand.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GameLand>(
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


    private static final GameLand DEFAULT_INSTANCE;
    static {
      GameLand defaultInstance = new GameLand();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GameLand.class, defaultInstance);
    }

    public static GameLand getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GameLand> PARSER;

    public static com.google.protobuf.Parser<GameLand> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GameOrBuilder extends
      MessageLiteOrBuilder {

    String getId();
    ByteString
        getIdBytes();

    boolean hasConstant();
    Monopoly.Map getConstant();

    List<Player>
        getPlayersList();
    Player getPlayers(int index);
    int getPlayersCount();

    String getCurrentPlayerId();
    ByteString
        getCurrentPlayerIdBytes();

    long getWinMoney();

    long getBeginMoney();

    int getRoundLimit();

    int getTypeValue();
    MonopolyCommon.GameType getType();

    long getRewardEntranceFee();

    long getRewardPool();

    int getStateValue();
    GameState getState();

    long getStateTtl();

    int getRoundFinished();

    boolean getIsRotationClockwise();

    List<GameLand>
        getGameLandsList();
    GameLand getGameLands(int index);
    int getGameLandsCount();

    List<String>
        getGuidesList();
    int getGuidesCount();
    String getGuides(int index);
    ByteString
        getGuidesBytes(int index);

    String getWinnerId();
    ByteString
        getWinnerIdBytes();

    long getHeartbeatIntervalMs();
  }
  public  static final class Game extends
      GeneratedMessageLite<
          Game, Game.Builder> implements
      GameOrBuilder {
    private Game() {
      id_ = "";
      players_ = emptyProtobufList();
      currentPlayerId_ = "";
      gameLands_ = emptyProtobufList();
      guides_ = emptyProtobufList();
      winnerId_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    @Override
    public String getId() {
      return id_;
    }
    @Override
    public ByteString
        getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }
    private void setId(
        String value) {
      value.getClass();
      id_ = value;
    }
    private void clearId() {

      id_ = getDefaultInstance().getId();
    }
    private void setIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();

    }

    public static final int CONSTANT_FIELD_NUMBER = 2;
    private Monopoly.Map constant_;
    @Override
    public boolean hasConstant() {
      return constant_ != null;
    }
    @Override
    public Monopoly.Map getConstant() {
      return constant_ == null ? Monopoly.Map.getDefaultInstance() : constant_;
    }
    private void setConstant(Monopoly.Map value) {
      value.getClass();
    constant_ = value;
      
      }
    @SuppressWarnings("ReferenceEquality")
    private void mergeConstant(Monopoly.Map value) {
      value.getClass();
    if (constant_ != null &&
        constant_ != Monopoly.Map.getDefaultInstance()) {
      constant_ =
        Monopoly.Map.newBuilder(constant_).mergeFrom(value).buildPartial();
    } else {
      constant_ = value;
    }
      
    }
    private void clearConstant() {  constant_ = null;
      
    }

    public static final int PLAYERS_FIELD_NUMBER = 3;
    private Internal.ProtobufList<Player> players_;
    @Override
    public List<Player> getPlayersList() {
      return players_;
    }
    public List<? extends PlayerOrBuilder>
        getPlayersOrBuilderList() {
      return players_;
    }
    @Override
    public int getPlayersCount() {
      return players_.size();
    }
    @Override
    public Player getPlayers(int index) {
      return players_.get(index);
    }
    public PlayerOrBuilder getPlayersOrBuilder(
        int index) {
      return players_.get(index);
    }
    private void ensurePlayersIsMutable() {
      Internal.ProtobufList<Player> tmp = players_;
      if (!tmp.isModifiable()) {
        players_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setPlayers(
        int index, Player value) {
      value.getClass();
  ensurePlayersIsMutable();
      players_.set(index, value);
    }
    private void addPlayers(Player value) {
      value.getClass();
  ensurePlayersIsMutable();
      players_.add(value);
    }
    private void addPlayers(
        int index, Player value) {
      value.getClass();
  ensurePlayersIsMutable();
      players_.add(index, value);
    }
    private void addAllPlayers(
        Iterable<? extends Player> values) {
      ensurePlayersIsMutable();
      AbstractMessageLite.addAll(
          values, players_);
    }
    private void clearPlayers() {
      players_ = emptyProtobufList();
    }
    private void removePlayers(int index) {
      ensurePlayersIsMutable();
      players_.remove(index);
    }

    public static final int CURRENT_PLAYER_ID_FIELD_NUMBER = 4;
    private String currentPlayerId_;
    @Override
    public String getCurrentPlayerId() {
      return currentPlayerId_;
    }
    @Override
    public ByteString
        getCurrentPlayerIdBytes() {
      return ByteString.copyFromUtf8(currentPlayerId_);
    }
    private void setCurrentPlayerId(
        String value) {
      value.getClass();
      currentPlayerId_ = value;
    }
    private void clearCurrentPlayerId() {

      currentPlayerId_ = getDefaultInstance().getCurrentPlayerId();
    }
    private void setCurrentPlayerIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      currentPlayerId_ = value.toStringUtf8();

    }

    public static final int WIN_MONEY_FIELD_NUMBER = 5;
    private long winMoney_;
    @Override
    public long getWinMoney() {
      return winMoney_;
    }
    private void setWinMoney(long value) {

      winMoney_ = value;
    }
    private void clearWinMoney() {

      winMoney_ = 0L;
    }

    public static final int BEGIN_MONEY_FIELD_NUMBER = 6;
    private long beginMoney_;
    @Override
    public long getBeginMoney() {
      return beginMoney_;
    }
    private void setBeginMoney(long value) {

      beginMoney_ = value;
    }
    private void clearBeginMoney() {

      beginMoney_ = 0L;
    }

    public static final int ROUND_LIMIT_FIELD_NUMBER = 7;
    private int roundLimit_;
    @Override
    public int getRoundLimit() {
      return roundLimit_;
    }
    private void setRoundLimit(int value) {

      roundLimit_ = value;
    }
    private void clearRoundLimit() {

      roundLimit_ = 0;
    }

    public static final int TYPE_FIELD_NUMBER = 8;
    private int type_;
    @Override
    public int getTypeValue() {
      return type_;
    }
    @Override
    public MonopolyCommon.GameType getType() {
      MonopolyCommon.GameType result = MonopolyCommon.GameType.forNumber(type_);
      return result == null ? MonopolyCommon.GameType.UNRECOGNIZED : result;
    }
    private void setTypeValue(int value) {
        type_ = value;
    }
    private void setType(MonopolyCommon.GameType value) {
      type_ = value.getNumber();
        
    }
    private void clearType() {
      
      type_ = 0;
    }

    public static final int REWARD_ENTRANCE_FEE_FIELD_NUMBER = 9;
    private long rewardEntranceFee_;
    @Override
    public long getRewardEntranceFee() {
      return rewardEntranceFee_;
    }
    private void setRewardEntranceFee(long value) {

      rewardEntranceFee_ = value;
    }
    private void clearRewardEntranceFee() {

      rewardEntranceFee_ = 0L;
    }

    public static final int REWARD_POOL_FIELD_NUMBER = 10;
    private long rewardPool_;
    @Override
    public long getRewardPool() {
      return rewardPool_;
    }
    private void setRewardPool(long value) {

      rewardPool_ = value;
    }
    private void clearRewardPool() {

      rewardPool_ = 0L;
    }

    public static final int STATE_FIELD_NUMBER = 12;
    private int state_;
    @Override
    public int getStateValue() {
      return state_;
    }
    @Override
    public GameState getState() {
      GameState result = GameState.forNumber(state_);
      return result == null ? GameState.UNRECOGNIZED : result;
    }
    private void setStateValue(int value) {
        state_ = value;
    }
    private void setState(GameState value) {
      state_ = value.getNumber();
        
    }
    private void clearState() {
      
      state_ = 0;
    }

    public static final int STATE_TTL_FIELD_NUMBER = 13;
    private long stateTtl_;
    @Override
    public long getStateTtl() {
      return stateTtl_;
    }
    private void setStateTtl(long value) {

      stateTtl_ = value;
    }
    private void clearStateTtl() {

      stateTtl_ = 0L;
    }

    public static final int ROUND_FINISHED_FIELD_NUMBER = 18;
    private int roundFinished_;
    @Override
    public int getRoundFinished() {
      return roundFinished_;
    }
    private void setRoundFinished(int value) {

      roundFinished_ = value;
    }
    private void clearRoundFinished() {

      roundFinished_ = 0;
    }

    public static final int IS_ROTATION_CLOCKWISE_FIELD_NUMBER = 20;
    private boolean isRotationClockwise_;
    @Override
    public boolean getIsRotationClockwise() {
      return isRotationClockwise_;
    }
    private void setIsRotationClockwise(boolean value) {

      isRotationClockwise_ = value;
    }
    private void clearIsRotationClockwise() {

      isRotationClockwise_ = false;
    }

    public static final int GAME_LANDS_FIELD_NUMBER = 25;
    private Internal.ProtobufList<GameLand> gameLands_;
    @Override
    public List<GameLand> getGameLandsList() {
      return gameLands_;
    }
    public List<? extends GameLandOrBuilder>
        getGameLandsOrBuilderList() {
      return gameLands_;
    }
    @Override
    public int getGameLandsCount() {
      return gameLands_.size();
    }
    @Override
    public GameLand getGameLands(int index) {
      return gameLands_.get(index);
    }
    public GameLandOrBuilder getGameLandsOrBuilder(
        int index) {
      return gameLands_.get(index);
    }
    private void ensureGameLandsIsMutable() {
      Internal.ProtobufList<GameLand> tmp = gameLands_;
      if (!tmp.isModifiable()) {
        gameLands_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setGameLands(
        int index, GameLand value) {
      value.getClass();
  ensureGameLandsIsMutable();
      gameLands_.set(index, value);
    }
    private void addGameLands(GameLand value) {
      value.getClass();
  ensureGameLandsIsMutable();
      gameLands_.add(value);
    }
    private void addGameLands(
        int index, GameLand value) {
      value.getClass();
  ensureGameLandsIsMutable();
      gameLands_.add(index, value);
    }
    private void addAllGameLands(
        Iterable<? extends GameLand> values) {
      ensureGameLandsIsMutable();
      AbstractMessageLite.addAll(
          values, gameLands_);
    }
    private void clearGameLands() {
      gameLands_ = emptyProtobufList();
    }
    private void removeGameLands(int index) {
      ensureGameLandsIsMutable();
      gameLands_.remove(index);
    }

    public static final int GUIDES_FIELD_NUMBER = 27;
    private Internal.ProtobufList<String> guides_;
    @Override
    public List<String>
        getGuidesList() {
      return guides_;
    }
    @Override
    public int getGuidesCount() {
      return guides_.size();
    }
    @Override
    public String getGuides(int index) {
      return guides_.get(index);
    }
    @Override
    public ByteString
        getGuidesBytes(int index) {
      return ByteString.copyFromUtf8(
          guides_.get(index));
    }
    private void ensureGuidesIsMutable() {
      Internal.ProtobufList<String> tmp = guides_;
      if (!tmp.isModifiable()) {
        guides_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setGuides(
        int index,
        String value) {
      value.getClass();
      ensureGuidesIsMutable();
      guides_.set(index, value);
    }
    private void addGuides(
        String value) {
      value.getClass();
      ensureGuidesIsMutable();
      guides_.add(value);
    }
    private void addAllGuides(
        Iterable<String> values) {
      ensureGuidesIsMutable();
      AbstractMessageLite.addAll(
          values, guides_);
    }
    private void clearGuides() {
      guides_ = emptyProtobufList();
    }
    private void addGuidesBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      ensureGuidesIsMutable();
      guides_.add(value.toStringUtf8());
    }

    public static final int WINNER_ID_FIELD_NUMBER = 29;
    private String winnerId_;
    @Override
    public String getWinnerId() {
      return winnerId_;
    }
    @Override
    public ByteString
        getWinnerIdBytes() {
      return ByteString.copyFromUtf8(winnerId_);
    }
    private void setWinnerId(
        String value) {
      value.getClass();
      winnerId_ = value;
    }
    private void clearWinnerId() {

      winnerId_ = getDefaultInstance().getWinnerId();
    }
    private void setWinnerIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      winnerId_ = value.toStringUtf8();

    }

    public static final int HEARTBEAT_INTERVAL_MS_FIELD_NUMBER = 30;
    private long heartbeatIntervalMs_;
    @Override
    public long getHeartbeatIntervalMs() {
      return heartbeatIntervalMs_;
    }
    private void setHeartbeatIntervalMs(long value) {

      heartbeatIntervalMs_ = value;
    }
    private void clearHeartbeatIntervalMs() {

      heartbeatIntervalMs_ = 0L;
    }

    public static Game parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Game parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Game parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Game parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Game parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Game parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Game parseFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Game parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Game parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Game parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Game parseFrom(
        CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Game parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Game prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Game, Builder> implements
        GameOrBuilder {
      // Construct using GameOuterClass.Game.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getId() {
        return instance.getId();
      }
      @Override
      public ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      public Builder setId(
          String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      public Builder setIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      @Override
      public boolean hasConstant() {
        return instance.hasConstant();
      }
      @Override
      public Monopoly.Map getConstant() {
        return instance.getConstant();
      }
      public Builder setConstant(Monopoly.Map value) {
        copyOnWrite();
        instance.setConstant(value);
        return this;
        }
      public Builder setConstant(
          Monopoly.Map.Builder builderForValue) {
        copyOnWrite();
        instance.setConstant(builderForValue.build());
        return this;
      }
      public Builder mergeConstant(Monopoly.Map value) {
        copyOnWrite();
        instance.mergeConstant(value);
        return this;
      }
      public Builder clearConstant() {  copyOnWrite();
        instance.clearConstant();
        return this;
      }

      @Override
      public List<Player> getPlayersList() {
        return Collections.unmodifiableList(
            instance.getPlayersList());
      }
      @Override
      public int getPlayersCount() {
        return instance.getPlayersCount();
      }
      @Override
      public Player getPlayers(int index) {
        return instance.getPlayers(index);
      }
      public Builder setPlayers(
          int index, Player value) {
        copyOnWrite();
        instance.setPlayers(index, value);
        return this;
      }
      public Builder setPlayers(
          int index, Player.Builder builderForValue) {
        copyOnWrite();
        instance.setPlayers(index, builderForValue.build());
        return this;
      }
      public Builder addPlayers(Player value) {
        copyOnWrite();
        instance.addPlayers(value);
        return this;
      }
      public Builder addPlayers(
          int index, Player value) {
        copyOnWrite();
        instance.addPlayers(index, value);
        return this;
      }
      public Builder addPlayers(
          Player.Builder builderForValue) {
        copyOnWrite();
        instance.addPlayers(builderForValue.build());
        return this;
      }
      public Builder addPlayers(
          int index, Player.Builder builderForValue) {
        copyOnWrite();
        instance.addPlayers(index, builderForValue.build());
        return this;
      }
      public Builder addAllPlayers(
          Iterable<? extends Player> values) {
        copyOnWrite();
        instance.addAllPlayers(values);
        return this;
      }
      public Builder clearPlayers() {
        copyOnWrite();
        instance.clearPlayers();
        return this;
      }
      public Builder removePlayers(int index) {
        copyOnWrite();
        instance.removePlayers(index);
        return this;
      }

      @Override
      public String getCurrentPlayerId() {
        return instance.getCurrentPlayerId();
      }
      @Override
      public ByteString
          getCurrentPlayerIdBytes() {
        return instance.getCurrentPlayerIdBytes();
      }
      public Builder setCurrentPlayerId(
          String value) {
        copyOnWrite();
        instance.setCurrentPlayerId(value);
        return this;
      }
      public Builder clearCurrentPlayerId() {
        copyOnWrite();
        instance.clearCurrentPlayerId();
        return this;
      }
      public Builder setCurrentPlayerIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCurrentPlayerIdBytes(value);
        return this;
      }

      @Override
      public long getWinMoney() {
        return instance.getWinMoney();
      }
      public Builder setWinMoney(long value) {
        copyOnWrite();
        instance.setWinMoney(value);
        return this;
      }
      public Builder clearWinMoney() {
        copyOnWrite();
        instance.clearWinMoney();
        return this;
      }

      @Override
      public long getBeginMoney() {
        return instance.getBeginMoney();
      }
      public Builder setBeginMoney(long value) {
        copyOnWrite();
        instance.setBeginMoney(value);
        return this;
      }
      public Builder clearBeginMoney() {
        copyOnWrite();
        instance.clearBeginMoney();
        return this;
      }

      @Override
      public int getRoundLimit() {
        return instance.getRoundLimit();
      }
      public Builder setRoundLimit(int value) {
        copyOnWrite();
        instance.setRoundLimit(value);
        return this;
      }
      public Builder clearRoundLimit() {
        copyOnWrite();
        instance.clearRoundLimit();
        return this;
      }

      @Override
      public int getTypeValue() {
        return instance.getTypeValue();
      }
      public Builder setTypeValue(int value) {
        copyOnWrite();
        instance.setTypeValue(value);
        return this;
      }
      @Override
      public MonopolyCommon.GameType getType() {
        return instance.getType();
      }
      public Builder setType(MonopolyCommon.GameType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      @Override
      public long getRewardEntranceFee() {
        return instance.getRewardEntranceFee();
      }
      public Builder setRewardEntranceFee(long value) {
        copyOnWrite();
        instance.setRewardEntranceFee(value);
        return this;
      }
      public Builder clearRewardEntranceFee() {
        copyOnWrite();
        instance.clearRewardEntranceFee();
        return this;
      }

      @Override
      public long getRewardPool() {
        return instance.getRewardPool();
      }
      public Builder setRewardPool(long value) {
        copyOnWrite();
        instance.setRewardPool(value);
        return this;
      }
      public Builder clearRewardPool() {
        copyOnWrite();
        instance.clearRewardPool();
        return this;
      }

      @Override
      public int getStateValue() {
        return instance.getStateValue();
      }
      public Builder setStateValue(int value) {
        copyOnWrite();
        instance.setStateValue(value);
        return this;
      }
      @Override
      public GameState getState() {
        return instance.getState();
      }
      public Builder setState(GameState value) {
        copyOnWrite();
        instance.setState(value);
        return this;
      }
      public Builder clearState() {
        copyOnWrite();
        instance.clearState();
        return this;
      }

      @Override
      public long getStateTtl() {
        return instance.getStateTtl();
      }
      public Builder setStateTtl(long value) {
        copyOnWrite();
        instance.setStateTtl(value);
        return this;
      }
      public Builder clearStateTtl() {
        copyOnWrite();
        instance.clearStateTtl();
        return this;
      }

      @Override
      public int getRoundFinished() {
        return instance.getRoundFinished();
      }
      public Builder setRoundFinished(int value) {
        copyOnWrite();
        instance.setRoundFinished(value);
        return this;
      }
      public Builder clearRoundFinished() {
        copyOnWrite();
        instance.clearRoundFinished();
        return this;
      }

      @Override
      public boolean getIsRotationClockwise() {
        return instance.getIsRotationClockwise();
      }
      public Builder setIsRotationClockwise(boolean value) {
        copyOnWrite();
        instance.setIsRotationClockwise(value);
        return this;
      }
      public Builder clearIsRotationClockwise() {
        copyOnWrite();
        instance.clearIsRotationClockwise();
        return this;
      }

      @Override
      public List<GameLand> getGameLandsList() {
        return Collections.unmodifiableList(
            instance.getGameLandsList());
      }
      @Override
      public int getGameLandsCount() {
        return instance.getGameLandsCount();
      }
      @Override
      public GameLand getGameLands(int index) {
        return instance.getGameLands(index);
      }
      public Builder setGameLands(
          int index, GameLand value) {
        copyOnWrite();
        instance.setGameLands(index, value);
        return this;
      }
      public Builder setGameLands(
          int index, GameLand.Builder builderForValue) {
        copyOnWrite();
        instance.setGameLands(index, builderForValue.build());
        return this;
      }
      public Builder addGameLands(GameLand value) {
        copyOnWrite();
        instance.addGameLands(value);
        return this;
      }
      public Builder addGameLands(
          int index, GameLand value) {
        copyOnWrite();
        instance.addGameLands(index, value);
        return this;
      }
      public Builder addGameLands(
          GameLand.Builder builderForValue) {
        copyOnWrite();
        instance.addGameLands(builderForValue.build());
        return this;
      }
      public Builder addGameLands(
          int index, GameLand.Builder builderForValue) {
        copyOnWrite();
        instance.addGameLands(index, builderForValue.build());
        return this;
      }
      public Builder addAllGameLands(
          Iterable<? extends GameLand> values) {
        copyOnWrite();
        instance.addAllGameLands(values);
        return this;
      }
      public Builder clearGameLands() {
        copyOnWrite();
        instance.clearGameLands();
        return this;
      }
      public Builder removeGameLands(int index) {
        copyOnWrite();
        instance.removeGameLands(index);
        return this;
      }

      @Override
      public List<String>
          getGuidesList() {
        return Collections.unmodifiableList(
            instance.getGuidesList());
      }
      @Override
      public int getGuidesCount() {
        return instance.getGuidesCount();
      }
      @Override
      public String getGuides(int index) {
        return instance.getGuides(index);
      }
      @Override
      public ByteString
          getGuidesBytes(int index) {
        return instance.getGuidesBytes(index);
      }
      public Builder setGuides(
          int index,
          String value) {
        copyOnWrite();
        instance.setGuides(index, value);
        return this;
      }
      public Builder addGuides(
          String value) {
        copyOnWrite();
        instance.addGuides(value);
        return this;
      }
      public Builder addAllGuides(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllGuides(values);
        return this;
      }
      public Builder clearGuides() {
        copyOnWrite();
        instance.clearGuides();
        return this;
      }
      public Builder addGuidesBytes(
          ByteString value) {
        copyOnWrite();
        instance.addGuidesBytes(value);
        return this;
      }

      @Override
      public String getWinnerId() {
        return instance.getWinnerId();
      }
      @Override
      public ByteString
          getWinnerIdBytes() {
        return instance.getWinnerIdBytes();
      }
      public Builder setWinnerId(
          String value) {
        copyOnWrite();
        instance.setWinnerId(value);
        return this;
      }
      public Builder clearWinnerId() {
        copyOnWrite();
        instance.clearWinnerId();
        return this;
      }
      public Builder setWinnerIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setWinnerIdBytes(value);
        return this;
      }

      @Override
      public long getHeartbeatIntervalMs() {
        return instance.getHeartbeatIntervalMs();
      }
      public Builder setHeartbeatIntervalMs(long value) {
        copyOnWrite();
        instance.setHeartbeatIntervalMs(value);
        return this;
      }
      public Builder clearHeartbeatIntervalMs() {
        copyOnWrite();
        instance.clearHeartbeatIntervalMs();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Game();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "id_",
            "constant_",
            "players_",
            Player.class,
            "currentPlayerId_",
            "winMoney_",
            "beginMoney_",
            "roundLimit_",
            "type_",
            "rewardEntranceFee_",
            "rewardPool_",
            "state_",
            "stateTtl_",
            "roundFinished_",
            "isRotationClockwise_",
            "gameLands_",
            GameLand.class,
            "guides_",
            "winnerId_",
            "heartbeatIntervalMs_",
          };
          String info =
              "\u0000\u0012\u0000\u0000\u0001\u001e\u0012\u0000\u0003\u0000\u0001\u0208\u0002\t" +
              "\u0003\u001b\u0004\u0208\u0005\u0002\u0006\u0002\u0007\u000b\b\f\t\u0002\n\u0002" +
              "\f\f\r\u0003\u0012\u000b\u0014\u0007\u0019\u001b\u001b\u021a\u001d\u0208\u001e" +
              "\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Game> parser = PARSER;
          if (parser == null) {
            synchronized (Game.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Game>(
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


    private static final Game DEFAULT_INSTANCE;
    static {
      Game defaultInstance = new Game();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Game.class, defaultInstance);
    }

    public static Game getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Game> PARSER;

    public static com.google.protobuf.Parser<Game> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public enum SourceType
      implements Internal.EnumLite {
    /**
     * <code>SOURCE_TYPE_UNSPECIFIED = 0;</code>
     */
    SOURCE_TYPE_UNSPECIFIED(0),
    /**
     * <code>SOURCE_TYPE_PLAYER = 1;</code>
     */
    SOURCE_TYPE_PLAYER(1),
    /**
     * <code>SOURCE_TYPE_LAND = 2;</code>
     */
    SOURCE_TYPE_LAND(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SOURCE_TYPE_UNSPECIFIED = 0;</code>
     */
    public static final int SOURCE_TYPE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>SOURCE_TYPE_PLAYER = 1;</code>
     */
    public static final int SOURCE_TYPE_PLAYER_VALUE = 1;
    /**
     * <code>SOURCE_TYPE_LAND = 2;</code>
     */
    public static final int SOURCE_TYPE_LAND_VALUE = 2;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SourceType valueOf(int value) {
      return forNumber(value);
    }

    public static SourceType forNumber(int value) {
      switch (value) {
        case 0: return SOURCE_TYPE_UNSPECIFIED;
        case 1: return SOURCE_TYPE_PLAYER;
        case 2: return SOURCE_TYPE_LAND;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<SourceType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        SourceType> internalValueMap =
          new Internal.EnumLiteMap<SourceType>() {
            public SourceType findValueByNumber(int number) {
              return SourceType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return SourceTypeVerifier.INSTANCE;
    }

    private static final class SourceTypeVerifier implements
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier           INSTANCE = new SourceTypeVerifier();
            @Override
            public boolean isInRange(int number) {
              return SourceType.forNumber(number) != null;
            }
          };


    private final int value;

    private SourceType(int value) {
      this.value = value;
    }

  }

  public enum PlayerState
      implements Internal.EnumLite {
    /**
     * <code>PLAYER_STATE_UNSPECIFIED = 0;</code>
     */
    PLAYER_STATE_UNSPECIFIED(0),
    /**
     * <code>PLAYER_STATE_NOT_READY = 1;</code>
     */
    PLAYER_STATE_NOT_READY(1),
    /**
     * <code>PLAYER_STATE_READY = 2;</code>
     */
    PLAYER_STATE_READY(2),
    /**
     * <code>PLAYER_STATE_PLAYING = 5;</code>
     */
    PLAYER_STATE_PLAYING(5),
    /**
     * <code>PLAYER_STATE_BANKRUPTCY = 7;</code>
     */
    PLAYER_STATE_BANKRUPTCY(7),
    /**
     * <code>PLAYER_STATE_OUT = 11;</code>
     */
    PLAYER_STATE_OUT(11),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>PLAYER_STATE_UNSPECIFIED = 0;</code>
     */
    public static final int PLAYER_STATE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>PLAYER_STATE_NOT_READY = 1;</code>
     */
    public static final int PLAYER_STATE_NOT_READY_VALUE = 1;
    /**
     * <code>PLAYER_STATE_READY = 2;</code>
     */
    public static final int PLAYER_STATE_READY_VALUE = 2;
    /**
     * <code>PLAYER_STATE_PLAYING = 5;</code>
     */
    public static final int PLAYER_STATE_PLAYING_VALUE = 5;
    /**
     * <code>PLAYER_STATE_BANKRUPTCY = 7;</code>
     */
    public static final int PLAYER_STATE_BANKRUPTCY_VALUE = 7;
    /**
     * <code>PLAYER_STATE_OUT = 11;</code>
     */
    public static final int PLAYER_STATE_OUT_VALUE = 11;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PlayerState valueOf(int value) {
      return forNumber(value);
    }

    public static PlayerState forNumber(int value) {
      switch (value) {
        case 0: return PLAYER_STATE_UNSPECIFIED;
        case 1: return PLAYER_STATE_NOT_READY;
        case 2: return PLAYER_STATE_READY;
        case 5: return PLAYER_STATE_PLAYING;
        case 7: return PLAYER_STATE_BANKRUPTCY;
        case 11: return PLAYER_STATE_OUT;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<PlayerState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        PlayerState> internalValueMap =
          new Internal.EnumLiteMap<PlayerState>() {
            public PlayerState findValueByNumber(int number) {
              return PlayerState.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return PlayerStateVerifier.INSTANCE;
    }

    private static final class PlayerStateVerifier implements
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier           INSTANCE = new PlayerStateVerifier();
            @Override
            public boolean isInRange(int number) {
              return PlayerState.forNumber(number) != null;
            }
          };


    private final int value;

    private PlayerState(int value) {
      this.value = value;
    }

  }

  public enum GameState
      implements Internal.EnumLite {
    /**
     * <code>GAME_STATE_UNSPECIFIED = 0;</code>
     */
    GAME_STATE_UNSPECIFIED(0),
    /**
     * <code>GAME_STATE_PENDING = 1;</code>
     */
    GAME_STATE_PENDING(1),
    /**
     * <code>GAME_STATE_HANDLE_PLAYER_BUFFS = 5;</code>
     */
    GAME_STATE_HANDLE_PLAYER_BUFFS(5),
    /**
     * <code>GAME_STATE_PLAYER_OPERATING = 6;</code>
     */
    GAME_STATE_PLAYER_OPERATING(6),
    /**
     * <code>GAME_STATE_HANDLE_LAND_BUFFS = 10;</code>
     */
    GAME_STATE_HANDLE_LAND_BUFFS(10),
    /**
     * <code>GAME_STATE_SELECTION_OPERATING = 12;</code>
     */
    GAME_STATE_SELECTION_OPERATING(12),
    /**
     * <code>GAME_STATE_HANDLE_LAND_FEE = 14;</code>
     */
    GAME_STATE_HANDLE_LAND_FEE(14),
    /**
     * <code>GAME_STATE_ON_LAND_OPERATING = 16;</code>
     */
    GAME_STATE_ON_LAND_OPERATING(16),
    /**
     * <code>GAME_STATE_LAND_BUYING = 17;</code>
     */
    GAME_STATE_LAND_BUYING(17),
    /**
     * <code>GAME_STATE_FINISHED = 30;</code>
     */
    GAME_STATE_FINISHED(30),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>GAME_STATE_UNSPECIFIED = 0;</code>
     */
    public static final int GAME_STATE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>GAME_STATE_PENDING = 1;</code>
     */
    public static final int GAME_STATE_PENDING_VALUE = 1;
    /**
     * <code>GAME_STATE_HANDLE_PLAYER_BUFFS = 5;</code>
     */
    public static final int GAME_STATE_HANDLE_PLAYER_BUFFS_VALUE = 5;
    /**
     * <code>GAME_STATE_PLAYER_OPERATING = 6;</code>
     */
    public static final int GAME_STATE_PLAYER_OPERATING_VALUE = 6;
    /**
     * <code>GAME_STATE_HANDLE_LAND_BUFFS = 10;</code>
     */
    public static final int GAME_STATE_HANDLE_LAND_BUFFS_VALUE = 10;
    /**
     * <code>GAME_STATE_SELECTION_OPERATING = 12;</code>
     */
    public static final int GAME_STATE_SELECTION_OPERATING_VALUE = 12;
    /**
     * <code>GAME_STATE_HANDLE_LAND_FEE = 14;</code>
     */
    public static final int GAME_STATE_HANDLE_LAND_FEE_VALUE = 14;
    /**
     * <code>GAME_STATE_ON_LAND_OPERATING = 16;</code>
     */
    public static final int GAME_STATE_ON_LAND_OPERATING_VALUE = 16;
    /**
     * <code>GAME_STATE_LAND_BUYING = 17;</code>
     */
    public static final int GAME_STATE_LAND_BUYING_VALUE = 17;
    /**
     * <code>GAME_STATE_FINISHED = 30;</code>
     */
    public static final int GAME_STATE_FINISHED_VALUE = 30;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static GameState valueOf(int value) {
      return forNumber(value);
    }

    public static GameState forNumber(int value) {
      switch (value) {
        case 0: return GAME_STATE_UNSPECIFIED;
        case 1: return GAME_STATE_PENDING;
        case 5: return GAME_STATE_HANDLE_PLAYER_BUFFS;
        case 6: return GAME_STATE_PLAYER_OPERATING;
        case 10: return GAME_STATE_HANDLE_LAND_BUFFS;
        case 12: return GAME_STATE_SELECTION_OPERATING;
        case 14: return GAME_STATE_HANDLE_LAND_FEE;
        case 16: return GAME_STATE_ON_LAND_OPERATING;
        case 17: return GAME_STATE_LAND_BUYING;
        case 30: return GAME_STATE_FINISHED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<GameState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        GameState> internalValueMap =
          new Internal.EnumLiteMap<GameState>() {
            public GameState findValueByNumber(int number) {
              return GameState.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return GameStateVerifier.INSTANCE;
    }

    private static final class GameStateVerifier implements
         Internal.EnumVerifier { 
            static final Internal.EnumVerifier           INSTANCE = new GameStateVerifier();
            @Override
            public boolean isInRange(int number) {
              return GameState.forNumber(number) != null;
            }
          };


    private final int value;

    private GameState(int value) {
      this.value = value;
    }

  }
}
