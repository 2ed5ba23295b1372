// Stand-in for the PandoraEx SDK's settings provider, not served by any registry: only the column
// names of the key/value cursors that SharedPreferencesManager builds.
package com.tencent.qmethod.pandoraex.provider;

public class PandoraExProvider {

    public static final String[] COLUMNNAME = {"key", "value"};
}
