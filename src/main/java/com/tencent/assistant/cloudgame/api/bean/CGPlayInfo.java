/*
 * Holds the identity of one cloud-game launch (a package name, an entrance id and a platform) plus
 * a source label. Equality, hashing and isCGPlayInfoSame compare only the first three, so the
 * source never affects identity. changeGameInfo and clear also touch only those three.
 * toReportData renders package, entrance id and source as JSON-like text for reporting, and
 * CGRecord.parseCloudGameInfo copies these values into a session record.
 */
package com.tencent.assistant.cloudgame.api.bean;

import android.net.Uri;

import com.tencent.assistant.cloudgame.api.ICGPlatform;

import java.io.Serializable;
import java.util.Arrays;

/**
 * openSDK初始化传递的游戏数据
 */
public class CGPlayInfo implements Serializable {
    // 小包packname
    private String pkgName;
    // 云游戏id，后台生成的id
    private int entranceId;

    private ICGPlatform cloudGamePlatform;
    // 来源
    private String from;

    /**
     * Every field keeps its default: null strings, a null platform and entranceId 0. The Uri is
     * not read.
     */
    public CGPlayInfo(Uri uri) {
    }

    public CGPlayInfo(String pkgName, int entranceId, ICGPlatform cloudGamePlatform, String from) {
        this.pkgName = pkgName;
        this.entranceId = entranceId;
        this.cloudGamePlatform = cloudGamePlatform;
        this.from = from;
        this.pkgName = pkgName;
    }

    /**
     * Copies package, entrance id and platform from newGameInfo; from keeps its current value.
     * Throws NullPointerException when newGameInfo is null.
     */
    public void changeGameInfo(CGPlayInfo newGameInfo) {
        this.pkgName = newGameInfo.getPkgName();
        this.entranceId = newGameInfo.entranceId;
        this.cloudGamePlatform = newGameInfo.cloudGamePlatform;
    }

    /**
     * Resets the three identity fields but keeps from, so toReportData afterwards still carries
     * the source next to pkgname null and entranceid 0.
     */
    public void clear() {
        pkgName = null;
        entranceId = 0;
        cloudGamePlatform = null;
    }

    @Override
    public boolean equals(Object obj) {
        // 1.先检查是否其自反性，后比较别的，效率高
        if (this == obj) {
            return true;
        }
        // 2.如果不是同一类型，返回false
        if (!(obj instanceof CGPlayInfo)) {
            return false;
        }
        // 3.在判断属性是否相等
        CGPlayInfo gameInfo = (CGPlayInfo) obj;
        // A null pkgName, for example after clear() or the Uri constructor, equals only another
        // null pkgName. Platforms are compared by reference. from is not
        // compared, so two infos that differ only in source are equal.
        return this.getEntranceId() == gameInfo.getEntranceId()
                && (this.getPkgName() == null ? gameInfo.getPkgName() == null : this.getPkgName().equals(gameInfo.getPkgName()))
                && this.getCGPlatform() == gameInfo.getCGPlatform();
    }

    public ICGPlatform getCGPlatform() {
        return cloudGamePlatform;
    }

    public int getEntranceId() {
        return entranceId;
    }

    public String getFrom() {
        return from;
    }

    public String getPkgName() {
        return pkgName;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal infos hash alike. A platform
        // compared by reference always yields the same hashCode for the same object.
        return Arrays.hashCode(new Object[]{this.getPkgName(), this.getEntranceId(), this.getCGPlatform()});
    }

    // 游戏信息是否相同
    public boolean isCGPlayInfoSame(CGPlayInfo newGameInfo) {
        // Same test as equals but without the type check; throws if newGameInfo is null.
        return this.getEntranceId() == newGameInfo.getEntranceId()
                && (this.getPkgName() == null ? newGameInfo.pkgName == null : this.getPkgName().equals(newGameInfo.pkgName))
                && this.cloudGamePlatform == newGameInfo.getCGPlatform();
    }

    public void setCloudGamePlatform(ICGPlatform cloudGamePlatform) {
        this.cloudGamePlatform = cloudGamePlatform;
    }

    public void setEntranceId(int entranceId) {
        this.entranceId = entranceId;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    /**
     * Builds text such as {"pkgname":"com.example.game", "entranceid":"12", "from":"push"}.
     * entranceId is written inside quotes, and null fields appear as null.
     */
    public String toReportData() {
        return new StringBuffer("{").append("\"pkgname\":\"").append(pkgName).append("\"").append(", \"entranceid\":\"").
                append(entranceId).append("\"").append(", \"from\":\"").append(from).append("\"").append("}").toString();
    }

    @Override
    public String toString() {
        return "CGPlayInfo{pkgName='" + pkgName + ", entranceId=" + entranceId + ", cloudGamePlatform=" + cloudGamePlatform + ", from='" + from + '}';
    }

}
