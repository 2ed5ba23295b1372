/*
 * Plain data holder: colours are kept as strings and the tips as a list, all null until assigned.
 */
package com.tencent.gamematrix.gmcg.api.model;

import java.util.List;

/**
 * Look of the loading view shown until the first frame: background picture and colour, and the
 * tips with their colour.
 */
public class GmCgGameLoadingViewCfg {
    public String pLoadingPicture;
    public String pLoadingPictureColor;
    public String pLoadingTipsColor;
    public List<String> pLoadingTips;
}
