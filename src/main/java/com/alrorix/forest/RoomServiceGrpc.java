/*
 * Client-side gRPC bindings for the forest.RoomService service, using protobuf-lite marshallers
 * for the Room and Common message classes. Each RPC has a MethodDescriptor that is built lazily,
 * cached in a volatile static field and exposed through a public getter. The RoomServiceStub
 * methods fetch that descriptor, open a new ClientCall on the stub's channel with the stub's call
 * options, and pass the request and a StreamObserver to gRPC's ClientCalls helpers. JoinRoom is
 * the only server-streaming RPC: one JoinRoomRequest goes out and a sequence of Room.ClientAction
 * messages comes back, while every other RPC is unary. Callers get a stub from newStub(channel)
 * and set deadlines or other options on it before calling; every call is asynchronous and reports
 * its results only through the observer.
 */
package com.alrorix.forest;

import io.grpc.CallOptions;
import io.grpc.Channel;

/**
 * Holds only static state: the descriptor cache fields are shared by every stub and are filled
 * under this class's monitor.
 */
public final class RoomServiceGrpc {

  /**
   * The private constructor makes the class a static-only namespace, so callers go through newStub
   * and the descriptor getters.
   */
  private RoomServiceGrpc() {}

  /**
   * Service prefix for every full method name. generateFullMethodName joins it to the RPC name
   * with a slash, so forest.RoomService and JoinRoom give forest.RoomService/JoinRoom. That string
   * must match what the server registered, or calls end with status UNIMPLEMENTED.
   */
  public static final String SERVICE_NAME = "forest.RoomService";

  // Method descriptors, created lazily on first use.
  private static volatile io.grpc.MethodDescriptor<Room.JoinRoomRequest,
      Room.ClientAction> joinRoomMethod;

