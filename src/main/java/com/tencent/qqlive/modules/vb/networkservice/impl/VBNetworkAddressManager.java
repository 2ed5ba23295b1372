/*
 * Chooses the address that requests should use: the configured domain, or an IPv4 or IPv6 address
 * supplied by the nac manager. It does this by registering five states on a shared state machine.
 * Each state gets a routing table from event to target state and a handler that runs when the
 * machine enters that state. The handlers write mOptimalAddress and may send follow-up events
 * through triggers stamped with the current version. setNacList raises that version, so events
 * from triggers built earlier are dropped. getOptimalAddress derives the address type from the
 * machine's current state.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import android.text.TextUtils;

import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkNacListInfo;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class VBNetworkAddressManager {
    /**
     * Fallback address, copied back into mOptimalAddress on every setNacList and whenever DEFAULT
     * is entered from another state.
     */
    private final String mDomain;
    private VBNetworkAddressStateMachine mStateMachine;
    private VBNetworkNacManager mNacManager;
    /**
     * Last address a handler picked; getOptimalAddress returns it only outside V4 and V6, which
     * read the nac manager again instead.
     */
    private String mOptimalAddress;

    //版本号控制
    private AtomicInteger mVersion;

    /**
     * Reads the domain through VBNetworkConfig, so setConfigImpl must already have run, or the
     * static call has no instance to forward to.
     */
    public VBNetworkAddressManager(VBNetworkAddressStateMachine stateMachine, VBNetworkNacManager nacManager) {
        this(VBNetworkConfig.getServerDomain(), stateMachine, nacManager);
    }

    /**
     * The machine's context is still empty after construction, so it reports DEFAULT until the
     * first event or reset. States are stored by class, so a second manager built on the same
     * machine would replace these handlers.
     */
    public VBNetworkAddressManager(String domain, VBNetworkAddressStateMachine stateMachine, VBNetworkNacManager nacManager) {
        mDomain = domain;
        mOptimalAddress = domain;
        mStateMachine = stateMachine;
        mNacManager = nacManager;
        mVersion = new AtomicInteger(0);
        registStateTable();
    }

    /**
     * Routes: DEFAULT stays put on DUAL_RACE_FAIL and goes to V4 or V6 on the matching race win.
     * V4 goes to NextV4 on NEXT_V4IP and back to DEFAULT on V4IP_EMPTY. NextV4 goes to V4 on
     * success and to DEFAULT on failure, and V6 mirrors this. receiveEvent rejects any other event
     * in a given state.
     */
    private void registStateTable() {
        //default state
        VBNetworkAddressStateMachineDefaultState defaultState = new VBNetworkAddressStateMachineDefaultState();
        defaultState.register(VBNetworkAddressStateMachineEventType.DUAL_RACE_FAIL, VBNetworkAddressStateMachineDefaultState.class);
        defaultState.register(VBNetworkAddressStateMachineEventType.DUAL_RACE_V4_SUCC, VBNetworkAddressStateMachineV4State.class);
        defaultState.register(VBNetworkAddressStateMachineEventType.DUAL_RACE_V6_SUCC, VBNetworkAddressStateMachineV6State.class);
        defaultState.setHandler(new IVBNetworkAddressStateMachineHandler() {
            @Override
            public void onHandle(VBNetworkAddressStateMachineStateEnum preStateEnum, VBNetworkAddressStateMachineStateEnum currentStateEnum, String tag) {
                // currentStateEnum is always DEFAULT in this handler, and the previous state is
                // DEFAULT only after DUAL_RACE_FAIL, the single self-route. resetState runs no
                // handler, so it never reaches this code. For example, NEXT_V4IP_FAIL arriving
                // from NextV4 takes the else branch and restores the domain.
                if (preStateEnum == VBNetworkAddressStateMachineStateEnum.DEFAULT && currentStateEnum == VBNetworkAddressStateMachineStateEnum.DEFAULT) {
                    //双探测失败，下一次双探测要用下一个ip
                    mNacManager.increaseDualIpIndex();
                    VBNetworkLog.i("NXNetwork_Network_StateMachineState", "onHandler() dual race fail");
                } else {
                    mOptimalAddress = mDomain;
                    VBNetworkLog.i("NXNetwork_Network_StateMachineState", tag + "onHandler() set domain:" + mOptimalAddress);
                }
            }
        });
        //v4 state
        VBNetworkAddressStateMachineState v4State = new VBNetworkAddressStateMachineV4State();
        v4State.register(VBNetworkAddressStateMachineEventType.NEXT_V4IP, VBNetworkAddressStateMachineNextV4State.class);
        v4State.register(VBNetworkAddressStateMachineEventType.V4IP_EMPTY, VBNetworkAddressStateMachineDefaultState.class);
        v4State.setHandler(new IVBNetworkAddressStateMachineHandler() {
            @Override
            public void onHandle(VBNetworkAddressStateMachineStateEnum preStateEnum, VBNetworkAddressStateMachineStateEnum currentStateEnum, String tag) {
                // Entered from DEFAULT on a v4 race win, or from NextV4 after NEXT_V4IP_SUCC. When
                // no current v4 ip exists, V4IP_EMPTY moves on to DEFAULT, whose handler restores
                // the domain. This nested send re-enters the synchronized receiveEvent on the same
                // thread, which Java's reentrant lock allows, and it finishes before the outer
                // call returns.
                String currentIp = mNacManager.getCurrentV4Ip();
                if (!TextUtils.isEmpty(currentIp)) {
                    mOptimalAddress = currentIp;
                    VBNetworkLog.i("NXNetwork_Network_StateMachineState", tag + "onHandler() set v4 ip: " + currentIp);
                } else {
                    VBNetworkLog.i("NXNetwork_Network_StateMachineState", "onHandler() set v4 fail");
                    // The trigger carries the version read now, so the event goes through unless
                    // setNacList raises the version before send.
                    VBNetworkAddressStateMachineTrigger trigger = new VBNetworkAddressStateMachineTrigger(
                            mVersion.get(), mStateMachine, VBNetworkAddressManager.this, tag);
                    trigger.send(VBNetworkAddressStateMachineEventType.V4IP_EMPTY);
                }
            }
        });
        //v6 state
        VBNetworkAddressStateMachineState v6State = new VBNetworkAddressStateMachineV6State();
        v6State.register(VBNetworkAddressStateMachineEventType.NEXT_V6IP, VBNetworkAddressStateMachineNextV6State.class);
        v6State.register(VBNetworkAddressStateMachineEventType.V6IP_EMPTY, VBNetworkAddressStateMachineDefaultState.class);
        v6State.setHandler(new IVBNetworkAddressStateMachineHandler() {
            @Override
            public void onHandle(VBNetworkAddressStateMachineStateEnum preStateEnum, VBNetworkAddressStateMachineStateEnum currentStateEnum, String tag) {
                // Mirrors the v4 handler: a non-empty v6 ip becomes the address, and an empty one
                // sends V6IP_EMPTY, falling back to DEFAULT and the domain.
                String currentIp = mNacManager.getCurrentV6Ip();
                if (!TextUtils.isEmpty(currentIp)) {
                    mOptimalAddress = currentIp;
                    VBNetworkLog.i("NXNetwork_Network_StateMachineState", tag + "onHandler() set v6 ip: " + currentIp);
                } else {
                    VBNetworkLog.i("NXNetwork_Network_StateMachineState", "onHandler() set v6 fail");
                    VBNetworkAddressStateMachineTrigger trigger = new VBNetworkAddressStateMachineTrigger(
                            mVersion.get(), mStateMachine, VBNetworkAddressManager.this, tag);
                    trigger.send(VBNetworkAddressStateMachineEventType.V6IP_EMPTY);
                }
            }
        });
        //next v4 state
        VBNetworkAddressStateMachineState nextV4State = new VBNetworkAddressStateMachineNextV4State();
        nextV4State.register(VBNetworkAddressStateMachineEventType.NEXT_V4IP_SUCC, VBNetworkAddressStateMachineV4State.class);
        nextV4State.register(VBNetworkAddressStateMachineEventType.NEXT_V4IP_FAIL, VBNetworkAddressStateMachineDefaultState.class);
        nextV4State.setHandler(new IVBNetworkAddressStateMachineHandler() {
            @Override
            public void onHandle(VBNetworkAddressStateMachineStateEnum preStateEnum, VBNetworkAddressStateMachineStateEnum currentStateEnum, String tag) {
                // NextV4 never stays current: its handler always sends an event. With a non-empty
                // ip, NEXT_V4IP_SUCC moves to V4, whose handler then overwrites mOptimalAddress
                // with getCurrentV4Ip. With an empty ip, NEXT_V4IP_FAIL goes to DEFAULT, which
                // restores the domain.
                String nextIp = mNacManager.getNextV4Ip();
                VBNetworkAddressStateMachineTrigger trigger = new VBNetworkAddressStateMachineTrigger(
                        mVersion.get(), mStateMachine, VBNetworkAddressManager.this, tag);
                if (!TextUtils.isEmpty(nextIp)) {
                    mOptimalAddress = nextIp;
                    VBNetworkLog.i("NXNetwork_Network_StateMachineState", tag + "onHandler() set next v4 ip :" + nextIp);
                    //发送下一个v4ip设置成功的事件， 状态机跳转
                    trigger.send(VBNetworkAddressStateMachineEventType.NEXT_V4IP_SUCC);
                } else {
                    VBNetworkLog.i("NXNetwork_Network_StateMachineState", tag + "onHandler() set next v4ip fail");
                    trigger.send(VBNetworkAddressStateMachineEventType.NEXT_V4IP_FAIL);
                }
            }
        });
        //next v6 state
        VBNetworkAddressStateMachineState nextV6State = new VBNetworkAddressStateMachineNextV6State();
        nextV6State.register(VBNetworkAddressStateMachineEventType.NEXT_V6IP_SUCC, VBNetworkAddressStateMachineV6State.class);
        nextV6State.register(VBNetworkAddressStateMachineEventType.NEXT_V6IP_FAIL, VBNetworkAddressStateMachineDefaultState.class);
        nextV6State.setHandler(new IVBNetworkAddressStateMachineHandler() {
            @Override
            public void onHandle(VBNetworkAddressStateMachineStateEnum preStateEnum, VBNetworkAddressStateMachineStateEnum currentStateEnum, String tag) {
                // Same flow as the v4 case, using getNextV6Ip and the NEXT_V6IP_SUCC or
                // NEXT_V6IP_FAIL events to reach V6 or DEFAULT.
                String nextIp = mNacManager.getNextV6Ip();
                VBNetworkAddressStateMachineTrigger trigger = new VBNetworkAddressStateMachineTrigger(
                        mVersion.get(), mStateMachine, VBNetworkAddressManager.this, tag);
                if (!TextUtils.isEmpty(nextIp)) {
                    mOptimalAddress = nextIp;
                    VBNetworkLog.i("NXNetwork_Network_StateMachineState", tag + "onHandler() set next v6 ip :" + nextIp);
                    //发送下一个v6ip设置成功的事件， 状态机跳转
                    trigger.send(VBNetworkAddressStateMachineEventType.NEXT_V6IP_SUCC);
                } else {
                    VBNetworkLog.i("NXNetwork_Network_StateMachineState", tag + "onHandler() set next v6ip fail");
                    trigger.send(VBNetworkAddressStateMachineEventType.NEXT_V6IP_FAIL);
                }
            }
        });
        // The routing tables name target classes, and the machine resolves them through these
        // registrations; an unregistered target makes receiveEvent return false.
        mStateMachine.registerState(defaultState)
                .registerState(v4State)
                .registerState(v6State)
                .registerState(nextV4State)
                .registerState(nextV6State);
    }

    /**
     * 重新设置nacList，同时增加versionCode，使之前的状态机消息在该版本下无效，并重置状态机
     *
     * @param nacMap      nacList
     * @param duaListener 双探测结果回调
     */
    @Deprecated
    public void setNacList(Map<String, VBNetworkNacListInfo> nacMap, IVBNetworkDualRaceListener duaListener) {
        // The version is raised first, so any trigger built against the old list is dropped when
        // it sends. Only after the reset is the new list handed over.
        mVersion.incrementAndGet();

        VBNetworkLog.i("NXNetwork_Network_AddressManager", "setNacList() version:" + mVersion.get());

        // Set here directly because resetState runs no handler, so the DEFAULT handler would not
        // restore the domain.
        mOptimalAddress = mDomain;
        mStateMachine.resetState();

        mNacManager.setNacList(nacMap, duaListener);
    }

    /**
     * 重新设置nacList，同时增加versionCode，使之前的状态机消息在该版本下无效，并重置状态机
     *
     * @param domainNacInfo nacList
     * @param duaListener   双探测结果回调
     */
    public void setNacList(VBNetworkNacListInfo domainNacInfo, IVBNetworkDualRaceListener duaListener) {
        mVersion.incrementAndGet();

        VBNetworkLog.i("NXNetwork_Network_AddressManager", "setNacList() version:" + mVersion.get());

        mOptimalAddress = mDomain;
        mStateMachine.resetState();

        // Unlike the deprecated overload, this passes one domain's info to setNacListOfDomain
        // rather than a map.
        mNacManager.setNacListOfDomain(domainNacInfo, duaListener);
    }

    /**
     * 获取最优ip
     */
    public VBNetworkAddress getOptimalAddress() {
        // In V4 or V6 the ip is read again from the nac manager; otherwise it is mOptimalAddress
        // (in the default state the domain) and the type is DOMAIN.
        VBNetworkAddressStateMachineStateEnum stateEnum = mStateMachine.getStateEnum();
        VBNetworkAddressType addressType;
        String ip = mOptimalAddress;
        // Reads the nac manager's current ip rather than mOptimalAddress. NextV4 and NextV6 fall
        // to the DOMAIN branch with whatever mOptimalAddress holds.
        if (stateEnum == VBNetworkAddressStateMachineStateEnum.V4) {
            addressType = VBNetworkAddressType.V4;
            ip = mNacManager.getCurrentV4Ip();
        } else if (stateEnum == VBNetworkAddressStateMachineStateEnum.V6) {
            addressType = VBNetworkAddressType.V6;
            ip = mNacManager.getCurrentV6Ip();
        } else {
            addressType = VBNetworkAddressType.DOMAIN;
        }
        return new VBNetworkAddress(ip, addressType);
    }

    /**
     * 获取双ip，用于双探测
     */
    public VBNetworkDualRaceIp getDualIp() {
        VBNetworkDualRaceIp dualRaceIp = mNacManager.getDualIp();
        // The log line reads both ips, so the nac manager must return a non-null pair.
        VBNetworkLog.i("NXNetwork_Network_AddressManager", "getDualIp() v4 ip:"
                + dualRaceIp.getV4Ip() + ",v6 ip:" + dualRaceIp.getV6Ip());
        return dualRaceIp;
    }

    /**
     * 获取版本
     * @return  版本号
     */
    public int getVersion() {
        // Raised only by setNacList; triggers compare their stamp against it.
        return mVersion.get();
    }



}
