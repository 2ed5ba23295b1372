/*
 * Returns true only when both arguments are the same object, which includes both being null.
 */
package com.tencent.bbg.fragment

import trpc.bbg.common_proto.Module

/**
 * Identity comparison: an equal but newly built module still counts as changed.
 */
object HeadModuleIdentityComparator : (Module?, Module?) -> Boolean {
    override fun invoke(oldState: Module?, newState: Module?): Boolean {
        return oldState === newState
    }
}