  /**
   * Returns the JoinRoom descriptor, building it at most once with double-checked locking: an
   * unsynchronized read of the volatile field, then a second check under the class lock. Because
   * the field is volatile, a thread that sees a non-null reference also sees the fully built
   * descriptor.
   */
  public static io.grpc.MethodDescriptor<Room.JoinRoomRequest,
      Room.ClientAction> getJoinRoomMethod() {
    // The local copy shadows the static field, so the field itself is read through the
    // class-qualified name. Returning the local avoids a second volatile read.
    io.grpc.MethodDescriptor<Room.JoinRoomRequest, Room.ClientAction> joinRoomMethod;
    // Fast path: this class assigns the field only inside the locked block and never clears it, so
    // once it is set, every later call skips the lock.
    if ((joinRoomMethod = RoomServiceGrpc.joinRoomMethod) == null) {
      // Every descriptor getter here locks the same class object, so first-time builds of
      // different descriptors also wait on each other. That cost is paid once per descriptor.
      synchronized (RoomServiceGrpc.class) {
        // Second check: another thread may have finished the build while this one waited for the
        // lock, and this check stops a second descriptor being created.
        if ((joinRoomMethod = RoomServiceGrpc.joinRoomMethod) == null) {
          // The chained assignment publishes the descriptor to the field and keeps it in the
          // local. SERVER_STREAMING means one request in and zero or more ClientAction messages
          // out. Each marshaller takes a default instance as its prototype for parsing wire bytes.
          // The sampled-to-local-tracing flag makes the method eligible for local trace sampling.
          RoomServiceGrpc.joinRoomMethod = joinRoomMethod =
              io.grpc.MethodDescriptor.<Room.JoinRoomRequest, Room.ClientAction>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "JoinRoom"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.JoinRoomRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.ClientAction.getDefaultInstance()))
              .build();
        }
      }
    }
    // Never null here: it holds either the value from the fast-path read or the value just built.
    return joinRoomMethod;
  }

  /**
   * Cache for the QuitRoom descriptor. It stays null until getQuitRoomMethod first runs and is
   * then fixed for the life of the class.
   */
  private static volatile io.grpc.MethodDescriptor<Room.QuitRoomRequest,
      Common.GeneralResponse> quitRoomMethod;

  /**
   * Same double-checked build as the JoinRoom getter, but UNARY: exactly one QuitRoomRequest goes
   * in and one Common.GeneralResponse comes out, under the name forest.RoomService/QuitRoom.
   */
  public static io.grpc.MethodDescriptor<Room.QuitRoomRequest,
      Common.GeneralResponse> getQuitRoomMethod() {
    io.grpc.MethodDescriptor<Room.QuitRoomRequest, Common.GeneralResponse> quitRoomMethod;
    if ((quitRoomMethod = RoomServiceGrpc.quitRoomMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((quitRoomMethod = RoomServiceGrpc.quitRoomMethod) == null) {
          // The request and response classes given to the builder and to the marshallers must
          // match the field's generic types. A mismatch with the server's schema is not caught at
          // compile time.
          RoomServiceGrpc.quitRoomMethod = quitRoomMethod =
              io.grpc.MethodDescriptor.<Room.QuitRoomRequest, Common.GeneralResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "QuitRoom"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.QuitRoomRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Common.GeneralResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Later calls return this same descriptor object, so it can be compared by identity, for
    // example in an interceptor.
    return quitRoomMethod;
  }

  /**
   * Cache for the GetRoomInfo descriptor. The stub's getRoomInfo reads it on every call through
   * the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<Room.GetRoomInfoRequest,
      Room.GetRoomInfoResponse> getRoomInfoMethod;

  /**
   * Unary descriptor for forest.RoomService/GetRoomInfo that answers with a
   * Room.GetRoomInfoResponse. It is built once under the class lock.
   */
  public static io.grpc.MethodDescriptor<Room.GetRoomInfoRequest,
      Room.GetRoomInfoResponse> getGetRoomInfoMethod() {
    io.grpc.MethodDescriptor<Room.GetRoomInfoRequest, Room.GetRoomInfoResponse> getRoomInfoMethod;
    if ((getRoomInfoMethod = RoomServiceGrpc.getRoomInfoMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((getRoomInfoMethod = RoomServiceGrpc.getRoomInfoMethod) == null) {
          RoomServiceGrpc.getRoomInfoMethod = getRoomInfoMethod =
              io.grpc.MethodDescriptor.<Room.GetRoomInfoRequest, Room.GetRoomInfoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetRoomInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.GetRoomInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.GetRoomInfoResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRoomInfoMethod;
  }

  /**
   * Cache for GetRtcConfig, whose reply is its own Room.GetRtcConfigResponse rather than the
   * shared Common.GeneralResponse.
   */
  private static volatile io.grpc.MethodDescriptor<Room.GetRtcConfigRequest,
      Room.GetRtcConfigResponse> getRtcConfigMethod;

  /**
   * Lazy unary descriptor for forest.RoomService/GetRtcConfig. The marshaller built from
   * GetRtcConfigRequest's default instance serializes outgoing requests, and the response
   * marshaller parses replies.
   */
  public static io.grpc.MethodDescriptor<Room.GetRtcConfigRequest,
      Room.GetRtcConfigResponse> getGetRtcConfigMethod() {
    io.grpc.MethodDescriptor<Room.GetRtcConfigRequest, Room.GetRtcConfigResponse> getRtcConfigMethod;
    if ((getRtcConfigMethod = RoomServiceGrpc.getRtcConfigMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((getRtcConfigMethod = RoomServiceGrpc.getRtcConfigMethod) == null) {
          RoomServiceGrpc.getRtcConfigMethod = getRtcConfigMethod =
              io.grpc.MethodDescriptor.<Room.GetRtcConfigRequest, Room.GetRtcConfigResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetRtcConfig"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.GetRtcConfigRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.GetRtcConfigResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRtcConfigMethod;
  }

  /**
   * Cache for ChangeReadyStatus. Like QuitRoom it answers with Common.GeneralResponse, so its
   * response marshaller is built from that same default instance.
   */
  private static volatile io.grpc.MethodDescriptor<Room.ChangeReadyStatusRequest,
      Common.GeneralResponse> changeReadyStatusMethod;

  /**
   * Returns the unary descriptor for forest.RoomService/ChangeReadyStatus, creating it on the
   * first call; every later call returns the identical object.
   */
  public static io.grpc.MethodDescriptor<Room.ChangeReadyStatusRequest,
      Common.GeneralResponse> getChangeReadyStatusMethod() {
    io.grpc.MethodDescriptor<Room.ChangeReadyStatusRequest, Common.GeneralResponse> changeReadyStatusMethod;
    if ((changeReadyStatusMethod = RoomServiceGrpc.changeReadyStatusMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((changeReadyStatusMethod = RoomServiceGrpc.changeReadyStatusMethod) == null) {
          RoomServiceGrpc.changeReadyStatusMethod = changeReadyStatusMethod =
              io.grpc.MethodDescriptor.<Room.ChangeReadyStatusRequest, Common.GeneralResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ChangeReadyStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.ChangeReadyStatusRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Common.GeneralResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return changeReadyStatusMethod;
  }

  /**
   * Cache for AddBroadcaster. It pairs with the DeleteBroadcaster cache below: both are unary and
   * both answer with Common.GeneralResponse.
   */
  private static volatile io.grpc.MethodDescriptor<Room.AddBroadcasterRequest,
      Common.GeneralResponse> addBroadcasterMethod;

  /**
   * Builds or returns the descriptor for forest.RoomService/AddBroadcaster. The name given to
   * generateFullMethodName is matched exactly, including case, against the server's method name.
   */
  public static io.grpc.MethodDescriptor<Room.AddBroadcasterRequest,
      Common.GeneralResponse> getAddBroadcasterMethod() {
    io.grpc.MethodDescriptor<Room.AddBroadcasterRequest, Common.GeneralResponse> addBroadcasterMethod;
    if ((addBroadcasterMethod = RoomServiceGrpc.addBroadcasterMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((addBroadcasterMethod = RoomServiceGrpc.addBroadcasterMethod) == null) {
          RoomServiceGrpc.addBroadcasterMethod = addBroadcasterMethod =
              io.grpc.MethodDescriptor.<Room.AddBroadcasterRequest, Common.GeneralResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AddBroadcaster"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.AddBroadcasterRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Common.GeneralResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return addBroadcasterMethod;
  }

  /**
   * Cache for DeleteBroadcaster, filled the first time its getter runs.
   */
  private static volatile io.grpc.MethodDescriptor<Room.DeleteBroadcasterRequest,
      Common.GeneralResponse> deleteBroadcasterMethod;

  /**
   * Unary descriptor for forest.RoomService/DeleteBroadcaster that carries a
   * Room.DeleteBroadcasterRequest and expects a Common.GeneralResponse.
   */
  public static io.grpc.MethodDescriptor<Room.DeleteBroadcasterRequest,
      Common.GeneralResponse> getDeleteBroadcasterMethod() {
    io.grpc.MethodDescriptor<Room.DeleteBroadcasterRequest, Common.GeneralResponse> deleteBroadcasterMethod;
    if ((deleteBroadcasterMethod = RoomServiceGrpc.deleteBroadcasterMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((deleteBroadcasterMethod = RoomServiceGrpc.deleteBroadcasterMethod) == null) {
          RoomServiceGrpc.deleteBroadcasterMethod = deleteBroadcasterMethod =
              io.grpc.MethodDescriptor.<Room.DeleteBroadcasterRequest, Common.GeneralResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeleteBroadcaster"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.DeleteBroadcasterRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Common.GeneralResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return deleteBroadcasterMethod;
  }

  /**
   * Cache for AttackUser. Its request message is Room.AttackRequest, while the RPC name on the
   * wire is AttackUser.
   */
  private static volatile io.grpc.MethodDescriptor<Room.AttackRequest,
      Common.GeneralResponse> attackUserMethod;

  /**
   * Lazily built unary descriptor for forest.RoomService/AttackUser that replies with
   * Common.GeneralResponse.
   */
  public static io.grpc.MethodDescriptor<Room.AttackRequest,
      Common.GeneralResponse> getAttackUserMethod() {
    io.grpc.MethodDescriptor<Room.AttackRequest, Common.GeneralResponse> attackUserMethod;
    if ((attackUserMethod = RoomServiceGrpc.attackUserMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((attackUserMethod = RoomServiceGrpc.attackUserMethod) == null) {
          RoomServiceGrpc.attackUserMethod = attackUserMethod =
              io.grpc.MethodDescriptor.<Room.AttackRequest, Common.GeneralResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AttackUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.AttackRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Common.GeneralResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return attackUserMethod;
  }

  /**
   * Cache for AuctionBid, whose request message is Room.BidRequest.
   */
  private static volatile io.grpc.MethodDescriptor<Room.BidRequest,
      Common.GeneralResponse> auctionBidMethod;

  /**
   * Double-checked creation of the unary descriptor for forest.RoomService/AuctionBid; only the
   * thread that finds the field still null inside the lock builds it.
   */
  public static io.grpc.MethodDescriptor<Room.BidRequest,
      Common.GeneralResponse> getAuctionBidMethod() {
    io.grpc.MethodDescriptor<Room.BidRequest, Common.GeneralResponse> auctionBidMethod;
    if ((auctionBidMethod = RoomServiceGrpc.auctionBidMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((auctionBidMethod = RoomServiceGrpc.auctionBidMethod) == null) {
          RoomServiceGrpc.auctionBidMethod = auctionBidMethod =
              io.grpc.MethodDescriptor.<Room.BidRequest, Common.GeneralResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AuctionBid"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.BidRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Common.GeneralResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return auctionBidMethod;
  }

  /**
   * Cache for SwapTarget, whose request message is Room.SwapRequest.
   */
  private static volatile io.grpc.MethodDescriptor<Room.SwapRequest,
      Common.GeneralResponse> swapTargetMethod;

  /**
   * Unary descriptor for forest.RoomService/SwapTarget. The wire name comes from the RPC name
   * string, not from the request class name.
   */
  public static io.grpc.MethodDescriptor<Room.SwapRequest,
      Common.GeneralResponse> getSwapTargetMethod() {
    io.grpc.MethodDescriptor<Room.SwapRequest, Common.GeneralResponse> swapTargetMethod;
    if ((swapTargetMethod = RoomServiceGrpc.swapTargetMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((swapTargetMethod = RoomServiceGrpc.swapTargetMethod) == null) {
          RoomServiceGrpc.swapTargetMethod = swapTargetMethod =
              io.grpc.MethodDescriptor.<Room.SwapRequest, Common.GeneralResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SwapTarget"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.SwapRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Common.GeneralResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return swapTargetMethod;
  }

  /**
   * Cache for MarkUser, whose request message is Room.MarkRequest.
   */
  private static volatile io.grpc.MethodDescriptor<Room.MarkRequest,
      Common.GeneralResponse> markUserMethod;

  /**
   * Lazily built unary descriptor for forest.RoomService/MarkUser that answers with
   * Common.GeneralResponse.
   */
  public static io.grpc.MethodDescriptor<Room.MarkRequest,
      Common.GeneralResponse> getMarkUserMethod() {
    io.grpc.MethodDescriptor<Room.MarkRequest, Common.GeneralResponse> markUserMethod;
    if ((markUserMethod = RoomServiceGrpc.markUserMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((markUserMethod = RoomServiceGrpc.markUserMethod) == null) {
          RoomServiceGrpc.markUserMethod = markUserMethod =
              io.grpc.MethodDescriptor.<Room.MarkRequest, Common.GeneralResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "MarkUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.MarkRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Common.GeneralResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return markUserMethod;
  }

  /**
   * Cache for GetMarkInfo. Unlike MarkUser, it returns a dedicated Room.MarkInfoResponse.
   */
  private static volatile io.grpc.MethodDescriptor<Room.MarkInfoRequest,
      Room.MarkInfoResponse> getMarkInfoMethod;

  /**
   * Unary descriptor for forest.RoomService/GetMarkInfo that pairs a Room.MarkInfoRequest with a
   * Room.MarkInfoResponse.
   */
  public static io.grpc.MethodDescriptor<Room.MarkInfoRequest,
      Room.MarkInfoResponse> getGetMarkInfoMethod() {
    io.grpc.MethodDescriptor<Room.MarkInfoRequest, Room.MarkInfoResponse> getMarkInfoMethod;
    if ((getMarkInfoMethod = RoomServiceGrpc.getMarkInfoMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((getMarkInfoMethod = RoomServiceGrpc.getMarkInfoMethod) == null) {
          RoomServiceGrpc.getMarkInfoMethod = getMarkInfoMethod =
              io.grpc.MethodDescriptor.<Room.MarkInfoRequest, Room.MarkInfoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetMarkInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.MarkInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.MarkInfoResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getMarkInfoMethod;
  }

  /**
   * Cache for ChangeChannel, whose request message is Room.ChannelRequest.
   */
  private static volatile io.grpc.MethodDescriptor<Room.ChannelRequest,
      Common.GeneralResponse> changeChannelMethod;

  /**
   * Double-checked build of the unary descriptor for forest.RoomService/ChangeChannel.
   */
  public static io.grpc.MethodDescriptor<Room.ChannelRequest,
      Common.GeneralResponse> getChangeChannelMethod() {
    io.grpc.MethodDescriptor<Room.ChannelRequest, Common.GeneralResponse> changeChannelMethod;
    if ((changeChannelMethod = RoomServiceGrpc.changeChannelMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((changeChannelMethod = RoomServiceGrpc.changeChannelMethod) == null) {
          RoomServiceGrpc.changeChannelMethod = changeChannelMethod =
              io.grpc.MethodDescriptor.<Room.ChannelRequest, Common.GeneralResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ChangeChannel"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.ChannelRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Common.GeneralResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return changeChannelMethod;
  }

  /**
   * Cache for GetChannelUser, which exchanges a Room.ChannelUserRequest for a
   * Room.ChannelUserResponse.
   */
  private static volatile io.grpc.MethodDescriptor<Room.ChannelUserRequest,
      Room.ChannelUserResponse> getChannelUserMethod;

  /**
   * Unary descriptor for forest.RoomService/GetChannelUser, created on first use and reused
   * afterwards.
   */
  public static io.grpc.MethodDescriptor<Room.ChannelUserRequest,
      Room.ChannelUserResponse> getGetChannelUserMethod() {
    io.grpc.MethodDescriptor<Room.ChannelUserRequest, Room.ChannelUserResponse> getChannelUserMethod;
    if ((getChannelUserMethod = RoomServiceGrpc.getChannelUserMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((getChannelUserMethod = RoomServiceGrpc.getChannelUserMethod) == null) {
          RoomServiceGrpc.getChannelUserMethod = getChannelUserMethod =
              io.grpc.MethodDescriptor.<Room.ChannelUserRequest, Room.ChannelUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetChannelUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.ChannelUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.ChannelUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getChannelUserMethod;
  }

  /**
   * Cache for CreateExchange. It is the first of five exchange RPCs (create, set status, set info,
   * lock, confirm) that all reply with Room.ExchangeInfo, so one response marshaller type serves
   * them all.
   */
  private static volatile io.grpc.MethodDescriptor<Room.CreateExchangeRequest,
      Room.ExchangeInfo> createExchangeMethod;

  /**
   * Unary descriptor for forest.RoomService/CreateExchange; the reply is a Room.ExchangeInfo
   * rather than a general response.
   */
  public static io.grpc.MethodDescriptor<Room.CreateExchangeRequest,
      Room.ExchangeInfo> getCreateExchangeMethod() {
    io.grpc.MethodDescriptor<Room.CreateExchangeRequest, Room.ExchangeInfo> createExchangeMethod;
    if ((createExchangeMethod = RoomServiceGrpc.createExchangeMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((createExchangeMethod = RoomServiceGrpc.createExchangeMethod) == null) {
          RoomServiceGrpc.createExchangeMethod = createExchangeMethod =
              io.grpc.MethodDescriptor.<Room.CreateExchangeRequest, Room.ExchangeInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreateExchange"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.CreateExchangeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.ExchangeInfo.getDefaultInstance()))
              .build();
        }
      }
    }
    return createExchangeMethod;
  }

  /**
   * Cache for SetExchangeStatus, whose request message is Room.ExchangeStatusRequest.
   */
  private static volatile io.grpc.MethodDescriptor<Room.ExchangeStatusRequest,
      Room.ExchangeInfo> setExchangeStatusMethod;

  /**
   * Lazily built unary descriptor for forest.RoomService/SetExchangeStatus that returns
   * Room.ExchangeInfo.
   */
  public static io.grpc.MethodDescriptor<Room.ExchangeStatusRequest,
      Room.ExchangeInfo> getSetExchangeStatusMethod() {
    io.grpc.MethodDescriptor<Room.ExchangeStatusRequest, Room.ExchangeInfo> setExchangeStatusMethod;
    if ((setExchangeStatusMethod = RoomServiceGrpc.setExchangeStatusMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((setExchangeStatusMethod = RoomServiceGrpc.setExchangeStatusMethod) == null) {
          RoomServiceGrpc.setExchangeStatusMethod = setExchangeStatusMethod =
              io.grpc.MethodDescriptor.<Room.ExchangeStatusRequest, Room.ExchangeInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SetExchangeStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.ExchangeStatusRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.ExchangeInfo.getDefaultInstance()))
              .build();
        }
      }
    }
    return setExchangeStatusMethod;
  }

  /**
   * Cache for SetExchangeInfo, whose request message is Room.SetExchangeInfoRequest.
   */
  private static volatile io.grpc.MethodDescriptor<Room.SetExchangeInfoRequest,
      Room.ExchangeInfo> setExchangeInfoMethod;

  /**
   * Unary descriptor for forest.RoomService/SetExchangeInfo; like the other exchange calls, it
   * answers with Room.ExchangeInfo.
   */
  public static io.grpc.MethodDescriptor<Room.SetExchangeInfoRequest,
      Room.ExchangeInfo> getSetExchangeInfoMethod() {
    io.grpc.MethodDescriptor<Room.SetExchangeInfoRequest, Room.ExchangeInfo> setExchangeInfoMethod;
    if ((setExchangeInfoMethod = RoomServiceGrpc.setExchangeInfoMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((setExchangeInfoMethod = RoomServiceGrpc.setExchangeInfoMethod) == null) {
          RoomServiceGrpc.setExchangeInfoMethod = setExchangeInfoMethod =
              io.grpc.MethodDescriptor.<Room.SetExchangeInfoRequest, Room.ExchangeInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SetExchangeInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.SetExchangeInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.ExchangeInfo.getDefaultInstance()))
              .build();
        }
      }
    }
    return setExchangeInfoMethod;
  }

  /**
   * Cache for LockExchange, whose request message is Room.LockExchangeRequest.
   */
  private static volatile io.grpc.MethodDescriptor<Room.LockExchangeRequest,
      Room.ExchangeInfo> lockExchangeMethod;

  /**
   * Double-checked build of the unary descriptor for forest.RoomService/LockExchange.
   */
  public static io.grpc.MethodDescriptor<Room.LockExchangeRequest,
      Room.ExchangeInfo> getLockExchangeMethod() {
    io.grpc.MethodDescriptor<Room.LockExchangeRequest, Room.ExchangeInfo> lockExchangeMethod;
    if ((lockExchangeMethod = RoomServiceGrpc.lockExchangeMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((lockExchangeMethod = RoomServiceGrpc.lockExchangeMethod) == null) {
          RoomServiceGrpc.lockExchangeMethod = lockExchangeMethod =
              io.grpc.MethodDescriptor.<Room.LockExchangeRequest, Room.ExchangeInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "LockExchange"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.LockExchangeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.ExchangeInfo.getDefaultInstance()))
              .build();
        }
      }
    }
    return lockExchangeMethod;
  }

  /**
   * Cache for ConfirmExchange, the last of the exchange RPCs that return Room.ExchangeInfo.
   */
  private static volatile io.grpc.MethodDescriptor<Room.ConfirmExchangeRequest,
      Room.ExchangeInfo> confirmExchangeMethod;

  /**
   * Unary descriptor for forest.RoomService/ConfirmExchange, built once and then returned as is.
   */
  public static io.grpc.MethodDescriptor<Room.ConfirmExchangeRequest,
      Room.ExchangeInfo> getConfirmExchangeMethod() {
    io.grpc.MethodDescriptor<Room.ConfirmExchangeRequest, Room.ExchangeInfo> confirmExchangeMethod;
    if ((confirmExchangeMethod = RoomServiceGrpc.confirmExchangeMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((confirmExchangeMethod = RoomServiceGrpc.confirmExchangeMethod) == null) {
          RoomServiceGrpc.confirmExchangeMethod = confirmExchangeMethod =
              io.grpc.MethodDescriptor.<Room.ConfirmExchangeRequest, Room.ExchangeInfo>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ConfirmExchange"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.ConfirmExchangeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.ExchangeInfo.getDefaultInstance()))
              .build();
        }
      }
    }
    return confirmExchangeMethod;
  }

  /**
   * Cache for GetRecordList, which exchanges a Room.RecordListRequest for a
   * Room.RecordListResponse.
   */
  private static volatile io.grpc.MethodDescriptor<Room.RecordListRequest,
      Room.RecordListResponse> getRecordListMethod;

  /**
   * Lazily built unary descriptor for forest.RoomService/GetRecordList.
   */
  public static io.grpc.MethodDescriptor<Room.RecordListRequest,
      Room.RecordListResponse> getGetRecordListMethod() {
    io.grpc.MethodDescriptor<Room.RecordListRequest, Room.RecordListResponse> getRecordListMethod;
    if ((getRecordListMethod = RoomServiceGrpc.getRecordListMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((getRecordListMethod = RoomServiceGrpc.getRecordListMethod) == null) {
          RoomServiceGrpc.getRecordListMethod = getRecordListMethod =
              io.grpc.MethodDescriptor.<Room.RecordListRequest, Room.RecordListResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetRecordList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.RecordListRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.RecordListResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRecordListMethod;
  }

  /**
   * Cache for the UseSkill descriptor. Its message classes are Room.UserSkillRequest and
   * Room.UserSkillResponse.
   */
  private static volatile io.grpc.MethodDescriptor<Room.UserSkillRequest,
      Room.UserSkillResponse> useSkillMethod;

  /**
   * Unary descriptor for forest.RoomService/UseSkill. The marshallers use the UserSkill message
   * classes, while the wire name is UseSkill.
   */
  public static io.grpc.MethodDescriptor<Room.UserSkillRequest,
      Room.UserSkillResponse> getUseSkillMethod() {
    io.grpc.MethodDescriptor<Room.UserSkillRequest, Room.UserSkillResponse> useSkillMethod;
    if ((useSkillMethod = RoomServiceGrpc.useSkillMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((useSkillMethod = RoomServiceGrpc.useSkillMethod) == null) {
          RoomServiceGrpc.useSkillMethod = useSkillMethod =
              io.grpc.MethodDescriptor.<Room.UserSkillRequest, Room.UserSkillResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UseSkill"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.UserSkillRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.UserSkillResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return useSkillMethod;
  }

  /**
   * Cache for SendRoomMsg, which answers with Common.GeneralResponse.
   */
  private static volatile io.grpc.MethodDescriptor<Room.SendRoomMsgRequest,
      Common.GeneralResponse> sendRoomMsgMethod;

  /**
   * Double-checked build of the unary descriptor for forest.RoomService/SendRoomMsg.
   */
  public static io.grpc.MethodDescriptor<Room.SendRoomMsgRequest,
      Common.GeneralResponse> getSendRoomMsgMethod() {
    io.grpc.MethodDescriptor<Room.SendRoomMsgRequest, Common.GeneralResponse> sendRoomMsgMethod;
    if ((sendRoomMsgMethod = RoomServiceGrpc.sendRoomMsgMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((sendRoomMsgMethod = RoomServiceGrpc.sendRoomMsgMethod) == null) {
          RoomServiceGrpc.sendRoomMsgMethod = sendRoomMsgMethod =
              io.grpc.MethodDescriptor.<Room.SendRoomMsgRequest, Common.GeneralResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SendRoomMsg"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.SendRoomMsgRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Common.GeneralResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return sendRoomMsgMethod;
  }

  /**
   * Cache for TransOwner, whose request message is Room.TransOwnerRequest.
   */
  private static volatile io.grpc.MethodDescriptor<Room.TransOwnerRequest,
      Common.GeneralResponse> transOwnerMethod;

  /**
   * Unary descriptor for forest.RoomService/TransOwner that replies with Common.GeneralResponse.
   */
  public static io.grpc.MethodDescriptor<Room.TransOwnerRequest,
      Common.GeneralResponse> getTransOwnerMethod() {
    io.grpc.MethodDescriptor<Room.TransOwnerRequest, Common.GeneralResponse> transOwnerMethod;
    if ((transOwnerMethod = RoomServiceGrpc.transOwnerMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((transOwnerMethod = RoomServiceGrpc.transOwnerMethod) == null) {
          RoomServiceGrpc.transOwnerMethod = transOwnerMethod =
              io.grpc.MethodDescriptor.<Room.TransOwnerRequest, Common.GeneralResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "TransOwner"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.TransOwnerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Common.GeneralResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return transOwnerMethod;
  }

  /**
   * Cache for KickPlayer, whose request message is Room.KickPlayerRequest.
   */
  private static volatile io.grpc.MethodDescriptor<Room.KickPlayerRequest,
      Common.GeneralResponse> kickPlayerMethod;

  /**
   * Lazily built unary descriptor for forest.RoomService/KickPlayer.
   */
  public static io.grpc.MethodDescriptor<Room.KickPlayerRequest,
      Common.GeneralResponse> getKickPlayerMethod() {
    io.grpc.MethodDescriptor<Room.KickPlayerRequest, Common.GeneralResponse> kickPlayerMethod;
    if ((kickPlayerMethod = RoomServiceGrpc.kickPlayerMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((kickPlayerMethod = RoomServiceGrpc.kickPlayerMethod) == null) {
          RoomServiceGrpc.kickPlayerMethod = kickPlayerMethod =
              io.grpc.MethodDescriptor.<Room.KickPlayerRequest, Common.GeneralResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "KickPlayer"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.KickPlayerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Common.GeneralResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return kickPlayerMethod;
  }

  /**
   * Cache for UpdateRoomSetting, whose request message is Room.UpdateRoomSettingRequest.
   */
  private static volatile io.grpc.MethodDescriptor<Room.UpdateRoomSettingRequest,
      Common.GeneralResponse> updateRoomSettingMethod;

  /**
   * Unary descriptor for forest.RoomService/UpdateRoomSetting that answers with
   * Common.GeneralResponse.
   */
  public static io.grpc.MethodDescriptor<Room.UpdateRoomSettingRequest,
      Common.GeneralResponse> getUpdateRoomSettingMethod() {
    io.grpc.MethodDescriptor<Room.UpdateRoomSettingRequest, Common.GeneralResponse> updateRoomSettingMethod;
    if ((updateRoomSettingMethod = RoomServiceGrpc.updateRoomSettingMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((updateRoomSettingMethod = RoomServiceGrpc.updateRoomSettingMethod) == null) {
          RoomServiceGrpc.updateRoomSettingMethod = updateRoomSettingMethod =
              io.grpc.MethodDescriptor.<Room.UpdateRoomSettingRequest, Common.GeneralResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateRoomSetting"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.UpdateRoomSettingRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Common.GeneralResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return updateRoomSettingMethod;
  }

  /**
   * Cache for GetRoomWatchers, which exchanges a Room.GetRoomWatchersRequest for a
   * Room.GetRoomWatchersResponse.
   */
  private static volatile io.grpc.MethodDescriptor<Room.GetRoomWatchersRequest,
      Room.GetRoomWatchersResponse> getRoomWatchersMethod;

  /**
   * Double-checked build of the unary descriptor for forest.RoomService/GetRoomWatchers.
   */
  public static io.grpc.MethodDescriptor<Room.GetRoomWatchersRequest,
      Room.GetRoomWatchersResponse> getGetRoomWatchersMethod() {
    io.grpc.MethodDescriptor<Room.GetRoomWatchersRequest, Room.GetRoomWatchersResponse> getRoomWatchersMethod;
    if ((getRoomWatchersMethod = RoomServiceGrpc.getRoomWatchersMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((getRoomWatchersMethod = RoomServiceGrpc.getRoomWatchersMethod) == null) {
          RoomServiceGrpc.getRoomWatchersMethod = getRoomWatchersMethod =
              io.grpc.MethodDescriptor.<Room.GetRoomWatchersRequest, Room.GetRoomWatchersResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetRoomWatchers"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.GetRoomWatchersRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.GetRoomWatchersResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRoomWatchersMethod;
  }

  /**
   * Cache for GetRoomBroadcasters. It is the read-side counterpart of the Add and
   * DeleteBroadcaster RPCs, with its own response type.
   */
  private static volatile io.grpc.MethodDescriptor<Room.GetRoomBroadcastersRequest,
      Room.GetRoomBroadcastersResponse> getRoomBroadcastersMethod;

  /**
   * Unary descriptor for forest.RoomService/GetRoomBroadcasters that returns
   * Room.GetRoomBroadcastersResponse.
   */
  public static io.grpc.MethodDescriptor<Room.GetRoomBroadcastersRequest,
      Room.GetRoomBroadcastersResponse> getGetRoomBroadcastersMethod() {
    io.grpc.MethodDescriptor<Room.GetRoomBroadcastersRequest, Room.GetRoomBroadcastersResponse> getRoomBroadcastersMethod;
    if ((getRoomBroadcastersMethod = RoomServiceGrpc.getRoomBroadcastersMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((getRoomBroadcastersMethod = RoomServiceGrpc.getRoomBroadcastersMethod) == null) {
          RoomServiceGrpc.getRoomBroadcastersMethod = getRoomBroadcastersMethod =
              io.grpc.MethodDescriptor.<Room.GetRoomBroadcastersRequest, Room.GetRoomBroadcastersResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetRoomBroadcasters"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.GetRoomBroadcastersRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.GetRoomBroadcastersResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRoomBroadcastersMethod;
  }

  /**
   * Cache for LikePlayer, which answers with Common.GeneralResponse.
   */
  private static volatile io.grpc.MethodDescriptor<Room.LikePlayerRequest,
      Common.GeneralResponse> likePlayerMethod;

  /**
   * Lazily built unary descriptor for forest.RoomService/LikePlayer.
   */
  public static io.grpc.MethodDescriptor<Room.LikePlayerRequest,
      Common.GeneralResponse> getLikePlayerMethod() {
    io.grpc.MethodDescriptor<Room.LikePlayerRequest, Common.GeneralResponse> likePlayerMethod;
    if ((likePlayerMethod = RoomServiceGrpc.likePlayerMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((likePlayerMethod = RoomServiceGrpc.likePlayerMethod) == null) {
          RoomServiceGrpc.likePlayerMethod = likePlayerMethod =
              io.grpc.MethodDescriptor.<Room.LikePlayerRequest, Common.GeneralResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "LikePlayer"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.LikePlayerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Common.GeneralResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return likePlayerMethod;
  }

  /**
   * Cache for SendGift. Its reply class is Room.SendGiftResult, a Result rather than a Response
   * type.
   */
  private static volatile io.grpc.MethodDescriptor<Room.SendGiftRequest,
      Room.SendGiftResult> sendGiftMethod;

  /**
   * Unary descriptor for forest.RoomService/SendGift whose response marshaller parses into
   * Room.SendGiftResult.
   */
  public static io.grpc.MethodDescriptor<Room.SendGiftRequest,
      Room.SendGiftResult> getSendGiftMethod() {
    io.grpc.MethodDescriptor<Room.SendGiftRequest, Room.SendGiftResult> sendGiftMethod;
    if ((sendGiftMethod = RoomServiceGrpc.sendGiftMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((sendGiftMethod = RoomServiceGrpc.sendGiftMethod) == null) {
          RoomServiceGrpc.sendGiftMethod = sendGiftMethod =
              io.grpc.MethodDescriptor.<Room.SendGiftRequest, Room.SendGiftResult>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "SendGift"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.SendGiftRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.SendGiftResult.getDefaultInstance()))
              .build();
        }
      }
    }
    return sendGiftMethod;
  }

  /**
   * Cache for GetExperienceList. Its message classes are Room.GetExperienceRequest and
   * Room.GetExperienceResponse.
   */
  private static volatile io.grpc.MethodDescriptor<Room.GetExperienceRequest,
      Room.GetExperienceResponse> getExperienceListMethod;

  /**
   * Unary descriptor for forest.RoomService/GetExperienceList, built under the same class lock as
   * all the others.
   */
  public static io.grpc.MethodDescriptor<Room.GetExperienceRequest,
      Room.GetExperienceResponse> getGetExperienceListMethod() {
    io.grpc.MethodDescriptor<Room.GetExperienceRequest, Room.GetExperienceResponse> getExperienceListMethod;
    if ((getExperienceListMethod = RoomServiceGrpc.getExperienceListMethod) == null) {
      synchronized (RoomServiceGrpc.class) {
        if ((getExperienceListMethod = RoomServiceGrpc.getExperienceListMethod) == null) {
          RoomServiceGrpc.getExperienceListMethod = getExperienceListMethod =
              io.grpc.MethodDescriptor.<Room.GetExperienceRequest, Room.GetExperienceResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetExperienceList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.GetExperienceRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(Room.GetExperienceResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached or newly built descriptor; it is non-null on both paths.
    return getExperienceListMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static RoomServiceStub newStub(Channel channel) {
    // Hands a factory and the channel to AbstractStub's newStub, which creates the stub with
    // default call options, so it has no deadline until one is set. The stub holds the channel but
    // has no way to shut it down; that stays with whoever created the channel, and one channel can
    // back many stubs.
    return RoomServiceStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<RoomServiceStub>() {
      // The library calls this factory method with the channel and options. It is the only route
      // from outside this class into the private stub constructor.
      @java.lang.Override
      public RoomServiceStub newStub(Channel channel, CallOptions callOptions) {
        return new RoomServiceStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Async stub for the service
   */
  public static final class RoomServiceStub extends io.grpc.stub.AbstractAsyncStub<RoomServiceStub> {
    /**
     * Private, so instances come only from newStub or from build when options change.
     */
    private RoomServiceStub(Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with-methods, such as withDeadlineAfter or withInterceptors, call build to
     * get a new stub that carries the altered options. The original stub is left unchanged, so
     * keep and use the returned one.
     */
    @java.lang.Override
    protected RoomServiceStub build(Channel channel,
        CallOptions callOptions) {
      return new RoomServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     * 加入房间。
     * </pre>
     */
    public void joinRoom(Room.JoinRoomRequest request,
        io.grpc.stub.StreamObserver<Room.ClientAction> responseObserver) {
      // Starts the server-streaming JoinRoom call and returns at once. Each ClientAction arrives
      // through responseObserver.onNext, followed by onCompleted or a single onError carrying the
      // status. Callbacks run on the channel's executor, not on the calling thread. If the
      // observer implements ClientResponseObserver, it also receives a handle that can cancel the
      // stream.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getJoinRoomMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary QuitRoom call: it sends the request and returns without waiting. The observer later
     * gets one Common.GeneralResponse through onNext and then onCompleted, or onError with the
     * failure status.
     */
    public void quitRoom(Room.QuitRoomRequest request,
        io.grpc.stub.StreamObserver<Common.GeneralResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getQuitRoomMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Each call opens a fresh ClientCall from the descriptor and the stub's current options, so
     * calls on the same stub are independent RPCs.
     */
    public void getRoomInfo(Room.GetRoomInfoRequest request,
        io.grpc.stub.StreamObserver<Room.GetRoomInfoResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRoomInfoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 获取房间rtc配置
     * </pre>
     */
    public void getRtcConfig(Room.GetRtcConfigRequest request,
        io.grpc.stub.StreamObserver<Room.GetRtcConfigResponse> responseObserver) {
      // Unary call to forest.RoomService/GetRtcConfig; the single GetRtcConfigResponse, or an
      // error status, is delivered to responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRtcConfigMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 修改准备状态
     * </pre>
     */
    public void changeReadyStatus(Room.ChangeReadyStatusRequest request,
        io.grpc.stub.StreamObserver<Common.GeneralResponse> responseObserver) {
      // Deadline, compression and similar settings come from getCallOptions(), so they must be set
      // on the stub before this call to affect it.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getChangeReadyStatusMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 添加广播
     * </pre>
     */
    public void addBroadcaster(Room.AddBroadcasterRequest request,
        io.grpc.stub.StreamObserver<Common.GeneralResponse> responseObserver) {
      // Asynchronous unary AddBroadcaster call; the Common.GeneralResponse reaches the observer,
      // whose onNext and onCompleted run on a gRPC thread.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAddBroadcasterMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 删除广播
     * </pre>
     */
    public void deleteBroadcaster(Room.DeleteBroadcasterRequest request,
        io.grpc.stub.StreamObserver<Common.GeneralResponse> responseObserver) {
      // Same flow as addBroadcaster, but through the DeleteBroadcaster descriptor; the observer
      // sees one response or one error.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteBroadcasterMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 攻击玩家
     * </pre>
     */
    public void attackUser(Room.AttackRequest request,
        io.grpc.stub.StreamObserver<Common.GeneralResponse> responseObserver) {
      // Sends a Room.AttackRequest as a unary call. Server and transport failures reach
      // responseObserver.onError as a status.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAttackUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *竞拍：出价
     * </pre>
     */
    public void auctionBid(Room.BidRequest request,
        io.grpc.stub.StreamObserver<Common.GeneralResponse> responseObserver) {
      // Unary AuctionBid call with a Room.BidRequest; the method returns before the server
      // answers.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAuctionBidMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 互换目标。
     * </pre>
     */
    public void swapTarget(Room.SwapRequest request,
        io.grpc.stub.StreamObserver<Common.GeneralResponse> responseObserver) {
      // Unary SwapTarget call; the reply type is Common.GeneralResponse, like most of the calls
      // here that change state.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSwapTargetMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 标记玩家
     * </pre>
     */
    public void markUser(Room.MarkRequest request,
        io.grpc.stub.StreamObserver<Common.GeneralResponse> responseObserver) {
      // Unary MarkUser call. Use getMarkInfo to read the result back, because this reply is a
      // Common.GeneralResponse only.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getMarkUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 获取标记信息
     * </pre>
     */
    public void getMarkInfo(Room.MarkInfoRequest request,
        io.grpc.stub.StreamObserver<Room.MarkInfoResponse> responseObserver) {
      // Unary GetMarkInfo call; the observer receives one Room.MarkInfoResponse.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetMarkInfoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 切换频道
     * </pre>
     */
    public void changeChannel(Room.ChannelRequest request,
        io.grpc.stub.StreamObserver<Common.GeneralResponse> responseObserver) {
      // Unary ChangeChannel call carrying a Room.ChannelRequest; the observer gets one
      // Common.GeneralResponse or an error.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getChangeChannelMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 获取频道内的玩家
     * </pre>
     */
    public void getChannelUser(Room.ChannelUserRequest request,
        io.grpc.stub.StreamObserver<Room.ChannelUserResponse> responseObserver) {
      // Unary GetChannelUser call; the Room.ChannelUserResponse arrives once through onNext and is
      // followed by onCompleted.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetChannelUserMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 创建交换
     * </pre>
     */
    public void createExchange(Room.CreateExchangeRequest request,
        io.grpc.stub.StreamObserver<Room.ExchangeInfo> responseObserver) {
      // Unary CreateExchange call whose reply is a Room.ExchangeInfo, delivered asynchronously to
      // responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateExchangeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 设置交换状态
     * </pre>
     */
    public void setExchangeStatus(Room.ExchangeStatusRequest request,
        io.grpc.stub.StreamObserver<Room.ExchangeInfo> responseObserver) {
      // Unary SetExchangeStatus call; like every exchange call here, the observer receives a
      // Room.ExchangeInfo.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetExchangeStatusMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 设置交换消息
     * </pre>
     */
    public void setExchangeInfo(Room.SetExchangeInfoRequest request,
        io.grpc.stub.StreamObserver<Room.ExchangeInfo> responseObserver) {
      // Unary SetExchangeInfo call through its own descriptor; the single Room.ExchangeInfo reply
      // or an error status goes to the observer.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetExchangeInfoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 锁定交换。
     * </pre>
     */
    public void lockExchange(Room.LockExchangeRequest request,
        io.grpc.stub.StreamObserver<Room.ExchangeInfo> responseObserver) {
      // Unary LockExchange call; the observer receives the Room.ExchangeInfo sent back by the
      // server.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLockExchangeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 确认交换
     * </pre>
     */
    public void confirmExchange(Room.ConfirmExchangeRequest request,
        io.grpc.stub.StreamObserver<Room.ExchangeInfo> responseObserver) {
      // Unary ConfirmExchange call; the last of the exchange calls, also answered with
      // Room.ExchangeInfo.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getConfirmExchangeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 获取游戏记录列表
     * </pre>
     */
    public void getRecordList(Room.RecordListRequest request,
        io.grpc.stub.StreamObserver<Room.RecordListResponse> responseObserver) {
      // Unary GetRecordList call; one Room.RecordListResponse reaches the observer on a gRPC
      // thread.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRecordListMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 使用技能
     * </pre>
     */
    public void useSkill(Room.UserSkillRequest request,
        io.grpc.stub.StreamObserver<Room.UserSkillResponse> responseObserver) {
      // Unary UseSkill call; it sends a Room.UserSkillRequest and delivers one
      // Room.UserSkillResponse.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUseSkillMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 发送房间消息
     * </pre>
     */
    public void sendRoomMsg(Room.SendRoomMsgRequest request,
        io.grpc.stub.StreamObserver<Common.GeneralResponse> responseObserver) {
      // Unary SendRoomMsg call; the observer's onNext receives the Common.GeneralResponse before
      // onCompleted.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendRoomMsgMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 转让房主
     * </pre>
     */
    public void transOwner(Room.TransOwnerRequest request,
        io.grpc.stub.StreamObserver<Common.GeneralResponse> responseObserver) {
      // Unary TransOwner call; the method returns immediately and the outcome arrives later
      // through the observer.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getTransOwnerMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 踢出玩家
     * </pre>
     */
    public void kickPlayer(Room.KickPlayerRequest request,
        io.grpc.stub.StreamObserver<Common.GeneralResponse> responseObserver) {
      // Unary KickPlayer call; any failure status is reported through responseObserver.onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getKickPlayerMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 修改房间设置
     * </pre>
     */
    public void updateRoomSetting(Room.UpdateRoomSettingRequest request,
        io.grpc.stub.StreamObserver<Common.GeneralResponse> responseObserver) {
      // Unary UpdateRoomSetting call carrying a Room.UpdateRoomSettingRequest.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateRoomSettingMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 获取房间观众列表
     * </pre>
     */
    public void getRoomWatchers(Room.GetRoomWatchersRequest request,
        io.grpc.stub.StreamObserver<Room.GetRoomWatchersResponse> responseObserver) {
      // Unary GetRoomWatchers call; one Room.GetRoomWatchersResponse or an error goes to the
      // observer.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRoomWatchersMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 获取广播列表
     * </pre>
     */
    public void getRoomBroadcasters(Room.GetRoomBroadcastersRequest request,
        io.grpc.stub.StreamObserver<Room.GetRoomBroadcastersResponse> responseObserver) {
      // Unary GetRoomBroadcasters call, the read-side counterpart of addBroadcaster and
      // deleteBroadcaster.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRoomBroadcastersMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * 喜欢某个玩家
     * </pre>
     */
    public void likePlayer(Room.LikePlayerRequest request,
        io.grpc.stub.StreamObserver<Common.GeneralResponse> responseObserver) {
      // Unary LikePlayer call answered with a Common.GeneralResponse.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLikePlayerMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary SendGift call. It sends a Room.SendGiftRequest, and the observer receives a single
     * Room.SendGiftResult rather than a general response.
     */
    public void sendGift(Room.SendGiftRequest request,
        io.grpc.stub.StreamObserver<Room.SendGiftResult> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendGiftMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Unary GetExperienceList call. The observer receives one Room.GetExperienceResponse followed
     * by onCompleted, or onError if the call fails.
     */
    public void getExperienceList(Room.GetExperienceRequest request,
        io.grpc.stub.StreamObserver<Room.GetExperienceResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetExperienceListMethod(), getCallOptions()), request, responseObserver);
    }
  }
}
