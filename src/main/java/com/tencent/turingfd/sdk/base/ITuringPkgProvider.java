/*
 * Supplies a list of package names as strings.
 */
package com.tencent.turingfd.sdk.base;

import java.util.List;

public interface ITuringPkgProvider
{

    public List<String> getPkgs();

}
