/*
 * An empty marker interface with no methods to implement.
 */
package com.tencent.gamematrix.gmcg.sdk.view;

public interface GmCgLoadingView {

}
