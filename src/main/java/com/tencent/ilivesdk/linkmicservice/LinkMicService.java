/*
 * Bridges a link-mic feature to a business service and an audio/video service, both taken from an
 * adapter given to setAdapter, and keeps a map of the users it has started streams for. Most
 * interface calls simply forward to one of the two services, doing nothing or returning null, 0 or
 * 0L until the adapter has provided them. The business service reports changes back through
 * onStateChange. In a viewer's room these are passed straight to the listeners. In an anchor's
 * room, notify events are compared with the tracked map to start and stop streams and to tell
 * listeners who joined or left.
 */
package com.tencent.ilivesdk.linkmicservice;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.falco.base.libapi.log.LogInterface;
import com.tencent.ilivesdk.linkmicavservice_interface.LinkMicAvInfo;
import com.tencent.ilivesdk.linkmicavservice_interface.LinkMicAvServiceInterface;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicBizServiceInterface;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicLinkingState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicOpenState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicStateListener;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicSwitchCallback;
import com.tencent.ilivesdk.linkmicbizserviceinterface.LinkMicUserNative;
import com.tencent.ilivesdk.linkmicbizserviceinterface.MuteAnchorAudioCallback;
import com.tencent.ilivesdk.linkmicserviceinterface.LinkMicChangeListener;
import com.tencent.ilivesdk.linkmicserviceinterface.LinkMicServiceAdapter;
import com.tencent.ilivesdk.linkmicserviceinterface.LinkMicServiceInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LinkMicService implements LinkMicServiceInterface, LinkMicStateListener {

    private static final String TAG = "LinkMicBizService";

    /**
     * This list is created with the service and filled by addLinkMicListener.
     */
    private List<LinkMicChangeListener> mLinkMicListenerList = new ArrayList<>();   //观众侧上麦监听接口

    /**
     * Set only by setAdapter; onStateChange reads it without a null check, so setAdapter must run
     * before the business service can call back.
     */
    private LinkMicServiceAdapter mAdapter;

    private LinkMicBizServiceInterface mLinkMicBizService;

    private LinkMicAvServiceInterface mLinkMicAvService;

    /**
     * Users whose streams this service has started, keyed by uid; it is compared with each
     * anchor-side push to work out who joined and who left.
     */
    public Map<Long, LinkMicUserNative> mLinkMicUserNatives = new HashMap<>();

    /**
     * Stored here and later handed to the AV service by startLinkMicAv; it stays null until
     * setLinkMicContainerView is called.
     */
    private ViewGroup mContainerView;

    /**
     * Both services are read from the adapter once, here, and this object registers itself with
     * the business service so that onStateChange starts receiving events; a later call registers
     * again with whatever business service the new adapter returns.
     */
    @Override
    public void setAdapter(LinkMicServiceAdapter adapter) {
        mAdapter = adapter;

        if (mAdapter != null) {
            mLinkMicBizService = mAdapter.getBizService();
            mLinkMicAvService = mAdapter.getAVService();

            if (mLinkMicBizService != null) {
                mLinkMicBizService.addLinkMicStateListener(this);
            }
        }
    }


    @Override
    public void addLinkMicListener(LinkMicChangeListener listener) {
        // Guards against a null list so that adding always succeeds, even though the field starts
        // out non-null.
        if (mLinkMicListenerList == null) {
            mLinkMicListenerList = new ArrayList<>();
        }

        mLinkMicListenerList.add(listener);
    }

    @Override
    public void openLinkMic(int type, LinkMicSwitchCallback callback) {
        if (mLinkMicBizService != null) {
            mLinkMicBizService.openLinkMic(type, callback);
        }
    }

    @Override
    public void openLinkMic(int type, int micLinkType, LinkMicSwitchCallback callback) {
        if (mLinkMicBizService != null) {
            mLinkMicBizService.openLinkMic(type, micLinkType, callback);
        }
    }

    @Override
    public void closeLinkMic(LinkMicSwitchCallback callback) {
        if (mLinkMicBizService != null) {
            mLinkMicBizService.closeLinkMic(callback);
        }
    }

    @Override
    public void requestLinkMicState(long anchorid) {
        if (mLinkMicBizService != null) {
            mLinkMicBizService.requestLinkMicState(anchorid);
        }
    }

    /**
     * Returns null when no business service has been set, so callers must handle a missing state.
     */
    @Override
    public LinkMicOpenState getLinkMicState() {
        if (mLinkMicBizService != null) {
            return mLinkMicBizService.getLinkMicState();
        }

        return null;
    }

    @Override
    public LinkMicLinkingState getLinkingState() {
        if (mLinkMicBizService != null) {
            return mLinkMicBizService.getLinkingState();
        }

        return null;
    }

    /**
     * Returns 0 without a business service, which is the same value the anchor path treats as the
     * interactive-video type.
     */
    @Override
    public int getCurrentLinkMicType() {
        if (mLinkMicBizService != null) {
            return mLinkMicBizService.getCurrentLinkMicType();
        }

        return 0;
    }

    @Override
    public int getCurrentLinkMicPlayType() {
        if (mLinkMicBizService != null) {
            return mLinkMicBizService.getCurrentLinkMicPlayType();
        }

        return 0;
    }

    @Override
    public List<LinkMicUserNative> getCurrentLinkMicList() {
        if (mLinkMicBizService != null) {
            return mLinkMicBizService.getCurrentLinkMicList();
        }

        return null;
    }

    @Override
    public void muteAnchorAudio(long uid, boolean mute, MuteAnchorAudioCallback callback) {
        if (mLinkMicBizService != null) {
            mLinkMicBizService.muteAnchorAudio(uid, mute, callback);
        }
    }

    @Override
    public void clearLinkState() {
        if (mLinkMicBizService != null) {
            mLinkMicBizService.clearLinkState();
        }
    }

    @Override
    public void setFailEventListener(LinkMicBizServiceInterface.FailEventListener listener) {
        if (mLinkMicBizService != null) {
            mLinkMicBizService.setFailEventListener(listener);
        }
    }

    @Override
    public long getLinkMicTime() {
        if (mLinkMicBizService != null) {
            return mLinkMicBizService.getLinkMicTime();
        }

        return 0L;
    }

    @Override
    public void setLinkMicContainerView(ViewGroup viewGroup) {
        mContainerView = viewGroup;
    }


    /**
     * Unlike startLinkMicAv, this passes the caller's view group rather than the stored container.
     */
    @Override
    public void startUpload(LinkMicAvInfo linkMicAvInfo , ViewGroup viewGroup) {
        if (mLinkMicAvService != null) {
            mLinkMicAvService.startUpload(linkMicAvInfo , viewGroup);
        }
    }

    @Override
    public void setLinkMicMute(boolean isMute) {
        if (mLinkMicAvService != null) {
            mLinkMicAvService.setLinkMicMute(isMute);
        }
    }

    @Override
    public void onConnectOtherRoom(String userId, int result, String message) {
        if (mLinkMicAvService != null) {
            mLinkMicAvService.onConnectOtherRoom(userId, result, message);
        }
    }

    /**
     * Viewer rooms forward every event. Anchor rooms ignore the first request and act only on
     * pushes whose type equals the ordinal of LINK_MIC_EVENT_NOTIFY.
     */
    @Override
    public void onStateChange(boolean isFromRequest, LinkMicChangePushInfo pushInfo) {

        /**
         *
         * 观众侧上麦
         */
        if (!mAdapter.isAnchorRoom()) {
            onAudienceLinkMicChange(isFromRequest, pushInfo);

        } else {
            /**
             * 主播侧上麦
             */
            if (isFromRequest) {
                mAdapter.getLogger().d(TAG, "onStateChange isFirstRequest");
            } else if (pushInfo.type == LinkMicEventType.LINK_MIC_EVENT_NOTIFY.ordinal()) {
                onAnchorLinkMicChange(pushInfo);
            }
        }
    }

    /**
     * 观众侧上麦回调
     *
     */
    private void onAudienceLinkMicChange(boolean isFromRequest, LinkMicChangePushInfo pushInfo) {
        if (pushInfo != null) {



            if (pushInfo.micLocationInfo != null) {
                for (LinkMicChangeListener changeListener : mLinkMicListenerList) {
                    changeListener.updateLocationInfo(isFromRequest, pushInfo.micLocationInfo);
                }
            }

            if (pushInfo.micStatusInfo != null) {
                for (LinkMicChangeListener changeListener : mLinkMicListenerList) {
                    changeListener.updateLinkMicStatusInfo(isFromRequest, pushInfo.micStatusInfo);
                }
            }
        }
    }

    /**
     * 主播侧上麦回调
     */
    private void onAnchorLinkMicChange(LinkMicChangePushInfo pushInfo) {

        LinkMicLinkingState linkingState = mLinkMicBizService.getLinkingState();

        int currentLinkMicType = mLinkMicBizService.getCurrentLinkMicType();


        Map<Long, LinkMicUserNative> currentUserMap = getBackCurrentUserMap(pushInfo);

        List<LinkMicUserNative> addLinkMicList = getAddLinkMicList(currentUserMap, pushInfo.linkMicList.current_list);

        List<LinkMicUserNative> delLinkMicList = getDelLinkMicList(currentUserMap);


        // Deletions run before joins so that stopped users are gone from the map before
        // executeLinking rebuilds it. Example: tracked {1,2} and pushed [2,3] give join list [3]
        // and leave list [1]. User 1 is stopped, 3 is started, and the map becomes {2,3}.
        if (linkingState == LinkMicLinkingState.LINGKING) {//如果正处于上麦状态


            //0 处理下麦
            executeDelList(delLinkMicList, currentLinkMicType);

            //1 处理上麦
            executeLinking(currentLinkMicType, addLinkMicList, pushInfo);

            //3 出发监听

            if (addLinkMicList != null) {
                if (addLinkMicList.size() > 0) {
                    for (LinkMicChangeListener changeListener : mLinkMicListenerList) {
                        changeListener.onUserLinking(currentLinkMicType, addLinkMicList);
                    }
                }
            }

            if (delLinkMicList != null) {
                if (delLinkMicList.size() > 0) {
                    for (LinkMicChangeListener changeListener : mLinkMicListenerList) {
                        changeListener.onUserUnlink(currentLinkMicType, delLinkMicList);
                    }
                }
            }

        } else {
            // When the state is not linking, every tracked user is stopped and the map is emptied.
            // The tracked users are copied first, so listeners hear about every one of them.
            List<LinkMicUserNative> unlinkAllList = new ArrayList<>(mLinkMicUserNatives.values());
            unLinkingAll(currentLinkMicType);

            for (LinkMicChangeListener listener : mLinkMicListenerList) {
                listener.onUserUnlink(currentLinkMicType,unlinkAllList);
            }
        }
    }


    /**
     * Stops every tracked user through the AV service and then empties the map; it does nothing
     * when nothing is tracked.
     */
    private void unLinkingAll(int currentLinkMicType) {
        if (mLinkMicUserNatives.size() > 0) {

            for (Long uid : mLinkMicUserNatives.keySet()) {
                unLinkMicUser(currentLinkMicType, mLinkMicUserNatives.get(uid));
            }

            mLinkMicUserNatives.clear();
        }

    }

    /**
     * Type 0 keeps a single user: only the first entry of the join list is started, and the map is
     * replaced by that one user. Any other type starts every new user and then rebuilds the map
     * from the full pushed list. With type 0 and an empty join list, the map is left as
     * executeDelList left it.
     */
    private void executeLinking(int currentLinkMicType, List<LinkMicUserNative> addLinkList, LinkMicChangePushInfo pushInfo) {

        if (currentLinkMicType == 0) {//互动视频
            if (addLinkList.size() > 0) {
                LinkMicUserNative userNative = addLinkList.get(0);
                startLinkMicAv(currentLinkMicType, userNative);
                mLinkMicUserNatives.clear();
                mLinkMicUserNatives.put(userNative.uid, userNative);
            }
        } else {//连麦，需要遍历su流
            if (addLinkList.size() > 0) {
                for (LinkMicUserNative linkMicUserNative : addLinkList) {
                    startLinkMicAv(currentLinkMicType, linkMicUserNative);
                }
            }

            // The map is rebuilt from the whole push rather than only from the join list, so users
            // who were already linked stay tracked.
            mLinkMicUserNatives.clear();

            for (LinkMicUserNative userNative : pushInfo.linkMicList.current_list) {
                mLinkMicUserNatives.put(userNative.uid, userNative);
            }
        }
    }

    /**
     * Builds the stream request from the user's room id and uid plus the given type. It uses the
     * stored container view, which may still be null.
     */
    public void startLinkMicAv(int linkMicType, final LinkMicUserNative userNative) {


        if (userNative == null)
            return;

        LinkMicAvInfo linkMicAvInfo = new LinkMicAvInfo();

        linkMicAvInfo.linkMicType = linkMicType;
        linkMicAvInfo.roomId = userNative.roomid;
        linkMicAvInfo.uid = userNative.uid;

        if (mLinkMicAvService != null) {
            mLinkMicAvService.startLinkMicAv(linkMicAvInfo, mContainerView);
        }
    }

    private LogInterface getLog() {
        if (mAdapter != null) {
            return mAdapter.getLogger();
        }

        return null;
    }

    /**
     * For each leaving user, stops the stream first and then removes every map key equal to that
     * user's uid.
     */
    private void executeDelList(List<LinkMicUserNative> leaveLinkMicList, int currentLinkMicType) {
        if (leaveLinkMicList.size() > 0) {
            for (LinkMicUserNative userNativeLeave : leaveLinkMicList) {
                //执行下麦
                unLinkMicUser(currentLinkMicType, userNativeLeave);

                Iterator<Long> iterator = mLinkMicUserNatives.keySet().iterator();

                while (iterator.hasNext()) {
                    if (iterator.next() == userNativeLeave.uid) {
                        iterator.remove();
                    }
                }


            }
        }
    }


    /**
     * Mirrors startLinkMicAv but asks the AV service to stop the stream. It does not check
     * userNative for null and does not change the tracked map; its callers do that.
     */
    public void unLinkMicUser(int currentLinkMicType, LinkMicUserNative userNative) {


        LinkMicAvInfo linkMicAvInfo = new LinkMicAvInfo();

        linkMicAvInfo.linkMicType = currentLinkMicType;
        linkMicAvInfo.roomId = userNative.roomid;
        linkMicAvInfo.uid = userNative.uid;


        if (mLinkMicAvService != null) {
            mLinkMicAvService.stopLinkMicAv(linkMicAvInfo);
        }

    }

    /**
     * Indexes the pushed current list by uid. A duplicate uid keeps the last entry, and an empty
     * list gives an empty map.
     */
    private Map<Long, LinkMicUserNative> getBackCurrentUserMap(LinkMicChangePushInfo pushInfo) {
        Map<Long, LinkMicUserNative> map = new HashMap<>();

        if (pushInfo.linkMicList.current_list.size() > 0) {
            for (LinkMicUserNative userNative : pushInfo.linkMicList.current_list) {
                map.put(userNative.uid, userNative);
            }
        }

        return map;
    }

    /**
     * Returns an empty list when the push has no users. When nothing is tracked yet, it returns
     * the pushed list itself, in push order, rather than a copy. Otherwise it returns the pushed
     * users whose uid is not tracked, in the map's iteration order, which executeLinking's type-0
     * branch relies on when it takes the first entry.
     */
    public List<LinkMicUserNative> getAddLinkMicList(Map<Long, LinkMicUserNative> currentUserMap, List<LinkMicUserNative> currentList) {


        if (currentUserMap.size() <= 0) {
            return new ArrayList<>();
        } else {

            if (mLinkMicUserNatives.size() > 0) {
                List<LinkMicUserNative> addList = new ArrayList<>();


                for (Long uid : currentUserMap.keySet()) {
                    if (!mLinkMicUserNatives.containsKey(uid)) {
                        addList.add(currentUserMap.get(uid));
                    }
                }

                return addList;
            } else {
                return currentList == null ? new ArrayList<LinkMicUserNative>() : currentList;
            }
        }
    }

    /**
     * Returns the tracked users missing from the push. When the push is empty, every tracked user
     * is returned. When nothing is tracked, the result is an empty list, never null.
     */
    public List<LinkMicUserNative> getDelLinkMicList(Map<Long, LinkMicUserNative> currentUserMap) {
        List<LinkMicUserNative> delUser = new ArrayList<>();

        if (mLinkMicUserNatives.size() <= 0) {
            return delUser;
        } else {

            if (currentUserMap.size() > 0) {
                for (Long uid : mLinkMicUserNatives.keySet()) {
                    if (!currentUserMap.containsKey(uid)) {
                        delUser.add(mLinkMicUserNatives.get(uid));
                    }
                }

            } else {
                for (Long uid : mLinkMicUserNatives.keySet()) {
                    delUser.add(mLinkMicUserNatives.get(uid));
                }
            }
        }

        return delUser;
    }

    /**
     * Empty implementation: the page-exit flag is not stored or used.
     */
    @Override
    public void setPageExit(boolean pageExit) {

    }

    @Override
    public void clearEventOutput() {

    }

    /**
     * Empty lifecycle hooks: setup happens in setAdapter, and nothing is released on destroy.
     */
    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {

    }

}
