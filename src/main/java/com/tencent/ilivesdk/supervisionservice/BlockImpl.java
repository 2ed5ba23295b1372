/*
 * Handles user blocking: checking whether a user is blocked, setting or cancelling a block, and
 * paging through blocked users. Each method builds a protobuf request, sends it through the
 * adapter's channel and reports the reply through the caller's callback. blockUser and
 * cancelBlockUser both go through blockUserImpl and differ only in the operation type. Every
 * ChannelCallback handles replies the same way: a nonzero result becomes a failure, a parse
 * exception becomes a failure with code -1, and transport errors are passed on with their timeout
 * flag.
 */
package com.tencent.ilivesdk.supervisionservice;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.falco.base.libapi.channel.ChannelCallback;
import com.tencent.iliveblock.IliveBlock;
import com.tencent.ilivesdk.supervisionservice_interface.BlockInterface;
import com.tencent.ilivesdk.supervisionservice_interface.SupervisionServiceAdapter;
import com.tencent.ilivesdk.supervisionservice_interface.model.SpvSimpleUserInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class BlockImpl extends SupervisionBase implements BlockInterface {
    private static final String TAG = "BlockImpl";

    public BlockImpl(SupervisionServiceAdapter adapter) {
        super(adapter, TAG);
    }

    @Override
    public void isBlocked(long targetUserUid, final QueryIsBlockedUserCallback callback) {
        String funcName = "isBlocked";
        // Validation is left to the base class; when it reports bad parameters the method returns
        // without sending a request.
        if (isParamsInvalid(funcName, callback, targetUserUid)) {
            return;
        }
        IliveBlock.CheckBlockUserReq req = IliveBlock.CheckBlockUserReq.newBuilder()
                .setUid(targetUserUid)
                .build();

        final long finalTargetUserUid = targetUserUid;
        // All three requests in this class use 25600 as the first send argument, and the second
        // argument differs per request: 2 here, 1 for blocking, 4 for history.
        adapter.getChannel().send(25600, 2, req.toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] rspBytes) {
                // With a null callback the request is still sent, but the reply is dropped.
                if (callback == null) {
                    return;
                }

                try {
                    IliveBlock.CheckBlockUserRsp rsp = IliveBlock.CheckBlockUserRsp.parseFrom(rspBytes);
                    logI("isBlocked-> onRecv-> retcode=" + rsp.getResult() + ", ignored=" + rsp.getIgnored() + ", hidden=" + rsp.getHidden());
                    // A nonzero result is reported as a failure with an empty message, because
                    // this reply carries no error text.
                    if (rsp.getResult() != 0) {
                        fireOnFailCallback("isBlocked-> onRecv", false, rsp.getResult(), "", callback);
                    }
                    else {
                        // When neither flag is set, itemList stays null, so callers get null
                        // rather than an empty list. With ignored=1 and hidden=1 the list holds
                        // both items, in the order IGNORED_HIM then HIDDEN_ME.
                        List<BlockItem> itemList = null;
                        if (rsp.getIgnored() == 1 || rsp.getHidden() == 1) {
                            itemList = new ArrayList<>();
                            if (rsp.getIgnored() == 1) {
                                itemList.add(BlockItem.ITEM_IGNORED_HIM);
                            }
                            if (rsp.getHidden() == 1) {
                                itemList.add(BlockItem.ITEM_HIDDEN_ME);
                            }
                        }
                        callback.onSuccess(finalTargetUserUid, itemList);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // Parse failures use retCode -1 and the exception text, which keeps them apart
                    // from server result codes.
                    fireOnFailCallback(funcName + "-> onRecv-> parse exception", false, -1, e.toString(), callback);
                }
            }

            @Override
            public void onError(boolean isTimeOut, int retCode, String errMsg) {
                // Only this transport path can report isTimeOut as true; the reply paths always
                // pass false.
                fireOnFailCallback(funcName + "-> onError", isTimeOut, retCode, errMsg, callback);
            }
        });
    }

    @Override
    public void blockUser(long targetUserUid, BlockItem blockItem, SetBlockCallback callback) {
        blockUserImpl(targetUserUid, blockItem, callback, true);
    }

    @Override
    public void cancelBlockUser(long targetUserUid, BlockItem blockItem, SetBlockCallback callback) {
        blockUserImpl(targetUserUid, blockItem, callback, false);
    }

    private void blockUserImpl(long targetUserUid, BlockItem blockItem, final SetBlockCallback callback, boolean isSetBlock) {
        // funcName includes the direction, so log lines can tell block from unblock.
        String funcName = "BlockUserImpl-> isBlock=" + isSetBlock;
        // blockItem is dereferenced for its value before validation runs, so it has to be
        // non-null.
        if (isParamsInvalid(funcName, callback, targetUserUid, blockItem.getValue())) {
            return;
        }

        // The operation type is 1 to set the block and 2 to cancel it; the block type is the
        // item's numeric value.
        IliveBlock.BlockUserReq req = IliveBlock.BlockUserReq.newBuilder()
                .setBlockType(blockItem.getValue())
                .setUid(targetUserUid)
                .setOpType(isSetBlock ? 1 : 2)
                .build();

        final long finalTargetUserUid = targetUserUid;
        adapter.getChannel().send(25600, 1, req.toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] rspBytes) {
                if (callback == null) {
                    return;
                }

                try {
                    IliveBlock.BlockUserRsp rsp = IliveBlock.BlockUserRsp.parseFrom(rspBytes);
                    // errmsg arrives as bytes and is decoded as UTF-8 for both the log and the
                    // failure message.
                    logI("BlockUserImpl-> onRecv-> retcode=" + rsp.getResult() + ", errmsg=" + rsp.getErrmsg().toString(StandardCharsets.UTF_8));
                    if (rsp.getResult() != 0) {
                        fireOnFailCallback("BlockUserImpl" + "-> onRecv", false, rsp.getResult(), rsp.getErrmsg().toString(StandardCharsets.UTF_8), callback);
                    }
                    else {
                        callback.onSuccess(finalTargetUserUid);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    fireOnFailCallback("BlockUserImpl-> onRecv-> parse exception", false, -1, e.toString(), callback);
                }
            }

            @Override
            public void onError(boolean isTimeOut, int retCode, String errMsg) {
                fireOnFailCallback("BlockUserImpl-> onError", isTimeOut, retCode, errMsg, callback);
            }
        });
    }

    @Override
    public void queryBlockHistory(final BlockItem blockItem, int start, int num, final QueryBlockHistoryCallback callback) {
        String funcName = "queryBlockHistory";
        // blockItem is read before any check, so it has to be non-null, like in blockUserImpl.
        if (isParamsInvalid(funcName, callback, blockItem.getValue(), num)) {
            return;
        }
        // Out-of-range paging values are clamped rather than rejected. For example, start=-5 and
        // num=500 are sent as start=0 and num=200.
        if (start < 0) {
            start = 0;
        }
        if (num > 200) {
            num = 200;
        }
        IliveBlock.GetBlockDetailReq req = IliveBlock.GetBlockDetailReq.newBuilder()
                .setType(blockItem.getValue())
                .setStart(start)
                .setNum(num)
                .build();

        adapter.getChannel().send(25600, 4, req.toByteArray(), new ChannelCallback() {
            @Override
            public void onRecv(byte[] rspBytes) {
                if (callback == null) {
                    return;
                }

                try {
                    IliveBlock.GetBlockDetailRsp rsp = IliveBlock.GetBlockDetailRsp.parseFrom(rspBytes);
                    logI( funcName + "-> onRecv-> retcode=" + rsp.getResult());
                    if (rsp.getResult() != 0) {
                        fireOnFailCallback(funcName + "-> onRecv", false, rsp.getResult(), "", callback);
                    }
                    else {
                        List<SpvSimpleUserInfo> blockedUserList = parseBlockedUserList(rsp);
                        // Any nonzero isEnd counts as the last page. blockedUserList is null when
                        // the page has no entries.
                        callback.onSuccess(blockItem, blockedUserList, rsp.getIsEnd() == 0 ? false : true);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    fireOnFailCallback(funcName + "-> onRecv-> parse exception", false, -1, e.toString(), callback);
                }
            }

            @Override
            public void onError(boolean isTimeOut, int retCode, String errMsg) {
                fireOnFailCallback(funcName + "-> onError", isTimeOut, retCode, errMsg, callback);
            }
        });
    }


    /**
     * Converts each user entry into SpvSimpleUserInfo: signature and logo bytes are decoded as
     * UTF-8 and sex is mapped through Gender.valueOf. Null entries are skipped. Returns null, not
     * an empty list, when the reply has no entries.
     */
    private List<SpvSimpleUserInfo> parseBlockedUserList(IliveBlock.GetBlockDetailRsp rsp) {
        if (rsp.getUserExtsList() != null && rsp.getUserExtsCount() > 0) {
            logI(TAG, "parseBlockedUserList-> rsp.userExts = " + rsp.getUserExtsCount());

            List<SpvSimpleUserInfo> ret = new ArrayList<>();
            for (IliveBlock.UserExt simpleInfo : rsp.getUserExtsList()) {
                if (simpleInfo != null) {
                    SpvSimpleUserInfo userInfo = new SpvSimpleUserInfo();
                    userInfo.uid = simpleInfo.getUid();
                    userInfo.gender = SpvSimpleUserInfo.Gender.valueOf(simpleInfo.getSex());    // 这里简单的映射关系
                    userInfo.nick = simpleInfo.getNick();
                    userInfo.signature = simpleInfo.getSignature().toString(StandardCharsets.UTF_8);
                    userInfo.headUrl = simpleInfo.getLogo().toString(StandardCharsets.UTF_8);

                    ret.add(userInfo);
                    logI("parseBlockedUserList-> userInfo=" + userInfo.toString());
                }
            }

            return ret;
        } else {
            logI("parseBlockedUserList-> rsp.userExts is null ");
        }

        return null;
    }
}
