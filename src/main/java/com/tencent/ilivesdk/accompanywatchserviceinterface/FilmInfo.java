/*
 * Describes the film being watched together by its title, type, url and vid.
 */
package com.tencent.ilivesdk.accompanywatchserviceinterface;

public class FilmInfo {
    public String title; // 名字
    public String type; // 类型
    public String url;
    public String vid;
}
